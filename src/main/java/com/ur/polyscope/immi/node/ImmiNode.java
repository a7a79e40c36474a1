/*
 * Base for IMMI program nodes: keeps one enabled flag per step and offers helpers that build
 * Euromap signal test strings and halt-with-popup script blocks. The flags are created all true,
 * either in the constructor or later through backwardsCompatibilityCheck when a loaded program
 * left them null, so readers, script generation and cloning call that check before touching the
 * array.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.logging.Log;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import java.util.Arrays;

/**
 *
 * Base class for IMMI program nodes
 *
 */
abstract public class ImmiNode extends AbstractProgramNode {

    protected final int numberOfSteps;
    protected final TextResource textResource;
    /**
     * One flag per step, indexed from 0; may be null until backwardsCompatibilityCheck runs.
     */
    protected boolean[] stepsEnabled;

    ImmiNode(int numberOfSteps, TextResource textResource) {
        this.numberOfSteps = numberOfSteps;
        this.textResource = textResource;
        initializeSteps();
    }

    /**
     * Builds a comparison for use as a condition, e.g. a signal with id 3 and expectedState true
     * gives "get_euromap_output(3)==True".
     */
    protected static String generateGetEuromapOutput(ImmiOutputSignal signal, boolean expectedState) {
        return "get_euromap_output(" + signal.getId() + ")==" + (expectedState ? "True" : "False");
    }

    protected static String generateGetEuromapInput(ImmiInputSignal signal, boolean expectedState) {
        return "get_euromap_input(" + signal.getId() + ")==" + (expectedState ? "True" : "False");
    }

    protected static String generateSetEuromapOutput(ImmiOutputSignal signal, boolean state) {
        return "set_euromap_output(" + signal.getId() + "," + (state ? "True" : "False") + ")";
    }

    /**
     * Wraps a popup and halt in an if-block on condition; the popup text names the node and step,
     * e.g. "Eject, " + step word + " 2: " + message. The end call closes the if-block, so halt
     * runs only when the condition holds.
     */
    protected void generateHaltTestWithPopup(ScriptWriter writer, String condition, String nodeName, int step, String message) {
        String identification = nodeName + ", " + textResource.step() + " " + step + ": " + message;
        writer.ifCondition(condition);
        writer.popup(identification, "IMMI " + textResource.Warning(), ScriptWriter.PopupLevel.ERROR, true);
        writer.halt();
        writer.end();
    }
    
    public void generateHaltTestWithPopup(ScriptWriter writer, String condition, String message) {
        writer.ifCondition(condition);
        writer.popup(message, "IMMI " + textResource.Warning(), ScriptWriter.PopupLevel.ERROR, true);
        writer.halt();
        writer.end();
    }

    /**
     * First time we use the node, we want all the steps on 'by default'
     */
    protected void initializeSteps() {
        // The null check keeps existing flags from being overwritten when this runs again.
        if (stepsEnabled == null) {
            stepsEnabled = new boolean[numberOfSteps];
            for (int i = 0; i < numberOfSteps; i++) {
                stepsEnabled[i] = true;
            }
        }
    }
    
    @Override
    public boolean isUndefined() {
        // IMMI nodes are always reported as defined.
        return false;
    }

    public boolean getStepEnabled(int index) {
        backwardsCompatibilityCheck();
        // An index outside 0..length-1 is logged and treated as disabled rather than thrown.
        if (index >= 0 && index < stepsEnabled.length) {
            return stepsEnabled[index];
        }
        Log.error("Supplied step " + index + " is invalid.", new IndexOutOfBoundsException());
        return false;
    }

    public boolean[] getStepsEnabled() {
        // Returns a copy, so callers cannot change the node's flags through it.
        return Arrays.copyOf(stepsEnabled, stepsEnabled.length);
    }

    @ProgramNodeChange
    public void setStepsEnabled(boolean[] stepsEnabled) {
        // Values are copied into the existing array; a null array or a length other than
        // numberOfSteps (e.g. 3 for a four-step node) throws.
        if (stepsEnabled != null && stepsEnabled.length == numberOfSteps) {
            for (int i = 0; i < numberOfSteps; i++) {
                this.stepsEnabled[i] = stepsEnabled[i];
            }
        } else {
            throw new IllegalArgumentException((stepsEnabled == null ? "Supplied array is null" : "Supplied array has " + stepsEnabled.length + " elements instead of the expected " + numberOfSteps));
        }
    }

    @ProgramNodeChange
    public void setStepEnabled(int step, boolean enabled) {
        backwardsCompatibilityCheck();
        // Out-of-range steps are ignored, and the flag is written only when it actually changes.
        if (step >= 0 && step < stepsEnabled.length && stepsEnabled[step] != enabled) {
            this.stepsEnabled[step] = enabled;
        }
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        // Ensures flags exist before subclasses generate code that reads them.
        backwardsCompatibilityCheck();
        super.generateScriptCode(writer);
        return writer;
    }

    /**
     * Saved programs that don't have steps yet get state initialized. Basically
     * all old programs should get them enabled
     */
    protected void backwardsCompatibilityCheck() {
        if (stepsEnabled == null) {
            initializeSteps();
        }
    }

    @Override
    public ImmiNode clone() {
        backwardsCompatibilityCheck();
        ImmiNode clone = (ImmiNode) super.clone();
        // super.clone would leave both nodes sharing one flag array, so the clone gets its own
        // copy.
        clone.stepsEnabled = new boolean[numberOfSteps];
        System.arraycopy(stepsEnabled, 0, clone.stepsEnabled, 0, numberOfSteps);
        return clone;
    }
}
