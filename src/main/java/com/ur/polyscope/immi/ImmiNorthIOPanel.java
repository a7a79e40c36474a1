/*
 * Builds the injection-moulding-machine I/O panel: a "Control" card of command/status toggle pairs
 * and a "Status" card whose layout depends on the machine interface type, plus bars for the 24 V
 * supply's voltage and current. The constructor builds both cards, hands them to the inherited
 * initLayout and then attaches help ids, so both panels exist before they are used. The inherited
 * ImmiIOPanel logic reaches the toggle buttons through the two EnumMap getters and
 * initializeImmiActions. updateCurrentAndVoltage is called from outside with a RobotState to
 * refresh the two bars.
 */
package com.ur.polyscope.immi;

import com.ur.monitor.RobotState;
import com.ur.polyscope.immi.internal.TextResource;
import com.ur.swing.FormBuilder;
import com.ur.swing.ViewContext;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.swing.units.Units;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;
import com.ur.view.constants.immi.ImmiType;

import java.text.DecimalFormat;
import java.util.EnumMap;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToggleButton;

/**
 * Lays its two cards out side by side (BoxLayout.X_AXIS passed to the superclass); the toggle
 * buttons are created once as fields so the same instance can be placed in a card and also
 * returned from the signal maps.
 */
class ImmiNorthIOPanel extends ImmiIOPanel {

    /**
     * Positive pattern has a leading space and the negative one a minus sign, so values of either
     * sign keep the same width, e.g. 1.2 prints " 1.2" and -0.4 prints "-0.4".
     */
    private final DecimalFormat ampf = new DecimalFormat( " 0.0;-0.0" );
    private final DecimalFormat volf = new DecimalFormat( " 0.0;-0.0" );

    /**
     * Robot-side buttons; the nine buttons in the output map are also the ones given actions in
     * initializeImmiActions.
     */
    private final JToggleButton outputCorePullersTwoOutButton = new JToggleButton();
    private final JToggleButton outputAutomaticModeButton = new JToggleButton();
    private final JToggleButton outputMouldClosingButton = new JToggleButton();
    private final JToggleButton output24VoltButton = new JToggleButton();
    private final JToggleButton outputMouldOpeningButton = new JToggleButton();
    private final JToggleButton outputEjectorBackwardButton = new JToggleButton();
    private final JToggleButton outputEjectorForwardButton = new JToggleButton();
    private final JToggleButton outputCorePullersOneInButton = new JToggleButton();
    private final JToggleButton outputCorePullersOneOutButton = new JToggleButton();
    private final JToggleButton outputCorePullersTwoInButton = new JToggleButton();

    /**
     * Machine-side buttons, reached by the superclass through getInputSignalButtonMap.
     */
    private final JToggleButton inputMouldClosingButton = new JToggleButton();
    private final JToggleButton inputEjectorBackwardButton = new JToggleButton();
    private final JToggleButton inputEjectorForwardButton = new JToggleButton();
    private final JToggleButton inputCorePullersOneInButton = new JToggleButton();
    private final JToggleButton inputCorePullersOneOutButton = new JToggleButton();
    private final JToggleButton inputMouldOpeningButton = new JToggleButton();
    private final JToggleButton inputCorePullersTwoInButton = new JToggleButton();
    private final JToggleButton inputCorePullersTwoOutButton = new JToggleButton();
    private final JToggleButton inputInputZc8Button = new JToggleButton();
    private final JToggleButton inputAutomaticModeButton = new JToggleButton();
    private final JToggleButton inputRejectButton = new JToggleButton();
    private final JToggleButton inputMouldPositionButton = new JToggleButton();
    private final JToggleButton input24VoltButton = new JToggleButton();

    /**
     * Created in initStatusPanel before either status layout is built, because both layouts place
     * them; null until then.
     */
    private JProgressBar currentProgressBar;
    private JProgressBar voltageProgressBar;

    /**
     * Selects which status layout initStatusPanel builds.
     */
    private ImmiType immiType;

    private HelpIdAssigner helpIdAssigner;

