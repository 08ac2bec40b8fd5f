/*
 * Paging view model for the person list with a page size of 20, which hands the paging source a
 * PersonsBoundaryCallback that fetches pages from the API and stores them.
 */
package com.velralin.modules.people;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Person;

public class PersonsPagingViewModel extends PagingListViewModel<Person> {
    private static final int PAGE_SIZE = 20;

    public PersonsPagingViewModel(@NonNull Application application) {
        super(application, PAGE_SIZE);
    }

    @Override
    protected BoundaryCallback<Person, ?, ?, ?> createBoundaryCallback(Context context, int pageSize) {
        // Each call builds a new callback, whose constructor runs clearAll.
        return new PersonsBoundaryCallback(context, pageSize);
    }
}
