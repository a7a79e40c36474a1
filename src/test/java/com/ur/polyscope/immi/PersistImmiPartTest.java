/*
 * Round-trips the IMMI output settings through the persist part and a DOM document, from one
 * freshly built host to another. A second test feeds it the legacy pair of boolean arrays. Those
 * are combined into pin actions only once both arrays have been read.
 */
package com.ur.polyscope.immi;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PersistIOPart;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.view.constants.immi.ImmiType;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class PersistImmiPartTest {

    @Test
    void modificationChoicesAndOutputActionsAreSavedAndLoaded() throws Exception {
        Builder saving = Host.builder(ImmiType.E67);
        Host.immi(saving).setImmiOutputModificationChoice(5, 0);
        Host.immi(saving).setImmiOutputPinAction(7, OutputPinAction.HIGH_WHEN_PROGRAM_STOPPED);
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        document.appendChild(document.createElement("installation"));
        // marshal writes its elements as children of the "installation" root; the node argument is
        // null here.
        part(saving).marshal(null, saving.get(Installation.class), new PersistWriter(document.getDocumentElement()));

        Builder loading = Host.builder(ImmiType.E67);
        PersistIOPart part = part(loading);
        // The loop reads the first two children and skips any the part says it cannot unmarshal.
        for (int i = 0; i < 2; i++) {
            PersistReader reader = new PersistReader((Element) document.getDocumentElement().getChildNodes().item(i));
            if (part.canUnmarshal(reader)) {
                part.unmarshal(loading.get(Installation.class), reader);
            }
        }
        // Both whole arrays are compared, and one changed entry is checked so that equal defaults
        // alone cannot pass.
        assertArrayEquals(Host.immi(saving).getImmiOutputModificationChoice(), Host.immi(loading).getImmiOutputModificationChoice());
        assertEquals(0, Host.immi(loading).getImmiOutputModificationChoice(5));
        assertArrayEquals(Host.immi(saving).getOutputPinActionsAsString(), Host.immi(loading).getOutputPinActionsAsString());
        assertEquals(OutputPinAction.HIGH_WHEN_PROGRAM_STOPPED, Host.immi(loading).getImmiOutputPinAction(7));
    }

    @Test
    void legacyPairOfArraysBecomesOutputActionsOnceBothAreRead() throws Exception {
        Builder builder = Host.builder(ImmiType.E67);
        PersistIOPart part = part(builder);
        Installation installation = builder.get(Installation.class);
        // The preserve array on its own leaves output 0 at NONE until its partner arrives.
        part.unmarshal(installation, reader("euromapPreserveStateAtProgramStop", "false,false,true"));
        assertEquals(OutputPinAction.NONE, Host.immi(builder).getImmiOutputPinAction(0));

        // Once both arrays are read, each output combines preserve[i] with setToLow[i]. Output 0
        // is false and true, giving LOW. Output 1 is false and false, giving HIGH. Output 2 is
        // true and true, giving NONE, so preserving wins.
        PersistReader setToLow = reader("euromapIfNotPreserveStateThenSetToLowAtProgramStop", "true,false,true");
        part.unmarshal(installation, setToLow);
        assertEquals(OutputPinAction.LOW_WHEN_PROGRAM_STOPPED, Host.immi(builder).getImmiOutputPinAction(0));
        assertEquals(OutputPinAction.HIGH_WHEN_PROGRAM_STOPPED, Host.immi(builder).getImmiOutputPinAction(1));
        assertEquals(OutputPinAction.NONE, Host.immi(builder).getImmiOutputPinAction(2));
        // Element names other than the two legacy ones are refused.
        assertFalse(part.canUnmarshal(reader("somethingElse", "1")));
    }

    private static PersistIOPart part(Builder builder) {
        return builder.getExtensions(PersistIOPart.class).iterator().next();
    }

    /**
     * Each reader wraps a standalone element whose "value" attribute holds the comma-separated
     * list.
     */
    private static PersistReader reader(String name, String value) throws Exception {
        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement(name);
        element.setAttribute("value", value);
        return new PersistReader(element);
    }
}
