/*
 * Builds and caches the fixed tables of injection-moulding-machine interface signals, one list of
 * digital outputs and one of digital inputs. Each entry pairs a EUROMAP 67 name key and an SPI
 * AN-146 name key with a bit number taken from a signal enum's getId and a signal type constant.
 * getOutputs and getInputs each build their list on the first call, then keep reusing it. Every
 * entry goes through the same private factory chain, so each ImmiSignal receives this service's
 * shared lookup and text resource.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives one instance per injector, so the cached lists are built once and shared
 * by every caller that injects this service.
 */
@Singleton
public class ImmiSignalService {
    /**
     * Not used directly here; it is handed unchanged to every ImmiSignal created by
     * createImmiSignal.
     */
    private final InstallationComponentLookup lookup;
    /**
     * Like lookup, this is only passed through to each ImmiSignal.
     */
    private final TextResource textResource;
    /**
     * Stays null until the first getOutputs call, which fills it with 16 entries; the null check
     * is what marks it as not yet built.
     */
    private List<ImmiSignal> outputs;
    /**
     * Stays null until the first getInputs call, which fills it with 21 entries.
     */
    private List<ImmiSignal> inputs;

    /**
     * The constructor only stores its dependencies and builds no signals, so creating the service
     * does no table work.
     */
    @Inject
    public ImmiSignalService(InstallationComponentLookup lookup, TextResource textResource) {
        this.lookup = lookup;
        this.textResource = textResource;
    }


