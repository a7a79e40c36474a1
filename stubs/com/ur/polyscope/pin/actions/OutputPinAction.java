// Stand-in for PolyScope (the host program): what an output does when a program stops.
package com.ur.polyscope.pin.actions;

public enum OutputPinAction {
    NONE,
    LOW_WHEN_PROGRAM_STOPPED,
    HIGH_WHEN_PROGRAM_STOPPED;

    public boolean isProgramStatePreservedAtProgramStop() {
        return this == NONE;
    }

    public boolean hasProgramStopValue() {
        return this == LOW_WHEN_PROGRAM_STOPPED;
    }
}
