// Stand-in for PolyScope (the host program): the kind of a program node, made from two flags.
package com.ur.polyscope.program.nodes;

public class ProgramNodeTypeImpl implements ProgramNodeType {

    private final boolean allowsChildren;
    private final boolean isTemplate;

    public ProgramNodeTypeImpl(boolean allowsChildren, boolean isTemplate) {
        this.allowsChildren = allowsChildren;
        this.isTemplate = isTemplate;
    }
}
