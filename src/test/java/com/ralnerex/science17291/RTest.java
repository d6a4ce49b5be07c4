/*
 * Uses reflection to check that every nested class of R holds integer IDs whose top byte is 0x7f
 * and whose middle type byte is shared within the class and unique across classes, with no value
 * repeated anywhere in R.
 */
package com.ralnerex.science17291;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsAppIdsOfItsOwnTypeAndNoIdTwice() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Guards fields[0] below from throwing on an empty class.
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field fixes the class's type byte, so 0x7f030001 gives 0x03.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName() + " type byte taken by another class", typeBytes.add(typeByte));
            for (Field field : fields) {
                String name = type.getSimpleName() + "/" + field.getName();
                int value = field.getInt(null);
                assertEquals(name, 0x7f, value >>> 24);
                assertEquals(name, typeByte, value >>> 16 & 0xff);
                assertTrue(name + " stands twice", seen.add(value));
            }
        }
    }
}
