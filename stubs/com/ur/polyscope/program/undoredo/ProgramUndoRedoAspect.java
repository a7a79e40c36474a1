// Stand-in for PolyScope (the host program): the undo/redo aspect around program node changes; here it only proceeds.
package com.ur.polyscope.program.undoredo;

import org.aspectj.lang.ProceedingJoinPoint;

public class ProgramUndoRedoAspect {

    private static final ProgramUndoRedoAspect instance = new ProgramUndoRedoAspect();

    public static ProgramUndoRedoAspect aspectOf() {
        return instance;
    }

    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }
}
