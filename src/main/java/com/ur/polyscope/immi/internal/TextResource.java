/*
 * Declares the texts used by the IMMI bundle: each no-argument method is tied by its @Key
 * annotation to one key, and ServiceBinderImpl binds the interface to TextResourceImpl, so callers
 * get that implementation by injection. The keyed methods come in blocks: Euromap 67 and SPI
 * AN-146 signal names, short labels, E67_ and COMMAND_EUROMAP67_ names, set, test and wait
 * phrases, template waypoint names and condition messages. The last three methods, get, contains
 * and getKeys, work with raw key strings for lookups chosen at run time. The annotation value, not
 * the method name, is the key, and the two often differ in case, punctuation and spelling.
 */
package com.ur.polyscope.immi.internal;

import com.ur.lang.resources.Key;

public interface TextResource {
    
    /**
     * Sixteen Euromap 67 output keys run from here to euromap67OutputManufacturerDependentC8,
     * followed by twenty-one input keys; the SPI AN-146 block below has the same counts, sixteen
     * outputs then twenty-one inputs, so the two standards can be compared block for block.
     */
    @Key("EUROMAP67_OUTPUT_MOULD_AREA_FREE")
    String euromap67OutputMouldAreaFree();
    
    @Key("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_A8")
    String euromap67OutputFutureUseReservedA8();
    
    /**
     * Each signal method keeps the suffix of its key, such as A5 here, and that suffix is what
     * ties this entry by name to its SPI AN-146 counterpart and to the short Euromap67_DO_ entries
     * further down.
     */
    @Key("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_A5")
    String euromap67OutputManufacturerDependentA5();
    
    @Key("EUROMAP67_OUTPUT_ENABLE_MOULD_CLOSURE")
    String euromap67OutputEnableMouldClosure();
    
    @Key("EUROMAP67_OUTPUT_ENABLE_FULL_MOULD_OPENING")
    String euromap67OutputEnableFullMouldOpening();
    
    @Key("EUROMAP67_OUTPUT_ROBOT_OPERATION_MODE")
    String euromap67OutputRobotOperationMode();
    
    @Key("EUROMAP67_OUTPUT_ENABLE_EJECTOR_BACK")
    String euromap67OutputEnableEjectorBack();
    
    @Key("EUROMAP67_OUTPUT_ENABLE_EJECTOR_FORWARD")
    String euromap67OutputEnableEjectorForward();
    
    /**
     * The four core puller methods differ only in their digits, 1ToPos1 through 2ToPos2, so a call
     * with a wrong digit still compiles and simply returns the text for another puller or
     * position.
     */
    @Key("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1")
    String euromap67OutputEnableMoveCorePullers1ToPos1();

    @Key("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2")
    String euromap67OutputEnableMoveCorePullers1ToPos2();

    @Key("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1")
    String euromap67OutputEnableMoveCorePullers2ToPos1();

    @Key("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2")
    String euromap67OutputEnableMoveCorePullers2ToPos2();

    @Key("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C5")
    String euromap67OutputManufacturerDependentC5();

    @Key("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C6")
    String euromap67OutputFutureUseReservedC6();

    @Key("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C7")
    String euromap67OutputFutureUseReservedC7();

    @Key("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C8")
    String euromap67OutputManufacturerDependentC8();

    /**
     * Inputs begin here; the block ends with euromap67InputMouldingMachine24vPresent, whose key
     * has 24V in upper case while the method writes 24v.
     */
    @Key("EUROMAP67_INPUT_REJECT")
    String euromap67InputReject();

    @Key("EUROMAP67_INPUT_MOULD_CLOSED")
    String euromap67InputMouldClosed();

    @Key("EUROMAP67_INPUT_MOULD_OPEN_POSITION")
    String euromap67InputMouldOpenPosition();

    @Key("EUROMAP67_INPUT_INTERMEDIATE_MOULD_OPENING_POSISTION")
    String euromap67InputIntermediateMouldOpeningPosistion();

    @Key("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC5")
    String euromap67InputFutureUseReservedZc5();

    @Key("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC6")
    String euromap67InputFutureUseReservedZc6();

    @Key("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC7")
    String euromap67InputFutureUseReservedZc7();

