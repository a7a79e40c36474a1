// Stand-in for PolyScope (the host program): an extension point that names the card for a program node.
package com.ur.polyscope.program.commandview;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;

import java.util.Map;

public interface ResolveView {

    boolean hasView(AbstractProgramNode node);

    Class<? extends CardPanel> getViewClass(AbstractProgramNode node);

    Map<Class<? extends CardPanel>, CardPanel> getSupportedPanels();
}
