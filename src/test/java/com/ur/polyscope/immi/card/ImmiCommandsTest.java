/*
 * Checks each IMMI program node against the exact script it writes for E67, and checks that its
 * card mirrors and edits the node's per-step enabled flags. The expected scripts are assembled
 * from set, waitFor and check helpers that copy the generated layout: a "$ 1" header, then the
 * outputs set, the wait loops, and the warning-and-halt checks. Other tests cover the core-puller
 * selection combo, the template card, and a card refusing null or a node of another class. Cards
 * are found through the ResolveView the bundle binds.
 */
package com.ur.polyscope.immi.card;

import com.ur.injection.Builder;
import com.ur.polyscope.immi.Host;
import com.ur.polyscope.immi.node.CorePullersInNode;
import com.ur.polyscope.immi.node.CorePullersNode;
import com.ur.polyscope.immi.node.CorePullersOutNode;
import com.ur.polyscope.immi.node.EjectorBackNode;
import com.ur.polyscope.immi.node.EjectorForwardNode;
import com.ur.polyscope.immi.node.FreeToMouldNode;
import com.ur.polyscope.immi.node.ImmiNode;
import com.ur.polyscope.immi.node.ImmiTemplateNode;
import com.ur.polyscope.immi.node.StartupCheckNode;
import com.ur.polyscope.immi.node.WaitForItemNode;
import com.ur.polyscope.program.commandview.ResolveView;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.swing.CardPanel;
import com.ur.view.constants.immi.ImmiType;

import java.util.stream.Stream;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

class ImmiCommandsTest {

    private static final String ROBOT_DISABLED = "The robot is disabled";

    static Stream<Arguments> commands() {
        // Each case gives the node class, a fragment that only the node's first step writes, and
        // the full script with every step enabled. Step numbers in the messages count all steps,
        // so Free to Mould goes from step 1 to step 3.
        return Stream.of(
                arguments(StartupCheckNode.class, "set_euromap_output(3,True)", "$ 1 \"Startup Check\"\n"
                        + set(3, true) + set(0, true) + set(1, true) + set(2, true) + set(4, true) + set(5, true)
                        + set(6, true) + set(7, true) + set(8, true) + set(9, true)
                        + "popup(\"Press CONTINUE to activate robot operation\", \"IMMI Message\", False, False, True)\n"
                        + set(3, false) + waitFor("get_euromap_input(1)==False")
                        + check("get_euromap_input(5)==True", "Startup Check", 14, "The ejector is in front")
                        + check("get_euromap_input(4)==False", "Startup Check", 15, "The ejector is not at the back")
                        + set(4, false) + set(5, false) + "sleep(0.04)\n"),
                arguments(WaitForItemNode.class, "get_euromap_output(0)==False", "$ 1 \"Wait for Item\"\n"
                        + check("get_euromap_output(0)==False", "Wait for Item", 1, "The mould area is not free")
                        + check("get_euromap_output(1)==False", "Wait for Item", 2, "Mould closure is not enabled")
                        + check("get_euromap_output(3)==True", "Wait for Item", 3, ROBOT_DISABLED)
                        + check("get_euromap_input(3)==False", "Wait for Item", 4, "Automatic mode is disabled on the moulding machine")
                        + set(1, true) + set(2, true) + set(4, false) + set(5, false) + waitFor("get_euromap_input(2)==False")
                        + check("get_euromap_input(3)==False", "Wait for Item", 10, "Automatic mode is disabled on the moulding machine")
                        + set(0, false) + set(1, false) + set(2, false) + "sleep(0.04)\n"),
                arguments(FreeToMouldNode.class, "get_euromap_output(3)==True", "$ 1 \"Free to Mould\"\n"
                        + check("get_euromap_output(3)==True", "Free to Mould", 1, ROBOT_DISABLED)
                        + check("get_euromap_input(4)==False", "Free to Mould", 3, "The ejector is not at the back")
                        + set(0, true) + set(1, true) + set(2, true) + "sleep(0.04)\n"),
                arguments(EjectorBackNode.class, "get_euromap_output(1)==True", "$ 1 \"Ejector Back\"\n"
                        + check("get_euromap_output(1)==True", "Ejector Back", 1, "Mould closure is enabled")
                        + check("get_euromap_output(3)==True", "Ejector Back", 2, ROBOT_DISABLED)
                        + check("get_euromap_input(2)==False", "Ejector Back", 4, "The mould is not open")
                        + check("get_euromap_output(4)==True", "Ejector Back", 5, "The ejector has already been sent backwards")
                        + check("get_euromap_input(4)==True", "Ejector Back", 6, "The ejector is already at the back")
                        + check("get_euromap_input(5)==False", "Ejector Back", 7, "The ejector is not at the front")
                        + set(5, false) + "\n" + set(4, true) + "\n" + "sleep(0.04)\n" + waitFor("get_euromap_input(4)==False")),
                arguments(EjectorForwardNode.class, "get_euromap_output(1)==True", "$ 1 \"Ejector Forward\"\n"
                        + check("get_euromap_output(1)==True", "Ejector Forward", 1, "Mould closure is enabled")
                        + check("get_euromap_output(3)==True", "Ejector Forward", 2, ROBOT_DISABLED)
                        + check("get_euromap_input(2)==False", "Ejector Forward", 4, "The mould is not open")
                        + check("get_euromap_output(5)==True", "Ejector Forward", 5, "The ejector has already been sent forward")
                        + check("get_euromap_input(5)==True", "Ejector Forward", 6, "The ejector is already at the front")
                        + check("get_euromap_input(4)==False", "Ejector Forward", 7, "The ejector is not at the back")
                        + set(4, false) + set(5, true) + "sleep(0.04)\n" + waitFor("get_euromap_input(5)==False")),
                arguments(CorePullersInNode.class, "get_euromap_output(3)==True", "$ 1 \"Core Pull In\"\n"
                        + check("get_euromap_output(3)==True", "Core Pull In", 1, ROBOT_DISABLED)
                        + set(7, false) + set(6, true) + "sleep(0.04)\n"),
                arguments(CorePullersOutNode.class, "get_euromap_output(3)==True", "$ 1 \"Core Pull Out\"\n"
                        + check("get_euromap_output(3)==True", "Core Pull Out", 1, ROBOT_DISABLED)
                        + set(6, false) + set(7, true) + "sleep(0.04)\n"));
    }