    @Key("EUROMAP67_INPUT_MANUFACTURER_DEPENDENT_ZC8")
    String euromap67InputManufacturerDependentZc8();

    @Key("EUROMAP67_INPUT_ENABLE_OPERATION_WITH_ROBOT")
    String euromap67InputEnableOperationWithRobot();

    @Key("EUROMAP67_INPUT_EJECTOR_BACK_POSITION")
    String euromap67InputEjectorBackPosition();

    @Key("EUROMAP67_INPUT_EJECTOR_FORWARD_POSITION")
    String euromap67InputEjectorForwardPosition();

    /**
     * The input core puller methods repeat the output pattern as 1InPos1 through 2InPos2 and carry
     * the same risk of a swapped digit.
     */
    @Key("EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_1")
    String euromap67InputCorePullers1InPos1();

    @Key("EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_2")
    String euromap67InputCorePullers1InPos2();

    @Key("EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_1")
    String euromap67InputCorePullers2InPos1();

    @Key("EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_2")
    String euromap67InputCorePullers2InPos2();

    @Key("EUROMAP67_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED")
    String euromap67InputMouldingAreaFreeSignalActivated();

    @Key("EUROMAP67_INPUT_ROBOT_EMERGENCY_STOPPED")
    String euromap67InputRobotEmergencyStopped();

    @Key("EUROMAP67_INPUT_EMERGENCY_STOP_MACHINE")
    String euromap67InputEmergencyStopMachine();

    @Key("EUROMAP67_INPUT_SAFETY_DEVICES_OF_MACHINE")
    String euromap67InputSafetyDevicesOfMachine();

    @Key("EUROMAP67_INPUT_SUPPLY_FROM_ROBOT")
    String euromap67InputSupplyFromRobot();

    @Key("EUROMAP67_INPUT_MOULDING_MACHINE_24V_PRESENT")
    String euromap67InputMouldingMachine24vPresent();

    /**
     * These four keys use a mixed-case Euromap67_ prefix plus DI or DO and one signal suffix,
     * unlike the upper-case EUROMAP67_INPUT_ and EUROMAP67_OUTPUT_ keys above, and they cover only
     * ZC8, A5, C5 and C8.
     */
    @Key("Euromap67_DI_ZC8")
    String euromap67DiZc8();

    @Key("Euromap67_DO_A5")
    String euromap67DoA5();

    @Key("Euromap67_DO_C5")
    String euromap67DoC5();

    @Key("Euromap67_DO_C8")
    String euromap67DoC8();
    
    /**
     * SPI AN-146 keys contain hyphens, which cannot appear in Java identifiers, so SPI_AN-146_
     * becomes spiAn146 in the method names, and NON-OPERATIONAL in the robot key below becomes
     * NonOperational.
     */
    @Key("SPI_AN-146_OUTPUT_ENABLE_CLAMP_MOTION")
    String spiAn146OutputEnableClampMotion();

    @Key("SPI_AN-146_OUTPUT_FUTURE_USE_RESERVED_A8")
    String spiAn146OutputFutureUseReservedA8();

    @Key("SPI_AN-146_OUTPUT_NOT_ASSIGNED_A5")
    String spiAn146OutputNotAssignedA5();

    @Key("SPI_AN-146_OUTPUT_PERMIT_CLAMP_CLOSE")
    String spiAn146OutputPermitClampClose();

    @Key("SPI_AN-146_OUTPUT_PERMIT_MOLD_FULL_OPEN")
    String spiAn146OutputPermitMoldFullOpen();

    @Key("SPI_AN-146_OUTPUT_ROBOT_NON-OPERATIONAL")
    String spiAn146OutputRobotNonOperational();

    @Key("SPI_AN-146_OUTPUT_PERMIT_EJECTOR_RETRACT")
    String spiAn146OutputPermitEjectorRetract();

    @Key("SPI_AN-146_OUTPUT_PERMIT_EJECTOR_FORWARD")
    String spiAn146OutputPermitEjectorForward();

    @Key("SPI_AN-146_OUTPUT_PERMIT_CORE_1_SET_IN_POSITION_1")
    String spiAn146OutputPermitCore1SetInPosition1();

