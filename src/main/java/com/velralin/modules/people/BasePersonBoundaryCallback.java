/*
 * Base paging boundary callback for person lists that, in addition to what the parent does with
 * each response, stores a full-person record for every item. Subclasses supply the requests and
 * both conversions. Initial responses and responses for later pages go through the same save path.
 */
package com.velralin.modules.people;

import android.content.Context;

import com.velralin.ServiceLocator;
import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.dao.PersonFullDao;
import com.velralin.db.entities.Person;
import com.velralin.db.entities.PersonFull;
import com.velralin.network.responses.OldFormatPersonResponse;
import com.velralin.utils.AssertionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Response;

public abstract class BasePersonBoundaryCallback<T extends Person> extends DailyBoundaryCallback<T, OldFormatPersonResponse> {
    private final Executor mWorkerExecutor;
    private final Executor mDbExecutor;
    private final PersonFullDao mPersonsDao;

    protected BasePersonBoundaryCallback(Context context, DailyStorageProvider<T> dailyStorageProvider, String commonTag, int pageSize) {
        super(context, dailyStorageProvider, commonTag, pageSize);
        mWorkerExecutor = ServiceLocator.getInstance().getWorkerExecutor();
        mDbExecutor = ServiceLocator.getInstance().getDbExecutorService();
        mPersonsDao = DailyDatabase.getPersistenceInstance(context).personFullModel();
    }

    @Override
    protected void onRawInitialResponse(Response<List<OldFormatPersonResponse>> response) {
        saveFullPersons(AssertionUtils.assertNonNull(response.body()));
    }

    @Override
    protected void onRawAfterResponse(Response<List<OldFormatPersonResponse>> response) {
        saveFullPersons(AssertionUtils.assertNonNull(response.body()));
    }

    private void saveFullPersons(List<OldFormatPersonResponse> responses) {
        // Conversion runs on the worker executor and only the insert runs on the database
        // executor, so neither blocks the calling thread; each response list becomes one batch
        // insert.
        mWorkerExecutor.execute(() -> {
            ArrayList<PersonFull> persons = new ArrayList<>();

            for (OldFormatPersonResponse response : responses) {
                persons.add(convertFullPerson(response));
            }

            mDbExecutor.execute(() -> mPersonsDao.insert(persons));
        });
    }

    /**
     * Maps one response item to the full-person entity that goes into the batch insert.
     */
    protected abstract PersonFull convertFullPerson(OldFormatPersonResponse response);
}
