// Stand-in for PolyScope (the host program): the base of the host's pins.
package com.ur.polyscope.pin;

import com.ur.polyscope.viewfacade.pin.Pin;

public abstract class AbstractPin<T> implements Pin<T> {
}
