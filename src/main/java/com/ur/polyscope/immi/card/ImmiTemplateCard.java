/*
 * Builds a static card that stacks a large heading above a description, with both texts taken from
 * the TextResource that the injected ViewContext supplies. The constructor creates all components
 * straight away, so the labels exist once injection has finished.
 */
package com.ur.polyscope.immi.card;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.swing.CardPanel;
import com.ur.swing.ViewContext;
import com.ur.util.swing.HTML;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;

public class ImmiTemplateCard extends CardPanel {

    /**
     * Component name set on the heading label, so other code can find that label through getName.
     */
    public static final String IMMI_TEMPLATE_HEADER = "immiHeader";

    private final ViewContext viewContext;

    @Inject
    ImmiTemplateCard(ViewContext viewContext) {
        this.viewContext = viewContext;
        initComponents();
    }
    
    private void initComponents() {
        TextResource textResource = viewContext.getTextResource(TextResource.class);
        
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        
        // The title is wrapped in an h1 inside an HTML string so the label draws it as a heading,
        // and the description is wrapped in HTML as well.
        JLabel header = new JLabel(HTML.html(HTML.h1(textResource.tempateTitle())));
        header.setName(IMMI_TEMPLATE_HEADER);
        JLabel description = new JLabel(HTML.html(textResource.templateDescription()));
        
        add(header);
        add(description);
    }
}
