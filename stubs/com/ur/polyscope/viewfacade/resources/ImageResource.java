// Stand-in for PolyScope (the host program): the I/O lamp icons, placeholder art of one filled circle each.
package com.ur.polyscope.viewfacade.resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class ImageResource {

    public static Icon selectedIO() {
        return new Circle(new Color(0x2E, 0xB8, 0x2E));
    }

    public static Icon unselectedIO() {
        return new Circle(Color.WHITE);
    }

    public static Icon selectedGreyIO() {
        return new Circle(new Color(0x70, 0x70, 0x70));
    }

    public static Icon unselectedGreyIO() {
        return new Circle(new Color(0xC8, 0xC8, 0xC8));
    }

    private static class Circle implements Icon {

        private static final int SIZE = 24;
        private final Color color;

        Circle(Color color) {
            this.color = color;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(color);
            g.fillOval(x, y, SIZE - 1, SIZE - 1);
            g.setColor(Color.DARK_GRAY);
            g.drawOval(x, y, SIZE - 1, SIZE - 1);
        }

        @Override
        public int getIconWidth() {
            return SIZE;
        }

        @Override
        public int getIconHeight() {
            return SIZE;
        }
    }
}
