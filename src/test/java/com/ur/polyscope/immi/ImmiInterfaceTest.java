/*
 * Checks the IOInterface the bundle binds and the ImmiSignalService behind it. It covers how many
 * IMMI pins are listed and the names and script each pin yields. It also checks how the interface
 * and signal-type filters, and an absent IMMI, empty the lists. Finally it checks that a signal
 * fetched once renames itself when the installation's IMMI type changes.
 */
package com.ur.polyscope.immi;

import com.ur.injection.Builder;
import com.ur.polyscope.pin.service.IOInterface;
import com.ur.polyscope.pin.service.IOService.IOInterfaceType;
import com.ur.polyscope.pin.service.IOService.IOSignalType;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.view.constants.immi.ImmiType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ImmiInterfaceTest {

    @Test
    void immiSignalsArePins() throws Exception {
        IOInterface io = Host.builder(ImmiType.E67).getExtensions(IOInterface.class).iterator().next();
        // For E67, ALL/ALL gives 21 inputs and IMMI/DIGITAL gives 16 outputs. The asserts index
        // into these lists, so they depend on the order the pins come in.
        List<Pin<?>> inputs = new ArrayList<>(io.getInputs(IOInterfaceType.ALL, IOSignalType.ALL));
        List<Pin<?>> outputs = new ArrayList<>(io.getOutputs(IOInterfaceType.IMMI, IOSignalType.DIGITAL));

        assertEquals(21, inputs.size());
        assertEquals(16, outputs.size());
        // The short name joins the type's label and the signal id in brackets, and the getter
        // script reads that id.
        assertEquals("E67[2]", inputs.get(2).getShortName());
        assertEquals("Mould open position", inputs.get(2).getDisplayName());
        assertEquals("get_euromap_input(2)", inputs.get(2).generateGetterScriptCode());
        assertEquals("set_euromap_output(1, True)", outputs.get(1).generateSetterScriptCode("True"));
    }

    @Test
    void filtersRefuseAbsentImmiOtherInterfacesAndNonDigitalSignals() throws Exception {
        // With NOT_PRESENT even the unfiltered input list is empty.
        Builder builder = Host.builder(ImmiType.NOT_PRESENT);
        IOInterface io = builder.getExtensions(IOInterface.class).iterator().next();
        assertTrue(io.getInputs(IOInterfaceType.ALL, IOSignalType.ALL).isEmpty());

        Host.immi(builder).setImmiType(ImmiType.E12);
        // Outputs come back only when both the IMMI interface and the DIGITAL type are requested.
        // ANALOG alone or no type gives none, while ANALOG plus DIGITAL gives all 16.
        assertTrue(io.getOutputs(IOInterfaceType.CONTROLLER, IOSignalType.ALL).isEmpty());
        assertTrue(io.getOutputs(IOInterfaceType.IMMI, IOSignalType.ANALOG).isEmpty());
        assertTrue(io.getOutputs(IOInterfaceType.IMMI).isEmpty());
        assertEquals(16, io.getOutputs(IOInterfaceType.IMMI, IOSignalType.ANALOG, IOSignalType.DIGITAL).size());
    }

    @Test
    void signalNamesFollowTheImmiTypeAndAnInputHasNoSetter() throws Exception {
        Builder builder = Host.builder(ImmiType.E12);
        ImmiSignalService service = builder.get(ImmiSignalService.class);
        // These signal objects are kept across the type changes below, so their names must be
        // worked out from the current type each time they are asked.
        ImmiSignal input = service.getInputs().get(12);
        ImmiSignal output = service.getOutputs().get(14);

        assertEquals("E12[12]", input.getShortName());
        assertEquals("Manufacturer dependent (ZC8)", input.getDisplayName());
        // An input has no setter, so it yields an empty string rather than throwing.
        assertEquals("", input.generateSetterScriptCode("True"));
        assertEquals("get_euromap_output(14)", output.generateGetterScriptCode());
        Host.immi(builder).setImmiType(ImmiType.SPI_AN_146);
        assertEquals("SPI 146[12]", input.getShortName());
        assertEquals("No part available", input.getDisplayName());
        Host.immi(builder).setImmiType(ImmiType.SPI_AN_116);
        assertEquals("SPI 116[14]", output.getShortName());
        assertEquals("Insert parts inserted", output.getDisplayName());
        assertEquals("SPI_AN-146_OUTPUT_INSERT_PARTS_INSERTED", output.getDefaultName());
        // With no IMMI present, names fall back to a generic "IMMI" form built from the id alone.
        Host.immi(builder).setImmiType(ImmiType.NOT_PRESENT);
        assertEquals("IMMI[14]", output.getShortName());
        assertEquals("IMMI 14", output.getDisplayName());
    }
}
