// Stand-in for the robot controller (a device): prints each script it is sent instead of running it.
package com.ur.polyscope.controllerinterface;

import javax.inject.Singleton;

@Singleton
public class ControllerInterface {

    public void runScript(String script) {
        System.out.print(script);
    }
}
