/*
 * Base card that binds a Swing card panel to one node of a fixed type and mirrors the node's
 * per-step enabled flags onto checkboxes. Subclasses fill stepMap with checkbox-to-step-index
 * pairs. enter checks and stores the node, then updateCard copies each step flag onto its
 * checkbox. The listener from createStepEnabledItemListener writes user toggles back to the node.
 */
package com.ur.polyscope.immi.card;

import com.ur.lang.Defense;
import com.ur.polyscope.immi.internal.Activator;
import com.ur.polyscope.immi.node.ImmiNode;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.commandview.UpdateCard;
import com.ur.swing.CardPanel;
import com.ur.swing.ViewContext;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.JCheckBox;

public abstract class ImmiCard<X extends ImmiNode> extends CardPanel implements UpdateCard {

    protected X node;
    protected final ViewContext viewContext;
    /**
     * LinkedHashMap keeps insertion order; if two boxes share a step value, getStepCheckBox
     * returns the first one inserted.
     */
    protected Map<JCheckBox, Integer> stepMap = new LinkedHashMap<>();

    private final Class<X> nodeType;

    @Inject
    ImmiCard(Class<X> nodeType, ViewContext viewContext) {
        this.nodeType = nodeType;
        this.viewContext = viewContext;
    }

    @Override
    public void enter(Object object) {
        Defense.notNull(object, getClass().getName() + " entered with: null");
        Defense.isInstanceOf(object, nodeType, "Invalid type, expected " + nodeType + ", but was " + object.getClass());
        // The node is stored before updateCard runs, since updateCard reads it.
        node = (X) object;
        super.enter(object);
        updateCard();
    }

    public X getNode() {
        return node;
    }

    public void updateCard(Object object) {
        updateCard();
    }

    protected void updateCard() {
        if (node != null) {
            for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
                JCheckBox cb = entry.getKey();
                int step = entry.getValue();
                // setSelected fires an item event only when the state actually changes, so an
                // attached step listener then writes the same value back to the node.
                cb.setSelected( node.getStepEnabled(step));
            }
        }
    }
               
    protected ItemListener createStepEnabledItemListener() {
        return new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                JCheckBox checkbox = (JCheckBox)e.getSource();
                node.setStepEnabled(stepMap.get(checkbox), checkbox.isSelected());
            }
        };
    }

    protected boolean isG3() {
        if (Activator.getGeneration() == GenerationService.Generation.G3) {
            return true;
        }
        return false;
    }

    JCheckBox getStepCheckBox(int step) {
        for(Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            // The Integer is unboxed, so values are compared, not references; null is returned if
            // no checkbox maps to step.
            if (entry.getValue() == step)
                return entry.getKey();
        }
        return null;
    }
}
