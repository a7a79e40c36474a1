// Stand-in for PolyScope (the host program): ties a component to its page of the help, here kept as a client property.
package com.ur.swing.help;

import java.awt.Component;

import javax.swing.JComponent;

public class HelpIdAssigner {

    public static final String HELP_ID = "helpId";

    public void assignHelpId(Component component, String helpId) {
        if (component instanceof JComponent) {
            ((JComponent) component).putClientProperty(HELP_ID, helpId);
        }
    }
}
