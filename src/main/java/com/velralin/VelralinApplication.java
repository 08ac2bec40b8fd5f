/*
 * Turns LeakCanary off and extends logout cleanup by clearing preferred currencies and then wiping
 * every table of both Room databases.
 */
package com.velralin;

import com.velralin.db.AppDatabase;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.currency.PreferredCurrenciesManager;

public class VelralinApplication extends BaseApplication {
    @Override
    protected boolean leakCanaryEnabled() {
        return false;
    }

    @Override
    protected void onLoggedOut() {
        super.onLoggedOut();
        PreferredCurrenciesManager.getInstance(this).clear();
        // Room does not allow clearAllTables on the main thread, so the wipe is queued on the
        // database executor after the synchronous cleanup.
        ServiceLocator.getInstance().getDbExecutorService().execute(() -> {
            AppDatabase.getPersistenceInstance(VelralinApplication.this).clearAllTables();
            DailyDatabase.getPersistenceInstance(VelralinApplication.this).clearAllTables();
        });
    }
}
