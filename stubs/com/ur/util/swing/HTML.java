// Stand-in for PolyScope (the host program): HTML text for Swing labels.
package com.ur.util.swing;

public class HTML {

    public static String html(String text) {
        return "<html>" + text + "</html>";
    }

    public static String h1(String text) {
        return "<h1>" + text + "</h1>";
    }
}
