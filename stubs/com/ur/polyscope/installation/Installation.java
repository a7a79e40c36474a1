// Stand-in for PolyScope (the host program): the robot installation, holding one component of each type.
package com.ur.polyscope.installation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class Installation {

    private final Map<Class<?>, InstallationComponent> components = new HashMap<>();

    public void addComponent(InstallationComponent component) {
        components.put(component.getType(), component);
    }

    public <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }
}
