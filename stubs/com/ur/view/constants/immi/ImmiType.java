// Stand-in for PolyScope (the host program): the kinds of IMMI the installation can name.
package com.ur.view.constants.immi;

public enum ImmiType {
    NOT_PRESENT, E67, E12, SPI_AN_146, SPI_AN_116
}
