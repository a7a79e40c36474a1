// Stand-in for PolyScope (the host program): lays a form out as a grid, row by row, each cell spanning its columns.
package com.ur.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FormBuilder {

    public enum PanelConstraints {
        CENTER(1), SPAN_2_COLUMNS(2), SPAN_3_COLUMNS(3);

        private final int columns;

        PanelConstraints(int columns) {
            this.columns = columns;
        }
    }

    private final JPanel panel = new JPanel(new GridBagLayout());
    private int row;
    private int column;

    public FormBuilder spacer(int columns) {
        return add(Box.createHorizontalGlue(), columns, GridBagConstraints.CENTER);
    }

    public FormBuilder spacer() {
        return spacer(1);
    }

    public FormBuilder columnTitle(String title, PanelConstraints constraints) {
        return add(new JLabel(title), constraints.columns, GridBagConstraints.CENTER);
    }

    public FormBuilder label(String text, PanelConstraints constraints) {
        return add(new JLabel(text), constraints.columns, GridBagConstraints.WEST);
    }

    public FormBuilder component(Component component, PanelConstraints constraints) {
        return add(component, constraints.columns, GridBagConstraints.CENTER);
    }

    public FormBuilder end() {
        row++;
        column = 0;
        return this;
    }

    public JPanel getCardPanel(String title) {
        panel.setBorder(BorderFactory.createTitledBorder(title));
        return panel;
    }

    private FormBuilder add(Component component, int columns, int anchor) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = column;
        constraints.gridy = row;
        constraints.gridwidth = columns;
        constraints.anchor = anchor;
        constraints.fill = columns > 1 && anchor == GridBagConstraints.CENTER ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
        constraints.weightx = 1;
        constraints.insets = new Insets(2, 5, 2, 5);
        panel.add(component, constraints);
        column += columns;
        return this;
    }
}