    private TextResource textResource;

    private ViewContext viewContext;

    private JPanel controlPanel;

    private JPanel statusPanel;

    /**
     * Fields must be assigned before initComponents, since the form builders read viewContext and
     * textResource and initStatusPanel reads immiType.
     */
    public ImmiNorthIOPanel( ImmiType immiType, HelpIdAssigner helpIdAssigner, TextResource textResource, ViewContext viewContext) {
        super( BoxLayout.X_AXIS );

        this.immiType = immiType;

        this.helpIdAssigner = helpIdAssigner;

        this.textResource = textResource;

        this.viewContext = viewContext;

        initComponents();

        // Must follow initComponents: it attaches help ids to controlPanel and statusPanel, which
        // are null until the panels are built.
        initHelpIds();
    }

    private void initComponents() {

        initControlPanel();

        initStatusPanel();

        // Both panels must already be built here; the control card is passed first and the status
        // card second.
        initLayout( controlPanel, statusPanel );
    }

    private void initHelpIds() {
        helpIdAssigner.assignHelpId( controlPanel, "gui:euromap67_io_tab_control" );
        helpIdAssigner.assignHelpId( statusPanel, "gui:euromap67_io_tab_status" );
    }

    /**
     * Creates the two progress bars shared by both layouts, then chooses the SPI layout for
     * SPI_AN_146 and the Euromap layout for every other type.
     */
    private void initStatusPanel() {

        voltageProgressBar = new JProgressBar();
        // Scale is tenths of a volt to match updateCurrentAndVoltage, which multiplies volts by
        // 10, so 300 is 30.0 V and 24.3 V gives 243.
        voltageProgressBar.setMaximum( 300 );
        // Placeholder text shown until the first updateCurrentAndVoltage call replaces it.
        voltageProgressBar.setString( "0 V" );
        voltageProgressBar.setStringPainted( true );

        currentProgressBar = new JProgressBar();
        // Scale is milliamps: updateCurrentAndVoltage multiplies amps by 1000, so 2000 is 2.0 A
        // and 0.5 A gives 500.
        currentProgressBar.setMaximum( 2000 );
        currentProgressBar.setString( "0 mA" );
        currentProgressBar.setStringPainted( true );

        if ( immiType.equals( ImmiType.SPI_AN_146 )) {
            initSPIStatusPanel();
        }
        else {
            initEuromapStatusPanel();
        }

    }

