/*
 * Builds the IO and safety tab as two titled card panels, manufacturer-dependent signals and
 * safety signals, which the superclass lays out side by side. Each signal is a toggle button
 * placed under a Robot or Machine column. The immi type chosen at construction decides which
 * manufacturer rows appear and whether the Zc8 button is mapped. The two map methods hand the same
 * button instances to the superclass keyed by input and output signal, and initializeImmiActions
 * registers actions for the four output-signal buttons only.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.immi.internal.TextResource;
import com.ur.swing.FormBuilder;
import com.ur.swing.ViewContext;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.view.constants.immi.ImmiInputSignal;
import com.ur.view.constants.immi.ImmiOutputSignal;
import com.ur.view.constants.immi.ImmiType;

import java.util.EnumMap;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import static com.ur.swing.FormBuilder.PanelConstraints.CENTER;
import static com.ur.swing.FormBuilder.PanelConstraints.SPAN_3_COLUMNS;

// Handles GUI for IO and safety tab
class ImmiSouthIOPanel extends ImmiIOPanel
{
  /**
   * Each button is created once and shared between the form layout and the signal maps, so a
   * button moved between rows must also be re-keyed in the maps.
   */
  private final JToggleButton outputMouldAreaFreeSoftwareButton = new JToggleButton();
  private final JToggleButton outputOutputA5Button = new JToggleButton();
  private final JToggleButton outputOutputC5 = new JToggleButton();
  private final JToggleButton outputOutputC8 = new JToggleButton();
  private final JToggleButton outputEmergencyStopButton = new JToggleButton();
  private final JToggleButton outputMouldAreaFreeElecticalButton = new JToggleButton();
  private final JToggleButton inputInputZc8Button = new JToggleButton();
  private final JToggleButton inputEmergencyStopButton = new JToggleButton();
  private final JToggleButton inputSafeguardOpenButton = new JToggleButton();
  /**
   * Read by both initManufacturerPanel and getInputSignalButtonMap; the two checks must agree or a
   * mapped button would be missing from the layout.
   */
  private ImmiType immiType;
  private HelpIdAssigner helpIdAssigner;
  private TextResource textResource;
  private ViewContext viewContext;
  private JPanel manufacturerDependentPanel;
  private JPanel safetyPanel;

  public ImmiSouthIOPanel(final ImmiType immiType, final HelpIdAssigner helpIdAssigner, final TextResource textResource, final ViewContext viewContext)
  {
    // X_AXIS places the manufacturer panel and the safety panel next to each other horizontally.
    super(BoxLayout.X_AXIS);
    this.immiType=immiType;
    this.helpIdAssigner=helpIdAssigner;
    this.textResource=textResource;
    this.viewContext=viewContext;
    // initComponents must run before initHelpIds, because the two panels stay null until the form
    // builders create them.
    initComponents();
    initHelpIds();
  }

  private void initComponents()
  {
    initSafetyPanel();
    initManufacturerPanel();
    // The manufacturer panel is passed first, so it comes before the safety panel along the row.
    initLayout(manufacturerDependentPanel, safetyPanel);
  }

  private void initHelpIds()
  {
    helpIdAssigner.assignHelpId(manufacturerDependentPanel, "gui:euromap67_io_tab_manufacturer_dependent");
    helpIdAssigner.assignHelpId(safetyPanel, "gui:euromap67_io_tab_safety");
  }

  private void initManufacturerPanel()
  {
    // Every type other than SPI_AN_146 falls through to the Euromap layout.
    if (immiType.equals(ImmiType.SPI_AN_146))
    {
      initSPIManufacturerPanel();
    }
    else
    {
      initEuromapManufacturerPanel();
    }
  }

  private void initEuromapManufacturerPanel()
  {
    // The title row starts with spacer(3) so the titles line up over the two button columns, not
    // over the three-column label span. In each row the label fills three columns, then a Robot
    // cell and a Machine cell; the Zc8 input sits in the Machine cell after a spacer, while A5, C5
    // and C8 sit in the Robot cell.
    manufacturerDependentPanel = viewContext.createFormBuilder().
      spacer(3).
      columnTitle(textResource.Robot(), CENTER).columnTitle(textResource.Machine(), CENTER).
        end().
      label(textResource.euromap67DiZc8(), SPAN_3_COLUMNS).
        spacer().
        component(inputInputZc8Button, CENTER).
        end().
      label(textResource.euromap67DoA5(), SPAN_3_COLUMNS).
        component(outputOutputA5Button, CENTER).
        spacer().
        end().
      label(textResource.euromap67DoC5(), SPAN_3_COLUMNS).
        component(outputOutputC5, CENTER).
        spacer().
        end().
      label(textResource.euromap67DoC8(), SPAN_3_COLUMNS).
        component(outputOutputC8, CENTER).
        spacer().
        end().
      getCardPanel(textResource.manufacturerDependent());
  }

  /**
   * Unlike the Euromap layout this has no Zc8 row, so inputInputZc8Button is built but never
   * placed.
   */
  private void initSPIManufacturerPanel()
  {
    manufacturerDependentPanel = viewContext.createFormBuilder().
      spacer(3).
      columnTitle(textResource.Robot(), CENTER).
      columnTitle(textResource.Machine(), CENTER).
      end().
      label(textResource.spiAn146DoA5(), SPAN_3_COLUMNS).
      component(outputOutputA5Button, CENTER).
      spacer().
      end().
      label(textResource.spiAn146DoC5(), SPAN_3_COLUMNS).
      component(outputOutputC5, CENTER).
      spacer().
      end().
      label(textResource.spiAn146DoC8(), SPAN_3_COLUMNS).
      component(outputOutputC8, CENTER).
      spacer().
      end().
      getCardPanel(textResource.manufacturerDependent());
  }

  private void initSafetyPanel()
  {
    FormBuilder formBuilder = viewContext.createFormBuilder();
    // Emergency stop is the only row with a button in both columns; safeguard open has only a
    // Machine button, and the two mould area rows have only Robot buttons.
    safetyPanel = formBuilder.
      spacer(3).
      columnTitle(textResource.Robot(), CENTER).
      columnTitle(textResource.Machine(), CENTER).
      end().
      label(textResource.emergencyStop(), SPAN_3_COLUMNS).
      component(outputEmergencyStopButton, CENTER).
      component(inputEmergencyStopButton, CENTER).
      end().
      label(textResource.SafeguardOpen(), SPAN_3_COLUMNS).
        spacer().
        component(inputSafeguardOpenButton, CENTER).
        end().
      label(textResource.MouldAreaFreeElectrical(), SPAN_3_COLUMNS).
        component(outputMouldAreaFreeElecticalButton, CENTER).
        spacer().
        end().
      label(textResource.MouldAreaFreeSoftware(), SPAN_3_COLUMNS).
        component(outputMouldAreaFreeSoftwareButton, CENTER).
        spacer().
        end().
      getCardPanel(textResource.Safety());
  }

  @Override
  protected EnumMap<ImmiInputSignal, JToggleButton> getInputSignalButtonMap()
  {
    EnumMap<ImmiInputSignal, JToggleButton> map = new EnumMap<>(ImmiInputSignal.class);
    // Skips Zc8 for SPI_AN_146, matching its omission from the SPI manufacturer panel.
    if (!immiType.equals(ImmiType.SPI_AN_146)) map.put(ImmiInputSignal.MANUFACTURER_DEPENDENT_ZC8, inputInputZc8Button);
    // Buttons under the Robot column are keyed by input signals here, alongside the Machine-column
    // buttons.
    map.put(ImmiInputSignal.ROBOT_EMERGENCY_STOPPED, outputEmergencyStopButton);
    map.put(ImmiInputSignal.MOULDING_AREA_FREE_SIGNAL_ACTIVATED, outputMouldAreaFreeElecticalButton);
    map.put(ImmiInputSignal.EMERGENCY_STOP_MACHINE, inputEmergencyStopButton);
    map.put(ImmiInputSignal.SAFETY_DEVICES_OF_MACHINE, inputSafeguardOpenButton);
    return map;
  }

  @Override
  protected EnumMap<ImmiOutputSignal, JToggleButton> getOutputSignalButtonMap()
  {
    EnumMap<ImmiOutputSignal, JToggleButton> map = new EnumMap<>(ImmiOutputSignal.class);
    // Keys the four Robot-column buttons that have no entry in the input map.
    map.put(ImmiOutputSignal.MOULD_AREA_FREE, outputMouldAreaFreeSoftwareButton);
    map.put(ImmiOutputSignal.MANUFACTURER_DEPENDENT_A5, outputOutputA5Button);
    map.put(ImmiOutputSignal.MANUFACTURER_DEPENDENT_C5, outputOutputC5);
    map.put(ImmiOutputSignal.MANUFACTURER_DEPENDENT_C8, outputOutputC8);
    return map;
  }

  @Override
  protected void initializeImmiActions()
  {
    // Only output-signal buttons get actions; the buttons in the input map get none here.
    addImmiAction(outputOutputA5Button, ImmiOutputSignal.MANUFACTURER_DEPENDENT_A5);
    addImmiAction(outputOutputC5, ImmiOutputSignal.MANUFACTURER_DEPENDENT_C5);
    addImmiAction(outputOutputC8, ImmiOutputSignal.MANUFACTURER_DEPENDENT_C8);
    addImmiAction(outputMouldAreaFreeSoftwareButton, ImmiOutputSignal.MOULD_AREA_FREE);
  }
}
