// Stand-in for PolyScope (the host program): reads one installation setting, an XML element with a value attribute.
package com.ur.polyscope.persistence;

import org.w3c.dom.Element;

public class PersistReader {

    private final Element element;

    public PersistReader(Element element) {
        this.element = element;
    }

    public boolean isNode(String name) {
        return element.getTagName().equals(name);
    }

    public String[] getStringValueArray() {
        String value = element.getAttribute("value").trim();
        return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
    }

    public int[] getIntegerArrayValueAttribute() {
        String[] texts = getStringValueArray();
        int[] values = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            values[i] = Integer.parseInt(texts[i]);
        }
        return values;
    }

    public boolean[] getBooleanArrayValueAttribute() {
        String[] texts = getStringValueArray();
        boolean[] values = new boolean[texts.length];
        for (int i = 0; i < texts.length; i++) {
            values[i] = Boolean.parseBoolean(texts[i]);
        }
        return values;
    }
}
