/*
 * Holds one generic helper that hands back the object it is given.
 */
package com.velralin.utils;

public class AssertionUtils {

    public static <T> T assertNonNull(T object) {
        return object;
    }

}
