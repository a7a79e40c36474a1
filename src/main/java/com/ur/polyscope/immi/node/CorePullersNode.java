/*
 * Holds a core-pullers count for an abstract node and makes every change to it pass through the
 * undo/redo aspect. The setter builds a join point and a closure and hands them to the aspect's
 * around advice, which decides when the static body runs and performs the assignment. The static
 * initializer must prepare the join point's static part before any setter call.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

abstract public class CorePullersNode extends ImmiNode
{
    /**
     * New nodes start with a count of 1.
     */
    private int corePullersNumber = 1;
    private static JoinPoint.StaticPart setCorePullersNumberStaticPart;

    static
    {
        initializeJoinPoints();
    }

    public int getCorePullersNumber()
    {
        return corePullersNumber;
    }

    @ProgramNodeChange
    public void setCorePullersNumber(int newCorePullersNumber)
    {
        // The change is routed through the undo/redo aspect, which runs the actual assignment
        JoinPoint point = Factory.makeJP(setCorePullersNumberStaticPart, this, this,
                Conversions.intObject(newCorePullersNumber));
        ProgramUndoRedoAspect aspect = ProgramUndoRedoAspect.aspectOf();
        // Slot order must match what the closure's run method unpacks.
        Object[] closureState = new Object[3];
        closureState[0] = this;
        closureState[1] = Conversions.intObject(newCorePullersNumber);
        closureState[2] = point;
        aspect.aroundAnnotatedMethod(new CorePullersNode$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void setCorePullersNumber_aroundBody0(CorePullersNode node, int newCorePullersNumber,
            JoinPoint point)
    {
        // Reached only through the closure, so the assignment happens when the aspect's advice
        // proceeds.
        node.corePullersNumber = newCorePullersNumber;
    }

    public CorePullersNode(int numberOfSteps, TextResource textResource)
    {
        super(numberOfSteps,textResource);
    }

    private static void initializeJoinPoints()
    {
        Factory factory = new Factory("CorePullersNode.java", CorePullersNode.class);
        // Describes setCorePullersNumber as the execution of a public method taking an int and
        // returning void, for the join points the setter builds.
        setCorePullersNumberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCorePullersNumber", "com.ur.polyscope.immi.node.CorePullersNode", "int",
                "newCorePullersNumber", "", "void"), 19);
    }
}
