/*
 * Holds a single claim comment: its text plus an optional author view model built from the
 * response, with a date and status subtitle and an icon for the flow action.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.modules.claims.details.CommentAction;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.view.models.PersonViewModel;

public class Comment {

    public final PersonViewModel person;

    public final String comment;

    public Comment(PersonViewModel person, String comment) {
        this.person = person;
        this.comment = comment;
    }

    static Comment fromResponse(BaseClaimResponse.BasicInfo.Comment comment) {
        String firstName = comment.firstName;
        String lastName = comment.lastName;
        // The author is null only when both names are null; the comment text is kept either way.
        PersonViewModel person = (firstName == null && lastName == null) ? null :
                new PersonViewModel(firstName, lastName,
                        PersonViewModel.createImageUrl(comment.personId),
                        AppTextUtils.concat(DateFormatter.formatDateShortMonthShort(comment.date), " - ", comment.status),
                        CommentAction.getImageResource(comment.flowActionType));
        return new Comment(person, comment.comment);
    }

}
