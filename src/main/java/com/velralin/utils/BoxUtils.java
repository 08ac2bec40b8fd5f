/*
 * Unboxing helpers that map null to a default value, plus conversion between an int and four
 * big-endian bytes.
 */
package com.velralin.utils;

import java.util.Collection;
import java.util.Iterator;

public class BoxUtils {

    public static final int INT_BYTES_LENGTH = 4;

    public static boolean unbox(Boolean box) {
        return unbox(box, false);
    }

    /**
     * nullValue is returned for a null box; the one-argument form passes false.
     */
    public static boolean unbox(Boolean box, boolean nullValue) {
        return box != null ? box : nullValue;
    }

    public static double unbox(Double box) {
        return box == null ? 0 : box;
    }

    public static int unbox(Integer box) {
        return box == null ? 0 : box;
    }

    /**
     * Copies in iteration order; elements must be non-null, since unboxing a null Byte throws.
     */
    public static byte[] unbox(Collection<Byte> box) {
        byte[] array = new byte[box.size()];
        int i = 0;
        Iterator<Byte> iterator = box.iterator();
        while (iterator.hasNext()) {
            array[i] = iterator.next();
            i++;
        }
        return array;
    }

    public static int bytesToInt(byte[] bytes) {
        if (bytes.length != INT_BYTES_LENGTH) {
            throw new IllegalArgumentException("Wrong length");
        }
        // Big-endian, bytes[0] most significant; & 0xFF stops sign extension, e.g. {0, 0, 1, 2}
        // gives 258 and four 0xFF bytes give -1.
        return (bytes[3] & 0xFF) + ((bytes[2] & 0xFF) << 8) + ((bytes[1] & 0xFF) << 16) + ((bytes[0] & 0xFF) << 24);
    }

    public static byte[] intToBytes(int i) {
        byte[] bytes = new byte[INT_BYTES_LENGTH];

        // Inverse of bytesToInt, e.g. 258 gives {0, 0, 1, 2}.
        bytes[3] = (byte) (i & 0xFF);
        bytes[2] = (byte) ((i >> 8) & 0xFF);
        bytes[1] = (byte) ((i >> 16) & 0xFF);
        bytes[0] = (byte) ((i >> 24) & 0xFF);

        return bytes;
    }

}
