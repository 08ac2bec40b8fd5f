package com.velralin.common.paging;

import android.content.Context;

import com.velralin.db.DailyDatabase;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;

/**
 * boundary callback that loads data through DailyApiService and stores it in DailyDatabase
 *
 * @param <T> stored item type
 * @param <E> network item type
 */
public abstract class DailyBoundaryCallback<T, E> extends CommonBoundaryCallback<T, E, DailyApiService, DailyDatabase> {

    /**
     * Uses the persistence instance of DailyDatabase for the context and the shared
     * DailyApiService instance, so subclasses supply only storage, tag and page size.
     */
    protected DailyBoundaryCallback(Context context,
                                    DailyStorageProvider<T> storageProvider,
                                    String tag,
                                    int pageSize) {
        super(context, DailyDatabase.getPersistenceInstance(context),
                storageProvider,
                DailyApiServiceHolder.getInstance(),
                tag,
                pageSize);
    }

    /**
     * Narrows StorageProvider to DailyDatabase.
     */
    public interface DailyStorageProvider<T> extends StorageProvider<DailyDatabase, T> {
    }
}
