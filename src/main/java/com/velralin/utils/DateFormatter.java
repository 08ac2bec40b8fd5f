/*
 * Turns Date values into display strings using Joda-Time patterns chosen by short type codes, with
 * optional overrides for the device language. A static initializer fills one map keyed by type
 * code plus locale tag. It registers a default entry for each type, plus Finnish variants that put
 * a dot after the day, and it rejects duplicate keys. Every public formatter goes through format,
 * which looks up the pattern for the current default language, falls back to the default entry,
 * and prints the instant in the JVM default time zone. Null dates become empty strings, and the
 * range helpers join two formatted ends with RANGE_DELIMITER.
 */
package com.velralin.utils;

import androidx.annotation.CheckResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DateFormatter {
    /**
     * Separator placed between the two ends by every range formatter below, e.g. "3 Mar - 5 Mar"
     * for TYPE_DATE_SHORT_MONTH_SHORT.
     */
    public static final String
        RANGE_DELIMITER = " - ";
    /**
     * Type codes passed to format. Each one must have a default pattern in the static block,
     * otherwise getLocalizedPattern throws. Each code is joined with a locale tag to form its map
     * key.
     */
    public static final String
        TYPE_DATE_SHORT_MONTH_FULL = "dsmf",
        TYPE_DATE_SHORT_MONTH_SHORT = "dsms",
        TYPE_DATE_SHORT_MONTH_SHORT_YEAR_FULL = "dsmsyf",
        TYPE_TIME = "t",
        TYPE_DATE_SHORT_MONTH_SHORT_TIME = "dsmst",
        TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_YEAR_FULL = "wfdsmsyf",
        TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_TIME = "wfdsmst",
        TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL = "wfdsmf",
        TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT = "wfdsms",
        TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL_YEAR_FULL = "wfdsmfyf",
        TYPE_DATE_SHORT_MONTH_FULL_YEAR_FULL = "dsmfyf",
        TYPE_WEEK_FULL = "wf",
        TYPE_DATE_FULL_SLASH_MONTH_NUMBERS = "dfsmn",
        TYPE_DATE_FULL_SLASH_MONTH_NUMBERS_YEAR_FULL = "dfsmnyf",
        TYPE_MONTH_FULL = "mf",
        TYPE_MONTH_FULL_YEAR_FULL = "mfyf",
        TYPE_MONTH_SHORT_YEAR_FULL = "msyf",
        TYPE_YEAR_FULL = "yf",
        TYPE_DATE = "d",
        TYPE_DATE_FOR_REQUEST = "dfr",
        TYPE_YEAR_FULL_MONTH_SHORT_DAY = "yfmsd",
            TYPE_DATE_SHORT_MONTH_SHORT_YEAR_FULL_DIVIDER_IS_SLASH = "dfmsyfdis";

    /**
     * Locale tag of the fallback entry for each type, used by getLocalizedPattern when the device
     * language has no entry of its own.
     */
    private static final String LOCALE_DEFAULT = "default";
    /**
     * Compared with Locale.getDefault().getLanguage(), so devices set to Finnish pick up the
     * dotted-day patterns below.
     */
    private static final String LOCALE_FINLAND = "fi";

    /**
     * Maps type code + locale tag to a Joda pattern; it is written only while the class
     * initializes and only read afterwards.
     */
    private static final HashMap<String, String> sLocalizedPatterns = new HashMap<>();

    static {
        // Every type code declared above gets exactly one default here, so format never throws for
        // any of the public constants.
        registerDefaultPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_YEAR_FULL, "EEEE, d MMM y");
        registerDefaultPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_TIME, "EEEE, d MMM, HH:mm");
        registerDefaultPattern(TYPE_DATE_SHORT_MONTH_FULL, "d MMMM");
        registerDefaultPattern(TYPE_DATE_SHORT_MONTH_SHORT_YEAR_FULL, "d MMM y");
        registerDefaultPattern(TYPE_MONTH_SHORT_YEAR_FULL, "MMM y");
        registerDefaultPattern(TYPE_DATE_SHORT_MONTH_SHORT_TIME, "d MMM HH:mm");
        registerDefaultPattern(TYPE_TIME, "HH:mm");
        registerDefaultPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL, "EEEE, d MMMM");
        registerDefaultPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT, "EEEE, d MMM");
        registerDefaultPattern(TYPE_DATE_SHORT_MONTH_FULL_YEAR_FULL, "d MMMM y");
        registerDefaultPattern(TYPE_DATE_SHORT_MONTH_SHORT, "d MMM");
        registerDefaultPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL_YEAR_FULL, "EEEE, d MMMM y");
        registerDefaultPattern(TYPE_WEEK_FULL, "EEEE");
        registerDefaultPattern(TYPE_DATE_FULL_SLASH_MONTH_NUMBERS, "dd/MM");
        registerDefaultPattern(TYPE_DATE_FULL_SLASH_MONTH_NUMBERS_YEAR_FULL, "dd/MM y");
        registerDefaultPattern(TYPE_MONTH_FULL, "MMMM");
        registerDefaultPattern(TYPE_MONTH_FULL_YEAR_FULL, "MMMM y");
        registerDefaultPattern(TYPE_YEAR_FULL, "y");
        // Numeric patterns; the request pattern's Z prints the zone offset without a colon (e.g.
        // +0200), and the others carry no zone.
        registerDefaultPattern(TYPE_DATE, "MM-dd-yyyy");
        registerDefaultPattern(TYPE_YEAR_FULL_MONTH_SHORT_DAY, "yyyy-MM-dd");
        registerDefaultPattern(TYPE_DATE_FOR_REQUEST, "yyyy-MM-dd'T'HH:mm:ssZ");
        registerDefaultPattern(TYPE_DATE_SHORT_MONTH_SHORT_YEAR_FULL_DIVIDER_IS_SLASH, "d/MM/y");

        // Finnish overrides for ten of the types. Types not listed here, such as TYPE_TIME or
        // TYPE_DATE, use the default pattern on Finnish devices as well.
        registerLocalizedPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_YEAR_FULL, LOCALE_FINLAND, "EEEE, d. MMM y");
        registerLocalizedPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_TIME, LOCALE_FINLAND, "EEEE, d. MMM, HH:mm");
        registerLocalizedPattern(TYPE_DATE_SHORT_MONTH_FULL, LOCALE_FINLAND, "d. MMMM");
        registerLocalizedPattern(TYPE_DATE_SHORT_MONTH_SHORT_YEAR_FULL, LOCALE_FINLAND, "d. MMM y");
        registerLocalizedPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL, LOCALE_FINLAND, "EEEE, d. MMMM");
        registerLocalizedPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT, LOCALE_FINLAND, "EEEE, d. MMM");
        registerLocalizedPattern(TYPE_DATE_SHORT_MONTH_SHORT, LOCALE_FINLAND, "d. MMM");
        registerLocalizedPattern(TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL_YEAR_FULL, LOCALE_FINLAND, "EEEE, d. MMMM y");
        registerLocalizedPattern(TYPE_DATE_SHORT_MONTH_SHORT_TIME, LOCALE_FINLAND, "d. MMM HH:mm");
        registerLocalizedPattern(TYPE_DATE_SHORT_MONTH_FULL_YEAR_FULL, LOCALE_FINLAND, "d. MMMM y");
    }

    /**
     * A second registration of the same type and locale throws, and since this only runs from the
     * static block, such a slip fails class initialization instead of silently replacing a
     * pattern.
     */
    private static void registerLocalizedPattern(String type, String locale, String pattern) {
        String key = generateKey(type, locale);
        if (sLocalizedPatterns.containsKey(key)) throw new IllegalArgumentException("Pattern for given locale and type already registered!");
        sLocalizedPatterns.put(generateKey(type, locale), pattern);
    }

    /**
     * Registers under the "default" tag, which is what getLocalizedPattern falls back to.
     */
    private static void registerDefaultPattern(String type, String pattern) {
        registerLocalizedPattern(type, LOCALE_DEFAULT, pattern);
    }

    /**
     * The pattern is resolved before the null check, so an unknown type throws
     * IllegalArgumentException even when date is null.
     */
    public static String format(Date date, String outputType) {
        String pattern = getLocalizedPattern(outputType);
        return formatNullableDate(date, pattern);
    }

    public static String formatWeekFullDateShortMonthShortYearFull(Date date) {
        return format(date, TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_YEAR_FULL);
    }

    public static String formatWeekFullDateShortMonthShortTime(Date date) {
        return format(date, TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_TIME);
    }

    public static String formatDateShortMonthFull(Date date) {
        return format(date, TYPE_DATE_SHORT_MONTH_FULL);
    }

    public static String formatDateShortMonthShortYearFull(Date date) {
        return format(date, TYPE_DATE_SHORT_MONTH_SHORT_YEAR_FULL);
    }

    public static String formatMonthShortYearFull(Date date) {
        return format(date, TYPE_MONTH_SHORT_YEAR_FULL);
    }

    /**
     * Merges the two values by adding raw milliseconds. The sum is the intended moment only when
     * date holds midnight and time holds milliseconds since midnight: midnight + 34,200,000 ms
     * prints that day at 09:30. With no time, only day and month are printed. With no date, time
     * is printed with the date-and-time pattern, so its own day and month appear. When both are
     * null, the result is "".
     */
    public static String formatDateShortMonthShortTime(Date date, Date time) {
        if (date != null) {
            if (time != null) {
                Date compoundDate = new Date(date.getTime() + time.getTime());
                return format(compoundDate, TYPE_DATE_SHORT_MONTH_SHORT_TIME);
            } else {
                return format(date, TYPE_DATE_SHORT_MONTH_SHORT);
            }
        } else {
            if (time != null) {
                return format(time, TYPE_DATE_SHORT_MONTH_SHORT_TIME);
            } else {
                return "";
            }
        }
    }

    public static String formatTime(Date time) {
        return format(time, TYPE_TIME);
    }

    public static String formatWeekFullDateShortMonthFull(Date date) {
        return format(date, TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL);
    }

    public static String formatWeekFullDateShortMonthShort(Date date) {
        return format(date, TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT);
    }

    public static String formatWeekFullDateShortMonthFullYearFull(Date date) {
        return format(date, TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL_YEAR_FULL);
    }

    public static String formatDateShortMonthFullYearFull(Date date) {
        return format(date, TYPE_DATE_SHORT_MONTH_FULL_YEAR_FULL);
    }

    public static String formatDateShortMonthShort(Date date) {
        return format(date, TYPE_DATE_SHORT_MONTH_SHORT);
    }

    public static String formatWeekFull(Date date) {
        return format(date, TYPE_WEEK_FULL);
    }

    public static String formatMonthFull(Date date ) {
        return format(date, TYPE_MONTH_FULL);
    }
    public static String formatYearFull(Date date ) {
        return format(date, TYPE_YEAR_FULL);
    }

    public static String formatMonthFullYearFull(Date date ) {
        return format(date, TYPE_MONTH_FULL_YEAR_FULL);
    }

    public static String formatYearFullMonthDay(Date date) {
        return format(date, TYPE_YEAR_FULL_MONTH_SHORT_DAY);
    }

    /**
     * With mergeSameDay, both ends are formatted first and compared as text. Two moments on the
     * same day under TYPE_DATE_SHORT_MONTH_SHORT both give e.g. "5 Mar", so one is returned. Two
     * nulls both give "", so "" is returned. Any mismatch formats both ends again through
     * formatNullableRange.
     */
    public static String formatRange(Date from, Date to, String outputType, boolean mergeSameDay) {
        if (mergeSameDay) {
            String formattedFrom = format(from, outputType);
            String formattedTo = format(to, outputType);

            if (formattedFrom.equals(formattedTo)) {
                return formattedFrom;
            }
        }
        return formatNullableRange(from, to, outputType);
    }

    /**
     * Never merges, so equal ends still print as "5 Mar - 5 Mar".
     */
    public static String formatRange(Date from, Date to, String outputType) {
        return formatRange(from, to, outputType, false);
    }

    public static String formatRangeDateShortMonthShort(Date from, Date to) {
        return formatRange(from, to, TYPE_DATE_SHORT_MONTH_SHORT);
    }

    public static String formatRangeDateShortMonthShort(Date from, Date to, boolean mergeSameDay) {
        return formatRange(from, to, TYPE_DATE_SHORT_MONTH_SHORT, mergeSameDay);
    }

    public static String formatRangeWeekFullDateShortMonthShortYearFull(Date from, Date to) {
        return formatRange(from, to, TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_YEAR_FULL);
    }

    public static String formatRangeWeekFullDateShortMonthShortTime(Date from, Date to) {
        return formatRange(from, to, TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_TIME);
    }

    public static String formatRangeDateShortMonthFull(Date from, Date to) {
        return formatRange(from, to, TYPE_DATE_SHORT_MONTH_FULL);
    }

    public static String formatRangeDateShortMonthShortTime(Date from, Date to) {
        return formatRange(from, to, TYPE_DATE_SHORT_MONTH_SHORT_TIME);
    }

    public static String formatRangeWeekFullDateShortMonthFull(Date from, Date to) {
        return formatRange(from, to, TYPE_WEEK_FULL_DATE_SHORT_MONTH_FULL);
    }

    /**
     * Same result as the three-argument formatRangeDateShortMonthShort with the same flag.
     */
    public static String formatRangeDataShortMonthShort(Date from, Date to, boolean mergeSameDay) {
        return formatRange(from, to, TYPE_DATE_SHORT_MONTH_SHORT, mergeSameDay);
    }

    public static String formatRangeDateFullSlashMonthNumbers(Date from, Date to) {
        return formatRange(from, to, TYPE_DATE_FULL_SLASH_MONTH_NUMBERS);
    }
    public static String formatRangeDateFullSlashMonthNumbersYearFull(Date from, Date to) {
        return formatRange(from, to, TYPE_DATE_FULL_SLASH_MONTH_NUMBERS_YEAR_FULL);
    }

    /**
     * One day with a start and end time: the first end uses the weekday/date/time pattern and the
     * second only HH:mm, e.g. "Monday, 5 Mar, 09:00 - 17:00". A null end prints as "", but the
     * delimiter is always appended.
     */
    public static String formatRangeSingleDateWeekFullDateShortMonthShortTimes(Date from, Date to) {
        return format(from, TYPE_WEEK_FULL_DATE_SHORT_MONTH_SHORT_TIME)
                + RANGE_DELIMITER
                + format(to, TYPE_TIME);
    }

    /**
     * Takes a raw Joda pattern, not a type code. The default zone is read on each call, so a
     * change of device zone applies to the next call. No locale is set on the formatter, so month
     * and weekday names follow the JVM default locale.
     */
    public static String formatNullableDate(Date date, String pattern) {
        if (date != null) {
            DateTimeZone zone = DateTimeZone.forTimeZone(TimeZone.getDefault());
            return DateTimeFormat.forPattern(pattern).withZone(zone).print(date.getTime());
        } else {
            return "";
        }
    }

    /**
     * Either end may be absent: two ends are joined, a single end is shown alone without the
     * delimiter, and none gives "".
     */
    private static String formatNullableRange(Date from, Date to, String type) {
        if (from != null && to != null) {
            return format(from, type) + RANGE_DELIMITER + format(to, type);
        } else if (from != null) {
            return format(from, type);
        } else if (to != null) {
            return format(to, type);
        } else {
            return "";
        }
    }

    /**
     * Looks up the device language first (e.g. "dsms" + "fi") and then the "default" entry, and
     * throws if neither exists. Only the language is used and the region is ignored, so fi_FI and
     * plain fi both get the Finnish patterns.
     */
    @CheckResult
    private static String getLocalizedPattern(String type) {
        String result = sLocalizedPatterns.get(generateKey(type, Locale.getDefault().getLanguage()));
        if (result == null) {
            result = sLocalizedPatterns.get(generateKey(type, LOCALE_DEFAULT));
            if (result == null)
                throw new IllegalArgumentException("Unknown type!");
        }
        return result;
    }

    /**
     * Plain concatenation, e.g. "dsms" + "fi" = "dsmsfi" and "t" + "default" = "tdefault".
     */
    @CheckResult
    private static String generateKey(String type, String locale) {
        return type + locale;
    }
}