    @ParameterizedTest
    @MethodSource("commands")
    void nodeWritesItsStepsAndItsCardTurnsThemOnAndOff(Class<? extends ImmiNode> nodeClass, String firstStep, String script)
            throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        ImmiNode node = builder.get(nodeClass);
        assertEquals(script, script(node));

        // The last step is turned off before the card is entered. This shows the card reads flags
        // from the node rather than assuming they are all on.
        int lastStep = node.getStepsEnabled().length - 1;
        node.setStepEnabled(lastStep, false);
        ImmiCard<?> card = (ImmiCard<?>) card(builder, node);
        card.enter(node);
        for (int step = 0; step <= lastStep; step++) {
            assertEquals(node.getStepEnabled(step), card.getStepCheckBox(step).isSelected(), "step " + step);
        }
        // Unticking the first checkbox writes through to the node, so the regenerated script loses
        // the fragment only step 0 writes.
        card.getStepCheckBox(0).setSelected(false);
        assertFalse(script(node).contains(firstStep));
    }

    @Test
    void corePullersChoiceChangesTheSignals() throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        CorePullersNode in = builder.get(CorePullersInNode.class);
        CorePullersNode out = builder.get(CorePullersOutNode.class);
        CorePullersInCard inCard = (CorePullersInCard) card(builder, in);
        CorePullersOutCard outCard = (CorePullersOutCard) card(builder, out);
        inCard.enter(in);
        outCard.enter(out);

        // Index 1 moves both nodes from outputs 6/7 to 8/9. Pull-in sets 9 low then 8 high, and
        // pull-out does the reverse.
        inCard.getCorePullersSelectionComboBox().setSelectedIndex(1);
        outCard.getCorePullersSelectionComboBox().setSelectedIndex(1);
        assertTrue(script(in).contains(set(9, false) + set(8, true)));
        assertTrue(script(out).contains(set(8, false) + set(9, true)));
    }

    @Test
    void templateNodeShowsTheTemplateCard() throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        ImmiTemplateNode node = builder.get(ImmiTemplateNode.class);
        CardPanel card = card(builder, node);
        card.enter(node);

        assertTrue(card instanceof ImmiTemplateCard);
        // The header label is the card's first component, and its name is the IMMI_TEMPLATE_HEADER
        // constant.
        JLabel header = (JLabel) card.getComponent(0);
        assertEquals(ImmiTemplateCard.IMMI_TEMPLATE_HEADER, header.getName());
        assertEquals("<html><h1>IMMI Program Template</h1></html>", header.getText());
        // The template node writes only its header line.
        assertEquals("$ 1 \"IMMI Template\"\n", node.generateScriptCode(new ScriptWriter()).toString());
    }

    @Test
    void cardRefusesNullAndNodesOfAnotherClass() throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        ImmiNode node = builder.get(FreeToMouldNode.class);
        ImmiCard<?> card = (ImmiCard<?>) card(builder, node);

        // null and a node of another class both raise IllegalArgumentException. After both
        // refusals the card is still bound to no node.
        assertThrows(IllegalArgumentException.class, () -> card.enter(null));
        assertThrows(IllegalArgumentException.class, () -> card.enter(builder.get(StartupCheckNode.class)));
        assertNull(card.getNode());
    }

    private static CardPanel card(Builder builder, AbstractProgramNode node) {
        // Fails unless the first ResolveView has a view for the node, then looks up the panel
        // instance registered for that view class.
        ResolveView resolveView = builder.getExtensions(ResolveView.class).iterator().next();
        assertTrue(resolveView.hasView(node));
        return resolveView.getSupportedPanels().get(resolveView.getViewClass(node));
    }

    private static String script(ImmiNode node) {
        return node.generateScriptCode(new ScriptWriter()).toString();
    }

    /**
     * No space after the comma, unlike the "set_euromap_output(4, True)" a button click prints.
     */
    private static String set(int output, boolean value) {
        return "set_euromap_output(" + output + "," + (value ? "True" : "False") + ")\n";
    }

    private static String waitFor(String condition) {
        // The loop keeps calling sync() while the condition holds.
        return "while " + condition + ":\n  sync()\nend\n";
    }

    /**
     * Each check pops a warning naming the node and step, then halts.
     */
    private static String check(String condition, String node, int step, String message) {
        return "if " + condition + ":\n  popup(\"" + node + ", step " + step + ": " + message
                + "\", \"IMMI Warning\", False, True, True)\n  halt\nend\n";
    }
}
