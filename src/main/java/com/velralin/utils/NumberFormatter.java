package com.velralin.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helper class for proper formatting various number types.
 */
public class NumberFormatter {

    private static final DecimalFormat sDecimalFormat;
    private static final DecimalFormat sDecimalFourFractionFormat;
    private static final DecimalFormat sDecimalWholeFormat;
    private static final DecimalFormat sDecimalWithoutTrailingZerosFormat;

    static {
        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // The separators are fixed and do not follow the device locale.
        decimalFormatSymbols.setDecimalSeparator('.');
        // A non-breaking space groups thousands, so an amount is never split across lines.
        // Example: 1234567.891 becomes "1 234 567.89".
        decimalFormatSymbols.setGroupingSeparator('\u00A0');

        sDecimalFormat = new DecimalFormat("##,###.##", decimalFormatSymbols);
        // 5 becomes "5.00". HALF_UP turns 0.125 into "0.13", where the default HALF_EVEN would
        // give "0.12".
        sDecimalFormat.setMinimumFractionDigits(2);
        sDecimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        sDecimalFourFractionFormat = new DecimalFormat("##,###.####", decimalFormatSymbols);
        // At least four and at most ten fraction digits: 1.5 becomes "1.5000" and 0.123456789
        // stays "0.123456789".
        sDecimalFourFractionFormat.setMinimumFractionDigits(4);
        sDecimalFourFractionFormat.setMaximumFractionDigits(10);
        sDecimalFourFractionFormat.setRoundingMode(RoundingMode.HALF_UP);

        sDecimalWholeFormat = new DecimalFormat("##,###", decimalFormatSymbols);
        // Only reached with whole values, so no rounding takes place.
        sDecimalWholeFormat.setMaximumFractionDigits(0);

        // No grouping, and at most two fraction digits with default rounding: 2.50 becomes "2.5"
        // and 3.0 becomes "3".
        sDecimalWithoutTrailingZerosFormat = new DecimalFormat("0.##", decimalFormatSymbols);
    }

    /**
     * Formate {@code number} as desimal per pattern with default value
     *
     * @param number Number that requires to be formatted
     * @param defaultValue Value returned for null or zero
     * @return String formatted number with default value
     */
    public static String formatTwoDigitDecimal(Number number, String defaultValue) {
        // Zero returns defaultValue instead of "0.00", and so does negative zero.
        if (number == null || number.doubleValue() == 0) {
            return defaultValue;
        }

        return sDecimalFormat.format(number.doubleValue());
    }

    /**
     * Formate {@code number} as desimal per pattern with default value
     *
     * @param number Number that requires to be formatted
     * @return String formatted number with default value
     */
    public static String formatTwoDigitDecimal(Number number) {
        return formatTwoDigitDecimal(number, "0.00");
    }

    /**
     * Formate {@code number} as desimal per pattern with default value
     *
     * @param number Number that requires to be formatted
     * @return String formatted number with default value
     */
    public static String formatTwoDigitDecimalOrWhole(Double number) {
        if (number == null) {
            return "0.00";
        }

        // Whole values drop the fraction: 12.0 becomes "12", while 12.5 becomes "12.50".
        if (number.longValue() == number) {
            return sDecimalWholeFormat.format(number);
        } else {
            return sDecimalFormat.format(number);
        }
    }

    /**
     * Format the number wiothout unnescessary decimal zeros with default value
     *
     * @param number Number that requires to be formatted
     * @return String formatted number with default value
     */
    public static String formatDecimalCropZeros(Double number) {
        if (number == null) {
            return "0";
        }

        return sDecimalWithoutTrailingZerosFormat.format(number);
    }

    /**
     * Format the number wiothout unnescessary decimal zeros with default value
     *
     * @param number Number that requires to be formatted
     * @return String formatted number with default value
     */
    public static String formatDigitDecimal(Double number) {
        if (number == null) {
            return "0";
        }

        // String.valueOf switches to exponent form for small and large values: 0.0001 becomes
        // "1.0E-4". 12.0 becomes "12".
        return (number.longValue() == number) ? String.valueOf(number.longValue()) : String.valueOf(number);
    }

    /**
     * Formate {@code number} as desimal per pattern with default value
     *
     * @param number Number that requires to be formatted
     * @return String formatted number with default value
     */
    public static String formatFourDigitDecimal(Number number) {
        if (number == null || number.doubleValue() == 0) {
            // Null or zero gives two fraction digits here, not four.
            return "0.00";
        }

        return sDecimalFourFractionFormat.format(number.doubleValue());
    }

    public static String formatThousandSpaces(Number number) {
        if (number == null || number.doubleValue() == 0) {
            return "0";
        }

        // intValue drops the fraction, and the grouping uses ordinary spaces: 1234.9 becomes "1
        // 234".
        return NumberFormat.getNumberInstance(Locale.US).format(number.intValue()).replaceAll(",", " ");
    }

}
