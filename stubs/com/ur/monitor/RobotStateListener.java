// Stand-in for PolyScope (the host program): told of each new robot state.
package com.ur.monitor;

public interface RobotStateListener {

    void updateRobotState(RobotState robotState);
}
