// Stand-in for PolyScope (the host program): the kind of a program node.
package com.ur.polyscope.program.nodes;

public interface ProgramNodeType {
}
