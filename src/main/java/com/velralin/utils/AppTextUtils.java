/*
 * Null-tolerant text helpers built on TextUtils, where empty means null or zero length, plus a
 * builder for a two-part styled label with separate font and size spans for a primary and a
 * secondary value.
 */
package com.velralin.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;

import com.velralin.R;

public class AppTextUtils {

    public static boolean isEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    /**
     * Returns the second argument whenever the first is null or empty, even if the second is empty
     * too.
     */
    public static CharSequence firstNotEmpty(CharSequence charSequence1, CharSequence charSequence2) {
        return isEmpty(charSequence1) ? charSequence2 : charSequence1;
    }

    public static String firstNotEmptyString(CharSequence charSequence1, CharSequence charSequence2) {
        // Unlike firstNotEmpty, this calls toString on the chosen value, so the fallback must be
        // non-null when the first is empty.
        return !isEmpty(charSequence1) ? charSequence1.toString() : charSequence2.toString();
    }

    public static String emptyIfNullString(CharSequence charSequence) {
        return charSequence == null ? "" : charSequence.toString();
    }

    public static String nullIfEmpty(CharSequence charSequence) {
        return isEmpty(charSequence) ? null : charSequence.toString();
    }

    /**
     * Upper-cases the first char and lower-cases the rest, e.g. "hELLO wORLD" becomes "Hello
     * world"; null or empty gives "".
     */
    public static String capitalize(String str) {
        if (isEmpty(str)) {
            return "";
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1).toLowerCase();
    }

    public static String concat(CharSequence... charSequences) {
        // TextUtils.concat keeps spans while joining, but toString drops them.
        return TextUtils.concat(charSequences).toString();
    }

    /**
     * For "12" and "kg" it builds "12 kg", with primary spans on 0..2 and secondary spans on 2..5,
     * so the space belongs to the secondary range. A null primary gives an empty string, and a
     * null font or size falls back to resources.
     */
    public static SpannableString formatSpannableDoubleValue(
            Context context,
            Float primaryTextSize,
            Float secondaryTextSize,
            String primaryFont,
            String primaryValue,
            String secondaryValue) {

        if (primaryValue != null) {
            SpannableString result = new SpannableString(
                    isEmpty(secondaryValue) ? primaryValue : concat(primaryValue, " ", secondaryValue));

            result.setSpan(
                    new TypefaceSpan(primaryFont == null ? context.getString(R.string.font_family_black) : primaryFont),
                    0,
                    primaryValue.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            result.setSpan(
                    new AbsoluteSizeSpan(Math.round(primaryTextSize != null ? primaryTextSize :
                            context.getResources().getDimension(R.dimen.base))),
                    0,
                    primaryValue.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The secondary font is always the regular resource; only its size can be overridden.
            if (!isEmpty(secondaryValue)) {
                result.setSpan(
                        new TypefaceSpan(context.getString(R.string.font_family_regular)),
                        primaryValue.length(),
                        result.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                result.setSpan(
                        new AbsoluteSizeSpan(Math.round(secondaryTextSize != null ? secondaryTextSize :
                                context.getResources().getDimension(R.dimen.x_small))),
                        primaryValue.length(),
                        result.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return result;
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Joins with one space when both parts are non-empty, else returns the non-empty one: ("5",
     * "km") gives "5 km", ("", "km") gives "km", and both empty gives "".
     */
    public static String concatDoubleString(String valueText, String unitText) {
        String valueAndUnitText;
        if (!isEmpty(valueText) && !isEmpty(unitText)) {
            valueAndUnitText = concat(valueText, " ", unitText);
        } else if (isEmpty(valueText) && !isEmpty(unitText)) {
            valueAndUnitText = unitText;
        } else if (!isEmpty(valueText)) {
            valueAndUnitText = valueText;
        } else {
            valueAndUnitText = "";
        }
        return valueAndUnitText;
    }

    public static String getFirstCharacterUpperCase(String string) {
        if (TextUtils.isEmpty(string)) return "";
        // Keeps only the first char, e.g. "abc" gives "A".
        return String.valueOf(string.charAt(0)).toUpperCase();
    }

    public static CharSequence emptyIfNull(CharSequence charSequence) {
        // Returns the same instance when non-null, so spans are kept, unlike emptyIfNullString.
        return charSequence == null ? "" : charSequence;
    }

}
