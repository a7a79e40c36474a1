// Stand-in for PolyScope (the host program): what the host hands a view to build itself.
package com.ur.swing;

import com.ur.injection.Builder;
import com.ur.swing.help.HelpIdAssigner;

import javax.inject.Inject;

public class ViewContext {

    private final Builder builder;
    private final HelpIdAssigner helpIdAssigner;

    @Inject
    public ViewContext(Builder builder, HelpIdAssigner helpIdAssigner) {
        this.builder = builder;
        this.helpIdAssigner = helpIdAssigner;
    }

    public FormBuilder createFormBuilder() {
        return new FormBuilder();
    }

    public <T> T getTextResource(Class<T> type) {
        return builder.get(type);
    }

    public HelpIdAssigner getHelpIdAssigner() {
        return helpIdAssigner;
    }
}
