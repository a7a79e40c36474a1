// Stand-in for PolyScope (the host program): an Enumeration to be walked with for-each.
package com.ur.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class IterableEnumerationWrapper<T> implements Iterable<T> {

    private final List<T> elements;

    public IterableEnumerationWrapper(Enumeration<T> enumeration) {
        this.elements = Collections.list(enumeration);
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }
}
