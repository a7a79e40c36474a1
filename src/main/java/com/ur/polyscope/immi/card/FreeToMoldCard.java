/*
 * Builds a vertical Swing card for a FreeToMouldNode: a title label, then seven numbered
 * checkboxes, each registered in the inherited stepMap with its zero-based step index. The
 * constructor passes the node class and view context to the superclass, then builds the components
 * and assigns a help ID. The help ID depends on isG3. Each checkbox gets its own item listener
 * from createStepEnabledItemListener.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.immi.node.FreeToMouldNode;
import com.ur.swing.ViewContext;

import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class FreeToMoldCard extends ImmiCard<FreeToMouldNode> {

    /**
     * Set as the title label's component name, so the label can be looked up by name.
     */
    public static final String FREE_TO_MOULD_CARD = "immiFreeToMould";

    @Inject
    FreeToMoldCard(ViewContext viewContext) {
        super(FreeToMouldNode.class, viewContext);
        // These calls read the inherited viewContext field, not the constructor parameter, so they
        // must come after super.
        initComponents();
        assignHelpIds();
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, getHelpId());
    }

    protected String getHelpId() {
        // If isG3 returns true, the card gets "gui:euromap67_structure_freeToMould"; otherwise it
        // gets the shared "gui:immi_program" ID.
        return isG3() ? "gui:euromap67_structure_freeToMould" : "gui:immi_program";
    }

    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel titleLabel = new JLabel(textResource.commandEuromap67FreeToMold());
        titleLabel.setName(FREE_TO_MOULD_CARD);

        JCheckBox testRobotOperationModeOutputFalseCheckBox = new JCheckBox(
                "1 " + textResource.testRobotOperationModeOutputFalse());
        // Each displayed number is the step index plus one, so the box labelled "1" maps to step
        // 0.
        stepMap.put(testRobotOperationModeOutputFalseCheckBox, 0);

        JCheckBox testEnableOperationWithRobotInputTrueCheckBox = new JCheckBox(
                "2 " + textResource.testEnableOperationWithRobotInputTrue());
        stepMap.put(testEnableOperationWithRobotInputTrueCheckBox, 1);

        JCheckBox testEjectorBackPositionInputTrueCheckBox = new JCheckBox(
                "3 " + textResource.TestEjectorBackPositionInputTrue());
        stepMap.put(testEjectorBackPositionInputTrueCheckBox, 2);

        JCheckBox setMouldAreaFreeOutputTrueCheckBox = new JCheckBox(
                "4 " + textResource.setMouldAreaFreeOutputTrue());
        // Steps 4 to 6 start disabled, so the user cannot toggle them here, but they still get a
        // listener below.
        setMouldAreaFreeOutputTrueCheckBox.setEnabled(false);
        stepMap.put(setMouldAreaFreeOutputTrueCheckBox, 3);

        JCheckBox setMouldClosureOutputTrueCheckBox =
                new JCheckBox("5 " + textResource.setMouldClosureOutputTrue());
        setMouldClosureOutputTrueCheckBox.setEnabled(false);
        stepMap.put(setMouldClosureOutputTrueCheckBox, 4);

        JCheckBox setEnableFullMouldOpeningOutputTrueCheckBox =
                new JCheckBox("6 " + textResource.setEnableFullMouldOpeningOutputTrue());
        setEnableFullMouldOpeningOutputTrueCheckBox.setEnabled(false);
        stepMap.put(setEnableFullMouldOpeningOutputTrueCheckBox, 5);

        JCheckBox wait40msWhileOutputsChangeCheckBox = new JCheckBox(
                "7 " + textResource.wait40msWhileOutputsChange());
        stepMap.put(wait40msWhileOutputsChangeCheckBox, 6);

        for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            entry.getKey().addItemListener(createStepEnabledItemListener());
        }

        add(titleLabel);
        add(Box.createVerticalStrut(5));
        // Boxes are added in stepMap's key iteration order, so the numbers appear in sequence only
        // if that map keeps insertion order.
        for (JCheckBox checkBox : stepMap.keySet()) {
            add(checkBox);
        }
    }

}
