/*
 * Builds the editing card for a WaitForItemNode: a header followed by fourteen numbered
 * checkboxes, one for each step of the wait-for-item sequence. Each checkbox is stored in the
 * inherited stepMap under its zero-based step index, and each gets its own listener from
 * createStepEnabledItemListener. The constructor builds the components first and then registers a
 * help id, and the help topic it picks depends on isG3.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.immi.node.WaitForItemNode;
import com.ur.swing.ViewContext;

import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class WaitForItemCard extends ImmiCard<WaitForItemNode> {
    
    @Inject
    WaitForItemCard(ViewContext viewContext) {
        super(WaitForItemNode.class, viewContext);
        initComponents();
        // Registers the help id on the card itself, using the topic that getHelpId returns.
        assignHelpIds();
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, getHelpId());
    }

    /**
     * Returns the structure-specific topic when isG3 is true and the general program topic
     * otherwise; it is protected, so a subclass can return a different topic.
     */
    protected String getHelpId() {
        if (isG3()) {
            return "gui:euromap67_structure_waitForItem";
        }
        return "gui:immi_program";
    }

    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel header = new JLabel(textResource.commandEuromap67WaitForItem());
        
        // Each label starts with its step number counted from one, while the value stored in
        // stepMap counts from zero; label 1 maps to index 0 and label 14 maps to index 13, so both
        // numbers must change together when steps are added or reordered.
        JCheckBox testMAFOutputTrue = new JCheckBox("1 " + textResource.testMAFOutputTrue());
        stepMap.put(testMAFOutputTrue, 0);
        JCheckBox testOutputEnableMouldClosureTrue = new JCheckBox("2 " + textResource.testOutputEnableMouldClosureTrue());
        stepMap.put(testOutputEnableMouldClosureTrue, 1);
        JCheckBox testRobotOperationModeOutputFalse = new JCheckBox("3 " + textResource.testRobotOperationModeOutputFalse());
        stepMap.put(testRobotOperationModeOutputFalse, 2);
        JCheckBox testEnableOperationWithRobotInputTrue = new JCheckBox("4 " + textResource.testEnableOperationWithRobotInputTrue());
        stepMap.put(testEnableOperationWithRobotInputTrue, 3);

        JCheckBox setMouldClosureOutputTrue = new JCheckBox("5 " + textResource.setMouldClosureOutputTrue());
        stepMap.put(setMouldClosureOutputTrue, 4);

        JCheckBox setFullMouldOpeningOutputTrue = new JCheckBox("6 " + textResource.setEnableFullMouldOpeningOutputTrue());
        stepMap.put(setFullMouldOpeningOutputTrue, 5);
        JCheckBox setEnableEjectorBackOutputFalse = new JCheckBox("7 " + textResource.setEnableEjectorBackOutputFalse());
        stepMap.put(setEnableEjectorBackOutputFalse, 6);
        JCheckBox setEnableEjectorForwardOutputFalse = new JCheckBox("8 " + textResource.setEnableEjectorForwardOutputFalse());
        stepMap.put(setEnableEjectorForwardOutputFalse, 7);
        JCheckBox waitUntilMouldOpenPositionInputTrue = new JCheckBox("9 " + textResource.waitUntilMouldOpenPositionInputTrue());
        // Steps 9, 11, 12 and 13 are disabled, so the user cannot toggle them here, yet they stay
        // in stepMap and still receive a listener.
        waitUntilMouldOpenPositionInputTrue.setEnabled(false);
        stepMap.put(waitUntilMouldOpenPositionInputTrue, 8);
        JCheckBox testEnableOperationWithRobotInputTrue2 = new JCheckBox("10 " + textResource.testEnableOperationWithRobotInputTrue());
        stepMap.put(testEnableOperationWithRobotInputTrue2, 9);

        JCheckBox setmouldAreaFreeOutputFalse = new JCheckBox("11 " + textResource.setMouldAreaFreeOutputFalse());
        setmouldAreaFreeOutputFalse.setEnabled(false);
        stepMap.put(setmouldAreaFreeOutputFalse, 10);
        JCheckBox setMouldClosureOutputfalse = new JCheckBox("12 " + textResource.setMouldClosureOutputfalse());
        setMouldClosureOutputfalse.setEnabled(false);
        stepMap.put(setMouldClosureOutputfalse, 11);
        JCheckBox setEnableFullMouldOpeningOutputFalse = new JCheckBox("13 " + textResource.setEnableFullMouldOpeningOutputFalse());
        setEnableFullMouldOpeningOutputFalse.setEnabled(false);
        stepMap.put(setEnableFullMouldOpeningOutputFalse, 12);
        JCheckBox wait40msWhileOutputsChange = new JCheckBox("14 " + textResource.wait40msWhileOutputsChange());
        stepMap.put(wait40msWhileOutputsChange, 13);

        // Listeners are attached only after every put call, so all fourteen boxes are covered, the
        // disabled ones included, and each box gets a separate listener instance.
        for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            JCheckBox cb = entry.getKey();
            cb.addItemListener(createStepEnabledItemListener());
        }

        add(header);
        add(Box.createVerticalStrut(5));
        // The on-screen order of the boxes is the order in which stepMap iterates its keys; steps
        // appear as 1 to 14 only if that map keeps insertion order.
        for (JCheckBox checkbox : stepMap.keySet()) {
            add(checkbox);
        }
    }
}
