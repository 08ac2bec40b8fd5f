/*
 * Supplies the network calls and conversion that CommonBoundaryCallback uses to page announcements
 * for the current person's employment; the superclass receives the database, its announcementModel
 * accessor, the API service, this class's canonical name and the page size.
 */
package com.velralin.modules.home.announcements;

import android.content.Context;

import com.velralin.common.paging.CommonBoundaryCallback;
import com.velralin.db.AppDatabase;
import com.velralin.db.entities.Announcement;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.AnnouncementResponse;

import java.util.List;

import retrofit2.Call;

public class AnnouncementsPagingBoundaryCallback
        extends CommonBoundaryCallback<Announcement, AnnouncementResponse, AppApiService, AppDatabase> {

    private final String mEmploymentId;

    protected AnnouncementsPagingBoundaryCallback(Context context, int pageSize) {
        super(context, AppDatabase.getPersistenceInstance(context), AppDatabase::announcementModel, AppApiServiceHolder.getApiService(),
                AnnouncementsPagingBoundaryCallback.class.getCanonicalName(), pageSize);
        // requirePerson is called during construction, so a person must already be loaded; the
        // employment id is read once and reused for every request.
        mEmploymentId = UserPersonLoader.getInstance(context).requirePerson().employmentId;
    }

    @Override
    protected Call<List<AnnouncementResponse>> createInitialCall() {
        return apiService().getAnnouncementsList(
                mEmploymentId,
                0,
                pageSize()
        );
    }

    @Override
    protected Call<List<AnnouncementResponse>> createAfterCall() {
        // The second argument is the count already loaded: with page size 20 and 40 rows loaded
        // the request is (id, 40, 20), while the initial call starts at 0.
        return apiService().getAnnouncementsList(
                mEmploymentId,
                alreadyLoaded(),
                pageSize()
        );
    }

    @Override
    protected Announcement convert(AnnouncementResponse item) {
        return Announcement.fromResponse(item);
    }
}
