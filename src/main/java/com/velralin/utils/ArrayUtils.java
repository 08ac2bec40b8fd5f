/*
 * Null-filtering and iteration helpers for String arrays and collections. Each picks a stream
 * version on API 24 (N) and later and a plain loop before it, with the same result either way.
 */
package com.velralin.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.velralin.common.functional.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class ArrayUtils {

    /**
     * An empty array counts as all nulls, since allMatch on an empty stream and the loop both
     * return true; the array itself must be non-null.
     */
    public static boolean isAllNulls(String[] inputList) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                isAllNulls24(inputList) :
                isAllNullsPre24(inputList);
    }

    private static boolean isAllNullsPre24(String[] source) {
        for (String s : source) {
            if (s != null) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static String[] nonNullValues24(String[] source) {
        return Arrays.stream(source)
                .filter(Objects::nonNull)
                .toArray(String[]::new);
    }

    /**
     * Keeps non-null elements in order, e.g. {"a", null, "b"} gives {"a", "b"}; empty or all-null
     * input gives a zero-length array.
     */
    public static String[] nonNullValues(String[] input) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                nonNullValues24(input) :
                nonNullValuesPre24(input);
    }

    private static String[] nonNullValuesPre24(String[] source) {
        ArrayList<String> resultList = new ArrayList<>();
        for (String s : source) {
            if (s != null) {
                resultList.add(s);
            }
        }
        // A zero-length argument makes toArray allocate an array of the right size.
        return resultList.toArray(new String[0]);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static boolean isAllNulls24(String[] inputList) {
        return Arrays.stream(inputList)
                .allMatch(Objects::isNull);
    }

    /**
     * Returns nothing: the callback is invoked once per element in the collection's iteration
     * order, for its side effects.
     */
    public static <T> void mapCollection(Collection<T> collection, Callback<T> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mapCollection24(collection, callback);
        } else {
            mapCollectionPre24(collection, callback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static <T> void mapCollection24(Collection<T> collection, Callback<T> callback) {
        collection.forEach(callback::call);
    }

    private static <T> void mapCollectionPre24(Collection<T> collection, Callback<T> callback) {
        for (T c : collection) {
            callback.call(c);
        }
    }

}
