/*
 * Builds the Swing panel for an ejector-back step: a title followed by eleven numbered check
 * boxes, each registered in the inherited stepMap under its step number minus one. The card has no
 * fields and does not override updateCard, so every label is fixed when initComponents runs. Step
 * 9 is the only check box that is disabled, and it is the only one left without a step listener.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.immi.node.EjectorBackNode;
import com.ur.swing.ViewContext;

import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class EjectorBackCard extends ImmiCard<EjectorBackNode> {

    @Inject
    EjectorBackCard(ViewContext viewContext) {
        // The node class passed to the superclass ties this card to EjectorBackNode.
        super(EjectorBackNode.class, viewContext);
        initComponents();
        assignHelpIds();
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, getHelpId());
    }

    protected String getHelpId() {
        // The ejector-back topic is chosen when isG3 is true, and the generic program topic
        // otherwise.
        return isG3() ? "gui:euromap67_structure_ejectorBack" : "gui:immi_program";
    }

    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);

        // Children stack vertically. None of them is given an X alignment here, so BoxLayout uses
        // each component's default alignment.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel titleLabel = new JLabel(textResource.commandEuromap67EjectorBack());

        JCheckBox testOutputEnableMouldClosureFalseCheckBox = new JCheckBox(
                "1 " + textResource.testOutputEnableMouldClosureFalse());
        // Step numbers in the labels run from 1 to 11, and the stepMap values run from 0 to 10.
        stepMap.put(testOutputEnableMouldClosureFalseCheckBox, 0);

        JCheckBox testRobotOperationModeOutputFalseCheckBox = new JCheckBox(
                "2 " + textResource.testRobotOperationModeOutputFalse());
        stepMap.put(testRobotOperationModeOutputFalseCheckBox, 1);

        JCheckBox testEnableOperationWithRobotInputTrueCheckBox = new JCheckBox(
                "3 " + textResource.testEnableOperationWithRobotInputTrue());
        stepMap.put(testEnableOperationWithRobotInputTrueCheckBox, 2);

        JCheckBox testMouldOpenPositionInputTrueCheckBox = new JCheckBox(
                "4 " + textResource.testMouldOpenPositionInputTrue());
        stepMap.put(testMouldOpenPositionInputTrueCheckBox, 3);

        // step 5
        JCheckBox testSetEnableEjectorBackOutputFalseCheckBox = new JCheckBox(
                "5 " + textResource.testEnableEjectorBackOutputFalse());
        stepMap.put(testSetEnableEjectorBackOutputFalseCheckBox, 4);

        // step 6
        JCheckBox ejectorBackPositionInputFalseCheckBox = new JCheckBox(
                "6 " + textResource.TestEjectorBackPositionInputFalse());
        stepMap.put(ejectorBackPositionInputFalseCheckBox, 5);

        JCheckBox ejectorForwardPositionInputTrueCheckBox =
                new JCheckBox("7 " + textResource.TestEjectorForwardPositionInputTrue());
        stepMap.put(ejectorForwardPositionInputTrueCheckBox, 6);

        JCheckBox setEnableEjectorForwardOutputFalseCheckBox =
                new JCheckBox("8 " + textResource.setEnableEjectorForwardOutputFalse());
        stepMap.put(setEnableEjectorForwardOutputFalseCheckBox, 7);

        // step 9
        JCheckBox setEnableEjectorBackOutputTrueCheckBox =
                new JCheckBox("9 " + textResource.setEnableEjectorBackOutputTrue());
        // Disabled, so the user cannot toggle step 9; the loop below skips it when attaching
        // listeners.
        setEnableEjectorBackOutputTrueCheckBox.setEnabled(false);
        stepMap.put(setEnableEjectorBackOutputTrueCheckBox, 8);

        JCheckBox wait40msWhileOutputsChangeCheckBox = new JCheckBox(
                "10 " + textResource.wait40msWhileOutputsChange());
        stepMap.put(wait40msWhileOutputsChangeCheckBox, 9);

        JCheckBox waitUntilEjectorBackPositionInputTrueCheckBox = new JCheckBox(
                "11 " + textResource.waitUntilEjectorBackPositionInputTrue());

        stepMap.put(waitUntilEjectorBackPositionInputTrueCheckBox, 10);

        // Attaches a step listener only to boxes that are still enabled, which covers all but step
        // 9.
        for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            if (entry.getKey().isEnabled()) {
                entry.getKey().addItemListener(createStepEnabledItemListener());
            }
        }

        add(titleLabel);
        add(Box.createVerticalStrut(5));
        // The order in which the check boxes appear comes from stepMap's key set iteration.
        for (JCheckBox checkBox : stepMap.keySet()) {
            add(checkBox);
        }
    }

}
