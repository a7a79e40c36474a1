/*
 * Builds the Swing panel for an ejector-forward step, with a title followed by eleven numbered
 * check boxes kept in the inherited stepMap. It mirrors the ejector-back card with forward and
 * back swapped in steps 5 to 9 and 11. Labels are fixed at construction because there is no
 * updateCard override. Step 9 is created disabled, but here every box, including step 9, receives
 * a listener from createStepEnabledItemListener.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.immi.node.EjectorForwardNode;
import com.ur.swing.ViewContext;

import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class EjectorForwardCard extends ImmiCard<EjectorForwardNode> {

    @Inject
    EjectorForwardCard(ViewContext viewContext) {
        // Binds this card to EjectorForwardNode through the superclass constructor.
        super(EjectorForwardNode.class, viewContext);
        initComponents();
        assignHelpIds();
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, getHelpId());
    }

    protected String getHelpId() {
        // The ejector-forward topic applies when isG3 is true, and the generic program topic
        // otherwise.
        return isG3()? "gui:euromap67_structure_ejectorForward" : "gui:immi_program";
    }

    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);

        // Vertical BoxLayout inside a 5-pixel empty border on each side; no child has its X
        // alignment set here.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel titleLabel = new JLabel(textResource.commandEuromap67EjectorForward());

        JCheckBox testOutputEnableMouldClosureFalseCheckBox = new JCheckBox(
                "1 " + textResource.testOutputEnableMouldClosureFalse());
        // Each stepMap value is one less than the number printed in the label, giving 0 to 10 for
        // steps 1 to 11.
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
        JCheckBox testSetEnableEjectorForwardOutputFalseCheckBox = new JCheckBox(
                "5 " + textResource.testEnableEjectorForwardOutputFalse());
        stepMap.put(testSetEnableEjectorForwardOutputFalseCheckBox, 4);

        // step 6
        JCheckBox ejectorForwardPositionInputFalseCheckBox = new JCheckBox(
                "6 " + textResource.TestEjectorForwardPositionInputFalse());
        stepMap.put(ejectorForwardPositionInputFalseCheckBox, 5);

        JCheckBox ejectorBackPositionInputTrueCheckBox = new JCheckBox(
                "7 " + textResource.TestEjectorBackPositionInputTrue());
        stepMap.put(ejectorBackPositionInputTrueCheckBox, 6);

        JCheckBox setEnableEjectorBackOutputFalseCheckBox =
                new JCheckBox("8 " + textResource.setEnableEjectorBackOutputFalse());
        stepMap.put(setEnableEjectorBackOutputFalseCheckBox, 7);

        // step 9
        JCheckBox setEnableEjectorForwardOutputTrueCheckBox =
                new JCheckBox("9 " + textResource.setenableEjectorForwardOutputTrue());
        // Disabled, so the user cannot toggle step 9, even though the loop below still gives it a
        // listener.
        setEnableEjectorForwardOutputTrueCheckBox.setEnabled(false);
        stepMap.put(setEnableEjectorForwardOutputTrueCheckBox, 8);

        JCheckBox wait40msWhileOutputsChangeCheckBox = new JCheckBox(
                "10 " + textResource.wait40msWhileOutputsChange());
        stepMap.put(wait40msWhileOutputsChangeCheckBox, 9);

        JCheckBox waitUntilEjectorForwardPositionInputTrueCheckBox = new JCheckBox(
                "11 " + textResource.waitUntilEjectorForwardPositionInputTrue());

        stepMap.put(waitUntilEjectorForwardPositionInputTrueCheckBox, 10);

        for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            // Unlike the ejector-back card, there is no isEnabled check here, so all eleven boxes
            // get a listener.
            entry.getKey().addItemListener(createStepEnabledItemListener());
        }

        add(titleLabel);
        add(Box.createVerticalStrut(5));
        // The panel adds the boxes in stepMap's key set iteration order.
        for (JCheckBox checkBox : stepMap.keySet()) {
            add(checkBox);
        }
    }

}
