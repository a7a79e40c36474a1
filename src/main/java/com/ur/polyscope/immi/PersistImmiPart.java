/*
 * Saves and loads the Immi component's output settings for an installation through the
 * PersistIOPart hooks. Marshal writes only the modification choice and the per-pin output actions.
 * Unmarshal also accepts two legacy boolean-array nodes. It holds each legacy array in a field
 * until both have been read, then converts them into per-pin output actions.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.pin.service.IOService;

public class PersistImmiPart implements PersistIOPart
{
  final static String OUTPUT_MODIFICATION_CHOICE = "euromapOutputModificationChoice";
  final static String PRESERVE_STATE_AT_PROGRAM_STOP = "euromapPreserveStateAtProgramStop";
  final static String IF_NOT_PRESERVE_STATE_THEN_SET_TO_LOW_AT_PROGRAM_STOP = "euromapIfNotPreserveStateThenSetToLowAtProgramStop";
  final static String IMMI_OUTPUT_ACTIONS = "euromapOutputActions";
  private boolean[] immiPreserveStateAtProgramStop;
  private boolean[] immiIfNotPreserveStateThenSetToLowAtProgramStop;

  @Override
  public void marshal(IOService toMarshal, Installation installation, PersistWriter writer)
  {
    Immi immi = getImmi(installation);
    writer.createNodeWithValueAttribute(OUTPUT_MODIFICATION_CHOICE, immi.getImmiOutputModificationChoice());
    writer.createNodeWithValueAttribute(IMMI_OUTPUT_ACTIONS, immi.getOutputPinActionsAsString());
  }

  private Immi getImmi(Installation installation)
  {
    return installation.getComponent(Immi.class);
  }

  private void handleLegacyFormat(Installation installation)
  {
    // Whichever legacy node arrives first is only stored here, and conversion waits until its
    // partner has also been read.
    if (immiPreserveStateAtProgramStop == null || immiIfNotPreserveStateThenSetToLowAtProgramStop == null)
    {
      return;
    }
    // Pins are paired by index across both arrays, and the loop runs for the length of the
    // preserve array.
    for (int i = 0; i < immiPreserveStateAtProgramStop.length; i++)
    {
      OutputPinAction outputPinAction;
      if (immiPreserveStateAtProgramStop[i])
      {
        outputPinAction = OutputPinAction.NONE;
      }
      else
      {
        // For example, preserve false with set-to-low true gives LOW_WHEN_PROGRAM_STOPPED, while
        // preserve true gives NONE whatever the second flag says.
        outputPinAction = immiIfNotPreserveStateThenSetToLowAtProgramStop[i] ? OutputPinAction.LOW_WHEN_PROGRAM_STOPPED : OutputPinAction.HIGH_WHEN_PROGRAM_STOPPED;
      }
      getImmi(installation).setImmiOutputPinAction(i, outputPinAction);
    }

    // clear the temp values
    immiPreserveStateAtProgramStop = null;
    // Both buffers return to null, so a later legacy pair is collected and converted afresh.
    immiIfNotPreserveStateThenSetToLowAtProgramStop = null;
  }

  @Override
  public void unmarshal(Installation installation, PersistReader reader)
  {
    if (reader.isNode(OUTPUT_MODIFICATION_CHOICE))
    {
      getImmi(installation).setImmiOutputModificationChoice(reader.getIntegerArrayValueAttribute());
    }
    else if (reader.isNode(PRESERVE_STATE_AT_PROGRAM_STOP))
    {
      // A repeated legacy node is ignored while its buffer still holds an unconverted array.
      if (immiPreserveStateAtProgramStop == null)
      {
        immiPreserveStateAtProgramStop = reader.getBooleanArrayValueAttribute();
        handleLegacyFormat(installation);
      }
    }
    else if (reader.isNode(IF_NOT_PRESERVE_STATE_THEN_SET_TO_LOW_AT_PROGRAM_STOP))
    {
      if (immiIfNotPreserveStateThenSetToLowAtProgramStop == null)
      {
        immiIfNotPreserveStateThenSetToLowAtProgramStop = reader.getBooleanArrayValueAttribute();
        handleLegacyFormat(installation);
      }
    }
    else if (reader.isNode(IMMI_OUTPUT_ACTIONS))
    {
      getImmi(installation).setOutputPinActionsFromString(reader.getStringValueArray());
    }
  }

  @Override
  public boolean canUnmarshal(PersistReader reader)
  {
    // These are the same four node names that unmarshal dispatches on, including the two legacy
    // ones that marshal never writes.
    return reader.isNode(OUTPUT_MODIFICATION_CHOICE) ||
      reader.isNode(PRESERVE_STATE_AT_PROGRAM_STOP) ||
      reader.isNode(IF_NOT_PRESERVE_STATE_THEN_SET_TO_LOW_AT_PROGRAM_STOP) ||
      reader.isNode(IMMI_OUTPUT_ACTIONS);
  }
}
