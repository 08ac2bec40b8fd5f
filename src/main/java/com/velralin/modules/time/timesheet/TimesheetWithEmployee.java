/*
 * Immutable value holders for a timesheet shown together with its employee and an optional return
 * comment. The outer class only pairs the three objects it is given. ReturnComment ties an
 * employee to a text and a date. Employee stores ids, an optional profile image and an optional
 * date, plus a display name and initials that its constructor computes once from the first and
 * last name. Every field is final and set only in a constructor, and no setters exist, so each
 * instance keeps the values it was built with.
 */
package com.velralin.modules.time.timesheet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.utils.AppTextUtils;
import com.velralin.view.models.AvatarViewModel;

import java.util.Date;

public class TimesheetWithEmployee {
    private final Timesheet mTimesheet;
    private final ReturnComment mReturnComment;
    private final Employee mEmployee;

    public TimesheetWithEmployee(@NonNull Timesheet timesheet, @NonNull Employee employee, @Nullable ReturnComment returnComment) {
        mTimesheet = timesheet;
        mEmployee = employee;
        mReturnComment = returnComment;
    }

    @NonNull
    public Timesheet getTimesheet() {
        return mTimesheet;
    }

    @NonNull
    public Employee getEmployee() {
        return mEmployee;
    }

    @Nullable
    public ReturnComment getReturnComment() {
        return mReturnComment;
    }

    public static class ReturnComment {
        public ReturnComment(@NonNull Employee employee, @NonNull String text, @NonNull Date date) {
            mEmployee = employee;
            mText = text;
            mDate = date;
        }

        @NonNull
        public Employee getEmployee() {
            return mEmployee;
        }

        @NonNull
        public String getText() {
            return mText;
        }

        @NonNull
        public Date getDate() {
            return mDate;
        }

        private final Employee mEmployee;
        private final String mText;
        private final Date mDate;
    }

    public static class Employee {
        public Employee(@NonNull String id, @NonNull String employmentId, @Nullable String profileImage, @NonNull String firstName,
                        @Nullable String lastName, @Nullable Date date) {
            this.mId = id;
            this.mEmploymentId = employmentId;
            this.mProfileImage = profileImage;

            // Starts the display name from the first name, with null read as empty. When both
            // names are non-empty they are joined by one space, e.g. Ana and Lee give "Ana Lee".
            // When the first name is empty the last name stands alone, e.g. an empty first name
            // and Lee give "Lee". When the last name is empty or null the first name stands alone.
            StringBuilder nameBuilder = new StringBuilder(AppTextUtils.emptyIfNullString(firstName));
            if (AppTextUtils.isEmpty(firstName) || AppTextUtils.isEmpty(lastName)) {
                if (!AppTextUtils.isEmpty(lastName))
                    nameBuilder.append(lastName);
            } else {
                nameBuilder.append(" ").append(lastName);
            }
            this.mName = nameBuilder.toString();
            this.mDate = date;
            // Initials come from the raw first and last names, not from the assembled display
            // name.
            this.initials = AvatarViewModel.extractInitials(firstName, lastName);
        }

        @NonNull
        public String getId() {
            return mId;
        }

        @NonNull
        public String getEmploymentId() {
            return mEmploymentId;
        }

        @Nullable
        public String getProfileImage() {
            return mProfileImage;
        }

        @NonNull
        public String getName() {
            return mName;
        }

        @Nullable
        public Date getDate() {
            return mDate;
        }

        private final String mId;
        private final String mEmploymentId;
        @Nullable
        private final String mProfileImage;
        private final String mName;
        private final Date mDate;
        public final String initials;
    }
}
