/*
 * Turns a comment from the event response into a view value that pairs the comment text with an
 * optional author view model.
 */
package com.velralin.modules.time.event.data;

import com.velralin.network.responses.EventResponse;
import com.velralin.utils.DateFormatter;
import com.velralin.view.models.PersonViewModel;

public class Comment {

    public final PersonViewModel person;
    public final String comment;

    Comment(PersonViewModel person, String comment) {
        this.person = person;
        this.comment = comment;
    }

    public static Comment fromResponse(EventResponse.Comment comment) {
        PersonViewModel person = null;
        // An author is built only when both the person id and the name are set; otherwise person
        // stays null and only the text is kept.
        if(comment.personId != null && comment.from != null) {
            String from = null;
            String familyName = null;
            String[] names = comment.from.split(" ");
            // Only a name with exactly one space is split, so "first last" gives a given and a
            // family name, while "a b c" or "a" stay whole with a null family name.
            if(names.length == 2) {
                from = names[0];
                familyName = names[1];
            } else
                from = comment.from;

            person = new PersonViewModel(from, familyName, PersonViewModel.createImageUrl(comment.personId)
                    , DateFormatter.formatDateShortMonthShort(comment.time));
        }
        return new Comment(person, comment.text);
    }
}
