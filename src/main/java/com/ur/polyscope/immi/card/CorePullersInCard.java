/*
 * Builds the Swing panel for a core-pullers-in step of an ImmiCard node: a title, a combo box that
 * picks one or two core pullers, and five numbered step check boxes registered in the inherited
 * stepMap. The combo box and the node's core puller count are kept in step in both directions.
 * updateCard copies the count into the selection, and the combo's item listener writes the
 * selection back to the node. Steps 3 and 4 get their text only in updateCard, worded for the
 * current selection, so their labels are blank until it runs.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.immi.node.CorePullersInNode;
import com.ur.swing.ViewContext;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class CorePullersInCard extends ImmiCard<CorePullersInNode> {

    /**
     * Index 0 means one core puller and index 1 means two; the node stores the count, so the index
     * is always the count minus one.
     */
    private JComboBox corePullersSelectionComboBox;
    /**
     * Shown as step 3; it has no text until updateCard labels it for the selected count.
     */
    private JCheckBox setEnableMoveCorePullersPos2FalseCheckBox;
    private JCheckBox setEnableMoveCorePullersPos1TrueCheckBox;

    @Inject
    CorePullersInCard(ViewContext viewContext) {
        super(CorePullersInNode.class, viewContext);
        initComponents();

        TextResource textResource = viewContext.getTextResource(TextResource.class);
        // Installs a fresh model and adds the two entries again, so the combo ends with exactly
        // two items instead of the four it would hold if the entries from initComponents were
        // kept. Adding the first item to the empty model also selects it, which leaves index 0.
        corePullersSelectionComboBox.setModel(new DefaultComboBoxModel());
        corePullersSelectionComboBox.addItem(textResource.corePullers1());
        corePullersSelectionComboBox.addItem(textResource.corePullers2());

        // Runs after the components exist, because it registers this whole panel under the help
        // id.
        assignHelpIds();
    }

    private void assignHelpIds() {
        viewContext.getHelpIdAssigner().assignHelpId(this, getHelpId());
    }

    /**
     * The Euromap 67 core-pull-in topic is used when isG3 is true, and the generic program topic
     * otherwise.
     */
    protected String getHelpId() {
        return isG3() ? "gui:euromap67_structure_CorePullIn" : "gui:immi_program";
    }

    @Override
    protected void updateCard() {
        super.updateCard();

        if (node != null) {
            // Turns the 1-based count into a 0-based index, so a count of 2 selects index 1. A
            // count outside 1..2 gives an index that JComboBox rejects with an
            // IllegalArgumentException. Changing the selection fires the item listener, which
            // writes the same count back to the node.
            corePullersSelectionComboBox.setSelectedIndex(node.getCorePullersNumber() - 1);
        }

        TextResource textResource = viewContext.getTextResource(TextResource.class);
        // With no node, the current selection is kept, which is index 0 after construction. Index
        // 0 picks the one-puller wording and any other index picks the two-puller wording; for
        // example, a count of 2 gives steps 3 and 4 the 2to2False and 2to1True texts.
        if (corePullersSelectionComboBox.getSelectedIndex() == 0) {
            setEnableMoveCorePullersPos2FalseCheckBox.setText("3 "
                    + textResource.setEnableMoveCorePullers1to2False());
            setEnableMoveCorePullersPos1TrueCheckBox.setText("4 "
                    + textResource.setEnableMoveCorePullers1to1True());
        } else {
            setEnableMoveCorePullersPos2FalseCheckBox.setText("3 "
                    + textResource.setEnableMoveCorePullers2to2False());
            setEnableMoveCorePullersPos1TrueCheckBox.setText("4 "
                    + textResource.setEnableMoveCorePullers2to1True());
        }
    }

    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);

        // Stacks the children vertically; each one is set to LEFT_ALIGNMENT so that BoxLayout
        // lines them up flush left.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel titleLabel = new JLabel(textResource.commandEuromap67CorePullersIn());
        titleLabel.setAlignmentX(LEFT_ALIGNMENT);

        corePullersSelectionComboBox = new JComboBox();
        corePullersSelectionComboBox.setAlignmentX(LEFT_ALIGNMENT);
        corePullersSelectionComboBox.setModel(new DefaultComboBoxModel());
        corePullersSelectionComboBox.addItem(textResource.corePullers1());
        corePullersSelectionComboBox.addItem(textResource.corePullers2());
        // Caps the maximum size at the preferred size, so BoxLayout does not stretch the combo
        // across the full panel width.
        corePullersSelectionComboBox.setMaximumSize(corePullersSelectionComboBox.getPreferredSize());
        // A selection change sends both a DESELECTED and a SELECTED ItemEvent, so the handler runs
        // twice; both runs write the same count.
        corePullersSelectionComboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent evt) {
                corePullersSelectionComboBoxItemStateChanged();
            }
        });

        JCheckBox testRobotOperationModeOutputFalseCheckBox = new JCheckBox(
                "1 " + textResource.testRobotOperationModeOutputFalse());
        // Each stepMap value is the label number minus one, so step 1 maps to 0.
        stepMap.put(testRobotOperationModeOutputFalseCheckBox, 0);

        JCheckBox testEnableOperationWithRobotInputTrueCheckBox = new JCheckBox(
                "2 " + textResource.testEnableOperationWithRobotInputTrue());
        stepMap.put(testEnableOperationWithRobotInputTrueCheckBox, 1);

        setEnableMoveCorePullersPos2FalseCheckBox = new JCheckBox();
        stepMap.put(setEnableMoveCorePullersPos2FalseCheckBox, 2);


        setEnableMoveCorePullersPos1TrueCheckBox = new JCheckBox();
        // Disabled, so the user cannot toggle step 4; because of that, the loop below attaches no
        // step listener to it.
        setEnableMoveCorePullersPos1TrueCheckBox.setEnabled(false);
        stepMap.put(setEnableMoveCorePullersPos1TrueCheckBox, 3);

        JCheckBox wait40msWhileOutputsChangeCheckBox = new JCheckBox(
                "5 " + textResource.wait40msWhileOutputsChange());
        stepMap.put(wait40msWhileOutputsChangeCheckBox, 4);

        // Only enabled boxes get a listener from createStepEnabledItemListener, but every box gets
        // left alignment.
        for (Map.Entry<JCheckBox, Integer> entry : stepMap.entrySet()) {
            JCheckBox checkBox = entry.getKey();
            if (checkBox.isEnabled()) {
                checkBox.addItemListener(createStepEnabledItemListener());
            }
            checkBox.setAlignmentX(LEFT_ALIGNMENT);
        }

        add(titleLabel);
        add(Box.createVerticalStrut(5));
        add(corePullersSelectionComboBox);
        add(Box.createVerticalStrut(5));
        // The check boxes appear in the order in which stepMap's key set iterates.
        for (JCheckBox checkBox : stepMap.keySet()) {
            add(checkBox);
        }
    }

    /**
     * Maps the selection back to a count: index 0 gives 1 and index 1 gives 2. Nothing is stored
     * when no node is bound.
     */
    private void corePullersSelectionComboBoxItemStateChanged() {
        if (node != null) {
            node.setCorePullersNumber(corePullersSelectionComboBox.getSelectedIndex() + 1);
        }
    }

    /**
     * Package-private access to the combo box; changing its selection through this reference still
     * goes through the item listener.
     */
    JComboBox getCorePullersSelectionComboBox() {
        return corePullersSelectionComboBox;
    }

}
