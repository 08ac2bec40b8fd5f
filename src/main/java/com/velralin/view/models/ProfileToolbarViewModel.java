/*
 * Extends the avatar model with a styled title, a subtitle and a skipMemory flag, plus static
 * formatters that build the title and subtitle text. formatFullName adds spans only when both
 * names are present, and formatTitleAndDepartment joins two labels with a bar.
 */
package com.velralin.view.models;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

public class ProfileToolbarViewModel extends AvatarViewModel {
    public final SpannableStringBuilder title;
    public final String subtitle;
    public final boolean skipMemory;

    public ProfileToolbarViewModel(
            SpannableStringBuilder title,
            String subtitle,
            String initials,
            String image,
            boolean skipMemory
    ) {
        super(initials, image);
        this.title = title;
        this.subtitle = subtitle;
        this.skipMemory = skipMemory;
    }

    public static SpannableStringBuilder formatFullName(
            String firstName,
            String lastName,
            @ColorInt int color
    ) {
        boolean isFirstNameEmpty = TextUtils.isEmpty(firstName);
        boolean isLastNameEmpty = TextUtils.isEmpty(lastName);

        // A single name comes back plain, with no bold or colour span, and two missing names give
        // an empty builder.
        if (isFirstNameEmpty || isLastNameEmpty) {
            if (!isFirstNameEmpty) {
                return new SpannableStringBuilder(firstName);
            } else if (!isLastNameEmpty) {
                return new SpannableStringBuilder(lastName);
            } else {
                return new SpannableStringBuilder(); // Display no name
            }
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(String.format("%s %s", firstName, lastName));
        // Bolds just the first name: "Ann Lee" gets bold over 0..3 and the colour over 0..7, the
        // whole string.
        stringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                firstName.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        // With SPAN_INCLUSIVE_INCLUSIVE, text later inserted at either edge of a span takes on its
        // style too.
        stringBuilder.setSpan(
                new ForegroundColorSpan(color),
                0,
                stringBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        return stringBuilder;
    }

    public static String formatTitleAndDepartment(String title, String department) {
        boolean isTitleEmpty = TextUtils.isEmpty(title);
        boolean isDepartmentEmpty = TextUtils.isEmpty(department);

        // Mirrors the name logic: "Dev","IT" gives "Dev | IT", one label alone is returned as is,
        // and both missing give "-".
        if (isTitleEmpty || isDepartmentEmpty) {
            if (!isTitleEmpty) {
                return title;
            } else if (!isDepartmentEmpty) {
                return department;
            } else {
                return "-"; // Display dummy string
            }
        }

        return String.format("%s | %s", title, department);
    }
}
