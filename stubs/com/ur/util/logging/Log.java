// Stand-in for PolyScope (the host program): its log, here standard error.
package com.ur.util.logging;

public class Log {

    public static void error(String message) {
        System.err.println("ERROR " + message);
    }

    public static void error(String message, Throwable throwable) {
        System.err.println("ERROR " + message + " " + throwable);
    }
}
