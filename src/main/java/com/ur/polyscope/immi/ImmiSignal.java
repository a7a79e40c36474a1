/*
 * Presents one Immi interface bit as a modifiable pin. Live values come from the euromap arrays of
 * the latest robot state. Naming, modification choices and output actions go to the Immi
 * component, which is looked up from the installation on every call. The type field decides
 * whether the bit is read as an input or an output. Script lines are built as plain text calls
 * such as set_euromap_output.
 */
package com.ur.polyscope.immi;

import com.ur.monitor.RobotState;
import com.ur.polyscope.immi.internal.TextResource;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.pin.AbstractPin;
import com.ur.polyscope.pin.ModifiablePin;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.logging.Log;
import com.ur.view.constants.immi.ImmiType;

public class ImmiSignal extends AbstractPin<Byte> implements ModifiablePin {

    private final String euromapName;
    private final String spiName;
    private final int bitNumber;
    /**
     * Only SIGNAL_TYPE_DIGITAL_INPUT (1) counts as input in isInput; any other value, not just 0,
     * is treated as an output there.
     */
    private final int type;
    public static final int SIGNAL_TYPE_DIGITAL_INPUT = 1;
    public static final int SIGNAL_TYPE_DIGITAL_OUTPUT = 0;
    private final InstallationComponentLookup installationComponentLookup;
    private final TextResource textResource;

    public ImmiSignal(InstallationComponentLookup installationComponentLookup, TextResource textResource, String euromapName,
                      String spiName, int bitNumber, int type) {
        this.installationComponentLookup = installationComponentLookup;
        this.textResource = textResource;
        this.euromapName = euromapName;
        this.spiName = spiName;
        this.bitNumber = bitNumber;
        this.type = type;
    }

    @Override
    public Byte getValue() {
        if (isInput()) {
            // bitNumber indexes straight into the state array, so it must lie within that array's
            // length or the read throws.
            return RobotState.getLatestRobotState().euromapInput[bitNumber];
        } else {
            return RobotState.getLatestRobotState().euromapOutput[bitNumber];
        }
    }

    @Override
    public String getShortName() {
        // The interface type is read fresh on each call, so the prefix follows the current
        // setting; for example, bit 3 under E67 gives "E67[3]", and any unlisted type gives
        // "IMMI[3]".
        switch (getImmi().getImmiType()) {
            case E67: {
                return "E67[" + bitNumber + "]";
            }
            case E12: {
                return "E12[" + bitNumber + "]";
            }
            case SPI_AN_146: {
                return "SPI 146[" + bitNumber + "]";
            }
            case SPI_AN_116: {
                return "SPI 116[" + bitNumber + "]";
            }
            default:
                return "IMMI[" + bitNumber + "]";
        }
    }

    @Override
    public String getDefinedName() {
        return null;
    }

