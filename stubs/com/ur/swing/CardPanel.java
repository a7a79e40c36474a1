// Stand-in for PolyScope (the host program): a screen or card, entered with an argument and exited.
package com.ur.swing;

import javax.swing.JPanel;

public class CardPanel extends JPanel {

    public void enter(Object argument) {
    }

    public Object exit() {
        return null;
    }
}
