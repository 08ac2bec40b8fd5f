/*
 * Boundary callback for the general person list. It requests pages from the API by offset and
 * converts each item both to a Person row in personsModel storage and to a full-person record.
 */
package com.velralin.modules.people;

import android.content.Context;

import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Person;
import com.velralin.db.entities.PersonFull;
import com.velralin.network.responses.OldFormatPersonResponse;

import java.util.List;

import retrofit2.Call;

class PersonsBoundaryCallback extends BasePersonBoundaryCallback<Person> {
    PersonsBoundaryCallback(Context context, int pageSize) {
        super(context, DailyDatabase::personsModel, PersonsBoundaryCallback.class.getSimpleName(), pageSize);
        // Runs clearAll on every construction, before any request is made.
        clearAll();
    }

    @Override
    protected Call<List<OldFormatPersonResponse>> createInitialCall() {
        return apiService().getPersonsList(0, pageSize());
    }

    @Override
    protected Call<List<OldFormatPersonResponse>> createAfterCall() {
        // The offset is the number of items already loaded; for example, after one page of 20 the
        // next request asks for 20 items from offset 20.
        return apiService().getPersonsList(alreadyLoaded(), pageSize());
    }

    @Override
    protected Person convert(OldFormatPersonResponse response) {
        return Person.fromResponse(response);
    }

    @Override
    protected PersonFull convertFullPerson(OldFormatPersonResponse response) {
        return PersonFull.fromResponse(response, false);
    }
}
