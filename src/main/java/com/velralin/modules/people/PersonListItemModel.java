/*
 * Row model for a person list. It wraps the person with initials derived from the names, an avatar
 * URL built from the person id, a title with "-" as the fallback value and a colored full name.
 * The adapter sets skipMemory for the user's own row.
 */
package com.velralin.modules.people;

import android.text.SpannableStringBuilder;

import com.velralin.db.entities.Person;
import com.velralin.utils.AppTextUtils;
import com.velralin.view.models.AvatarViewModel;
import com.velralin.view.models.PersonViewModel;
import com.velralin.view.models.ProfileToolbarViewModel;

public class PersonListItemModel extends AvatarViewModel {
    public final Person person;
    public final String title;
    public final SpannableStringBuilder fullName;
    public final boolean skipMemory;

    PersonListItemModel(Person person, int fullNameColor, boolean skipMemory) {
        super(PersonViewModel.extractInitials(person.firstName, person.lastName), createImageUrl(person.id));
        this.person = person;
        title = AppTextUtils.firstNotEmptyString(person.title, "-");
        fullName = ProfileToolbarViewModel.formatFullName(person.firstName, person.lastName, fullNameColor);
        this.skipMemory = skipMemory;
    }
}
