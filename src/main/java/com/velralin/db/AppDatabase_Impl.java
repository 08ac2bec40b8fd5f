package com.velralin.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.velralin.db.dao.AnnouncementDao;
import com.velralin.db.dao.AnnouncementDao_Impl;
import com.velralin.db.dao.MessagesDao;
import com.velralin.db.dao.MessagesDao_Impl;
import com.velralin.db.dao.TodoDao;
import com.velralin.db.dao.TodoDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked read in the getter sees a fully constructed DAO published by another
  // thread.
  private volatile AnnouncementDao _announcementDao;

  private volatile MessagesDao _messagesDao;

  private volatile TodoDao _todoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 1 with the version stored in the file to decide whether to create the
    // database, migrate it or leave it as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Backticks let keyword names such as from and end work as columns. IF NOT EXISTS makes
        // the statements harmless on a database that already has the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `announcements` (`id` TEXT NOT NULL, `published_at` INTEGER, `published_by` TEXT, `published_by_name` TEXT, `priority` INTEGER NOT NULL, `title` TEXT, `from` TEXT, `body` TEXT, `linkText` TEXT, `linkUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `receivedAt` INTEGER, `employmentId` TEXT, `type` TEXT, `text` TEXT, `isRead` INTEGER NOT NULL, `actionUrl` TEXT, `refId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todos` (`id` TEXT NOT NULL, `refPersonId` TEXT, `type` TEXT, `text` TEXT, `refId` TEXT, `receivedAt` INTEGER, `start` INTEGER, `end` INTEGER, `amount` TEXT, `employmentId` TEXT, PRIMARY KEY(`id`))");
        // The identity string written here must equal the one passed to RoomOpenHelper below,
        // because Room compares them each time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f1c9b7a52e04d6a8b1e2c7d9f0a4b61')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room recreates the database instead of migrating it. Data in all three tables
        // is lost, and callbacks are told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `announcements`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `todos`");
        // mCallbacks is null when no callbacks were added, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, and both happen before the user
        // onOpen callbacks, so those callbacks can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Triggers that keep full-text tables in sync are removed before migrations run; no table
        // here has a shadow table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns an invalid result whose message shows both
        // shapes, and the remaining tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsAnnouncements = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, type affinity, not-null, primary-key position (1 for the
        // single key column, 0 otherwise), default value and origin.
        _columnsAnnouncements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("published_at", new TableInfo.Column("published_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("published_by", new TableInfo.Column("published_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("published_by_name", new TableInfo.Column("published_by_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // priority and isRead are the only not-null columns besides the ids, matching the NOT NULL
        // in the CREATE statements.
        _columnsAnnouncements.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("linkText", new TableInfo.Column("linkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncements.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncements = new TableInfo("announcements", _columnsAnnouncements, _foreignKeysAnnouncements, _indicesAnnouncements);
        final TableInfo _existingAnnouncements = TableInfo.read(_db, "announcements");
        if (! _infoAnnouncements.equals(_existingAnnouncements)) {
          return new RoomOpenHelper.ValidationResult(false, "announcements(announcements).\n"
                  + " Expected:\n" + _infoAnnouncements + "\n"
                  + " Found:\n" + _existingAnnouncements);
        }
        // A capacity of 8 matches the eight columns of messages.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(8);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receivedAt", new TableInfo.Column("receivedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("employmentId", new TableInfo.Column("employmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(messages).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // A column added to a CREATE statement needs a matching entry here, or a newly created
        // database fails this check.
        final HashMap<String, TableInfo.Column> _columnsTodos = new HashMap<String, TableInfo.Column>(10);
        _columnsTodos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("refPersonId", new TableInfo.Column("refPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("receivedAt", new TableInfo.Column("receivedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodos.put("employmentId", new TableInfo.Column("employmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodos = new TableInfo("todos", _columnsTodos, _foreignKeysTodos, _indicesTodos);
        final TableInfo _existingTodos = TableInfo.read(_db, "todos");
        if (! _infoTodos.equals(_existingTodos)) {
          return new RoomOpenHelper.ValidationResult(false, "todos(todos).\n"
                  + " Expected:\n" + _infoTodos + "\n"
                  + " Found:\n" + _existingTodos);
        }
        // Reaching this point means all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f1c9b7a52e04d6a8b1e2c7d9f0a4b61", "3f1c9b7a52e04d6a8b1e2c7d9f0a4b61");
    // The helper takes the database name from the configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered on any of these three names are notified after writes to that table.
    // The empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "announcements", "messages", "todos");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together; if one fails, endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `announcements`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `todos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds the write-ahead log into the main file, and closing the returned
      // cursor releases it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is empty because none of the DAOs requires a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  @Override
  public AnnouncementDao announcementModel() {
    // Once the DAO exists, this path returns it without locking. The second null check inside the
    // lock stops two threads from each creating one.
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }

  @Override
  public MessagesDao messagesModel() {
    // Uses the same double-checked pattern as announcementModel.
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  @Override
  public TodoDao todoModel() {
    if (_todoDao != null) {
      return _todoDao;
    } else {
      synchronized(this) {
        if(_todoDao == null) {
          _todoDao = new TodoDao_Impl(this);
        }
        return _todoDao;
      }
    }
  }

}
