// PolyScope's part, played by this example: starts the IMMI bundle as PolyScope does, prints what it adds and shows its screens.

import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.immi.Immi;
import com.ur.polyscope.immi.internal.Activator;
import com.ur.polyscope.immi.node.CorePullersInNode;
import com.ur.polyscope.immi.node.CorePullersOutNode;
import com.ur.polyscope.immi.node.EjectorBackNode;
import com.ur.polyscope.immi.node.EjectorForwardNode;
import com.ur.polyscope.immi.node.FreeToMouldNode;
import com.ur.polyscope.immi.node.ImmiTemplateNode;
import com.ur.polyscope.immi.node.StartupCheckNode;
import com.ur.polyscope.immi.node.WaitForItemNode;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.service.IOInterface;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.commandview.ResolveView;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.swing.ShowScreenActionImpl;
import com.ur.swing.extensible.MenuExtension;
import com.ur.util.event.EventNotificationService;
import com.ur.view.constants.immi.ImmiType;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Hosts the IMMI bundle in an embedded Felix framework and drives it from main. main registers a
 * generation service, starts the bundle's Activator by hand and takes a Builder from the
 * ServicesBinder it publishes; every later object comes from that builder. It then optionally
 * loads installation settings from XML, prints the pins, the generated program script and the
 * re-marshalled installation, and writes that XML back to the file. Finally it either stops the
 * framework when headless or opens a window whose node list, screens and Play button share the
 * same Immi instance and node list that main printed.
 */
public class ImmiExample {

