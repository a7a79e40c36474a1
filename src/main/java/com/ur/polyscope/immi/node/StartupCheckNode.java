/*
 * Emits the robot script for the IMMI startup sequence, after running backwardsCompatibilityCheck
 * and writing the program label. Eighteen steps follow in fixed index order, and each is written
 * only if the inherited stepsEnabled flag at its index is set. Those steps raise Euromap outputs,
 * show a popup, clear the operation-mode output, wait on the mould-closed input, halt on
 * ejector-position faults, withdraw the ejector enables and end with a sleep. A disabled step
 * writes nothing, so the script keeps the order of the steps that remain.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import javax.inject.Inject;

/**
 * Performs the IMMI startup checks and sets the Euromap signals to connect
 * the robot
 */
public class StartupCheckNode extends ImmiNode {

    /**
     * The 18 given to ImmiNode equals the number of step indices, 0 through 17, that
     * generateScriptCode reads.
     */
    @Inject
    public StartupCheckNode(TextResource textResource) {
        super(18, textResource);
        setNodeTypeName(textResource.e67StartupCheck());
    }

    @Override
    public String toString() {
        return textResource.e67StartupCheck();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        // Called before any stepsEnabled flag is read, so every flag below is read after it.
        backwardsCompatibilityCheck();
        writer.writeProgramLabel(this);

        if (stepsEnabled[0]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ROBOT_OPERATION_MODE, true));
        }

        if (stepsEnabled[1]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.MOULD_AREA_FREE, true));
        }

        if (stepsEnabled[2]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOULD_CLOSURE, true));
        }

        if (stepsEnabled[3]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING, true));
        }

        if (stepsEnabled[4]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_BACK, true));
        }

        if (stepsEnabled[5]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_FORWARD, true));
        }

        if (stepsEnabled[6]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1, true));
        }

        if (stepsEnabled[7]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2, true));
        }

        if (stepsEnabled[8]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1, true));
        }

        if (stepsEnabled[9]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2, true));
        }

        if (stepsEnabled[10]) {
            // A literal script line with its English prompt inline, the only step not built
            // through a signal helper or TextResource.
            writer.appendLine("popup(\"Press CONTINUE to activate robot operation\", \"IMMI Message\", False, False, True)");
        }

        if (stepsEnabled[11]) {
            // Clears the operation-mode output that step 0 set true, and in the emitted order this
            // comes after the popup step.
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ROBOT_OPERATION_MODE, false));
        }

        if (stepsEnabled[12]) {
            // Writes a loop that calls sync while the MOULD_CLOSED condition built with false
            // holds; end closes that loop, so these three calls must stay together.
            writer.whileCondition(generateGetEuromapInput(ImmiInputSignal.MOULD_CLOSED, false));
            writer.sync();
            writer.end();
        }

        if (stepsEnabled[13]) {
            // The number argument is the step index plus one: step 13 passes 14 and step 14 passes
            // 15, along with the node label and the message text.
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.EJECTOR_FORWARD_POSITION, true), this.toString(), 14,
                    textResource.EjectorIsInFront());
        }

        if (stepsEnabled[14]) {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.EJECTOR_BACK_POSITION, false), this.toString(), 15,
                    textResource.EjectorIsNotAtBack());
        }

        if (stepsEnabled[15]) {
            // Withdraws the ejector enables raised in steps 4 and 5.
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_BACK, false));
        }

        if (stepsEnabled[16]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_FORWARD, false));
        }

        if (stepsEnabled[17]) {
            writer.sleep(0.04);
        }

        return writer;
    }
}