    @Key("SPI_AN-146_OUTPUT_PERMIT_CORE_1_PULL_IN_POSITION_2")
    String spiAn146OutputPermitCore1PullInPosition2();

    @Key("SPI_AN-146_OUTPUT_PERMIT_CORE_2_SET_IN_POSITION_1")
    String spiAn146OutputPermitCore2SetInPosition1();

    @Key("SPI_AN-146_OUTPUT_PERMIT_CORE_2_PULL_IN_POSITION_2")
    String spiAn146OutputPermitCore2PullInPosition2();

    @Key("SPI_AN-146_OUTPUT_NOT_ASSIGNED_C5")
    String spiAn146OutputNotAssignedC5();

    @Key("SPI_AN-146_OUTPUT_INSERT_PARTS_INSERTED")
    String spiAn146OutputInsertPartsInserted();

    /**
     * This key has Molded in mixed case among upper-case words, so it has to be copied exactly
     * rather than rebuilt from the method name.
     */
    @Key("SPI_AN-146_OUTPUT_Molded_PARTS_REMOVED")
    String spiAn146OutputMoldedPartsRemoved();

    @Key("SPI_AN-146_OUTPUT_NOT_ASSIGNED_C8")
    String spiAn146OutputNotAssignedC8();

    @Key("SPI_AN-146_INPUT_REJECT_PART")
    String spiAn146InputRejectPart();

    @Key("SPI_AN-146_INPUT_MOULD_FULLY_CLOSED")
    String spiAn146InputMouldFullyClosed();

    /**
     * The key ends with an underscore that the method name leaves out; since the annotation value
     * is the key, that trailing character belongs to it.
     */
    @Key("SPI_AN-146_INPUT_MOULD_FULLY_OPEN_")
    String spiAn146InputMouldFullyOpen();

    @Key("SPI_AN-146_INPUT_INTERMEDIATE_MOLD_OPEN_POSITION")
    String spiAn146InputIntermediateMoldOpenPosition();

    @Key("SPI_AN-146_INPUT_END_OF_ORDER")
    String spiAn146InputEndOfOrder();

    @Key("SPI_AN-146_INPUT_INSERT_PARTS_AVAILABLE")
    String spiAn146InputInsertPartsAvailable();

    @Key("SPI_AN-146_INPUT_FUTURE_USE_RESERVED_ZC7")
    String spiAn146InputFutureUseReservedZc7();

    @Key("SPI_AN-146_INPUT_NO_PART_AVAILABLE")
    String spiAn146InputNoPartAvailable();

    @Key("SPI_AN-146_INPUT_PERMIT_ROBOT_OPERATION")
    String spiAn146InputPermitRobotOperation();

    @Key("SPI_AN-146_INPUT_EJECTOR_FULLY_RETRACTED")
    String spiAn146InputEjectorFullyRetracted();

    @Key("SPI_AN-146_INPUT_EJECTOR_FULLY_FORWARD")
    String spiAn146InputEjectorFullyForward();

    @Key("SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_1")
    String spiAn146InputCore1FullySetInPosition1();

    @Key("SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_2")
    String spiAn146InputCore1FullySetInPosition2();

    @Key("SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_1")
    String spiAn146InputCore2FullySetInPosition1();

    @Key("SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_2")
    String spiAn146InputCore2FullySetInPosition2();

    @Key("SPI_AN-146_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED")
    String spiAn146InputMouldingAreaFreeSignalActivated();

    @Key("SPI_AN-146_INPUT_ROBOT_EMERGENCY_STOPPED")
    String spiAn146InputRobotEmergencyStopped();

    @Key("SPI_AN-146_INPUT_MACHINE_EMERGENCY_STOPPED")
    String spiAn146InputMachineEmergencyStopped();

    @Key("SPI_AN-146_INPUT_MOVABLE_GATES_AND_GUARDS_CLOSED")
    String spiAn146InputMovableGatesAndGuardsClosed();

    @Key("SPI_AN-146_INPUT_24_VDC_ROBOT_REFERENCE_POTENTIAL")
    String spiAn146Input24VdcRobotReferencePotential();

    @Key("SPI_AN-146_INPUT_SUPPLY_FROM_THE_IMM")
    String spiAn146InputSupplyFromTheImm();