    /**
     * Each row is a label spanning three columns followed by a robot cell and a machine cell; the
     * leading spacer(3) fills the label columns so the Robot and Machine titles sit over the
     * button columns.
     */
    private void initEuromapStatusPanel() {
        FormBuilder formBuilder = viewContext.createFormBuilder();

        // Rows with only a machine-side signal (Reject, intermediate mould position) use spacer()
        // to leave the robot column empty. This layout has no row for inputInputZc8Button, so that
        // button is not placed here even though getInputSignalButtonMap still returns it.
        statusPanel = formBuilder.spacer( 3 ).
                columnTitle( textResource.Robot(), FormBuilder.PanelConstraints.CENTER ).
                columnTitle( textResource.Machine(), FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.automaticMode(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputAutomaticModeButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputAutomaticModeButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.Reject(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                spacer().
                component( inputRejectButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.IntermediateMouldPosition(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                spacer().
                component( inputMouldPositionButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource._24VPower(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( output24VoltButton, FormBuilder.PanelConstraints.CENTER ).
                component( input24VoltButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.Voltage(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( voltageProgressBar, FormBuilder.PanelConstraints.SPAN_2_COLUMNS ).
                end().
                label( textResource.Current(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( currentProgressBar, FormBuilder.PanelConstraints.SPAN_2_COLUMNS ).
                end().
                getCardPanel( textResource.Status() );
    }

    /**
     * Same grid as the Euromap layout plus one extra machine-only row that shows
     * inputInputZc8Button under the no-part-available label.
     */
    private void initSPIStatusPanel() {
        FormBuilder formBuilder = viewContext.createFormBuilder();

        statusPanel = formBuilder.spacer( 3 ).
                columnTitle( textResource.Robot(), FormBuilder.PanelConstraints.CENTER ).
                columnTitle( textResource.Machine(), FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.automaticMode(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputAutomaticModeButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputAutomaticModeButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.Reject(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                spacer().
                component( inputRejectButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.noPartAvailable(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                spacer().
                component( inputInputZc8Button, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.IntermediateMouldPosition(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                spacer().
                component( inputMouldPositionButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource._24VPower(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( output24VoltButton, FormBuilder.PanelConstraints.CENTER ).
                component( input24VoltButton, FormBuilder.PanelConstraints.CENTER ).
                end().
                label( textResource.Voltage(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( voltageProgressBar, FormBuilder.PanelConstraints.SPAN_2_COLUMNS ).
                end().
                label( textResource.Current(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( currentProgressBar, FormBuilder.PanelConstraints.SPAN_2_COLUMNS ).
                end()
                .getCardPanel( textResource.Status() );

    }

    /**
     * Each row pairs the robot's command button with the machine's status button for the same
     * movement; the two core-puller "out" rows correspond to the POS_2 signals in the signal maps.
     */
    private void initControlPanel() {
        FormBuilder formBuilder = viewContext.createFormBuilder();
        controlPanel = formBuilder.
                spacer( 3 ).
                columnTitle( textResource.command(), FormBuilder.PanelConstraints.CENTER ).
                columnTitle( textResource.statusOK(), FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.closeMould(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputMouldClosingButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputMouldClosingButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.openMould(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputMouldOpeningButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputMouldOpeningButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.EjectorBackward(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputEjectorBackwardButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputEjectorBackwardButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.EjectorForward(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputEjectorForwardButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputEjectorForwardButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.CorePullers1in(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputCorePullersOneInButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputCorePullersOneInButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.CorePullers1out(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputCorePullersOneOutButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputCorePullersOneOutButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.CorePullers2in(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputCorePullersTwoInButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputCorePullersTwoInButton, FormBuilder.PanelConstraints.CENTER ).end().
                label( textResource.CorePullers2out(), FormBuilder.PanelConstraints.SPAN_3_COLUMNS ).
                component( outputCorePullersTwoOutButton, FormBuilder.PanelConstraints.CENTER ).
                component( inputCorePullersTwoOutButton, FormBuilder.PanelConstraints.CENTER ).
                end().getCardPanel( textResource.Control() );

    }

    /**
     * Builds a fresh map on each call; fourteen input signals, one button each.
     * MANUFACTURER_DEPENDENT_ZC8 is included whichever status layout was built.
     */
    @Override
    protected EnumMap<ImmiInputSignal, JToggleButton> getInputSignalButtonMap() {
        EnumMap<ImmiInputSignal, JToggleButton> map = new EnumMap<>( ImmiInputSignal.class );

        map.put( ImmiInputSignal.MOULD_CLOSED, inputMouldClosingButton );
        map.put( ImmiInputSignal.MOULD_OPEN_POSITION, inputMouldOpeningButton );
        map.put( ImmiInputSignal.EJECTOR_BACK_POSITION, inputEjectorBackwardButton );
        map.put( ImmiInputSignal.EJECTOR_FORWARD_POSITION, inputEjectorForwardButton );
        map.put( ImmiInputSignal.CORE_PULLERS_1_IN_POS_1, inputCorePullersOneInButton );
        map.put( ImmiInputSignal.CORE_PULLERS_1_IN_POS_2, inputCorePullersOneOutButton );
        map.put( ImmiInputSignal.CORE_PULLERS_2_IN_POS_1, inputCorePullersTwoInButton );
        map.put( ImmiInputSignal.CORE_PULLERS_2_IN_POS_2, inputCorePullersTwoOutButton );
        map.put( ImmiInputSignal.MANUFACTURER_DEPENDENT_ZC8, inputInputZc8Button  );
        map.put( ImmiInputSignal.ENABLE_OPERATION_WITH_ROBOT, inputAutomaticModeButton );
        map.put( ImmiInputSignal.REJECT, inputRejectButton );
        map.put( ImmiInputSignal.INTERMEDIATE_MOULD_OPENING_POSITION, inputMouldPositionButton );
        // The robot's 24 V supply shows in the Robot column of the 24 V row, so its button comes
        // from the output-side field even though it is keyed by an input signal; it is not in the
        // output map or the action list.
        map.put( ImmiInputSignal.SUPPLY_FROM_ROBOT, output24VoltButton );
        map.put( ImmiInputSignal.MOULDING_MACHINE_24V_PRESENT, input24VoltButton );

        return map;
    }

    /**
     * Nine output signals, each keyed to the robot-side button that shows it; the same nine pairs
     * are registered as actions in initializeImmiActions.
     */
    @Override
    protected EnumMap<ImmiOutputSignal, JToggleButton> getOutputSignalButtonMap() {
        EnumMap<ImmiOutputSignal, JToggleButton> map = new EnumMap<>( ImmiOutputSignal.class );

        map.put( ImmiOutputSignal.ENABLE_MOULD_CLOSURE, outputMouldClosingButton );
        map.put( ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING, outputMouldOpeningButton );
        map.put( ImmiOutputSignal.ENABLE_EJECTOR_BACK, outputEjectorBackwardButton );
        map.put( ImmiOutputSignal.ENABLE_EJECTOR_FORWARD, outputEjectorForwardButton );
        map.put( ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1, outputCorePullersOneInButton );
        map.put( ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2, outputCorePullersOneOutButton );
        map.put( ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1, outputCorePullersTwoInButton );
        map.put( ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2, outputCorePullersTwoOutButton );
        map.put( ImmiOutputSignal.ROBOT_OPERATION_MODE, outputAutomaticModeButton );

        return map;
    }

    /**
     * Pairs each command button with the output signal it drives; the pairs match
     * getOutputSignalButtonMap entry for entry, so a change to one list should be mirrored in the
     * other.
     */
    @Override
    protected void initializeImmiActions() {
        addImmiAction( outputMouldClosingButton, ImmiOutputSignal.ENABLE_MOULD_CLOSURE );
        addImmiAction( outputMouldOpeningButton, ImmiOutputSignal.ENABLE_FULL_MOULD_OPENING );
        addImmiAction( outputEjectorBackwardButton, ImmiOutputSignal.ENABLE_EJECTOR_BACK );
        addImmiAction( outputEjectorForwardButton, ImmiOutputSignal.ENABLE_EJECTOR_FORWARD );
        addImmiAction( outputCorePullersOneInButton, ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1 );
        addImmiAction( outputCorePullersOneOutButton, ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2 );
        addImmiAction( outputCorePullersTwoInButton, ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1 );
        addImmiAction( outputCorePullersTwoOutButton, ImmiOutputSignal.ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2 );
        addImmiAction( outputAutomaticModeButton, ImmiOutputSignal.ROBOT_OPERATION_MODE );
    }

    /**
     * Needs initStatusPanel to have run, since it writes to both bars; the bar values use the
     * scaled units set as maxima there, while the text shows the raw reading in volts and amps.
     */
    public void updateCurrentAndVoltage( RobotState robotState ) {

        // The cast truncates toward zero after scaling, e.g. 24.37 V becomes 243; readings above
        // 30.0 V exceed the bar's maximum of 300.
        voltageProgressBar.setValue( ((int) ((robotState.euromap24V_voltage) * 10.0F)) );
        voltageProgressBar.setString( "" + volf.format( robotState.euromap24V_voltage ) + " " + Units.getText().unitV() );

        // Amps times 1000 gives milliamps on the bar, e.g. 0.5 A gives 500, while the text below
        // still shows amps (" 0.5" plus the unit from Units.getText()).
        currentProgressBar.setValue( (int) (robotState.euromap24V_current * 1000.0F) );
        currentProgressBar.setString( "" + ampf.format( robotState.euromap24V_current ) + " " + Units.getText().unitA() );

    }

}
