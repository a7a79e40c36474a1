/*
 * Covers Immi's script preamble and the range checks on its per-output settings. A refused setting
 * must leave the stored value unchanged and send no InstallationStateListener notice. An accepted
 * one must send exactly one.
 */
package com.ur.polyscope.immi;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.event.EventNotificationService;
import com.ur.view.constants.immi.ImmiType;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ImmiTest {

    @Test
    void preambleSetsTheRunstateChoiceOfEachOutputWithAnAction() throws Exception {
        Immi immi = Host.immi(Host.builder(ImmiType.E67));
        immi.setImmiOutputPinAction(0, OutputPinAction.LOW_WHEN_PROGRAM_STOPPED);
        immi.setImmiOutputPinAction(3, OutputPinAction.HIGH_WHEN_PROGRAM_STOPPED);
        ScriptWriter writer = new ScriptWriter();
        // Only outputs that have an action get a line, written in id order.
        // LOW_WHEN_PROGRAM_STOPPED becomes choice 1 and HIGH_WHEN_PROGRAM_STOPPED choice 2; output
        // 0 gives (0,1) and output 3 gives (3,2).
        immi.generatePreambleScript(writer, null);

        assertEquals("set_euromap_runstate_dependent_choice(0,1)\nset_euromap_runstate_dependent_choice(3,2)\n", writer.toString());
    }

    @Test
    void outOfRangeOutputsAndChoicesAreRefused() throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        Immi immi = Host.immi(builder);
        AtomicInteger changes = new AtomicInteger();
        // Every installation-state notice bumps the counter. The listener is unregistered in
        // finally so it cannot outlive the test.
        EventNotificationService.register(this, InstallationStateListener.class, changes::incrementAndGet);
        try {
            // Output 16 and choices 3 and -1 are all refused. None of them changes a value or
            // notifies.
            immi.setImmiOutputModificationChoice(16, 0);
            immi.setImmiOutputModificationChoice(2, 3);
            immi.setImmiOutputModificationChoice(2, -1);
            assertEquals(0, changes.get());
            // Output 2 keeps its default choice of 1, and reading the choice of output 16 returns
            // -1.
            assertEquals(1, immi.getImmiOutputModificationChoice(2));
            assertEquals(-1, immi.getImmiOutputModificationChoice(16));

            immi.setImmiOutputModificationChoice(2, 2);
            assertEquals(2, immi.getImmiOutputModificationChoice(2));
            assertEquals(1, changes.get());
            // An out-of-range pin action only has to return without throwing.
            immi.setImmiOutputPinAction(16, OutputPinAction.LOW_WHEN_PROGRAM_STOPPED);
        } finally {
            EventNotificationService.unregister(this, InstallationStateListener.class);
        }
    }
}