    /**
     * noPartAvailable sits among the SPI AN-146 entries but has a plain camel-case key and is a
     * separate entry from spiAn146InputNoPartAvailable earlier in the block.
     */
    @Key("noPartAvailable")
    String noPartAvailable();

    /**
     * SPI AN-146 has DO entries for A5, C5 and C8 and, unlike the Euromap67_ group, no DI entry.
     */
    @Key("SPI_AN-146_DO_A5")
    String spiAn146DoA5();

    @Key("SPI_AN-146_DO_C5")
    String spiAn146DoC5();

    @Key("SPI_AN-146_DO_C8")
    String spiAn146DoC8();

    /**
     * From here the keys are single words or short phrases, and the method names copy them,
     * leading capital included where the key has one, as in Current() and Robot(); the one
     * exception is _24VPower below.
     */
    @Key("Current")
    String Current();
    
    @Key("Robot")
    String Robot();
    
    @Key("Voltage")
    String Voltage();
    
    @Key("Status")
    String Status();
    
    @Key("Machine")
    String Machine();
    
    @Key("Control")
    String Control();
    
    @Key("Safety")
    String Safety();
    
    @Key("MouldClosing")
    String MouldClosing();
    
    @Key("MouldOpening")
    String MouldOpening();
    
    @Key("closeMould")
    String closeMould();
    
    @Key("openMould")
    String openMould();
    
    @Key("EjectorBackward")
    String EjectorBackward();
    
    @Key("EjectorForward")
    String EjectorForward();
    
    @Key("CorePullers1in")
    String CorePullers1in();
    
    @Key("CorePullers1out")
    String CorePullers1out();
    
    @Key("CorePullers2in")
    String CorePullers2in();
    
    @Key("CorePullers2out")
    String CorePullers2out();
    
    @Key("manufacturerDependent")
    String manufacturerDependent();
    
    @Key("Reject")
    String Reject();
    
    @Key("IntermediateMouldPosition")
    String IntermediateMouldPosition();
    
    /**
     * A Java method name cannot begin with a digit, so the key 24VPower is read through _24VPower.
     */
    @Key("24VPower")
    String _24VPower();

    @Key("SafeguardOpen")
    String SafeguardOpen();
    
    @Key("MouldAreaFreeElectrical")
    String MouldAreaFreeElectrical();
    
    @Key("MouldAreaFreeSoftware")
    String MouldAreaFreeSoftware();
    
    @Key("automaticMode")
    String automaticMode();
    
    @Key("emergencyStop")
    String emergencyStop();
    
    @Key("command")
    String command();
    
    @Key("statusOK")
    String statusOK();
    
    @Key("step")
    String step();
    
    @Key("Warning")
    String Warning();
    
    @Key("template")
    String template();
    
    /**
     * The seven E67_ keys match the seven COMMAND_EUROMAP67_ keys further down by topic and order:
     * core pull in and out, ejector back and forward, free to mould, startup check and wait for
     * item.
     */
    @Key("E67_Core_Pull_In")
    String e67CorePullIn();
    
    @Key("E67_Core_Pull_Out")
    String e67CorePullOut();
    
    @Key("E67_Ejector_Back")
    String e67EjectorBack();
    
    @Key("E67_Ejector_Forward")
    String e67EjectorForward();
    
    @Key("E67_Free_to_Mould")
    String e67FreeToMould();
    
    @Key("E67_Startup_Check")
    String e67StartupCheck();
    
    @Key("E67_Wait_for_Item")
    String e67WaitForItem();
    
    /**
     * From here to waitUntilEjectorForwardPositionInputTrue each method name equals its key letter
     * for letter, including the lower-case f in setMouldClosureOutputfalse and the lower-case e in
     * setenableEjectorForwardOutputTrue, so callers have to use those exact spellings.
     */
    @Key("setRobotOperationModeOutputTrue")
    String setRobotOperationModeOutputTrue();
    
    @Key("setRobotOperationModeOutputFalse")
    String setRobotOperationModeOutputFalse();
    
    @Key("setMouldAreaFreeOutputTrue")
    String setMouldAreaFreeOutputTrue();
    
    @Key("setMouldAreaFreeOutputFalse")
    String setMouldAreaFreeOutputFalse();
    
