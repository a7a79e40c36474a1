/*
 * A program node whose text is the template string from TextResource prefixed with "IMMI ".
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;

import javax.inject.Inject;

public class ImmiTemplateNode extends AbstractProgramNode {
    private final TextResource textResource;

    @Inject
    public ImmiTemplateNode(TextResource textResource) {
        super(new ProgramNodeTypeImpl(true, true));
        this.textResource = textResource;
    }
    
    @Override
    public String toString() {
        // The text resource is queried on every call rather than cached in the node.
        return "IMMI " + textResource.template();
    }
    
}
