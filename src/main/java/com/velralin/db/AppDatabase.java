/*
 * Keeps a single Room database, stored in the file velralin.db, that exposes three DAOs.
 * getPersistenceInstance builds it the first time it is called and returns the same object from
 * then on. create configures it so that queries may run on the main thread, and so that Room drops
 * and rebuilds the tables when the schema version changes and no migration is given.
 */
package com.velralin.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velralin.db.dao.AnnouncementDao;
import com.velralin.db.dao.MessagesDao;
import com.velralin.db.dao.TodoDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract AnnouncementDao announcementModel();

    public abstract MessagesDao messagesModel();

    public abstract TodoDao todoModel();

    private static final String DB_NAME = "velralin.db";

    /**
     * The field is read once into a local, so the common already-built path costs one volatile
     * read. The second check inside the class lock stops two threads that both saw null from each
     * building a database.
     */
    public static AppDatabase getPersistenceInstance(final Context context) {
        AppDatabase db = sPersistenceInstance;

        if (db == null) {
            synchronized (AppDatabase.class) {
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
    private static AppDatabase create(final Context context, boolean useInMemory) {
        RoomDatabase.Builder<AppDatabase> builder;
        if (useInMemory) {
            builder = Room.inMemoryDatabaseBuilder(context, AppDatabase.class);
        } else {
            builder = Room.databaseBuilder(context, AppDatabase.class, DB_NAME);
        }

        AppDatabase db = builder
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();

        return db;
    }

    /**
     * Written only inside the synchronized block. Being volatile, other threads see the fully
     * built instance once it is assigned.
     */
    private static volatile AppDatabase sPersistenceInstance;

    private static volatile AppDatabase sInMemoryInstance;
}