    @Key("setMouldClosureOutputTrue")
    String setMouldClosureOutputTrue();
    
    @Key("setMouldClosureOutputfalse")
    String setMouldClosureOutputfalse();
    
    @Key("setEnableFullMouldOpeningOutputTrue")
    String setEnableFullMouldOpeningOutputTrue();
    
    @Key("setEnableFullMouldOpeningOutputFalse")
    String setEnableFullMouldOpeningOutputFalse();
    
    @Key("setEnableEjectorBackOutputTrue")
    String setEnableEjectorBackOutputTrue();
    
    @Key("setenableEjectorForwardOutputTrue")
    String setenableEjectorForwardOutputTrue();
    
    @Key("setEnableEjectorBackOutputFalse")
    String setEnableEjectorBackOutputFalse();
    
    @Key("setEnableEjectorForwardOutputFalse")
    String setEnableEjectorForwardOutputFalse();
    
    /**
     * The core puller setters come as a False group then a True group, each ordered 1to1, 1to2,
     * 2to1, 2to2; as with the signal keys, a swapped digit still compiles.
     */
    @Key("setEnableMoveCorePullers1to1False")
    String setEnableMoveCorePullers1to1False();
    
    @Key("setEnableMoveCorePullers1to2False")
    String setEnableMoveCorePullers1to2False();
    
    @Key("setEnableMoveCorePullers2to1False")
    String setEnableMoveCorePullers2to1False();
    
    @Key("setEnableMoveCorePullers2to2False")
    String setEnableMoveCorePullers2to2False();
    
    @Key("setEnableMoveCorePullers1to1True")
    String setEnableMoveCorePullers1to1True();
    
    @Key("setEnableMoveCorePullers1to2True")
    String setEnableMoveCorePullers1to2True();
    
    @Key("setEnableMoveCorePullers2to1True")
    String setEnableMoveCorePullers2to1True();
    
    @Key("setEnableMoveCorePullers2to2True")
    String setEnableMoveCorePullers2to2True();
    
    @Key("testOutputEnableMouldClosureTrue")
    String testOutputEnableMouldClosureTrue();
    
    @Key("testOutputEnableMouldClosureFalse")
    String testOutputEnableMouldClosureFalse();
    
    @Key("testRobotOperationModeOutputFalse")
    String testRobotOperationModeOutputFalse();
    
    @Key("testEnableEjectorBackOutputFalse")
    String testEnableEjectorBackOutputFalse();
    
    @Key("testEnableEjectorForwardOutputFalse")
    String testEnableEjectorForwardOutputFalse();
    
    @Key("testMAFOutputTrue")
    String testMAFOutputTrue();
    
    /**
     * These four ejector position methods start with a capital T, unlike the test methods around
     * them, because they copy their keys.
     */
    @Key("TestEjectorForwardPositionInputTrue")
    String TestEjectorForwardPositionInputTrue();
    
    @Key("TestEjectorForwardPositionInputFalse")
    String TestEjectorForwardPositionInputFalse();
    
    @Key("TestEjectorBackPositionInputTrue")
    String TestEjectorBackPositionInputTrue();
    
    @Key("TestEjectorBackPositionInputFalse")
    String TestEjectorBackPositionInputFalse();
    
    @Key("testEnableOperationWithRobotInputTrue")
    String testEnableOperationWithRobotInputTrue();
    
    @Key("testMouldOpenPositionInputTrue")
    String testMouldOpenPositionInputTrue();
    
    @Key("makePopupAndPauseUntilContinue")
    String makePopupAndPauseUntilContinue();
    
    @Key("waitUntilMouldClosedInputTrue")
    String waitUntilMouldClosedInputTrue();
    
    @Key("waitUntilMouldOpenPositionInputTrue")
    String waitUntilMouldOpenPositionInputTrue();
    
    @Key("waitUntilEjectorBackPositionInputTrue")
    String waitUntilEjectorBackPositionInputTrue();
    
    @Key("waitUntilEjectorForwardPositionInputTrue")
    String waitUntilEjectorForwardPositionInputTrue();
    
