/*
 * Packages a pending core-pullers assignment as an AspectJ around closure that the undo/redo
 * aspect can run.
 */
package com.ur.polyscope.immi.node;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CorePullersNode$AjcClosure1 extends AroundClosure
{
    public CorePullersNode$AjcClosure1(Object[] arg)
    {
        super(arg);
    }

    @Override
    public Object run(Object[] args)
    {
        Object state[] = this.state;
        // Unpacks node, boxed value and join point in the order setCorePullersNumber stores them.
        CorePullersNode.setCorePullersNumber_aroundBody0((CorePullersNode) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
