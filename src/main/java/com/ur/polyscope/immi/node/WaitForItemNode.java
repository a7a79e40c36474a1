/*
 * Emits the robot script that prepares the IMMI for a part and waits for the mould to open, after
 * backwardsCompatibilityCheck and the program label. Fourteen steps, each gated by stepsEnabled,
 * run in index order. They halt-test the robot's own outputs and the robot-enable input, raise the
 * mould closure and full opening enables, and clear the ejector enables. Then they wait on the
 * mould-open input, repeat the enable check, clear the outputs and sleep.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import javax.inject.Inject;

/**
 * Checks the IMMI state, enables mould closure and opening, and waits until
 * the mould is open
 */
public class WaitForItemNode extends ImmiNode {

    /**
     * The 14 matches the step indices 0 through 13 read in generateScriptCode.
     */
    @Inject
    public WaitForItemNode(TextResource textResource) {
        super(14, textResource);
        setNodeTypeName(textResource.e67WaitForItem());
    }

    @Override
    public String toString() {
        return textResource.e67WaitForItem();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        backwardsCompatibilityCheck();
        writer.writeProgramLabel(this);

        if (stepsEnabled[0]) {
            // These first halt tests read back the robot's own Euromap outputs; the number passed
            // is the index plus one, so step 0 passes 1.
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.MOULD_AREA_FREE, false), this.toString(), 1,
                    textResource.MouldAreaNotFree());
        }

        if (stepsEnabled[1]) {
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ENABLE_MOULD_CLOSURE, false), this.toString(), 2,
                    textResource.MouldClosureNotEnabled());
        }

        if (stepsEnabled[2]) {
            // This test compares ROBOT_OPERATION_MODE with true, while the other halt tests here
            // compare with false.
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ROBOT_OPERATION_MODE, true), this.toString(), 3,
                    textResource.RobotDisabled());
        }

        if (stepsEnabled[3]) {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT, false), this.toString(), 4,
                    textResource.AutomaticModeDisabled());
        }

        if (stepsEnabled[4]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOULD_CLOSURE, true));
        }

        if (stepsEnabled[5]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING, true));
        }

        if (stepsEnabled[6]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_BACK, false));
        }

        if (stepsEnabled[7]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_FORWARD, false));
        }

        if (stepsEnabled[8]) {
            // Loops on sync while the MOULD_OPEN_POSITION condition built with false holds; the
            // steps after it are reached only once the loop exits.
            writer.whileCondition(generateGetEuromapInput(ImmiInputSignal.MOULD_OPEN_POSITION, false));
            writer.sync();
            writer.end();
        }

        if (stepsEnabled[9]) {
            // Repeats step 3's check after the wait, reusing its message but passing 10.
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT, false), this.toString(), 10,
                    textResource.AutomaticModeDisabled());
        }

        if (stepsEnabled[10]) {
            // Clears MOULD_AREA_FREE, then the two enables raised in steps 4 and 5.
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.MOULD_AREA_FREE, false));
        }

        if (stepsEnabled[11]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOULD_CLOSURE, false));
        }

        if (stepsEnabled[12]) {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING, false));
        }

        if (stepsEnabled[13]) {
            writer.sleep(0.04);
        }

        return writer;
    }
}
