/*
 * Checks by reflection that every static int field in R's nested classes has 0x7f as its top byte,
 * one type byte per class unused by other classes, and no repeated value within its class.
 */
package com.pritavo.books13608;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackedByPackageAndType() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                // The unsigned shift keeps only the top byte.
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field fixes the class's type byte, so 0x7f0a0003 gives 0x0a.
                    type = (id >> 16) & 0xff;
                    assertTrue(name, types.add(type));
                }
                assertEquals(name, type, (id >> 16) & 0xff);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
