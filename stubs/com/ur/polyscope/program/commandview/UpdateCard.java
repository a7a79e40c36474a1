// Stand-in for PolyScope (the host program): a program card that can be refreshed from its node.
package com.ur.polyscope.program.commandview;

public interface UpdateCard {

    void updateCard(Object object);
}
