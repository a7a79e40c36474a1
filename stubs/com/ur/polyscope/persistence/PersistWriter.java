// Stand-in for PolyScope (the host program): writes installation settings as XML elements, each with a value attribute.
package com.ur.polyscope.persistence;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class PersistWriter {

    private final Element parent;

    public PersistWriter(Element parent) {
        this.parent = parent;
    }

    public void createNodeWithValueAttribute(String name, int[] values) {
        List<String> texts = new ArrayList<>();
        for (int value : values) {
            texts.add(String.valueOf(value));
        }
        createNodeWithValueAttribute(name, texts.toArray(new String[0]));
    }

    public void createNodeWithValueAttribute(String name, String[] values) {
        Element element = parent.getOwnerDocument().createElement(name);
        element.setAttribute("value", String.join(",", values));
        parent.appendChild(element);
    }
}
