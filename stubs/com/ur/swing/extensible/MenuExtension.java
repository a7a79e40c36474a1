// Stand-in for PolyScope (the host program): an extension point that adds an entry to a menu.
package com.ur.swing.extensible;

import javax.swing.Action;
import javax.swing.Icon;

public interface MenuExtension {

    MenuContribution create();

    class MenuContribution {

        private final Action action;
        private final String menuGroup;
        private final Icon icon;

        public MenuContribution(Action action, String menuGroup, Icon icon) {
            this.action = action;
            this.menuGroup = menuGroup;
            this.icon = icon;
        }

        public Action getAction() {
            return action;
        }
    }
}
