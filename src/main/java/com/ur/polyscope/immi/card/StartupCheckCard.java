/*
 * Startup-check card for a StartupCheckNode that builds a vertical list of eighteen numbered
 * checkboxes, one per step index 0 to 17, under a bold header, and registers a help id chosen by
 * generation. Each checkbox is put into stepMap with its step index, so the inherited updateCard
 * and item listener keep checkbox selection and the node's step flags in sync. Steps 11 and 12 are
 * disabled, so the user can see them but not change them.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.immi.node.StartupCheckNode;
import com.ur.swing.ViewContext;

import java.awt.Font;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class StartupCheckCard extends ImmiCard<StartupCheckNode> {

    @Inject
    StartupCheckCard(ViewContext viewContext) {
        super(StartupCheckNode.class, viewContext);
        // Components exist before the help id is assigned, and initComponents fills stepMap, which
        // updateCard needs once enter is called.
        initComponents();
        assignHelpIds();
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, getHelpId());
    }

    /**
     * Returns the Euromap 67 startup-check help id on G3 and the general program help id
     * otherwise.
     */
    protected String getHelpId() {
        if (isG3()) {
            return "gui:euromap67_startupCheck";
        }
        return "gui:immi_program";
    }

    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);
        // Y_AXIS stacks the header and then the checkboxes top to bottom, in the order they are
        // added.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    
        JLabel header = new JLabel(textResource.commandEuromap67StartupCheck());
        // Derives a bold 24-point font from the label's current font, keeping its family.
        header.setFont(header.getFont().deriveFont(Font.BOLD, 24));
        header.setBorder(BorderFactory.createEmptyBorder(3, 2, 0, 2));
        
        // Label numbers are one higher than the step index, e.g. label 1 maps to step 0 and label
        // 18 maps to step 17.
        JCheckBox setRobotOperationModeOutputTrue = new JCheckBox("1 " + textResource.setRobotOperationModeOutputTrue());
        stepMap.put(setRobotOperationModeOutputTrue, 0);
        JCheckBox setMouldAreaFreeOutputTrue = new JCheckBox("2 " + textResource.setMouldAreaFreeOutputTrue());
        stepMap.put(setMouldAreaFreeOutputTrue, 1);
        JCheckBox setMouldClosureOutputTrue = new JCheckBox("3 " + textResource.setMouldClosureOutputTrue());
        stepMap.put(setMouldClosureOutputTrue, 2);
        JCheckBox setenableFullMouldOpeningOutputTrue = new JCheckBox("4 " + textResource.setEnableFullMouldOpeningOutputTrue());
        stepMap.put(setenableFullMouldOpeningOutputTrue, 3);
        JCheckBox setEnableEjectorBackOutputTrue = new JCheckBox("5 " + textResource.setEnableEjectorBackOutputTrue());
        stepMap.put(setEnableEjectorBackOutputTrue, 4);
        JCheckBox setenableEjectorForwardOutputTrue = new JCheckBox("6 " + textResource.setenableEjectorForwardOutputTrue());
        stepMap.put(setenableEjectorForwardOutputTrue, 5);
        JCheckBox setEnableMoveCorePullers1to1True=  new JCheckBox("7 " +textResource.setEnableMoveCorePullers1to1True());
        stepMap.put(setEnableMoveCorePullers1to1True, 6);
        JCheckBox setEnableMoveCorePullers1to2True=  new JCheckBox("8 " +textResource.setEnableMoveCorePullers1to2True());
        stepMap.put(setEnableMoveCorePullers1to2True, 7);
        JCheckBox setEnableMoveCorePullers2to1True=  new JCheckBox("9 " +textResource.setEnableMoveCorePullers2to1True());
        stepMap.put(setEnableMoveCorePullers2to1True, 8);
        JCheckBox setEnableMoveCorePullers2to2True=  new JCheckBox("10 " +textResource.setEnableMoveCorePullers2to2True());
        stepMap.put(setEnableMoveCorePullers2to2True, 9);
        
            
        JCheckBox makePopupAndPauseUntilContinue = new JCheckBox("11 " + textResource.makePopupAndPauseUntilContinue());
        stepMap.put(makePopupAndPauseUntilContinue, 10);
        JCheckBox setRobotOperationModeOutputFalse = new JCheckBox("12 " + textResource.setRobotOperationModeOutputFalse());
        // Disabled, so this step's checkbox only shows the node's value and cannot be toggled
        // here; updateCard still sets its selection.
        setRobotOperationModeOutputFalse.setEnabled(false);
        stepMap.put(setRobotOperationModeOutputFalse, 11);
        JCheckBox waitUntilMouldClosedInputTrue = new JCheckBox("13 " +textResource.waitUntilMouldClosedInputTrue());
        waitUntilMouldClosedInputTrue.setEnabled(false);
        stepMap.put(waitUntilMouldClosedInputTrue, 12);
        JCheckBox testEjectorForwardPositionInputFalse = new JCheckBox("14 " + textResource.TestEjectorForwardPositionInputFalse());
        stepMap.put(testEjectorForwardPositionInputFalse, 13);
        JCheckBox testEjectorBackPositionInputTrue = new JCheckBox("15 " + textResource.TestEjectorBackPositionInputTrue());
        stepMap.put(testEjectorBackPositionInputTrue, 14);
        JCheckBox setEnableEjectorBackOutputFalse = new JCheckBox("16 " + textResource.setEnableEjectorBackOutputFalse());
        stepMap.put(setEnableEjectorBackOutputFalse, 15);
        JCheckBox setEnableEjectorForwardOutputFalse = new JCheckBox("17 " + textResource.setEnableEjectorForwardOutputFalse());
        stepMap.put(setEnableEjectorForwardOutputFalse, 16);
        JCheckBox wait = new JCheckBox("18 " + textResource.wait40msWhileOutputsChange());
        stepMap.put(wait, 17);

        // Each checkbox gets its own listener instance, and each listener looks up the step in
        // stepMap using the event source.
        for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            JCheckBox cb = entry.getKey();
            cb.addItemListener(createStepEnabledItemListener());
        }
        
        add(header);
        
        // keySet of the LinkedHashMap iterates in put order, so the checkboxes appear in step
        // order 0 to 17 below the header.
        for (JCheckBox checkbox : stepMap.keySet()) {
            add(checkbox);
        }
    }
}