    /**
     * On the first call this fills outputs in the order of the add calls, and that order is the
     * order callers see. Later calls skip building and return a view of the same backing list, so
     * the same ImmiSignal objects come back each time.
     */
    public List<ImmiSignal> getOutputs() {
        if (outputs == null) {
            outputs = new ArrayList<>();
            // Each row gives the EUROMAP name key, the SPI name key and the enum constant whose
            // getId becomes the bit number. To add an output, add a row here; its position in the
            // returned list follows its place among these rows.
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_MOULD_AREA_FREE", "SPI_AN-146_OUTPUT_ENABLE_CLAMP_MOTION", ImmiOutputSignal.MOULD_AREA_FREE));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_MOULD_CLOSURE", "SPI_AN-146_OUTPUT_PERMIT_CLAMP_CLOSE", ImmiOutputSignal.ENABLE_MOULD_CLOSURE));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_FULL_MOULD_OPENING", "SPI_AN-146_OUTPUT_PERMIT_MOLD_FULL_OPEN", ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ROBOT_OPERATION_MODE", "SPI_AN-146_OUTPUT_ROBOT_NON-OPERATIONAL", ImmiOutputSignal.ROBOT_OPERATION_MODE));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_EJECTOR_BACK", "SPI_AN-146_OUTPUT_PERMIT_EJECTOR_RETRACT", ImmiOutputSignal.ENABLE_EJECTOR_BACK));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_EJECTOR_FORWARD", "SPI_AN-146_OUTPUT_PERMIT_EJECTOR_FORWARD", ImmiOutputSignal.ENABLE_EJECTOR_FORWARD));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1", "SPI_AN-146_OUTPUT_PERMIT_CORE_1_SET_IN_POSITION_1", ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2", "SPI_AN-146_OUTPUT_PERMIT_CORE_1_PULL_IN_POSITION_2", ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1", "SPI_AN-146_OUTPUT_PERMIT_CORE_2_SET_IN_POSITION_1", ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2", "SPI_AN-146_OUTPUT_PERMIT_CORE_2_PULL_IN_POSITION_2", ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2));
            // The pairings here are fixed per row. In the rows below, a EUROMAP reserved position,
            // for example C6, is paired with whatever SPI key is written beside it.
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_A5", "SPI_AN-146_OUTPUT_NOT_ASSIGNED_A5", ImmiOutputSignal.MANUFACTURER_DEPENDENT_A5));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C5", "SPI_AN-146_OUTPUT_NOT_ASSIGNED_C5", ImmiOutputSignal.MANUFACTURER_DEPENDENT_C5));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C8", "SPI_AN-146_OUTPUT_NOT_ASSIGNED_C8", ImmiOutputSignal.MANUFACTURER_DEPENDENT_C8));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_A8", "SPI_AN-146_OUTPUT_FUTURE_USE_RESERVED_A8", ImmiOutputSignal.FUTURE_USE_RESERVED_A8));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C6", "SPI_AN-146_OUTPUT_INSERT_PARTS_INSERTED", ImmiOutputSignal.FUTURE_USE_RESERVED_C6));
            outputs.add(createImmiOutputSignal("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C7", "SPI_AN-146_OUTPUT_Molded_PARTS_REMOVED", ImmiOutputSignal.FUTURE_USE_RESERVED_C7));

        }
        // The view throws UnsupportedOperationException if a caller tries to add or remove
        // entries, so the cached table cannot be changed from outside. A new wrapper is created on
        // every call over the same backing list.
        return Collections.unmodifiableList(outputs);
    }

    /**
     * Mirrors getOutputs for the 21 input signals, with the same rules: built lazily once, kept in
     * add order, and returned as an unmodifiable view.
     */
    public List<ImmiSignal> getInputs() {
        if (inputs == null) {
            inputs = new ArrayList<>();
            // Each input row has the same three parts as an output row, but takes its bit number
            // from an ImmiInputSignal constant.
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED", "SPI_AN-146_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED", ImmiInputSignal.MOULDING_AREA_FREE_SIGNAL_ACTIVATED));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_MOULD_CLOSED", "SPI_AN-146_INPUT_MOULD_FULLY_CLOSED", ImmiInputSignal.MOULD_CLOSED));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_MOULD_OPEN_POSITION", "SPI_AN-146_INPUT_MOULD_FULLY_OPEN_", ImmiInputSignal.MOULD_OPEN_POSITION));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_ENABLE_OPERATION_WITH_ROBOT", "SPI_AN-146_INPUT_PERMIT_ROBOT_OPERATION", ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_EJECTOR_BACK_POSITION", "SPI_AN-146_INPUT_EJECTOR_FULLY_RETRACTED", ImmiInputSignal.EJECTOR_BACK_POSITION));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_EJECTOR_FORWARD_POSITION", "SPI_AN-146_INPUT_EJECTOR_FULLY_FORWARD", ImmiInputSignal.EJECTOR_FORWARD_POSITION));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_1", "SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_1", ImmiInputSignal.CORE_PULLERS_1_IN_POS_1));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_2", "SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_2", ImmiInputSignal.CORE_PULLERS_1_IN_POS_2));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_1", "SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_1", ImmiInputSignal.CORE_PULLERS_2_IN_POS_1));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_2", "SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_2", ImmiInputSignal.CORE_PULLERS_2_IN_POS_2));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_INTERMEDIATE_MOULD_OPENING_POSISTION", "SPI_AN-146_INPUT_INTERMEDIATE_MOLD_OPEN_POSITION", ImmiInputSignal.INTERMEDIATE_MOULD_OPENING_POSITION));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_REJECT", "SPI_AN-146_INPUT_REJECT_PART", ImmiInputSignal.REJECT));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_MANUFACTURER_DEPENDENT_ZC8", "SPI_AN-146_INPUT_NO_PART_AVAILABLE", ImmiInputSignal.MANUFACTURER_DEPENDENT_ZC8));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC5", "SPI_AN-146_INPUT_END_OF_ORDER", ImmiInputSignal.FUTURE_USE_RESERVED_ZC5));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC6", "SPI_AN-146_INPUT_INSERT_PARTS_AVAILABLE", ImmiInputSignal.FUTURE_USE_RESERVED_ZC6));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC7", "SPI_AN-146_INPUT_FUTURE_USE_RESERVED_ZC7", ImmiInputSignal.FUTURE_USE_RESERVED_ZC7));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_ROBOT_EMERGENCY_STOPPED", "SPI_AN-146_INPUT_ROBOT_EMERGENCY_STOPPED", ImmiInputSignal.ROBOT_EMERGENCY_STOPPED));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_SUPPLY_FROM_ROBOT", "SPI_AN-146_INPUT_24_VDC_ROBOT_REFERENCE_POTENTIAL", ImmiInputSignal.SUPPLY_FROM_ROBOT));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_MOULDING_MACHINE_24V_PRESENT", "SPI_AN-146_INPUT_SUPPLY_FROM_THE_IMM", ImmiInputSignal.MOULDING_MACHINE_24V_PRESENT));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_EMERGENCY_STOP_MACHINE", "SPI_AN-146_INPUT_MACHINE_EMERGENCY_STOPPED", ImmiInputSignal.EMERGENCY_STOP_MACHINE));
            inputs.add(createImmiInputSignal("EUROMAP67_INPUT_SAFETY_DEVICES_OF_MACHINE", "SPI_AN-146_INPUT_MOVABLE_GATES_AND_GUARDS_CLOSED", ImmiInputSignal.SAFETY_DEVICES_OF_MACHINE));
        }
        // Same read-only view as getOutputs, so callers cannot change the cached input table.
        return Collections.unmodifiableList(inputs);
    }

    /**
     * Sets the digital-output type constant, so every entry in the outputs list is typed as an
     * output without each row stating it.
     */
    private ImmiSignal createImmiOutputSignal(String euromapName, String spiName, ImmiOutputSignal outputSignal) {
        return createImmiSignal(euromapName, spiName, outputSignal.getId(), ImmiSignal.SIGNAL_TYPE_DIGITAL_OUTPUT);
    }

    /**
     * Sets the digital-input type constant for every entry in the inputs list, matching how
     * createImmiOutputSignal handles outputs.
     */
    private ImmiSignal createImmiInputSignal(String euromapName, String spiName, ImmiInputSignal inputSignal) {
        return createImmiSignal(euromapName, spiName, inputSignal.getId(), ImmiSignal.SIGNAL_TYPE_DIGITAL_INPUT);
    }

    /**
     * Both lists pass through this single construction point, so every signal gets the same lookup
     * and textResource instances held by this service.
     */
    private ImmiSignal createImmiSignal(String euromapName, String spiName, int bitNumber, int signalType) {
        return new ImmiSignal(lookup, textResource, euromapName, spiName, bitNumber, signalType);
    }
}
