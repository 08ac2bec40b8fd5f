/*
 * Configures the paged announcement list with pages of 20 rows and hands the superclass an
 * AnnouncementsPagingBoundaryCallback built from the context and page size it passes in.
 */
package com.velralin.modules.home.announcements;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Announcement;

public class AnnouncementPagingViewModel extends PagingListViewModel<Announcement> {

    private static final int PAGE_SIZE = 20;

    public AnnouncementPagingViewModel(@NonNull Application application) {
        super(application, PAGE_SIZE);
    }

    /**
     * A new callback is created on each call, carrying whatever pageSize the superclass supplies.
     */
    @Override
    protected BoundaryCallback<Announcement, ?, ?, ?> createBoundaryCallback(Context context, int pageSize) {
        return new AnnouncementsPagingBoundaryCallback(context, pageSize);
    }

}
