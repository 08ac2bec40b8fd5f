/*
 * Holds the app's second Room database, stored in velralin.daily.db, which carries thirteen DAOs
 * for days, people, projects, cost centers, drafts, costs, claims, cost and travel types, and
 * payslips. getPersistenceInstance lazily builds one shared instance with double-checked locking
 * on the class. Unlike AppDatabase, the builder here does not allow main-thread queries, so
 * callers must reach these DAOs from a background thread or through async return types. A schema
 * version change with no migration wipes and recreates the tables.
 */
package com.velralin.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velralin.db.dao.CostCenterDao;
import com.velralin.db.dao.CostsDao;
import com.velralin.db.dao.DayDao;
import com.velralin.db.dao.DraftsDao;
import com.velralin.db.dao.EditableClaimDao;
import com.velralin.db.dao.ExpenseCostTypeDao;
import com.velralin.db.dao.PayslipsDao;
import com.velralin.db.dao.PersonDao;
import com.velralin.db.dao.PersonFullDao;
import com.velralin.db.dao.ProjectDao;
import com.velralin.db.dao.SearchPersonDao;
import com.velralin.db.dao.SentClaimDao;
import com.velralin.db.dao.TravelTypeDao;

public abstract class DailyDatabase extends RoomDatabase {

    public abstract DayDao daysModel();

    public abstract PersonDao personsModel();

    public abstract PersonFullDao personFullModel();

    public abstract ProjectDao projectModel();

    public abstract CostCenterDao costCenterModel();

    public abstract DraftsDao draftsModel();

    public abstract CostsDao costsModel();

    public abstract EditableClaimDao editableClaimModel();

    public abstract SentClaimDao sentClaimsModel();

   public abstract ExpenseCostTypeDao expenseCostTypeModel();

    public abstract SearchPersonDao searchPersonModel();

    public abstract TravelTypeDao travelTypeModel();

    public abstract PayslipsDao payslipsModel();

    private static final String DB_NAME = "velralin.daily.db";

    /**
     * After the first successful call, the same instance is returned for any Context passed. The
     * second null check under the lock keeps two racing first calls from opening the file twice.
     */
    public static DailyDatabase getPersistenceInstance(final Context context) {
        DailyDatabase db = sPersistenceInstance;

        if (db == null) {
            synchronized (DailyDatabase.class) {
                db = sPersistenceInstance;
                if (db == null) {
                    db = create(context, false);
                    sPersistenceInstance = db;
                }
            }
        }

        return db;
    }

    /**
     * @param context The context.
     * @return A newly built database, kept in memory or stored on disk.
     */
    private static DailyDatabase create(final Context context, boolean useInMemory) {
        // useInMemory picks a database that lives only in process memory and is lost when closed,
        // rather than one backed by the named file.
        RoomDatabase.Builder<DailyDatabase> builder;
        if (useInMemory) {
            builder = Room.inMemoryDatabaseBuilder(context, DailyDatabase.class);
        } else {
            builder = Room.databaseBuilder(context, DailyDatabase.class, DB_NAME);
        }

        // Without allowMainThreadQueries, Room throws an IllegalStateException for blocking
        // queries issued on the main thread. fallbackToDestructiveMigration trades stored data for
        // never failing on a version bump.
        DailyDatabase db = builder
                .fallbackToDestructiveMigration()
                .build();

        return db;
    }

    /**
     * Volatile so the double-checked read in getPersistenceInstance never sees a partly
     * constructed database.
     */
    private static volatile DailyDatabase sPersistenceInstance;
}
