/*
 * Room entity for a person's name and title, built from either of two response formats.
 */
package com.velralin.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.velralin.network.responses.OldFormatPersonResponse;
import com.velralin.network.responses.PersonResponse;

@Entity(tableName = Person.TABLE_NAME)
public class Person {

    public static final String TABLE_NAME = "persons";

    @PrimaryKey
    @NonNull
    public String id;
    public String firstName;
    public String lastName;
    public String title;

    public static Person fromResponse(PersonResponse response) {
        Person person = new Person();
        person.id = response.id;
        person.firstName = response.firstName;
        person.lastName = response.lastName;
        // The newer response wraps the title in an object, so its displayValue is taken; a missing
        // title gives null.
        person.title = response.title != null ? response.title.displayValue : null;
        return person;
    }

    public static Person fromResponse(OldFormatPersonResponse response) {
        Person person = new Person();
        person.id = response.id;
        person.firstName = response.firstName;
        person.lastName = response.lastName;
        // The old format already carries the title as plain text, so it is copied as is.
        person.title = response.title;
        return person;
    }
}
