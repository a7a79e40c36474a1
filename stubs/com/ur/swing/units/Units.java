// Stand-in for PolyScope (the host program): the unit texts shown beside values.
package com.ur.swing.units;

public class Units {

    private static final Text text = new Text();

    public static Text getText() {
        return text;
    }

    public static class Text {

        public String unitV() {
            return "V";
        }

        public String unitA() {
            return "A";
        }
    }
}
