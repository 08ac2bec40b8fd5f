/*
 * Person row for the persons_search table, built from an old-format person response; fromResponse
 * copies id, names and title and leaves createdTime at zero.
 */
package com.velralin.db.entities;

import com.velralin.network.responses.OldFormatPersonResponse;

public class PersonSearch extends Person {

    public static final String TABLE_NAME = "persons_search";

    public long createdTime;

    public static PersonSearch fromResponse(OldFormatPersonResponse response) {
        PersonSearch p = new PersonSearch();
        p.id = response.id;
        p.firstName = response.firstName;
        p.lastName = response.lastName;
        p.title = response.title;
        return p;
    }
}
