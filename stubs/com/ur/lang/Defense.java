// Stand-in for PolyScope (the host program): argument checks that throw IllegalArgumentException.
package com.ur.lang;

public class Defense {

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void isInstanceOf(Object object, Class<?> type, String message) {
        if (!type.isInstance(object)) {
            throw new IllegalArgumentException(message);
        }
    }
}
