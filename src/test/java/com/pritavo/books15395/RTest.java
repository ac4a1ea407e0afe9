/*
 * Reads every static int in R's nested classes by reflection, requiring top byte 0x7f, no repeated
 * id anywhere, and one upper-16-bit value per class that no other class shares.
 */
package com.pritavo.books15395;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInTheAppPackageWithOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertTrue(field.toString(), ids.add(id));
                // Keeps the package and type bytes, so 0x7f0a0003 gives 0x7f0a.
                kindTypes.add(id >>> 16);
            }
            assertEquals(kind.toString(), 1, kindTypes.size());
            // kindTypes holds one value here, so addAll is false only when another class already
            // claimed it.
            assertTrue(kind.toString(), types.addAll(kindTypes));
        }
    }
}
