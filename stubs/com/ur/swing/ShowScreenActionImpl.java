// Stand-in for PolyScope (the host program): an action that has the FlipManager show a screen.
package com.ur.swing;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ShowScreenActionImpl extends AbstractAction {

    private final Class<? extends CardPanel> screen;
    private final Object argument;
    private FlipManager flipManager;

    public ShowScreenActionImpl(Class<? extends CardPanel> screen, Object argument) {
        this.screen = screen;
        this.argument = argument;
    }

    public void setFlipManager(FlipManager flipManager) {
        this.flipManager = flipManager;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        flipManager.show(screen, argument);
    }
}
