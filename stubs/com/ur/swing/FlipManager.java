// Stand-in for PolyScope (the host program): the screen switcher, showing one screen at a time.
package com.ur.swing;

import com.ur.injection.Builder;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.swing.JPanel;

public class FlipManager extends JPanel {

    private final Builder builder;
    private CardPanel current;

    @Inject
    public FlipManager(Builder builder) {
        super(new BorderLayout());
        this.builder = builder;
    }

    public void show(Class<? extends CardPanel> screen, Object argument) {
        if (current != null) {
            current.exit();
            remove(current);
        }
        current = builder.get(screen);
        current.enter(argument);
        add(current, BorderLayout.CENTER);
        revalidate();
        repaint();
    }
}
