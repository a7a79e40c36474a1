// Stand-in for PolyScope (the host program): a node of the program tree.
package com.ur.polyscope.program.nodes;

import com.ur.polyscope.scriptwriter.ScriptWriter;

public abstract class AbstractProgramNode implements Cloneable {

    private final ProgramNodeType programNodeType;
    private String nodeTypeName;

    public AbstractProgramNode() {
        this(null);
    }

    public AbstractProgramNode(ProgramNodeType programNodeType) {
        this.programNodeType = programNodeType;
    }

    public void setNodeTypeName(String nodeTypeName) {
        this.nodeTypeName = nodeTypeName;
    }

    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        writer.writeProgramLabel(this);
        return writer;
    }

    public boolean isUndefined() {
        return false;
    }

    @Override
    public AbstractProgramNode clone() {
        try {
            return (AbstractProgramNode) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