    /**
     * The COMMAND_EUROMAP67_ keys keep underscores and mixed case that the camel-case methods
     * drop; Free_to_mold here is spelled mold, while E67_Free_to_Mould above uses Mould.
     */
    @Key("COMMAND_EUROMAP67_Core_Pullers_In")
    String commandEuromap67CorePullersIn();
    
    @Key("COMMAND_EUROMAP67_Core_Pullers_Out")
    String commandEuromap67CorePullersOut();
    
    @Key("COMMAND_EUROMAP67_Ejector_Back")
    String commandEuromap67EjectorBack();
    
    @Key("COMMAND_EUROMAP67_Ejector_Forward")
    String commandEuromap67EjectorForward();
    
    @Key("COMMAND_EUROMAP67_Free_to_mold")
    String commandEuromap67FreeToMold();
    
    @Key("COMMAND_EUROMAP67_Startup_Check")
    String commandEuromap67StartupCheck();
    
    @Key("COMMAND_EUROMAP67_Wait_for_Item")
    String commandEuromap67WaitForItem();
    
    @Key("wait40msWhileOutputsChange")
    String wait40msWhileOutputsChange();
    
    /**
     * These keys use lower-case pullers and an underscore before the digit, so they are distinct
     * from the CorePullers1in style labels and from the signal entries.
     */
    @Key("Core_pullers_1")
    String corePullers1();
    
    @Key("Core_pullers_2")
    String corePullers2();
    
    /**
     * Six templateWaypoint keys follow, then the template title and description; the title's key
     * and method are both spelled tempateTitle, so a search for templateTitle does not find it.
     */
    @Key("templateWaypoint")
    String templateWaypoint();

    @Key("templateWaypointWait")
    String templateWaypointWait();

    @Key("templateWaypointStart")
    String templateWaypointStart();

    @Key("templateWaypointTake")
    String templateWaypointTake();

    @Key("templateWaypointDropGood")
    String templateWaypointDropGood();

    @Key("templateWaypointDropBad")
    String templateWaypointDropBad();

    @Key("tempateTitle")
    String tempateTitle();
    
    @Key("templateDescription")
    String templateDescription();
    
    /**
     * Keys from here to MouldAreaNotFree name single conditions, several in matched pairs such as
     * MouldClosureEnabled and MouldClosureNotEnabled, and for each ejector direction an
     * AlreadySent, an AlreadyAt and a Not entry.
     */
    @Key("EUROMAP67Message")
    String EUROMAP67Message();
    
    @Key("RobotDisabled")
    String RobotDisabled();
    
    @Key("AutomaticModeDisabled")
    String AutomaticModeDisabled();
    
    @Key("MouldClosureEnabled")
    String MouldClosureEnabled();

    @Key("MouldClosureNotEnabled")
    String MouldClosureNotEnabled();

    @Key("MouldNotOpen")
    String MouldNotOpen();
    
    @Key("EjectorIsAlreadySentBackwards")
    String EjectorIsAlreadySentBackwards();
    
    @Key("EjectorIsAlreadyAtBack")
    String EjectorIsAlreadyAtBack();
    
    @Key("EjectorIsNotAtFront")
    String EjectorIsNotAtFront();
    
    @Key("EjectorIsAlreadySentForward")
    String EjectorIsAlreadySentForward();
    
    @Key("EjectorIsAlreadyAtFront")
    String EjectorIsAlreadyAtFront();
    
    @Key("EjectorIsNotAtBack")
    String EjectorIsNotAtBack();
    
    @Key("EjectorIsInFront")
    String EjectorIsInFront();

    @Key("MouldAreaNotFree")
    String MouldAreaNotFree();
    
    /**
     * The key Euromapsignal_options has an underscore and a lower-case s, while the method is
     * euromapsignalOptions.
     */
    @Key("Euromapsignal_options")
    String euromapsignalOptions();
    
    @Key("EuromapOutputs")
    String EuromapOutputs();
    
    @Key("IMMI")
    String IMMI();
    
    String get(String key);

    /**
     * Takes a raw string, here named s, and returns a boolean, which lets a caller test a string
     * before handing it to get.
     */
    boolean contains(String s);

    /**
     * Returns the keys as an Iterable, a type that promises no order and no size, so a caller
     * needing either must collect the keys first.
     */
    Iterable<String> getKeys();

}
