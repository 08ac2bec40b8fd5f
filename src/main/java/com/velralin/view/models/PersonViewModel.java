/*
 * Extends the avatar model with a display name, a details line and an optional badge; initials
 * come from extractInitials and the name from createFullNameString.
 */
package com.velralin.view.models;

import android.text.TextUtils;

import com.velralin.R;

public class PersonViewModel extends AvatarViewModel {

    public final String fullName;
    public final String details;
    public final boolean badgeVisibility;
    public final int badge;

    public PersonViewModel(String firstName, String lastName, String image, String details) {
        super(extractInitials(firstName, lastName), image);
        this.fullName = createFullNameString(firstName, lastName);
        this.details = details;
        // Without a badge argument the check badge is stored but badgeVisibility stays false.
        this.badge = R.drawable.ic_check_badge;
        this.badgeVisibility = false;
    }

    public PersonViewModel(String firstName, String lastName, String image, String details, int badge) {
        super(extractInitials(firstName, lastName), image);
        this.fullName = createFullNameString(firstName, lastName);
        this.details = details;
        this.badge = badge;
        // Passing a badge always makes it visible.
        this.badgeVisibility = true;
    }

    public static String createFullNameString(String firstName, String lastName) {
        boolean isFirstNameEmpty = TextUtils.isEmpty(firstName);
        boolean isLastNameEmpty = TextUtils.isEmpty(lastName);

        // When either name is missing the other is returned alone, e.g. "Ann",null gives "Ann",
        // and both missing give "-"; two names give "Ann Lee".
        if (isFirstNameEmpty || isLastNameEmpty) {
            if (!isFirstNameEmpty) {
                return firstName;
            } else if (!isLastNameEmpty) {
                return lastName;
            } else {
                return "-"; // Display dummy string
            }
        }

        return String.format("%s %s", firstName, lastName);
    }
}
