/*
 * Tells the program editor which card panel edits each IMMI node type. The constructor fills a map
 * from node class to card class, getViewClass looks the node up by its exact runtime class, and
 * getSupportedPanels asks the injected builder for one panel per card class.
 */
package com.ur.polyscope.immi.node;

import com.ur.injection.Builder;
import com.ur.polyscope.immi.card.CorePullersInCard;
import com.ur.polyscope.immi.card.CorePullersOutCard;
import com.ur.polyscope.immi.card.EjectorBackCard;
import com.ur.polyscope.immi.card.EjectorForwardCard;
import com.ur.polyscope.immi.card.FreeToMoldCard;
import com.ur.polyscope.immi.card.ImmiTemplateCard;
import com.ur.polyscope.immi.card.StartupCheckCard;
import com.ur.polyscope.immi.card.WaitForItemCard;
import com.ur.polyscope.program.commandview.ResolveView;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ImmiResolveView implements ResolveView {
    /**
     * Keyed by exact node class; registering a class again replaces its earlier card.
     */
    private Map<Class<? extends AbstractProgramNode>, Class<? extends CardPanel>> lookup;
    private final Builder builder;
    
    @Inject
    ImmiResolveView(Builder builder) {
        this.lookup = new HashMap<>();
        this.builder = builder;
        addLookup(CorePullersInNode.class, CorePullersInCard.class);
        addLookup(CorePullersOutNode.class, CorePullersOutCard.class);
        addLookup(EjectorBackNode.class, EjectorBackCard.class);
        addLookup(EjectorForwardNode.class, EjectorForwardCard.class);
        addLookup(FreeToMouldNode.class, FreeToMoldCard.class);
        addLookup(StartupCheckNode.class, StartupCheckCard.class);
        addLookup(WaitForItemNode.class, WaitForItemCard.class);
        addLookup(ImmiTemplateNode.class, ImmiTemplateCard.class);
    }

    @Override
    public boolean hasView(AbstractProgramNode t) {
        // Accepts any ImmiNode, or an ImmiTemplateNode even if it is not one.
        return t instanceof ImmiNode || t instanceof ImmiTemplateNode;
    }

    private void addLookup(Class<? extends AbstractProgramNode> nodeClass, Class<? extends CardPanel> formClass) {
        lookup.put(nodeClass, formClass);
    }
    
    @Override
    public Class<? extends CardPanel> getViewClass(AbstractProgramNode t) {
        // Lookup uses the exact class, so a node subclass that was never registered gets null here
        // even though hasView accepts it.
        return lookup.get(t.getClass());
    }

    /**
     * Builds a new map on each call, one entry per given class; a class listed twice keeps only
     * the last panel.
     */
    private Map<Class<? extends CardPanel>, CardPanel> createSupportedPanelsMap(Class<? extends CardPanel>... panelClasses) {
        Map<Class<? extends CardPanel>, CardPanel> panels = new HashMap<>();
        for (final Class<? extends CardPanel> panel : panelClasses) {
            panels.put(panel, builder.get(panel));
        }
        return panels;
    }
    
    @Override
    public Map<Class<? extends CardPanel>, CardPanel> getSupportedPanels() {
        // Lists the same eight cards registered in the constructor.
        return createSupportedPanelsMap(CorePullersInCard.class, CorePullersOutCard.class, EjectorBackCard.class, EjectorForwardCard.class, FreeToMoldCard.class, StartupCheckCard.class, WaitForItemCard.class, ImmiTemplateCard.class);
    }
}
