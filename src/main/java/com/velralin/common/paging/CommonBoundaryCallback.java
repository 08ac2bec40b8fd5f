/*
 * Fills in BoundaryCallback's executors and error display helpers from the service locator and the
 * context. Subclasses then only supply the database, storage provider, API service, tag and page
 * size.
 */
package com.velralin.common.paging;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.velralin.ServiceLocator;
import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;

public abstract class CommonBoundaryCallback<T, E, A, D extends RoomDatabase> extends BoundaryCallback<T, E, A, D> {

    public CommonBoundaryCallback(Context context,
                                  D database,
                                  StorageProvider<D, T> storageProvider,
                                  A apiService,
                                  String tag,
                                  int pageSize) {
        // Storage work goes to the shared database executor and conversion to the IO executor.
        // Both display helpers are wrapped in AndroidLazy together with the context.
        super(database, storageProvider, apiService,
                ServiceLocator.getInstance().getDbExecutorService(),
                ServiceLocator.getInstance().getIoExecutor(),
                new AndroidLazy<>(context, EntitiesListHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new),
                tag,
                pageSize);
    }
}
