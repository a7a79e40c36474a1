/*
 * Generates the robot-script fragment that sends the ejector forward, the counterpart of the
 * eject-back node. Indices 0 to 10 of stepsEnabled run in order: seven guarded checks, then
 * clearing ENABLE_EJECTOR_BACK, setting ENABLE_EJECTOR_FORWARD, a short sleep and a loop waiting
 * on the forward-position input. The 11 given to the base constructor equals the number of step
 * indices read here.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import javax.inject.Inject;

public class EjectorForwardNode extends ImmiNode
{
    @Inject
    public EjectorForwardNode(TextResource textResource)
    {
        super(11, textResource);
        this.setNodeTypeName(textResource.e67EjectorForward());
    }

    @Override
    protected void initializeSteps()
    {
        super.initializeSteps();
        // Disables the robot-operation-enable check by default, after the base defaults are
        // applied.
        stepsEnabled[2] = false;
    }

    @Override
    public String toString()
    {
        return textResource.e67EjectorForward();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer)
    {
        backwardsCompatibilityCheck();
        writer.writeProgramLabel(this);

        if(stepsEnabled[0])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ENABLE_MOULD_CLOSURE, true),
                    toString(), 1, textResource.MouldClosureEnabled());
        }
        if(stepsEnabled[1])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ROBOT_OPERATION_MODE, true),
                    toString(), 2, textResource.RobotDisabled());
        }
        if(stepsEnabled[2])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT, false),
                    toString(), 3, textResource.AutomaticModeDisabled());
        }
        if(stepsEnabled[3])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.MOULD_OPEN_POSITION, false), toString(),
                                      4, textResource.MouldNotOpen());
        }
        // Steps 4 to 6 test the ejector's forward request, forward position and back position,
        // each tagged with step number 5, 6 or 7.
        if(stepsEnabled[4])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_FORWARD, true),
                    toString(), 5, textResource.EjectorIsAlreadySentForward());
        }
        if(stepsEnabled[5])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.EJECTOR_FORWARD_POSITION, true),
                    toString(), 6, textResource.EjectorIsAlreadyAtFront());
        }
        if(stepsEnabled[6])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.EJECTOR_BACK_POSITION, false),
                    toString(), 7, textResource.EjectorIsNotAtBack());
        }
        if(stepsEnabled[7])
        {
            // Clears the back request ahead of setting the forward request; unlike the eject-back
            // node, no extra "\n" is appended.
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_BACK, false));
        }
        if(stepsEnabled[8])
        {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_EJECTOR_FORWARD, true));
        }
        if(stepsEnabled[9])
        {
            writer.sleep(0.04);
        }
        if(stepsEnabled[10])
        {
            // This loop repeats sync() while the EJECTOR_FORWARD_POSITION condition holds, holding
            // the script until the condition changes; end() closes it.
            writer.whileCondition(generateGetEuromapInput(ImmiInputSignal.EJECTOR_FORWARD_POSITION, false));
            writer.sync();
            writer.end();
        }

        return writer;
    }
}
