/*
 * Drives the IMMI IO tab with RobotState events and reads back what it shows. Each test builds a
 * host for one IMMI type, enters the tab, then notifies every RobotStateListener with a state. The
 * helpers walk the Swing tree and group toggle-button lamps under the label that shares their
 * GridBagLayout row. Results are therefore compared as "label/column" strings rather than by
 * component position. Clicks on output buttons are checked through the script text captured from
 * System.out.
 */
package com.ur.polyscope.immi;

import com.ur.injection.Builder;
import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.util.event.EventNotificationService;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;
import com.ur.view.constants.immi.ImmiType;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class G5ImmiIOTabTest {

    @Test
    void screenIsLitFromTheRobotState() throws Exception {
        // The same signals must light the same rows for both E67 and SPI_AN_146.
        for (ImmiType immiType : Arrays.asList(ImmiType.E67, ImmiType.SPI_AN_146)) {
            G5ImmiIOTab tab = enteredTab(Host.builder(immiType));
            RobotState state = new RobotState();
            // The euromap arrays are indexed by signal id; setting an entry to 1 marks that signal
            // on.
            state.euromapInput[ImmiInputSignal.EJECTOR_BACK_POSITION.getId()] = 1;
            state.euromapOutput[ImmiOutputSignal.ENABLE_MOULD_CLOSURE.getId()] = 1;
            state.euromap24V_voltage = 23.9F;
            state.euromap24V_current = 0.5F;
            send(state);

            // In the expected strings the input EJECTOR_BACK_POSITION lights column 1 of "Ejector
            // backward" and the output ENABLE_MOULD_CLOSURE lights column 0 of "Close mould".
            assertEquals(new HashSet<>(Arrays.asList("Ejector backward/1", "Close mould/0")), selected(tab));
            List<JProgressBar> bars = components(tab, JProgressBar.class);
            // The first bar's value is the voltage in tenths, so 23.9 V gives 239. The second bar
            // is the current in thousandths, so 0.5 A gives 500. Both strings keep one decimal
            // after a leading space.
            assertEquals(239, bars.get(0).getValue());
            assertEquals(" 23.9 V", bars.get(0).getString());
            assertEquals(500, bars.get(1).getValue());
            assertEquals(" 0.5 A", bars.get(1).getString());
        }
    }

    @Test
    void zc8LightsTheLampTheLayoutShows() throws Exception {
        RobotState state = new RobotState();
        state.euromapInput[ImmiInputSignal.MANUFACTURER_DEPENDENT_ZC8.getId()] = 1;

        // One ZC8 input shows under a different row label depending on type: "No part available"
        // for SPI_AN_146 and "Input ZC8" for E67.
        G5ImmiIOTab spiTab = enteredTab(Host.builder(ImmiType.SPI_AN_146));
        send(state);
        assertEquals(new HashSet<>(Arrays.asList("No part available/0")), selected(spiTab));

        G5ImmiIOTab euromapTab = enteredTab(Host.builder(ImmiType.E67));
        send(state);
        assertEquals(new HashSet<>(Arrays.asList("Input ZC8/0")), selected(euromapTab));
    }

    @Test
    void outputButtonsFollowTheProgramAndTheModificationChoiceAndSendToTheController() throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        // These two settings are the ones whose column-0 buttons the later asserts expect to stay
        // disabled while the program is stopped: choice 2 on mould closure and
        // LOW_WHEN_PROGRAM_STOPPED on full mould opening.
        Host.immi(builder).setImmiOutputModificationChoice(ImmiOutputSignal.ENABLE_MOULD_CLOSURE.getId(), 2);
        Host.immi(builder).setImmiOutputPinAction(ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING.getId(), OutputPinAction.LOW_WHEN_PROGRAM_STOPPED);
        RobotState state = new RobotState();
        state.programRunning = true;
        G5ImmiIOTab tab = enteredTab(builder);
        send(state);
        // While programRunning is true, every toggle button in the tab is disabled, configured or
        // not.
        for (JToggleButton button : components(tab, JToggleButton.class)) {
            assertFalse(button.isEnabled());
        }

        state.programRunning = false;
        send(state);
        Map<String, List<JToggleButton>> rows = rows(tab);
        assertFalse(rows.get("Close mould").get(0).isEnabled());
        assertFalse(rows.get("Open mould").get(0).isEnabled());
        // The column-1 input lamp is disabled. The unconfigured ejector output in column 0 is
        // enabled, and clicking it prints a secondary program that sets output 4 to True.
        assertFalse(rows.get("Ejector backward").get(1).isEnabled());
        JToggleButton ejectorBackward = rows.get("Ejector backward").get(0);
        assertTrue(ejectorBackward.isEnabled());
        assertEquals("sec p():\n  set_euromap_output(4, True)\nend\n", Host.printed(ejectorBackward::doClick));
    }

    @Test
    void aSouthPanelOutputJustPressedKeepsItsLampUntilTheControllerHasSwitched() throws Exception {
        G5ImmiIOTab tab = enteredTab(Host.builder(ImmiType.E67));
        RobotState state = new RobotState();
        send(state);
        // Output 0 is switched on by the click, but the next state sent is the same unchanged
        // object. The lamp must still stay selected, so the tab does not let that stale state undo
        // a fresh press.
        JToggleButton mouldAreaFree = rows(tab).get("Mould area free (software)").get(0);
        assertEquals("sec p():\n  set_euromap_output(0, True)\nend\n", Host.printed(mouldAreaFree::doClick));

        send(state);
        assertTrue(mouldAreaFree.isSelected());
    }

    /**
     * Each test enters the tab, passing null, before any state is sent.
     */
    private static G5ImmiIOTab enteredTab(Builder builder) {
        G5ImmiIOTab tab = builder.get(G5ImmiIOTab.class);
        tab.enter(null);
        return tab;
    }

    private static void send(RobotState state) {
        EventNotificationService.notify(RobotStateListener.class, listener -> listener.updateRobotState(state));
    }

    /** "row label/column" of each selected lamp the screen shows. */
    private static Set<String> selected(Container tab) {
        Set<String> selected = new HashSet<>();
        for (Map.Entry<String, List<JToggleButton>> row : rows(tab).entrySet()) {
            for (int column = 0; column < row.getValue().size(); column++) {
                if (row.getValue().get(column).isSelected()) {
                    selected.add(row.getKey() + "/" + column);
                }
            }
        }
        return selected;
    }

    /** The lamps of each form row the screen shows, by the row's label. */
    private static Map<String, List<JToggleButton>> rows(Container tab) {
        Map<String, List<JToggleButton>> rows = new LinkedHashMap<>();
        for (JLabel label : components(tab, JLabel.class)) {
            List<JToggleButton> lamps = new ArrayList<>();
            // Lamps are searched only among the label's siblings and matched by gridy. A label and
            // its lamps must therefore sit in the same GridBagLayout container.
            for (Component each : label.getParent().getComponents()) {
                if (each instanceof JToggleButton && row(each) == row(label)) {
                    lamps.add((JToggleButton) each);
                }
            }
            // Labels with no lamp in their row are dropped. Rows are keyed by label text, so a
            // repeated text replaces the earlier row. LinkedHashMap keeps the order in which
            // labels were found.
            if (!lamps.isEmpty()) {
                rows.put(label.getText(), lamps);
            }
        }
        return rows;
    }

    private static int row(Component component) {
        // Throws ClassCastException if the component's parent uses any layout other than
        // GridBagLayout.
        return ((GridBagLayout) component.getParent().getLayout()).getConstraints(component).gridy;
    }

    /**
     * Depth-first search. A component that matches the type is not searched further, so matches
     * nested inside it are not collected.
     */
    private static <T> List<T> components(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component each : container.getComponents()) {
            if (type.isInstance(each)) {
                found.add(type.cast(each));
            } else if (each instanceof Container) {
                found.addAll(components((Container) each, type));
            }
        }
        return found;
    }
}
