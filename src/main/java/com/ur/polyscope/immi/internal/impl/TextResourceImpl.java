/*
 * Supplies the display texts for the injection-moulding-interface screens and messages. It reads
 * them from the properties bundle "i18n/immi", picked for a locale that is given directly or
 * supplied by a LocaleProvider. Each accessor passes one fixed key to ResourceBundle.getString on
 * the locale bundle. If that lookup throws for any reason, the accessor returns the key wrapped in
 * exclamation marks, so a missing entry shows up as visible text instead of an exception. A second
 * bundle, loaded for Locale.ROOT, is kept only so that getDefaultLocale can hand out an instance
 * backed by the root file. get, contains and getKeys expose the same locale bundle for lookups by
 * any key.
 */
package com.ur.polyscope.immi.internal.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.immi.internal.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

/**
 * resource and defaultResource are assigned only in the constructors and never reassigned
 * afterwards. An instance therefore keeps answering from the bundles chosen when it was built, and
 * showing texts in another locale means building a new instance.
 */
public class TextResourceImpl implements TextResource {

    // Bundle base name relative to the resources directory
    private final String fileName = "i18n/immi";


  

	/**
	 * Bundle read by every accessor and by get, contains and getKeys. getString on a
	 * ResourceBundle also searches its parent bundles, so an entry missing from a more specific
	 * file can still be found in a less specific one.
	 */
	private ResourceBundle resource;
    /**
     * Bundle loaded for Locale.ROOT. No accessor reads it; it is only passed on by
     * getDefaultLocale to the private constructor.
     */
    private ResourceBundle defaultResource;
    /**
     * Injection entry point. It asks the provider for a locale exactly once and delegates, so
     * later changes in what the provider reports do not reach this instance.
     */
    @Inject
    public TextResourceImpl(LocaleProvider localeProvider)
    {
    	this(localeProvider.getLocale());
    }
	/**
	 * Loads both bundles eagerly. If getBundle finds no bundle it throws MissingResourceException,
	 * and that is not caught here, so construction fails instead of the accessors later returning
	 * markers.
	 */
	public TextResourceImpl(Locale locale) {
		// The root bundle is loaded first, so if it cannot be found the locale lookup on the next
		// line never runs. Each call gets its own UTF8Control instance, the ResourceBundle.Control
		// that governs how the files are located and loaded.
		defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
		// The locale passed here decides which file's entries the accessors return. A null locale
		// makes getBundle throw NullPointerException, which also escapes the constructor, and that
		// covers a provider that returns null too.
		resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
	}

	/**
	 * Used only by getDefaultLocale. Both fields point at the one bundle passed in, so every
	 * accessor, get, contains and getKeys answer from it, and this instance's own getDefaultLocale
	 * returns another instance over that same bundle. No file is loaded here.
	 */
	private TextResourceImpl(ResourceBundle defaultBundle) {
		defaultResource = defaultBundle;
		resource = defaultBundle;
	}


