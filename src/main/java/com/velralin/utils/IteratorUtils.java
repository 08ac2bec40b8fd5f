/*
 * Returns the iterator's next element, or defaultValue when it is exhausted; the iterator advances
 * by at most one.
 */
package com.velralin.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class IteratorUtils {

    public static <T> T getFirst(@NonNull Iterator<? extends T> iterator, @Nullable T defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
