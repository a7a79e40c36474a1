/*
 * Checks the bundle's TextResource against its own interface. Every @Key method must return the
 * same text as get with that key, and the bundle's keys must equal exactly the annotated ones. An
 * unknown key is reported absent and rendered wrapped in exclamation marks.
 */
package com.ur.polyscope.immi.internal.impl;

import com.ur.lang.resources.Key;
import com.ur.polyscope.immi.Host;
import com.ur.polyscope.immi.internal.TextResource;
import com.ur.view.constants.immi.ImmiType;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class TextResourceImplTest {

    @Test
    void everyKeyHasItsTextAndAMissingKeyShowsAsItself() throws Exception {
        TextResource texts = Host.builder(ImmiType.E67).get(TextResource.class);
        Set<String> annotatedKeys = new HashSet<>();
        // getMethods includes inherited public methods. Methods without @Key are skipped, and
        // repeated key values collapse into one entry of the set.
        for (Method method : TextResource.class.getMethods()) {
            Key key = method.getAnnotation(Key.class);
            if (key != null) {
                annotatedKeys.add(key.value());
                assertEquals(texts.get(key.value()), method.invoke(texts), key.value());
            }
        }
        Set<String> bundleKeys = new HashSet<>();
        for (String key : texts.getKeys()) {
            bundleKeys.add(key);
        }

        assertEquals(annotatedKeys, bundleKeys);
        assertEquals("The ejector is not at the back", texts.EjectorIsNotAtBack());
        assertFalse(texts.contains("noSuchKey"));
        assertEquals("!noSuchKey!", texts.get("noSuchKey"));
    }
}
