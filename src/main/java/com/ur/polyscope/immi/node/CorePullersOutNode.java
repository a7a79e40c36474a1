/*
 * Generates the robot-script fragment for a core-pullers-out node, which mirrors the pull-in node
 * with the two position signals swapped. generateScriptCode emits the enabled steps of indices 0
 * to 4 in order, and toString gives the label that each check is tagged with.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import javax.inject.Inject;

public class CorePullersOutNode extends CorePullersNode
{
    @Inject
    public CorePullersOutNode(TextResource textResource)
    {
        super(5, textResource);
        this.setNodeTypeName(textResource.e67CorePullOut());
    }

    @Override
    protected void initializeSteps()
    {
        super.initializeSteps();
        // Disables the robot-operation-enable check by default, after the base defaults so they do
        // not undo it.
        stepsEnabled[1] = false;
    }

    @Override
    public String toString()
    {
        return textResource.e67CorePullOut();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer)
    {
        backwardsCompatibilityCheck();
        writer.writeProgramLabel(this);

        // Each check passes its step number, which is the index plus one, together with a message
        // text from textResource.
        if (stepsEnabled[0])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapOutput(ImmiOutputSignal.ROBOT_OPERATION_MODE, true),
                    toString(), 1, textResource.RobotDisabled());
        }

        if (stepsEnabled[1])
        {
            generateHaltTestWithPopup(writer, generateGetEuromapInput(ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT, false),
                    toString(), 2, textResource.AutomaticModeDisabled());
        }

        if (stepsEnabled[2])
        {
            // Clears position 1 before step 3 sets position 2, the reverse of the pull-in order; a
            // core-pullers number of 1 picks set 1, and anything else picks set 2.
            writer.appendLine(generateSetEuromapOutput((getCorePullersNumber() == 1 ? ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1 : ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1),false));
        }

        if (stepsEnabled[3])
        {
            writer.appendLine(generateSetEuromapOutput((getCorePullersNumber() == 1 ? ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2 : ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2), true));
        }

        if (stepsEnabled[4])
        {
            writer.sleep(0.04);
        }

        return writer;
    }
}
