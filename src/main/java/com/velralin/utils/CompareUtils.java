/*
 * Null-aware equality checks for several boxed types, all routed through compareNullable, which
 * treats two nulls as equal and exactly one null as unequal. A separate method orders dates with
 * nulls first.
 */
package com.velralin.utils;

import java.util.Comparator;
import java.util.Date;

public class CompareUtils {

    public static <T> boolean compareNullable(T item1, T item2, Comparator<T> comparator) {
        if (item1 == null && item2 == null) {
            return true;
        } else if (item1 == null || item2 == null) {
            return false;
        }

        return comparator.compare(item1, item2) == 0;
    }

    public static boolean compareNullableStrings(String string1, String string2) {
        // This comparator only signals equal or not; its non-zero result carries no ordering.
        return compareNullable(string1, string2, (str1, str2) -> !str1.equals(str2) ? 1 : 0);
    }

    public static boolean compareNullableDates(Date date1, Date date2) {
        return compareNullable(date1, date2, (d1, d2) -> d1.getTime() == d2.getTime() ? 0 : 1);
    }

    public static boolean compareNullableIntegers(Integer integer1, Integer integer2) {
        return compareNullable(integer1, integer2, (i1, i2) -> i1.intValue() == i2.intValue() ? 0 : 1);
    }

    public static boolean compareNullableDoubles(Double double1, Double double2) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return compareNullable(double1, double2, Double::compare);
    }

    public static boolean compareNullableBooleans(Boolean boolean1, Boolean boolean2) {
        return compareNullable(boolean1, boolean2, Boolean::compare);
    }

    public static int compareToNullableDates(Date date1, Date date2) {
        // Nulls sort before any date, and two nulls compare equal.
        if (date1 == null && date2 == null) return 0;
        if (date1 == null) return -1;
        if (date2 == null) return 1;
        return date1.compareTo(date2);
    }

}