	/**
	 * Every accessor below follows this pattern: look up one fixed key in resource, and turn any
	 * exception into the key between exclamation marks. Those exceptions include
	 * MissingResourceException for an absent key and ClassCastException for a value that is not a
	 * String. For example, with no EUROMAP67_OUTPUT_MOULD_AREA_FREE entry, this returns
	 * "!EUROMAP67_OUTPUT_MOULD_AREA_FREE!".
	 */
	@Override
	public String euromap67OutputMouldAreaFree() {
    	try {
            // Keys are compared exactly, case included, so this string must match the properties
            // entry character for character.
            return resource.getString("EUROMAP67_OUTPUT_MOULD_AREA_FREE");
    	} catch (Exception e) {
            // The marker is built from the key text, not from the method name, so it tells a
            // maintainer exactly which entry to add to the bundle.
            return "!EUROMAP67_OUTPUT_MOULD_AREA_FREE!"; //$NON-NLS-1$
  		}
	}
	/**
	 * Reserved signals still have their own key, so the bundle needs an entry for each one. The
	 * suffix A8 is simply part of the key text and is not interpreted here.
	 */
	@Override
	public String euromap67OutputFutureUseReservedA8() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_A8");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_A8!";
  		}
	}

	/**
	 * Throughout the output family, the method name is the key written in camel case without
	 * underscores. For example, EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_A5 becomes
	 * euromap67OutputManufacturerDependentA5, so a new key needs both a method here and an entry
	 * in the file.
	 */
	@Override
	public String euromap67OutputManufacturerDependentA5() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_A5");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_A5!";
  		}
	}

	@Override
	public String euromap67OutputEnableMouldClosure() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_MOULD_CLOSURE");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_MOULD_CLOSURE!";
  		}
	}

	@Override
	public String euromap67OutputEnableFullMouldOpening() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_FULL_MOULD_OPENING");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_FULL_MOULD_OPENING!";
  		}
	}

	/**
	 * Nothing is cached in this class. Each call repeats the bundle lookup and returns whatever
	 * resource holds for the key.
	 */
	@Override
	public String euromap67OutputRobotOperationMode() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ROBOT_OPERATION_MODE");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ROBOT_OPERATION_MODE!";
  		}
	}

	@Override
	public String euromap67OutputEnableEjectorBack() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_EJECTOR_BACK");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_EJECTOR_BACK!";
  		}
	}

	@Override
	public String euromap67OutputEnableEjectorForward() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_EJECTOR_FORWARD");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_EJECTOR_FORWARD!";
  		}
	}

	/**
	 * The two numbers in these keys form four separate entries, for example ..._1_TO_POS_1 and
	 * ..._1_TO_POS_2. Swapping their texts in the file swaps the labels shown, and this code
	 * cannot detect it.
	 */
	@Override
	public String euromap67OutputEnableMoveCorePullers1ToPos1() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1!";
  		}
	}

	@Override
	public String euromap67OutputEnableMoveCorePullers1ToPos2() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2!";
  		}
	}

	@Override
	public String euromap67OutputEnableMoveCorePullers2ToPos1() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1!";
  		}
	}

	@Override
	public String euromap67OutputEnableMoveCorePullers2ToPos2() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2!";
  		}
	}

	/**
	 * The C5 to C8 keys are independent, each with its own marker. A missing C6 entry gives
	 * "!EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C6!" and leaves the other three unaffected.
	 */
	@Override
	public String euromap67OutputManufacturerDependentC5() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C5");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C5!";
  		}
	}

	@Override
	public String euromap67OutputFutureUseReservedC6() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C6");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C6!";
  		}
	}

	@Override
	public String euromap67OutputFutureUseReservedC7() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C7");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_FUTURE_USE_RESERVED_C7!";
  		}
	}

	@Override
	public String euromap67OutputManufacturerDependentC8() {
    	try {
            return resource.getString("EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C8");
    	} catch (Exception e) {
            return "!EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_C8!";
  		}
	}

	/**
	 * The input family starts here with the prefix EUROMAP67_INPUT_. Lookups work exactly as for
	 * the outputs; only the key text differs.
	 */
	@Override
	public String euromap67InputReject() {
    	try {
            return resource.getString("EUROMAP67_INPUT_REJECT");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_REJECT!";
  		}
	}

	@Override
	public String euromap67InputMouldClosed() {
    	try {
            return resource.getString("EUROMAP67_INPUT_MOULD_CLOSED");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_MOULD_CLOSED!";
  		}
	}

	@Override
	public String euromap67InputMouldOpenPosition() {
    	try {
            return resource.getString("EUROMAP67_INPUT_MOULD_OPEN_POSITION");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_MOULD_OPEN_POSITION!";
  		}
	}

	/**
	 * The key is spelled exactly as written, POSISTION included. The bundle entry has to match
	 * that spelling, or this method returns the marker.
	 */
	@Override
	public String euromap67InputIntermediateMouldOpeningPosistion() {
    	try {
            return resource.getString("EUROMAP67_INPUT_INTERMEDIATE_MOULD_OPENING_POSISTION");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_INTERMEDIATE_MOULD_OPENING_POSISTION!";
  		}
	}

	/**
	 * ZC5, ZC6 and ZC7 are three unrelated reserved-input keys. None of them is derived from
	 * another, or from the output keys with similar suffixes.
	 */
	@Override
	public String euromap67InputFutureUseReservedZc5() {
    	try {
            return resource.getString("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC5");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC5!";
  		}
	}

	@Override
	public String euromap67InputFutureUseReservedZc6() {
    	try {
            return resource.getString("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC6");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC6!";
  		}
	}

	@Override
	public String euromap67InputFutureUseReservedZc7() {
    	try {
            return resource.getString("EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC7");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_FUTURE_USE_RESERVED_ZC7!";
  		}
	}

	@Override
	public String euromap67InputManufacturerDependentZc8() {
    	try {
            return resource.getString("EUROMAP67_INPUT_MANUFACTURER_DEPENDENT_ZC8");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_MANUFACTURER_DEPENDENT_ZC8!";
  		}
	}

	/**
	 * Input and output keys that share a theme, such as robot operation, are still distinct
	 * entries. Each one can carry its own text in every locale file.
	 */
	@Override
	public String euromap67InputEnableOperationWithRobot() {
    	try {
            return resource.getString("EUROMAP67_INPUT_ENABLE_OPERATION_WITH_ROBOT");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_ENABLE_OPERATION_WITH_ROBOT!";
  		}
	}

	@Override
	public String euromap67InputEjectorBackPosition() {
    	try {
            return resource.getString("EUROMAP67_INPUT_EJECTOR_BACK_POSITION");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_EJECTOR_BACK_POSITION!";
  		}
	}

	@Override
	public String euromap67InputEjectorForwardPosition() {
    	try {
            return resource.getString("EUROMAP67_INPUT_EJECTOR_FORWARD_POSITION");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_EJECTOR_FORWARD_POSITION!";
  		}
	}

	/**
	 * The input core-puller keys use IN_POS rather than the TO_POS of the matching output keys, so
	 * the file needs both forms.
	 */
	@Override
	public String euromap67InputCorePullers1InPos1() {
    	try {
            return resource.getString("EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_1");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_1!";
  		}
	}

	@Override
	public String euromap67InputCorePullers1InPos2() {
    	try {
            return resource.getString("EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_2");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_CORE_PULLERS_1_IN_POS_2!";
  		}
	}

	@Override
	public String euromap67InputCorePullers2InPos1() {
    	try {
            return resource.getString("EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_1");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_1!";
  		}
	}

	@Override
	public String euromap67InputCorePullers2InPos2() {
    	try {
            return resource.getString("EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_2");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_CORE_PULLERS_2_IN_POS_2!";
  		}
	}

	/**
	 * Under this interface the key reads MOULDING_AREA, unlike the MOULD_AREA used by the first
	 * output key, so the two entries must be kept separately.
	 */
	@Override
	public String euromap67InputMouldingAreaFreeSignalActivated() {
    	try {
            return resource.getString("EUROMAP67_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED!";
  		}
	}

	@Override
	public String euromap67InputRobotEmergencyStopped() {
    	try {
            return resource.getString("EUROMAP67_INPUT_ROBOT_EMERGENCY_STOPPED");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_ROBOT_EMERGENCY_STOPPED!";
  		}
	}

	@Override
	public String euromap67InputEmergencyStopMachine() {
    	try {
            return resource.getString("EUROMAP67_INPUT_EMERGENCY_STOP_MACHINE");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_EMERGENCY_STOP_MACHINE!";
  		}
	}

	@Override
	public String euromap67InputSafetyDevicesOfMachine() {
    	try {
            return resource.getString("EUROMAP67_INPUT_SAFETY_DEVICES_OF_MACHINE");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_SAFETY_DEVICES_OF_MACHINE!";
  		}
	}

	@Override
	public String euromap67InputSupplyFromRobot() {
    	try {
            return resource.getString("EUROMAP67_INPUT_SUPPLY_FROM_ROBOT");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_SUPPLY_FROM_ROBOT!";
  		}
	}

	/**
	 * The digits inside this key are fine because only the method name has to be a Java
	 * identifier. The key itself is just a string.
	 */
	@Override
	public String euromap67InputMouldingMachine24vPresent() {
    	try {
            return resource.getString("EUROMAP67_INPUT_MOULDING_MACHINE_24V_PRESENT");
    	} catch (Exception e) {
            return "!EUROMAP67_INPUT_MOULDING_MACHINE_24V_PRESENT!";
  		}
	}

	/**
	 * These short keys use mixed case, Euromap67_DI_ZC8 rather than all capitals. getString
	 * matches keys exactly, so the properties entry must use the same case.
	 */
	@Override
	public String euromap67DiZc8() {
    	try {
            return resource.getString("Euromap67_DI_ZC8");
    	} catch (Exception e) {
            return "!Euromap67_DI_ZC8!";
  		}
	}

	/**
	 * Euromap67_DO_A5 is a different entry from EUROMAP67_OUTPUT_MANUFACTURER_DEPENDENT_A5, so the
	 * two may hold different texts.
	 */
	@Override
	public String euromap67DoA5() {
    	try {
            return resource.getString("Euromap67_DO_A5");
    	} catch (Exception e) {
            return "!Euromap67_DO_A5!";
  		}
	}

	@Override
	public String euromap67DoC5() {
    	try {
            return resource.getString("Euromap67_DO_C5");
    	} catch (Exception e) {
            return "!Euromap67_DO_C5!";
  		}
	}

	@Override
	public String euromap67DoC8() {
    	try {
            return resource.getString("Euromap67_DO_C8");
    	} catch (Exception e) {
            return "!Euromap67_DO_C8!";
  		}
	}
	/**
	 * SPI_AN-146 keys contain a hyphen, which a Java method name cannot. The method name drops it,
	 * while the key and its marker keep it, as in "!SPI_AN-146_OUTPUT_ENABLE_CLAMP_MOTION!".
	 */
	@Override
	public String spiAn146OutputEnableClampMotion() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_ENABLE_CLAMP_MOTION");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_ENABLE_CLAMP_MOTION!";
  		}
	}

	@Override
	public String spiAn146OutputFutureUseReservedA8() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_FUTURE_USE_RESERVED_A8");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_FUTURE_USE_RESERVED_A8!";
  		}
	}

	@Override
	public String spiAn146OutputNotAssignedA5() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_NOT_ASSIGNED_A5");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_NOT_ASSIGNED_A5!";
  		}
	}

	@Override
	public String spiAn146OutputPermitClampClose() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_CLAMP_CLOSE");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_CLAMP_CLOSE!";
  		}
	}

	@Override
	public String spiAn146OutputPermitMoldFullOpen() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_MOLD_FULL_OPEN");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_MOLD_FULL_OPEN!";
  		}
	}

	/**
	 * This key has a second hyphen, in NON-OPERATIONAL, which is also dropped from the method
	 * name. A hyphen needs no escaping in a properties key.
	 */
	@Override
	public String spiAn146OutputRobotNonOperational() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_ROBOT_NON-OPERATIONAL");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_ROBOT_NON-OPERATIONAL!";
  		}
	}

	@Override
	public String spiAn146OutputPermitEjectorRetract() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_EJECTOR_RETRACT");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_EJECTOR_RETRACT!";
  		}
	}

	@Override
	public String spiAn146OutputPermitEjectorForward() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_EJECTOR_FORWARD");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_EJECTOR_FORWARD!";
  		}
	}

	@Override
	public String spiAn146OutputPermitCore1SetInPosition1() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_CORE_1_SET_IN_POSITION_1");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_CORE_1_SET_IN_POSITION_1!";
  		}
	}

	@Override
	public String spiAn146OutputPermitCore1PullInPosition2() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_CORE_1_PULL_IN_POSITION_2");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_CORE_1_PULL_IN_POSITION_2!";
  		}
	}

	@Override
	public String spiAn146OutputPermitCore2SetInPosition1() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_CORE_2_SET_IN_POSITION_1");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_CORE_2_SET_IN_POSITION_1!";
  		}
	}

	@Override
	public String spiAn146OutputPermitCore2PullInPosition2() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_PERMIT_CORE_2_PULL_IN_POSITION_2");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_PERMIT_CORE_2_PULL_IN_POSITION_2!";
  		}
	}

	@Override
	public String spiAn146OutputNotAssignedC5() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_NOT_ASSIGNED_C5");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_NOT_ASSIGNED_C5!";
  		}
	}

	@Override
	public String spiAn146OutputInsertPartsInserted() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_INSERT_PARTS_INSERTED");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_INSERT_PARTS_INSERTED!";
  		}
	}

	/**
	 * Here the key contains "Molded" in mixed case, between upper-case parts. The file entry has
	 * to use that same casing to be found.
	 */
	@Override
	public String spiAn146OutputMoldedPartsRemoved() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_Molded_PARTS_REMOVED");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_Molded_PARTS_REMOVED!";
  		}
	}

	@Override
	public String spiAn146OutputNotAssignedC8() {
    	try {
            return resource.getString("SPI_AN-146_OUTPUT_NOT_ASSIGNED_C8");
    	} catch (Exception e) {
            return "!SPI_AN-146_OUTPUT_NOT_ASSIGNED_C8!";
  		}
	}

	@Override
	public String spiAn146InputRejectPart() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_REJECT_PART");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_REJECT_PART!";
  		}
	}

	@Override
	public String spiAn146InputMouldFullyClosed() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_MOULD_FULLY_CLOSED");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_MOULD_FULLY_CLOSED!";
  		}
	}

	/**
	 * The key ends with an underscore, and the entry in the bundle has to end with one too.
	 * Changing either side alone makes this return "!SPI_AN-146_INPUT_MOULD_FULLY_OPEN_!".
	 */
	@Override
	public String spiAn146InputMouldFullyOpen() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_MOULD_FULLY_OPEN_");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_MOULD_FULLY_OPEN_!";
  		}
	}

	/**
	 * This interface spells the word MOLD, not MOULD, in this key and in several others. Spelling
	 * follows each key as written, not a rule.
	 */
	@Override
	public String spiAn146InputIntermediateMoldOpenPosition() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_INTERMEDIATE_MOLD_OPEN_POSITION");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_INTERMEDIATE_MOLD_OPEN_POSITION!";
  		}
	}

	@Override
	public String spiAn146InputEndOfOrder() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_END_OF_ORDER");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_END_OF_ORDER!";
  		}
	}

	@Override
	public String spiAn146InputInsertPartsAvailable() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_INSERT_PARTS_AVAILABLE");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_INSERT_PARTS_AVAILABLE!";
  		}
	}

	@Override
	public String spiAn146InputFutureUseReservedZc7() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_FUTURE_USE_RESERVED_ZC7");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_FUTURE_USE_RESERVED_ZC7!";
  		}
	}

	/**
	 * This reads SPI_AN-146_INPUT_NO_PART_AVAILABLE, which is a different entry from the bare
	 * noPartAvailable key read further down.
	 */
	@Override
	public String spiAn146InputNoPartAvailable() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_NO_PART_AVAILABLE");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_NO_PART_AVAILABLE!";
  		}
	}

	@Override
	public String spiAn146InputPermitRobotOperation() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_PERMIT_ROBOT_OPERATION");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_PERMIT_ROBOT_OPERATION!";
  		}
	}

	@Override
	public String spiAn146InputEjectorFullyRetracted() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_EJECTOR_FULLY_RETRACTED");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_EJECTOR_FULLY_RETRACTED!";
  		}
	}

	@Override
	public String spiAn146InputEjectorFullyForward() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_EJECTOR_FULLY_FORWARD");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_EJECTOR_FULLY_FORWARD!";
  		}
	}

	@Override
	public String spiAn146InputCore1FullySetInPosition1() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_1");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_1!";
  		}
	}

	@Override
	public String spiAn146InputCore1FullySetInPosition2() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_2");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_CORE_1_FULLY_SET_IN_POSITION_2!";
  		}
	}

	@Override
	public String spiAn146InputCore2FullySetInPosition1() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_1");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_1!";
  		}
	}

	@Override
	public String spiAn146InputCore2FullySetInPosition2() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_2");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_CORE_2_FULLY_SET_IN_POSITION_2!";
  		}
	}

	@Override
	public String spiAn146InputMouldingAreaFreeSignalActivated() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_MOULDING_AREA_FREE_SIGNAL_ACTIVATED!";
  		}
	}

	@Override
	public String spiAn146InputRobotEmergencyStopped() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_ROBOT_EMERGENCY_STOPPED");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_ROBOT_EMERGENCY_STOPPED!";
  		}
	}

	@Override
	public String spiAn146InputMachineEmergencyStopped() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_MACHINE_EMERGENCY_STOPPED");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_MACHINE_EMERGENCY_STOPPED!";
  		}
	}

	@Override
	public String spiAn146InputMovableGatesAndGuardsClosed() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_MOVABLE_GATES_AND_GUARDS_CLOSED");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_MOVABLE_GATES_AND_GUARDS_CLOSED!";
  		}
	}

	/**
	 * The key spells out 24_VDC while the method name writes 24Vdc. Only the string in the call
	 * has to match the file.
	 */
	@Override
	public String spiAn146Input24VdcRobotReferencePotential() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_24_VDC_ROBOT_REFERENCE_POTENTIAL");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_24_VDC_ROBOT_REFERENCE_POTENTIAL!";
  		}
	}

	@Override
	public String spiAn146InputSupplyFromTheImm() {
    	try {
            return resource.getString("SPI_AN-146_INPUT_SUPPLY_FROM_THE_IMM");
    	} catch (Exception e) {
            return "!SPI_AN-146_INPUT_SUPPLY_FROM_THE_IMM!";
  		}
	}

	/**
	 * This method reads the bare key noPartAvailable, not the prefixed input key, so its text is
	 * maintained separately from spiAn146InputNoPartAvailable.
	 */
	@Override
	public String noPartAvailable() {
        try {
            return resource.getString("noPartAvailable");
        } catch	(Exception e) {
            return "!noPartAvailable!";
        }    
    }
	
	/**
	 * The SPI_AN-146_DO_ keys are separate from the NOT_ASSIGNED output keys with the same A5, C5
	 * and C8 suffixes.
	 */
	@Override
	public String spiAn146DoA5() {
    	try {
            return resource.getString("SPI_AN-146_DO_A5");
    	} catch (Exception e) {
            return "!SPI_AN-146_DO_A5!";
  		}
	}

	@Override
	public String spiAn146DoC5() {
    	try {
            return resource.getString("SPI_AN-146_DO_C5");
    	} catch (Exception e) {
            return "!SPI_AN-146_DO_C5!";
  		}
	}

	@Override
	public String spiAn146DoC8() {
    	try {
            return resource.getString("SPI_AN-146_DO_C8");
    	} catch (Exception e) {
            return "!SPI_AN-146_DO_C8!";
  		}
	}

	/**
	 * From here on, the single-word keys equal the method name, capital letter included. Current
	 * reads the entry Current and falls back to "!Current!".
	 */
	@Override
	public String Current() {
        try {
            return resource.getString("Current");
        } catch	(Exception e) {
            return "!Current!";
        }
	}

	@Override
	public String Robot() {
        try {
            return resource.getString("Robot");
        } catch	(Exception e) {
            return "!Robot!";
        }
	}

	@Override
	public String Voltage() {
        try {
            return resource.getString("Voltage");
        } catch	(Exception e) {
            return "!Voltage!";
        }
	}

	@Override
	public String Status() {
        try {
            return resource.getString("Status");
        } catch	(Exception e) {
            return "!Status!";
        }
	}

	@Override
	public String Machine() {
        try {
            return resource.getString("Machine");
        } catch	(Exception e) {
            return "!Machine!";
        }
	}

	@Override
	public String Control() {
        try {
            return resource.getString("Control");
        } catch	(Exception e) {
            return "!Control!";
        }
	}

	@Override
	public String Safety() {
        try {
            return resource.getString("Safety");
        } catch	(Exception e) {
            return "!Safety!";
        }
	}

	@Override
	public String MouldClosing() {
        try {
            return resource.getString("MouldClosing");
        } catch	(Exception e) {
            return "!MouldClosing!";
        }
	}

	@Override
	public String MouldOpening() {
        try {
            return resource.getString("MouldOpening");
        } catch	(Exception e) {
            return "!MouldOpening!";
        }
	}

	/**
	 * closeMould and openMould are lower-case keys and are separate from MouldClosing and
	 * MouldOpening above. Case makes them different entries.
	 */
	@Override
	public String closeMould() {
        try {
            return resource.getString("closeMould");
        } catch	(Exception e) {
            return "!closeMould!";
        }
	}

	@Override
	public String openMould() {
        try {
            return resource.getString("openMould");
        } catch	(Exception e) {
            return "!openMould!";
        }
	}

	@Override
	public String EjectorBackward() {
        try {
            return resource.getString("EjectorBackward");
        } catch	(Exception e) {
            return "!EjectorBackward!";
        }
	}

	@Override
	public String EjectorForward() {
        try {
            return resource.getString("EjectorForward");
        } catch	(Exception e) {
            return "!EjectorForward!";
        }
	}

	/**
	 * The in and out variants for the two core pullers are four independent keys with no shared
	 * lookup.
	 */
	@Override
	public String CorePullers1in() {
        try {
            return resource.getString("CorePullers1in");
        } catch	(Exception e) {
            return "!CorePullers1in!";
        }
	}

	@Override
	public String CorePullers1out() {
        try {
            return resource.getString("CorePullers1out");
        } catch	(Exception e) {
            return "!CorePullers1out!";
        }
	}

	@Override
	public String CorePullers2in() {
        try {
            return resource.getString("CorePullers2in");
        } catch	(Exception e) {
            return "!CorePullers2in!";
        }
	}

	@Override
	public String CorePullers2out() {
        try {
            return resource.getString("CorePullers2out");
        } catch	(Exception e) {
            return "!CorePullers2out!";
        }
	}

	@Override
	public String manufacturerDependent() {
        try {
            return resource.getString("manufacturerDependent");
        } catch	(Exception e) {
            return "!manufacturerDependent!";
        }
	}

	@Override
	public String Reject() {
        try {
            return resource.getString("Reject");
        } catch	(Exception e) {
            return "!Reject!";
        }
	}

	@Override
	public String IntermediateMouldPosition() {
        try {
            return resource.getString("IntermediateMouldPosition");
        } catch	(Exception e) {
            return "!IntermediateMouldPosition!";
        }
	}

	/**
	 * A Java identifier cannot start with a digit, so the method name has a leading underscore
	 * while the key stays 24VPower. A missing entry returns "!24VPower!".
	 */
	@Override
	public String _24VPower() {
        try {
            return resource.getString("24VPower");
        } catch	(Exception e) {
            return "!24VPower!";
        }
	}

	@Override
	public String SafeguardOpen() {
        try {
            return resource.getString("SafeguardOpen");
        } catch	(Exception e) {
            return "!SafeguardOpen!";
        }
	}

	/**
	 * MouldAreaFreeElectrical and MouldAreaFreeSoftware are distinct keys. Filling in only one of
	 * them leaves the other showing its marker.
	 */
	@Override
	public String MouldAreaFreeElectrical() {
        try {
            return resource.getString("MouldAreaFreeElectrical");
        } catch	(Exception e) {
            return "!MouldAreaFreeElectrical!";
        }
	}

	@Override
	public String MouldAreaFreeSoftware() {
        try {
            return resource.getString("MouldAreaFreeSoftware");
        } catch	(Exception e) {
            return "!MouldAreaFreeSoftware!";
        }
	}

	@Override
	public String automaticMode() {
        try {
            return resource.getString("automaticMode");
        } catch	(Exception e) {
            return "!automaticMode!";
        }
	}

	@Override
	public String emergencyStop() {
        try {
            return resource.getString("emergencyStop");
        } catch	(Exception e) {
            return "!emergencyStop!";
        }
	}

	@Override
	public String command() {
        try {
            return resource.getString("command");
        } catch	(Exception e) {
            return "!command!";
        }
	}

	@Override
	public String statusOK() {
        try {
            return resource.getString("statusOK");
        } catch	(Exception e) {
            return "!statusOK!";
        }
	}

	@Override
	public String step() {
        try {
            return resource.getString("step");
        } catch	(Exception e) {
            return "!step!";
        }
	}

	@Override
	public String Warning() {
        try {
            return resource.getString("Warning");
        } catch	(Exception e) {
            return "!Warning!";
        }
	}

	/**
	 * This plain key, template, is separate from the templateWaypoint and templateDescription keys
	 * further down.
	 */
	@Override
	public String template() {
        try {
            return resource.getString("template");
        } catch	(Exception e) {
            return "!template!";
        }
	}

	/**
	 * The E67_ keys mix upper and lower case with underscores, E67_Core_Pull_In for example. The
	 * method name is their camel-case form and the key is kept verbatim.
	 */
	@Override
	public String e67CorePullIn() {
        try {
            return resource.getString("E67_Core_Pull_In");
        } catch	(Exception e) {
            return "!E67_Core_Pull_In!";
        }
	}

	@Override
	public String e67CorePullOut() {
        try {
            return resource.getString("E67_Core_Pull_Out");
        } catch	(Exception e) {
            return "!E67_Core_Pull_Out!";
        }
	}

	@Override
	public String e67EjectorBack() {
        try {
            return resource.getString("E67_Ejector_Back");
        } catch	(Exception e) {
            return "!E67_Ejector_Back!";
        }
	}

	@Override
	public String e67EjectorForward() {
        try {
            return resource.getString("E67_Ejector_Forward");
        } catch	(Exception e) {
            return "!E67_Ejector_Forward!";
        }
	}

	/**
	 * E67_Free_to_Mould uses MOULD with a lower-case "to". COMMAND_EUROMAP67_Free_to_mold below is
	 * a different key with a different spelling.
	 */
	@Override
	public String e67FreeToMould() {
        try {
            return resource.getString("E67_Free_to_Mould");
        } catch	(Exception e) {
            return "!E67_Free_to_Mould!";
        }
	}

	@Override
	public String e67StartupCheck() {
        try {
            return resource.getString("E67_Startup_Check");
        } catch	(Exception e) {
            return "!E67_Startup_Check!";
        }
	}

	@Override
	public String e67WaitForItem() {
        try {
            return resource.getString("E67_Wait_for_Item");
        } catch	(Exception e) {
            return "!E67_Wait_for_Item!";
        }
	}

	/**
	 * True and False variants are separate entries. The boolean in the name is only part of the
	 * key text; this code neither takes nor tests a flag.
	 */
	@Override
	public String setRobotOperationModeOutputTrue() {
        try {
            return resource.getString("setRobotOperationModeOutputTrue");
        } catch	(Exception e) {
            return "!setRobotOperationModeOutputTrue!";
        }
	}

	@Override
	public String setRobotOperationModeOutputFalse() {
        try {
            return resource.getString("setRobotOperationModeOutputFalse");
        } catch	(Exception e) {
            return "!setRobotOperationModeOutputFalse!";
        }
	}

	@Override
	public String setMouldAreaFreeOutputTrue() {
        try {
            return resource.getString("setMouldAreaFreeOutputTrue");
        } catch	(Exception e) {
            return "!setMouldAreaFreeOutputTrue!";
        }
	}

	@Override
	public String setMouldAreaFreeOutputFalse() {
        try {
            return resource.getString("setMouldAreaFreeOutputFalse");
        } catch	(Exception e) {
            return "!setMouldAreaFreeOutputFalse!";
        }
	}

	@Override
	public String setMouldClosureOutputTrue() {
        try {
            return resource.getString("setMouldClosureOutputTrue");
        } catch	(Exception e) {
            return "!setMouldClosureOutputTrue!";
        }
	}

	/**
	 * This key ends in a lower-case "false", unlike its True partner above. The bundle entry needs
	 * that exact case.
	 */
	@Override
	public String setMouldClosureOutputfalse() {
        try {
            return resource.getString("setMouldClosureOutputfalse");
        } catch	(Exception e) {
            return "!setMouldClosureOutputfalse!";
        }
	}

	@Override
	public String setEnableFullMouldOpeningOutputTrue() {
        try {
            return resource.getString("setEnableFullMouldOpeningOutputTrue");
        } catch	(Exception e) {
            return "!setEnableFullMouldOpeningOutputTrue!";
        }
	}

	@Override
	public String setEnableFullMouldOpeningOutputFalse() {
        try {
            return resource.getString("setEnableFullMouldOpeningOutputFalse");
        } catch	(Exception e) {
            return "!setEnableFullMouldOpeningOutputFalse!";
        }
	}

	@Override
	public String setEnableEjectorBackOutputTrue() {
        try {
            return resource.getString("setEnableEjectorBackOutputTrue");
        } catch	(Exception e) {
            return "!setEnableEjectorBackOutputTrue!";
        }
	}

	/**
	 * This key starts with a lower-case "setenable", unlike the other set keys, and has to be
	 * matched as written.
	 */
	@Override
	public String setenableEjectorForwardOutputTrue() {
        try {
            return resource.getString("setenableEjectorForwardOutputTrue");
        } catch	(Exception e) {
            return "!setenableEjectorForwardOutputTrue!";
        }
	}

	@Override
	public String setEnableEjectorBackOutputFalse() {
        try {
            return resource.getString("setEnableEjectorBackOutputFalse");
        } catch	(Exception e) {
            return "!setEnableEjectorBackOutputFalse!";
        }
	}

	@Override
	public String setEnableEjectorForwardOutputFalse() {
        try {
            return resource.getString("setEnableEjectorForwardOutputFalse");
        } catch	(Exception e) {
            return "!setEnableEjectorForwardOutputFalse!";
        }
	}

	/**
	 * The False group for both core pullers comes first and the True group follows. Each of the
	 * eight pull/position/state combinations has its own key.
	 */
	@Override
	public String setEnableMoveCorePullers1to1False() {
        try {
            return resource.getString("setEnableMoveCorePullers1to1False");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers1to1False!";
        }
	}

	@Override
	public String setEnableMoveCorePullers1to2False() {
        try {
            return resource.getString("setEnableMoveCorePullers1to2False");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers1to2False!";
        }
	}

	@Override
	public String setEnableMoveCorePullers2to1False() {
        try {
            return resource.getString("setEnableMoveCorePullers2to1False");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers2to1False!";
        }
	}

	@Override
	public String setEnableMoveCorePullers2to2False() {
        try {
            return resource.getString("setEnableMoveCorePullers2to2False");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers2to2False!";
        }
	}

	@Override
	public String setEnableMoveCorePullers1to1True() {
        try {
            return resource.getString("setEnableMoveCorePullers1to1True");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers1to1True!";
        }
	}

	@Override
	public String setEnableMoveCorePullers1to2True() {
        try {
            return resource.getString("setEnableMoveCorePullers1to2True");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers1to2True!";
        }
	}

	@Override
	public String setEnableMoveCorePullers2to1True() {
        try {
            return resource.getString("setEnableMoveCorePullers2to1True");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers2to1True!";
        }
	}

	@Override
	public String setEnableMoveCorePullers2to2True() {
        try {
            return resource.getString("setEnableMoveCorePullers2to2True");
        } catch	(Exception e) {
            return "!setEnableMoveCorePullers2to2True!";
        }
	}

	/**
	 * The test-prefixed keys are looked up the same way. The word "test" belongs to the key text
	 * and triggers no behaviour here.
	 */
	@Override
	public String testOutputEnableMouldClosureTrue() {
        try {
            return resource.getString("testOutputEnableMouldClosureTrue");
        } catch	(Exception e) {
            return "!testOutputEnableMouldClosureTrue!";
        }
	}

	@Override
	public String testOutputEnableMouldClosureFalse() {
        try {
            return resource.getString("testOutputEnableMouldClosureFalse");
        } catch	(Exception e) {
            return "!testOutputEnableMouldClosureFalse!";
        }
	}

	@Override
	public String testRobotOperationModeOutputFalse() {
        try {
            return resource.getString("testRobotOperationModeOutputFalse");
        } catch	(Exception e) {
            return "!testRobotOperationModeOutputFalse!";
        }
	}

	@Override
	public String testEnableEjectorBackOutputFalse() {
        try {
            return resource.getString("testEnableEjectorBackOutputFalse");
        } catch	(Exception e) {
            return "!testEnableEjectorBackOutputFalse!";
        }
	}

	@Override
	public String testEnableEjectorForwardOutputFalse() {
        try {
            return resource.getString("testEnableEjectorForwardOutputFalse");
        } catch	(Exception e) {
            return "!testEnableEjectorForwardOutputFalse!";
        }
	}

	/**
	 * MAF appears in the key exactly as written. The entry must carry those capitals, or this
	 * returns "!testMAFOutputTrue!".
	 */
	@Override
	public String testMAFOutputTrue() {
        try {
            return resource.getString("testMAFOutputTrue");
        } catch	(Exception e) {
            return "!testMAFOutputTrue!";
        }
	}

	/**
	 * These Test keys begin with a capital T, while testMouldOpenPositionInputTrue and similar
	 * keys begin with a lower-case t. Both forms must appear in the file as written.
	 */
	@Override
	public String TestEjectorForwardPositionInputTrue() {
        try {
            return resource.getString("TestEjectorForwardPositionInputTrue");
        } catch	(Exception e) {
            return "!TestEjectorForwardPositionInputTrue!";
        }
	}

	@Override
	public String TestEjectorForwardPositionInputFalse() {
        try {
            return resource.getString("TestEjectorForwardPositionInputFalse");
        } catch	(Exception e) {
            return "!TestEjectorForwardPositionInputFalse!";
        }
	}

	@Override
	public String TestEjectorBackPositionInputTrue() {
        try {
            return resource.getString("TestEjectorBackPositionInputTrue");
        } catch	(Exception e) {
            return "!TestEjectorBackPositionInputTrue!";
        }
	}

	@Override
	public String TestEjectorBackPositionInputFalse() {
        try {
            return resource.getString("TestEjectorBackPositionInputFalse");
        } catch	(Exception e) {
            return "!TestEjectorBackPositionInputFalse!";
        }
	}

	@Override
	public String testEnableOperationWithRobotInputTrue() {
        try {
            return resource.getString("testEnableOperationWithRobotInputTrue");
        } catch	(Exception e) {
            return "!testEnableOperationWithRobotInputTrue!";
        }
	}

	@Override
	public String testMouldOpenPositionInputTrue() {
        try {
            return resource.getString("testMouldOpenPositionInputTrue");
        } catch	(Exception e) {
            return "!testMouldOpenPositionInputTrue!";
        }
	}

	/**
	 * Only a text is returned here. The method shows no popup and does not pause anything.
	 */
	@Override
	public String makePopupAndPauseUntilContinue() {
        try {
            return resource.getString("makePopupAndPauseUntilContinue");
        } catch	(Exception e) {
            return "!makePopupAndPauseUntilContinue!";
        }
	}

	/**
	 * The waitUntil keys only name a text. This class does not wait or read any input.
	 */
	@Override
	public String waitUntilMouldClosedInputTrue() {
        try {
            return resource.getString("waitUntilMouldClosedInputTrue");
        } catch	(Exception e) {
            return "!waitUntilMouldClosedInputTrue!";
        }
	}

	@Override
	public String waitUntilMouldOpenPositionInputTrue() {
        try {
            return resource.getString("waitUntilMouldOpenPositionInputTrue");
        } catch	(Exception e) {
            return "!waitUntilMouldOpenPositionInputTrue!";
        }
	}

	@Override
	public String waitUntilEjectorBackPositionInputTrue() {
        try {
            return resource.getString("waitUntilEjectorBackPositionInputTrue");
        } catch	(Exception e) {
            return "!waitUntilEjectorBackPositionInputTrue!";
        }
	}

	@Override
	public String waitUntilEjectorForwardPositionInputTrue() {
        try {
            return resource.getString("waitUntilEjectorForwardPositionInputTrue");
        } catch	(Exception e) {
            return "!waitUntilEjectorForwardPositionInputTrue!";
        }
	}

	/**
	 * The COMMAND_EUROMAP67_ keys mirror the E67_ keys above but are separate entries, so each can
	 * hold a different text.
	 */
	@Override
	public String commandEuromap67CorePullersIn() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Core_Pullers_In");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Core_Pullers_In!";
        }
	}

	@Override
	public String commandEuromap67CorePullersOut() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Core_Pullers_Out");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Core_Pullers_Out!";
        }
	}

	@Override
	public String commandEuromap67EjectorBack() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Ejector_Back");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Ejector_Back!";
        }
	}

	@Override
	public String commandEuromap67EjectorForward() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Ejector_Forward");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Ejector_Forward!";
        }
	}

	@Override
	public String commandEuromap67FreeToMold() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Free_to_mold");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Free_to_mold!";
        }
	}

	@Override
	public String commandEuromap67StartupCheck() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Startup_Check");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Startup_Check!";
        }
	}

	@Override
	public String commandEuromap67WaitForItem() {
        try {
            return resource.getString("COMMAND_EUROMAP67_Wait_for_Item");
        } catch	(Exception e) {
            return "!COMMAND_EUROMAP67_Wait_for_Item!";
        }
	}

	/**
	 * The number in this key is just part of its text. The method does not wait; it returns a
	 * label like every other accessor.
	 */
	@Override
	public String wait40msWhileOutputsChange() {
        try {
            return resource.getString("wait40msWhileOutputsChange");
        } catch	(Exception e) {
            return "!wait40msWhileOutputsChange!";
        }
	}

	/**
	 * Core_pullers_1 mixes case and underscores and is different from the CorePullers1in key
	 * above.
	 */
	@Override
	public String corePullers1() {
        try {
            return resource.getString("Core_pullers_1");
        } catch	(Exception e) {
            return "!Core_pullers_1!";
        }
	}

	@Override
	public String corePullers2() {
        try {
            return resource.getString("Core_pullers_2");
        } catch	(Exception e) {
            return "!Core_pullers_2!";
        }
	}

	/**
	 * The templateWaypoint keys form a group of six lookups. Each falls back independently, so a
	 * file missing only templateWaypointTake shows "!templateWaypointTake!" for that one label.
	 */
	@Override
	public String templateWaypoint() {
		try {
			return resource.getString("templateWaypoint"); //$NON-NLS-1$
		} catch	(Exception e) {
			return "!templateWaypoint!"; //$NON-NLS-1$
		}	
	}

	@Override
	public String templateWaypointWait() {
		try {
			return resource.getString("templateWaypointWait"); //$NON-NLS-1$
		} catch	(Exception e) {
			return "!templateWaypointWait!"; //$NON-NLS-1$
		}	
	}

	@Override
	public String templateWaypointStart() {
		try {
			return resource.getString("templateWaypointStart"); //$NON-NLS-1$
		} catch	(Exception e) {
			return "!templateWaypointStart!"; //$NON-NLS-1$
		}	
	}

	@Override
	public String templateWaypointTake() {
		try {
			return resource.getString("templateWaypointTake"); //$NON-NLS-1$
		} catch	(Exception e) {
			return "!templateWaypointTake!"; //$NON-NLS-1$
		}	
	}

	@Override
	public String templateWaypointDropGood() {
		try {
			return resource.getString("templateWaypointDropGood"); //$NON-NLS-1$
		} catch	(Exception e) {
			return "!templateWaypointDropGood!"; //$NON-NLS-1$
		}	
	}

	@Override
	public String templateWaypointDropBad() {
		try {
			return resource.getString("templateWaypointDropBad"); //$NON-NLS-1$
		} catch	(Exception e) {
			return "!templateWaypointDropBad!"; //$NON-NLS-1$
		}	
	}

	/**
	 * The key equals the method name letter for letter. Renaming either without the other breaks
	 * the lookup.
	 */
	@Override
	public String tempateTitle() {
		try {
			return resource.getString("tempateTitle");
		} catch	(Exception e) {
			return "!tempateTitle!";
		}	
	}

	@Override
	public String templateDescription() {
		try {
			return resource.getString("templateDescription");
		} catch	(Exception e) {
			return "!templateDescription!";
		}	
	}

	/**
	 * EUROMAP67Message is an all-capitals prefix glued to a word without an underscore, and the
	 * entry has to match that form.
	 */
	@Override
	public String EUROMAP67Message() {
        try {
            return resource.getString("EUROMAP67Message");
        } catch	(Exception e) {
            return "!EUROMAP67Message!";
        }
	}


	/**
	 * A group of status message keys begins here. Like all the accessors, they return only the
	 * stored text and do no formatting of their own.
	 */
	@Override
	public String RobotDisabled() {
        try {
            return resource.getString("RobotDisabled");
        } catch	(Exception e) {
            return "!RobotDisabled!";
        }
	}

	@Override
	public String AutomaticModeDisabled() {
        try {
            return resource.getString("AutomaticModeDisabled");
        } catch	(Exception e) {
            return "!AutomaticModeDisabled!";
        }
	}

	@Override
	public String MouldClosureEnabled() {
        try {
            return resource.getString("MouldClosureEnabled");
        } catch	(Exception e) {
            return "!MouldClosureEnabled!";
        }
	}

	@Override
	public String MouldClosureNotEnabled() {
        try {
            return resource.getString("MouldClosureNotEnabled");
        } catch	(Exception e) {
            return "!MouldClosureNotEnabled!";
        }
	}

	@Override
	public String MouldNotOpen() {
        try {
            return resource.getString("MouldNotOpen");
        } catch	(Exception e) {
            return "!MouldNotOpen!";
        }
	}

	/**
	 * The ejector messages come in distinct "already sent", "already at" and "not at" keys for
	 * each direction. Each needs its own entry.
	 */
	@Override
	public String EjectorIsAlreadySentBackwards() {
        try {
            return resource.getString("EjectorIsAlreadySentBackwards");
        } catch	(Exception e) {
            return "!EjectorIsAlreadySentBackwards!";
        }
	}

	@Override
	public String EjectorIsAlreadyAtBack() {
        try {
            return resource.getString("EjectorIsAlreadyAtBack");
        } catch	(Exception e) {
            return "!EjectorIsAlreadyAtBack!";
        }
	}

	@Override
	public String EjectorIsNotAtFront() {
        try {
            return resource.getString("EjectorIsNotAtFront");
        } catch	(Exception e) {
            return "!EjectorIsNotAtFront!";
        }
	}

	@Override
	public String EjectorIsAlreadySentForward() {
        try {
            return resource.getString("EjectorIsAlreadySentForward");
        } catch	(Exception e) {
            return "!EjectorIsAlreadySentForward!";
        }
	}

	@Override
	public String EjectorIsAlreadyAtFront() {
        try {
            return resource.getString("EjectorIsAlreadyAtFront");
        } catch	(Exception e) {
            return "!EjectorIsAlreadyAtFront!";
        }
	}

	@Override
	public String EjectorIsNotAtBack() {
        try {
            return resource.getString("EjectorIsNotAtBack");
        } catch	(Exception e) {
            return "!EjectorIsNotAtBack!";
        }
	}

	@Override
	public String EjectorIsInFront() {
        try {
            return resource.getString("EjectorIsInFront");
        } catch	(Exception e) {
            return "!EjectorIsInFront!";
        }
	}

	/**
	 * MouldAreaNotFree is yet another key about the mould area, independent of the MouldAreaFree
	 * keys above.
	 */
	@Override
	public String MouldAreaNotFree() {
        try {
            return resource.getString("MouldAreaNotFree");
        } catch	(Exception e) {
            return "!MouldAreaNotFree!";
        }
	}
	
	/**
	 * The key is Euromapsignal_options, with an underscore and a lower-case "s", so the method
	 * name and the key differ in form.
	 */
	@Override
	public String euromapsignalOptions() {
        try {
            return resource.getString("Euromapsignal_options");
        } catch	(Exception e) {
            return "!Euromapsignal_options!";
        }
	}
	/**
	 * EuromapOutputs is looked up exactly like the single-word keys, with "!EuromapOutputs!" as
	 * its marker.
	 */
	@Override
	public String EuromapOutputs() {
		try {
			return resource.getString("EuromapOutputs");
		} catch (Exception e) {
			return "!EuromapOutputs!";
		}
	}

	/**
	 * The key IMMI is all capitals. Like every key, it must be matched exactly.
	 */
	@Override
	public String IMMI() {
		try {
			return resource.getString("IMMI");
		} catch (Exception e) {
			return "!IMMI!";
		}
	}
	/**
	 * Lookup by any key, with the same marker fallback as the accessors. A null key makes
	 * getString throw NullPointerException, which is caught here; because concatenating null gives
	 * "null", the result is "!null!".
	 */
	@Override
	@Deprecated
	public String get(String key) {
		try {
			return resource.getString(key);
		} catch (Exception e) {
			// The marker is built from the requested key. For example, get("Robot") with no Robot
			// entry returns "!Robot!".
			return "!" + key + "!";
  		}
    }
  
    /**
     * Checks this bundle and its parents, so the answer agrees with whether get would find the
     * key.
     */
    @Override
    public boolean contains(String key) {
        // Unlike get, nothing is caught here. A null key makes containsKey throw
        // NullPointerException back to the caller.
        return resource.containsKey(key);
    }

	/**
	 * resource.getKeys enumerates the keys of this bundle and of its parent bundles. The
	 * enumeration is wrapped so that callers can use it in a for-each loop.
	 */
	@Override
	public Iterable<String> getKeys() {
        return new IterableEnumerationWrapper<>(resource.getKeys());
    }

	/**
	 * Returns a new instance whose lookups all go to the root bundle, whatever locale this
	 * instance was built for. No file is reloaded; the bundle object held here is passed on.
	 */
	public TextResource getDefaultLocale() {
 		return new TextResourceImpl(defaultResource);
    }
}
