// Stand-in for the robot controller (a device): the robot state it reports, here only the IMMI part.
package com.ur.monitor;

public class RobotState {

    private static final RobotState latestRobotState = new RobotState();

    public boolean programRunning;
    public boolean programPaused;
    public byte[] euromapInput = new byte[21];
    public byte[] euromapOutput = new byte[16];
    public float euromap24V_voltage;
    public float euromap24V_current;

    public static RobotState getLatestRobotState() {
        return latestRobotState;
    }
}
