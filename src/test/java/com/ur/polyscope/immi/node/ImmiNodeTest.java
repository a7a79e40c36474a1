/*
 * Checks ImmiNode's step flags on nodes that Host.builder makes for ImmiType.E67. A seven-element
 * array is stored and read back as given. A six-element or null array is rejected with an
 * IllegalArgumentException carrying a fixed message, and the stored flags stay as they were.
 * Reading an index outside 0 to 6 gives false. A clone keeps flags of its own.
 */
package com.ur.polyscope.immi.node;

import com.ur.polyscope.immi.Host;
import com.ur.view.constants.immi.ImmiType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ImmiNodeTest {

    @Test
    void stepsAreSetOnlyWithOneFlagForEachStepAndReadOnlyInRange() throws Exception {
        ImmiNode node = Host.builder(ImmiType.E67).get(FreeToMouldNode.class);
        // Seven flags, one for each step index 0 to 6, alternating so that a stored array in the
        // wrong order would fail the comparison.
        boolean[] steps = {false, true, false, true, false, true, false};
        node.setStepsEnabled(steps);
        assertArrayEquals(steps, node.getStepsEnabled());

        // The message must match exactly, including both counts: 6 supplied and 7 expected.
        IllegalArgumentException tooShort = assertThrows(IllegalArgumentException.class, () -> node.setStepsEnabled(new boolean[6]));
        assertEquals("Supplied array has 6 elements instead of the expected 7", tooShort.getMessage());
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> node.setStepsEnabled(null));
        assertEquals("Supplied array is null", missing.getMessage());
        // Re-checked after both rejected calls, so a failed set must leave the earlier flags
        // untouched rather than half-applied.
        assertArrayEquals(steps, node.getStepsEnabled());
        // -1 and 7 lie just outside indices 0 to 6, and reading them must give false rather than
        // throw.
        assertFalse(node.getStepEnabled(-1));
        assertFalse(node.getStepEnabled(7));
    }

    @Test
    void cloneHasStepsOfItsOwn() throws Exception {
        ImmiNode node = Host.builder(ImmiType.E67).get(CorePullersOutNode.class);
        ImmiNode clone = node.clone();
        // Only the clone is changed, so the original reading true afterwards shows the two nodes
        // do not share one flag array.
        clone.setStepEnabled(0, false);

        assertTrue(node.getStepEnabled(0));
        assertFalse(clone.getStepEnabled(0));
        assertFalse(clone.getStepEnabled(1));
    }
}