    public static void main(String[] args) throws Exception {
        // The first argument must name an ImmiType constant exactly, because valueOf throws
        // IllegalArgumentException for an unknown name, which ends the run before the framework
        // starts.
        ImmiType immiType = ImmiType.valueOf(args.length > 0 ? args[0] : "E67");
        // The same file is both read and written: a missing file is skipped when loading but is
        // created when saving at the end.
        File installationFile = args.length > 1 ? new File(args[1]) : null;

        Map<String, String> configuration = new HashMap<>();
        configuration.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
        // Flushes the target/felix-cache storage when the framework is first initialised, so
        // earlier runs leave no cached bundle state behind.
        configuration.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        final Felix framework = new Felix(configuration);
        framework.start();
        BundleContext context = framework.getBundleContext();
        // Every generation query answers G5, and this is registered before the activator starts so
        // the service already exists when the activator runs.
        context.registerService(GenerationService.class, () -> GenerationService.Generation.G5, null);
        // The activator is started with the framework's own bundle context, so its services are
        // registered under that context and can be looked up from it on the next line.
        new Activator().start(context);
        ServicesBinder servicesBinder = context.getService(context.getServiceReference(ServicesBinder.class));

        Builder builder = Builder.create(servicesBinder);

        Immi immi = builder.get(Immi.class);
        // The type is set before the Immi is added to the installation, so the installation only
        // ever holds it with the chosen type.
        immi.setImmiType(immiType);
        Installation installation = builder.get(Installation.class);
        installation.addComponent(immi);
        // This one set of persistence parts is used both for loading below and for saving later.
        Set<PersistIOPart> persistParts = builder.getExtensions(PersistIOPart.class);
        if (installationFile != null && installationFile.exists()) {
            // Only direct children of the root element are read; text and whitespace nodes are
            // skipped by the type check, and each element is offered to every part, so more than
            // one part may unmarshal the same element.
            NodeList settings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(installationFile)
                    .getDocumentElement().getChildNodes();
            for (int i = 0; i < settings.getLength(); i++) {
                if (settings.item(i).getNodeType() == Node.ELEMENT_NODE) {
                    PersistReader reader = new PersistReader((Element) settings.item(i));
                    for (PersistIOPart part : persistParts) {
                        if (part.canUnmarshal(reader)) {
                            part.unmarshal(installation, reader);
                        }
                    }
                }
            }
        }

        System.out.println("IMMI pins (" + immiType + "):");
        // For each IO interface, inputs are printed before outputs, each line showing direction,
        // short name, display name and getter script.
        for (IOInterface ioInterface : builder.getExtensions(IOInterface.class)) {
            List<Pin<?>> pins = new ArrayList<>();
            pins.addAll(ioInterface.getInputs(IOService.IOInterfaceType.ALL, IOService.IOSignalType.ALL));
            pins.addAll(ioInterface.getOutputs(IOService.IOInterfaceType.ALL, IOService.IOSignalType.ALL));
            for (Pin<?> pin : pins) {
                System.out.println("  " + (pin.isInput() ? "in  " : "out ") + pin.getShortName() + "  " + pin.getDisplayName()
                        + "  " + pin.generateGetterScriptCode());
            }
        }

        // This order is the order of both the printed script and the window's node list.
        List<AbstractProgramNode> nodes = new ArrayList<>(Arrays.asList(builder.get(StartupCheckNode.class),
                builder.get(WaitForItemNode.class), builder.get(FreeToMouldNode.class), builder.get(EjectorBackNode.class),
                builder.get(EjectorForwardNode.class), builder.get(CorePullersInNode.class), builder.get(CorePullersOutNode.class)));
        System.out.println("Program script:");
        System.out.print(programScript(immi, nodes));

        // The root element is named installation and every part writes into it, so the saved file
        // has the shape the loading loop reads on the next run.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        document.appendChild(document.createElement("installation"));
        for (PersistIOPart part : persistParts) {
            part.marshal(builder.get(IOService.class), installation, new PersistWriter(document.getDocumentElement()));
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Indentation is requested so the printed and saved XML is one element per line.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter xml = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(xml));
        System.out.println("Installation:");
        System.out.println(xml);
        if (installationFile != null) {
            // Overwrites the loaded file with the re-marshalled settings, so settings that no part
            // marshals are not kept.
            Files.write(installationFile.toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
        }

        // Without a display the framework is stopped and main returns without building any window.
        if (GraphicsEnvironment.isHeadless()) {
            framework.stop();
            return;
        }
        // The window is built on the event dispatch thread; the framework keeps running after main
        // returns, and closing the window exits the JVM.
        SwingUtilities.invokeLater(() -> showWindow(builder, immi, nodes));
    }

    /**
     * Writes the Immi preamble only when the Immi reports it can generate script code, then each
     * node's code in list order, all into one ScriptWriter.
     */
    private static String programScript(Immi immi, List<AbstractProgramNode> nodes) {
        ScriptWriter writer = new ScriptWriter();
        if (immi.canGenerateScriptCode()) {
            immi.generatePreambleScript(writer, null);
        }
        for (AbstractProgramNode node : nodes) {
            node.generateScriptCode(writer);
        }
        return writer.toString();
    }

    private static void showWindow(Builder builder, Immi immi, List<AbstractProgramNode> nodes) {
        // Each menu action is given this flip manager, which is also the right-hand pane of the
        // split, so its screen opens there.
        FlipManager flipManager = builder.get(FlipManager.class);
        JPanel menu = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (MenuExtension extension : builder.getExtensions(MenuExtension.class)) {
            Action action = extension.create().getAction();
            ((ShowScreenActionImpl) action).setFlipManager(flipManager);
            menu.add(new JButton(action));
        }

        // Panels from all resolve views are merged by panel class; a later view supplying the same
        // class replaces the earlier entry.
        Set<ResolveView> resolveViews = builder.getExtensions(ResolveView.class);
        Map<Class<? extends CardPanel>, CardPanel> cards = new HashMap<>();
        for (ResolveView resolveView : resolveViews) {
            cards.putAll(resolveView.getSupportedPanels());
        }
        JPanel cardArea = new JPanel(new BorderLayout());
        // The template node is added only to the displayed list, so it can be opened but is not
        // part of the printed or played script.
        List<AbstractProgramNode> tree = new ArrayList<>(nodes);
        tree.add(builder.get(ImmiTemplateNode.class));
        JList<AbstractProgramNode> programTree = new JList<>(tree.toArray(new AbstractProgramNode[0]));
        // Each resolve view that claims the selected node swaps its card into the card area; if
        // several claim it, the last one processed stays shown, and revalidate and repaint make
        // Swing lay out and redraw the replaced content.
        programTree.addListSelectionListener(e -> {
            AbstractProgramNode node = programTree.getSelectedValue();
            for (ResolveView resolveView : resolveViews) {
                if (resolveView.hasView(node)) {
                    CardPanel card = cards.get(resolveView.getViewClass(node));
                    card.enter(node);
                    cardArea.removeAll();
                    cardArea.add(card);
                    cardArea.revalidate();
                    cardArea.repaint();
                }
            }
        });
        JButton play = new JButton("Play");
        // The script is regenerated on each click, so edits made in the screens are included; the
        // multiline regex indents every line, so "a\nb\n" becomes "  a\n  b\n" inside def
        // immi_program(): ... end.
        play.addActionListener(e -> builder.get(ControllerInterface.class)
                .runScript("def immi_program():\n" + programScript(immi, nodes).replaceAll("(?m)^", "  ") + "end\n"));
        menu.add(play);

        JPanel program = new JPanel(new BorderLayout());
        program.add(new JScrollPane(programTree), BorderLayout.NORTH);
        program.add(cardArea, BorderLayout.CENTER);
        JFrame frame = new JFrame("PolyScope stand-in: IMMI bundle");
        frame.add(menu, BorderLayout.NORTH);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, program, flipManager);
        // The node list and screens get the left 560 pixels and the flip manager gets the rest.
        split.setDividerLocation(560);
        frame.add(split, BorderLayout.CENTER);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setSize(1400, 850);
        frame.setVisible(true);

        // Every 100 ms on the event dispatch thread, RobotStateListener listeners receive the
        // latest robot state; the timer runs until the JVM exits.
        new Timer(100, e -> EventNotificationService.notify(RobotStateListener.class,
                listener -> listener.updateRobotState(RobotState.getLatestRobotState()))).start();
    }
}
