/*
 * Formats a nullable badge count: null gives an empty string, and counts above max are capped,
 * e.g. 120 with max 99 gives "99+".
 */
package com.velralin.modules.home;

public final class HomeViewUtils {
    public static String getBadgeString(Integer number, int max) {
        String numberLabel = "";
        if (number != null) {
            if (number > max) {
                numberLabel = String.valueOf(max + "+");
            } else {
                numberLabel = number.toString();
            }
        }
        return numberLabel;
    }
}
