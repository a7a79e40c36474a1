// Stand-in for PolyScope (the host program): an output pin whose use and program-stop behaviour can be chosen.
package com.ur.polyscope.pin;

import com.ur.polyscope.pin.actions.OutputPinAction;

public interface ModifiablePin {

    int getModificationChoice();

    void setModificationChoice(int choice);

    boolean getPreserveStateAtProgramStop();

    void setPreserveStateAtProgramStop(boolean selected);

    boolean getValueForProgramStop();

    void setValueForProgramStop(boolean value);

    String generateRunstateDependentChoice();

    boolean isProgramStateModeSupported();

    boolean getProgramStateMode();

    void setProgramStateMode(boolean value);

    void setOutputAction(OutputPinAction action);

    OutputPinAction getOutputAction();
}
