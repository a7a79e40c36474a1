/*
 * Generates the robot-script fragment for a free-to-mould node. generateScriptCode runs
 * stepsEnabled indices 0 to 6 in order: three guarded checks on robot mode, robot operation enable
 * and ejector back position, then setting MOULD_AREA_FREE, ENABLE_MOULD_CLOSURE and
 * ENABLE_FULL_MOULD_OPENING, and a short sleep. No wait loop follows, so the fragment ends right
 * after the sleep.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import javax.inject.Inject;

public class FreeToMouldNode extends ImmiNode
{
    @Inject
    public FreeToMouldNode(TextResource textResource)
    {
        super(7, textResource);
        this.setNodeTypeName(textResource.e67FreeToMould());
    }

    @Override
    protected void initializeSteps()
    {
        super.initializeSteps();
        // Step 1, the ENABLE_OPERATION_WITH_ROBOT check, is off by default; the assignment follows
        // the base defaults so it holds.
        stepsEnabled[1] = false;
    }

    @Override
    public String toString()
    {
        return textResource.e67FreeToMould();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer)
    {
        backwardsCompatibilityCheck();
        writer.writeProgramLabel(this);

        if(stepsEnabled[0])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ROBOT_OPERATION_MODE, true),
                    toString(), 1, textResource.RobotDisabled());
        }
        if(stepsEnabled[1])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT, false),
                    toString(), 2, textResource.AutomaticModeDisabled());
        }
        if(stepsEnabled[2])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.EJECTOR_BACK_POSITION, false),
                    toString(), 3, textResource.EjectorIsNotAtBack());
        }
        if(stepsEnabled[3])
        {
            // The three outputs are set in this fixed order, each only when its own step is
            // enabled, so any subset of them can be emitted.
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.MOULD_AREA_FREE, true));
        }
        if(stepsEnabled[4])
        {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_MOULD_CLOSURE, true));
        }
        if(stepsEnabled[5])
        {
            writer.appendLine(generateSetEuromapOutput(ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING, true));
        }
        if(stepsEnabled[6])
        {
            writer.sleep(0.04);
        }

        return writer;
    }
}