    @Override
    public String getUserDefinedName() {
        return null;
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public String getDefaultName() {
        // Euromap types use the euromap name and SPI types the SPI name; any other type logs an
        // error and falls back to "IMMI " plus the bit.
        switch (getImmi().getImmiType()) {
            case E12:
            case E67: {
                return euromapName;
            }
            case SPI_AN_116:
            case SPI_AN_146: {
                return spiName;
            }
            default: {
                Log.error("Trying to show IMMI pin when IMMI is disabled");
                return "IMMI " + bitNumber;
            }
        }

    }

    @Override
    public String getDisplayName() {
        // Same selection as getDefaultName, but the chosen name is used as a key into the text
        // resource rather than returned as is.
        switch (getImmi().getImmiType()) {
            case E12:
            case E67: {
                return textResource.get(euromapName);
            }
            case SPI_AN_116:
            case SPI_AN_146: {
                return textResource.get(spiName);
            }
            default: {
                Log.error("Trying to show IMMI pin when IMMI is disabled");
                return "IMMI " + bitNumber;
            }
        }
    }


    @Override
    public boolean useDisplayNameOverDefaultName() {
        return true;
    }

    @Override
    public int getPin() {
        return this.bitNumber;
    }

    @Override
    public boolean isInput() {
        if (SIGNAL_TYPE_DIGITAL_INPUT == this.type) {
            return true;
        }
        return false;
    }

    @Override
    public int getModificationChoice() {
        // Inputs report choice 0 without consulting Immi; setModificationChoice below has no such
        // guard and writes for any bit.
        if (isInput()) {
            // no choices for input signal
            return 0;
        }
        return getImmi().getImmiOutputModificationChoice(this.bitNumber);
    }

    @Override
    public void setModificationChoice(int choice) {
        getImmi().setImmiOutputModificationChoice(this.bitNumber, choice);
    }

    @Override
    public boolean getPreserveStateAtProgramStop() {
        // Inputs always return true; for outputs the result mirrors the output action's preserved
        // flag, since the setter below ignores its argument.
        if (!isInput() && !this.getOutputAction().isProgramStatePreservedAtProgramStop()) {
            return false;
        }
        return true;
    }

    @Override
    public void setPreserveStateAtProgramStop(boolean selected) {
    }

    @Override
    public boolean getValueForProgramStop() {
        return this.getOutputAction().hasProgramStopValue();
    }

    @Override
    public void setValueForProgramStop(boolean value) {
    }

    @Override
    public String generateRunstateDependentChoice() {
        int choice;
        // Preserved is checked first, so it wins when a stop value also exists; for example, bit 5
        // with a stop value but not preserved yields "set_euromap_runstate_dependent_choice(5,1)".
        if (this.getImmi().getImmiOutputPinAction(this.bitNumber).isProgramStatePreservedAtProgramStop()) {
            choice = 0;
        } else if (this.getImmi().getImmiOutputPinAction(this.bitNumber).hasProgramStopValue()) {
            choice = 1;
        } else {
            choice = 2;
        }
        return "set_euromap_runstate_dependent_choice(" + bitNumber + "," + choice + ")";
    }

    @Override
    public boolean isProgramStateModeSupported() {
        return false;
    }

    @Override
    public boolean getProgramStateMode() {
        return false;
    }

    @Override
    public void setProgramStateMode(boolean value) {
    }

    private Immi getImmi() {
        return installationComponentLookup.getComponent(Immi.class);
    }

    @Override
    public String generateSetterScriptCode(String newSignalValue) {
        // Requires exactly type 0; anything else logs and returns an empty string, so the caller
        // gets no script statement.
        if (this.type == SIGNAL_TYPE_DIGITAL_OUTPUT) {
            return "set_euromap_output(" + bitNumber + ", " + newSignalValue + ")";
        } else {
            Log.error("Tried to generate set-code for signal that is not an output.");
        }
        return "";
    }

    @Override
    public String generateGetterScriptCode() {
        // Any type other than 1 falls through to reading the output register.
        if (this.type == SIGNAL_TYPE_DIGITAL_INPUT) {
            return "get_euromap_input(" + bitNumber + ")";
        }
        // Silently support Outputs
        return "get_euromap_output(" + bitNumber + ")";
    }

    @Override
    public String toString() {
        // Each call goes through getDisplayName, so it performs the Immi lookup and a
        // text-resource query.
        return getDisplayName();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity rests only on bit number and type; names and the lookup are ignored, so two
        // signals built for the same bit and type are equal.
        if (obj instanceof ImmiSignal) {
            ImmiSignal other = (ImmiSignal) obj;
            if (other.bitNumber == this.bitNumber && other.type == this.type) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 23;
        // Uses the same two fields as equals; for example, bit 2 of type 0 gives (23*37+2)*37+0 =
        // 31561.
        result = result * 37 + this.bitNumber;
        result = result * 37 + this.type;
        return result;
    }

    @Override
    public void generatePreambleScript(ScriptWriter writer) {
    }

    @Override
    public void setOutputAction(OutputPinAction action) {
        // The action is stored in Immi keyed by bit, not in this object, so every signal with the
        // same bit number shares it.
        getImmi().setImmiOutputPinAction(bitNumber, action);
    }

    @Override
    public OutputPinAction getOutputAction() {
        return getImmi().getImmiOutputPinAction(this.bitNumber);
    }

}
