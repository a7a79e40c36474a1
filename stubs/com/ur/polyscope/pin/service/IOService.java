// Stand-in for PolyScope (the host program): the host's I/O service, here only the kinds it asks pins by.
package com.ur.polyscope.pin.service;

public class IOService {

    public enum IOInterfaceType { ALL, IMMI, CONTROLLER }

    public enum IOSignalType { ALL, DIGITAL, ANALOG }
}
