// Stand-in for PolyScope (the host program): the language PolyScope is set to, here the JVM's default locale.
package com.ur.lang.resources;

import java.util.Locale;

public class LocaleProvider {

    public Locale getLocale() {
        return Locale.getDefault();
    }
}
