/*
 * Defines, opens, checks and empties a local SQLite database of twelve tables through the Room
 * persistence library. createOpenHelper hands a RoomOpenHelper callback to the configured SQLite
 * helper factory. That callback creates or drops the tables at schema version 1, runs registered
 * callbacks, and compares each live table with the expected layout. createInvalidationTracker
 * registers the same twelve table names so observers hear of changes. Each DAO accessor builds its
 * implementation once, bound to this database, and caches it in a volatile field; clearAllTables
 * deletes every row in one transaction, then checkpoints the log and vacuums the file.
 */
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

import com.velralin.db.dao.DayDao;
import com.velralin.db.dao.DayDao_Impl;
import com.velralin.db.dao.PersonDao;
import com.velralin.db.dao.PersonDao_Impl;
import com.velralin.db.dao.PersonFullDao;
import com.velralin.db.dao.PersonFullDao_Impl;
import com.velralin.db.dao.ProjectDao;
import com.velralin.db.dao.ProjectDao_Impl;
import com.velralin.db.dao.CostCenterDao;
import com.velralin.db.dao.CostCenterDao_Impl;
import com.velralin.db.dao.DraftsDao;
import com.velralin.db.dao.DraftsDao_Impl;
import com.velralin.db.dao.CostsDao;
import com.velralin.db.dao.CostsDao_Impl;
import com.velralin.db.dao.EditableClaimDao;
import com.velralin.db.dao.EditableClaimDao_Impl;
import com.velralin.db.dao.SentClaimDao;
import com.velralin.db.dao.SentClaimDao_Impl;
import com.velralin.db.dao.ExpenseCostTypeDao;
import com.velralin.db.dao.ExpenseCostTypeDao_Impl;
import com.velralin.db.dao.SearchPersonDao;
import com.velralin.db.dao.SearchPersonDao_Impl;
import com.velralin.db.dao.TravelTypeDao;
import com.velralin.db.dao.TravelTypeDao_Impl;
import com.velralin.db.dao.PayslipsDao;
import com.velralin.db.dao.PayslipsDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO accessors of DailyDatabase and the Room hooks that build the open
 * helper, the invalidation tracker and the table-clearing routine; the class is final, so the
 * schema lives only here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyDatabase_Impl extends DailyDatabase {
  // Holds the DayDao built by daysModel, null until the first call. It is volatile so the unlocked
  // read in the accessor sees a fully built object published by another thread inside the
  // synchronized block.
  private volatile DayDao _dayDao;

  // Holds the PersonDao built by personsModel, null until the first call, and published through
  // the same volatile, double-checked pattern as _dayDao.
  private volatile PersonDao _personDao;

  // Holds the PersonFullDao built by personFullModel, null until the first call.
  private volatile PersonFullDao _personFullDao;

  // Holds the ProjectDao built by projectModel, null until the first call.
  private volatile ProjectDao _projectDao;

  // Holds the CostCenterDao built by costCenterModel, null until the first call.
  private volatile CostCenterDao _costCenterDao;

  // Holds the DraftsDao built by draftsModel, null until the first call.
  private volatile DraftsDao _draftsDao;

  // Holds the CostsDao built by costsModel, null until the first call.
  private volatile CostsDao _costsDao;

  // Holds the EditableClaimDao built by editableClaimModel, null until the first call.
  private volatile EditableClaimDao _editableClaimDao;

  // Holds the SentClaimDao built by sentClaimsModel, null until the first call.
  private volatile SentClaimDao _sentClaimDao;

  // Holds the ExpenseCostTypeDao built by expenseCostTypeModel, null until the first call.
  private volatile ExpenseCostTypeDao _expenseCostTypeDao;

  // Holds the SearchPersonDao built by searchPersonModel, null until the first call.
  private volatile SearchPersonDao _searchPersonDao;

  // Holds the TravelTypeDao built by travelTypeModel, null until the first call.
  private volatile TravelTypeDao _travelTypeDao;

  // Holds the PayslipsDao built by payslipsModel, null until the first call.
  private volatile PayslipsDao _payslipsDao;

  // Room calls this while the database object is set up, and the returned helper is the only route
  // to the file. Nothing is opened here; the callbacks below run when a readable or writable
  // database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 1. The two equal strings passed after it are the expected
    // identity hash and legacy hash, which RoomOpenHelper compares with the row stored in
    // room_master_table when it opens an existing file. They must stay equal to the value inserted
    // at the end of createAllTables, or an opened file is reported as not matching this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a new file, before onCreate. Each statement must produce exactly the
      // columns, types, NOT NULL flags and primary keys that onValidateSchema expects for the same
      // table, or a later validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already present. The `id`
        // key is a plain INTEGER PRIMARY KEY with no AUTOINCREMENT, so callers supply or reuse the
        // ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `days` (`id` INTEGER NOT NULL, `ordinal_month` INTEGER NOT NULL, `ordinal_date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_holiday` INTEGER NOT NULL, `timesheetId` TEXT, `issues` TEXT, `inClosedPeriod` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `persons` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `persons_full` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `title` TEXT, `department` TEXT, `mobilePhone` TEXT, `workPhone` TEXT, `email` TEXT, `costCentre` TEXT, `location` TEXT, `employeeNo` TEXT, `company` TEXT, `managerFirstName` TEXT, `managerLastName` TEXT, `managerId` TEXT, `is_from_search` INTEGER NOT NULL, `has_profile_picture` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key here is `compositeId`, while `id` is an ordinary nullable column. Two rows may
        // therefore share an `id` as long as their `compositeId` values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`compositeId` TEXT NOT NULL, `id` TEXT, `name` TEXT, PRIMARY KEY(`compositeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cost_centers` (`id` TEXT NOT NULL, `department_id` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Numeric and flag columns such as `amount`, `kilometers` and `is_checked` are NOT NULL,
        // while `date` is a nullable INTEGER. A row must carry values for the flags even when the
        // optional text fields are empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` INTEGER NOT NULL, `header` TEXT, `subtitle` TEXT, `date` INTEGER, `type` TEXT, `has_attachment` INTEGER NOT NULL, `amount` REAL NOT NULL, `currency_amount` REAL NOT NULL, `currency_id` TEXT, `kilometers` INTEGER NOT NULL, `cost_type_id` TEXT, `is_checked` INTEGER NOT NULL, `is_allocated` INTEGER NOT NULL, `employment_id` TEXT, `salary_currency` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair (`draft_id`, `draft_type`), not `claim_id`. A draft of one type can
        // be tied to only one claim: rows (claim 7, draft 5, type A) and (claim 8, draft 5, type
        // A) collide on the key, while draft 5 with type B can sit beside them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drafts_claim` (`claim_id` INTEGER NOT NULL, `draft_id` INTEGER NOT NULL, `draft_type` TEXT NOT NULL, PRIMARY KEY(`draft_id`, `draft_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claims` (`id` INTEGER NOT NULL, `header` TEXT, `start_date` INTEGER, `end_date` INTEGER, `amount` REAL NOT NULL, `claim_type` TEXT, `status` TEXT, `currency_id` TEXT, `comments` TEXT, `is_editable` INTEGER NOT NULL, `travel_type_options` INTEGER NOT NULL, `employment_id` TEXT, PRIMARY KEY(`id`))");
        // `limit` and `option` are SQL keywords and work as column names only because every name
        // is wrapped in backquotes. Any hand-written query on this table must quote them the same
        // way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense_cost_type` (`id` TEXT NOT NULL, `name` TEXT, `accountId` TEXT, `accountIdForTaxable` TEXT, `taxPercent` REAL NOT NULL, `taxRateId` TEXT, `limit` REAL NOT NULL, `option` INTEGER NOT NULL, `costUnitId` TEXT, `costUnitName` TEXT, `hasTaxRate` INTEGER NOT NULL, `description` TEXT, `travelTypeId` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `persons_search` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `title` TEXT, `createdTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `travel_type` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Unlike `amount` in drafts and claims, `amount` here is a nullable REAL, so a payslip row
        // may have no amount at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payslips` (`id` TEXT NOT NULL, `payDate` INTEGER, `amount` REAL, `employmentId` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table keeps a single row with a fixed id. INSERT OR REPLACE
        // overwrites that row instead of adding a second one, and the stored identity hash is what
        // later opens are checked against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d2e6f04c1b94a3e9a57d0c6b2e1f873')");
      }

      // Room calls this for a destructive migration. It removes the twelve data tables but leaves
      // room_master_table in place, and then tells every registered callback the data is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS does not fail when a table is already missing, so a half-built file
        // can still be cleared. No foreign keys are declared, so the order of drops does not
        // matter.
        _db.execSQL("DROP TABLE IF EXISTS `days`");
        _db.execSQL("DROP TABLE IF EXISTS `persons`");
        _db.execSQL("DROP TABLE IF EXISTS `persons_full`");
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `cost_centers`");
        _db.execSQL("DROP TABLE IF EXISTS `drafts`");
        _db.execSQL("DROP TABLE IF EXISTS `drafts_claim`");
        _db.execSQL("DROP TABLE IF EXISTS `claims`");
        _db.execSQL("DROP TABLE IF EXISTS `expense_cost_type`");
        _db.execSQL("DROP TABLE IF EXISTS `persons_search`");
        _db.execSQL("DROP TABLE IF EXISTS `travel_type`");
        _db.execSQL("DROP TABLE IF EXISTS `payslips`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        // The index loop reads the size once and calls each callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file only, and just forwards the event to each
      // registered callback in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is started, because the tracker
        // works through this database. Callbacks run last so that they see a database that is
        // fully set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. DBUtil.dropFtsSyncTriggers removes the triggers Room uses
      // to keep full-text tables in sync, and this schema declares no such tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because the schema has no views or sync triggers to rebuild after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the twelve tables one by one, in the same order they are created. For each it
      // builds the expected TableInfo, reads the live one with TableInfo.read, and on the first
      // difference returns a failed result whose message shows the table name, the expected layout
      // and the found layout. Room treats a failed result as an error, so a single wrong column
      // stops the database from being used.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size is only a capacity hint, equal to the number of columns. The columns
        // themselves decide the result, and the map keys must match the column names.
        final HashMap<String, TableInfo.Column> _columnsDays = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type affinity, NOT NULL flag, 1-based position in the primary
        // key (0 means not part of it), default value (null means none) and origin. Here `id` is
        // NOT NULL and first in the key.
        _columnsDays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("ordinal_month", new TableInfo.Column("ordinal_month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("ordinal_date", new TableInfo.Column("ordinal_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("is_holiday", new TableInfo.Column("is_holiday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT columns declared without NOT NULL in createAllTables are expected with the flag
        // false. Adding NOT NULL to the create statement but not here would break validation.
        _columnsDays.put("timesheetId", new TableInfo.Column("timesheetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("issues", new TableInfo.Column("issues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("inClosedPeriod", new TableInfo.Column("inClosedPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets mean the live table must have none either. An index
        // added to the file by hand, or by a migration without a matching entry here, makes the
        // check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDays = new TableInfo("days", _columnsDays, _foreignKeysDays, _indicesDays);
        final TableInfo _existingDays = TableInfo.read(_db, "days");
        // TableInfo.equals compares the table name, the columns, the foreign keys and the indices.
        // A missing table is read back with no columns and so compares unequal.
        if (! _infoDays.equals(_existingDays)) {
          // Returns at once, so the tables listed later are not checked. The message repeats the
          // table name, then lists the expected and found layouts on separate lines.
          return new RoomOpenHelper.ValidationResult(false, "days(days).\n"
                  + " Expected:\n" + _infoDays + "\n"
                  + " Found:\n" + _existingDays);
        }
        // The same check for persons: a four-column table keyed by the TEXT `id`.
        final HashMap<String, TableInfo.Column> _columnsPersons = new HashMap<String, TableInfo.Column>(4);
        _columnsPersons.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersons.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersons.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersons.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersons = new TableInfo("persons", _columnsPersons, _foreignKeysPersons, _indicesPersons);
        final TableInfo _existingPersons = TableInfo.read(_db, "persons");
        if (! _infoPersons.equals(_existingPersons)) {
          return new RoomOpenHelper.ValidationResult(false, "persons(persons).\n"
                  + " Expected:\n" + _infoPersons + "\n"
                  + " Found:\n" + _existingPersons);
        }
        // persons_full has seventeen columns. Only the key and the two INTEGER flags
        // `is_from_search` and `has_profile_picture` are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPersonsFull = new HashMap<String, TableInfo.Column>(17);
        _columnsPersonsFull.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("workPhone", new TableInfo.Column("workPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("costCentre", new TableInfo.Column("costCentre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("employeeNo", new TableInfo.Column("employeeNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("managerFirstName", new TableInfo.Column("managerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("managerLastName", new TableInfo.Column("managerLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("managerId", new TableInfo.Column("managerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("is_from_search", new TableInfo.Column("is_from_search", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsFull.put("has_profile_picture", new TableInfo.Column("has_profile_picture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonsFull = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonsFull = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonsFull = new TableInfo("persons_full", _columnsPersonsFull, _foreignKeysPersonsFull, _indicesPersonsFull);
        final TableInfo _existingPersonsFull = TableInfo.read(_db, "persons_full");
        if (! _infoPersonsFull.equals(_existingPersonsFull)) {
          return new RoomOpenHelper.ValidationResult(false, "persons_full(persons_full).\n"
                  + " Expected:\n" + _infoPersonsFull + "\n"
                  + " Found:\n" + _existingPersonsFull);
        }
        // projects is keyed by `compositeId` at key position 1. `id` has position 0 and is
        // nullable, matching its create statement.
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(3);
        _columnsProjects.put("compositeId", new TableInfo.Column("compositeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(_db, "projects");
        if (! _infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(projects).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        // cost_centers: TEXT key `id`, with nullable `department_id` and `name`.
        final HashMap<String, TableInfo.Column> _columnsCostCenters = new HashMap<String, TableInfo.Column>(3);
        _columnsCostCenters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCenters.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCostCenters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCostCenters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCostCenters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCostCenters = new TableInfo("cost_centers", _columnsCostCenters, _foreignKeysCostCenters, _indicesCostCenters);
        final TableInfo _existingCostCenters = TableInfo.read(_db, "cost_centers");
        if (! _infoCostCenters.equals(_existingCostCenters)) {
          return new RoomOpenHelper.ValidationResult(false, "cost_centers(cost_centers).\n"
                  + " Expected:\n" + _infoCostCenters + "\n"
                  + " Found:\n" + _existingCostCenters);
        }
        // drafts has fifteen columns. The nullable INTEGER `date` sits beside NOT NULL REAL
        // `amount` and `currency_amount`, exactly as created.
        final HashMap<String, TableInfo.Column> _columnsDrafts = new HashMap<String, TableInfo.Column>(15);
        _columnsDrafts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("has_attachment", new TableInfo.Column("has_attachment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("currency_amount", new TableInfo.Column("currency_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("currency_id", new TableInfo.Column("currency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("kilometers", new TableInfo.Column("kilometers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("cost_type_id", new TableInfo.Column("cost_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("is_allocated", new TableInfo.Column("is_allocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("employment_id", new TableInfo.Column("employment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("salary_currency", new TableInfo.Column("salary_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrafts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrafts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrafts = new TableInfo("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        final TableInfo _existingDrafts = TableInfo.read(_db, "drafts");
        if (! _infoDrafts.equals(_existingDrafts)) {
          return new RoomOpenHelper.ValidationResult(false, "drafts(drafts).\n"
                  + " Expected:\n" + _infoDrafts + "\n"
                  + " Found:\n" + _existingDrafts);
        }
        // The key positions 0, 1 and 2 for `claim_id`, `draft_id` and `draft_type` follow the
        // order in PRIMARY KEY(`draft_id`, `draft_type`). Swapping the two key columns in either
        // place makes the check fail.
        final HashMap<String, TableInfo.Column> _columnsDraftsClaim = new HashMap<String, TableInfo.Column>(3);
        _columnsDraftsClaim.put("claim_id", new TableInfo.Column("claim_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftsClaim.put("draft_id", new TableInfo.Column("draft_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftsClaim.put("draft_type", new TableInfo.Column("draft_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftsClaim = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftsClaim = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftsClaim = new TableInfo("drafts_claim", _columnsDraftsClaim, _foreignKeysDraftsClaim, _indicesDraftsClaim);
        final TableInfo _existingDraftsClaim = TableInfo.read(_db, "drafts_claim");
        if (! _infoDraftsClaim.equals(_existingDraftsClaim)) {
          return new RoomOpenHelper.ValidationResult(false, "drafts_claim(drafts_claim).\n"
                  + " Expected:\n" + _infoDraftsClaim + "\n"
                  + " Found:\n" + _existingDraftsClaim);
        }
        // claims has twelve columns, with a NOT NULL REAL `amount` and the NOT NULL INTEGER flags
        // `is_editable` and `travel_type_options`.
        final HashMap<String, TableInfo.Column> _columnsClaims = new HashMap<String, TableInfo.Column>(12);
        _columnsClaims.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("claim_type", new TableInfo.Column("claim_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("currency_id", new TableInfo.Column("currency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("is_editable", new TableInfo.Column("is_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("travel_type_options", new TableInfo.Column("travel_type_options", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaims.put("employment_id", new TableInfo.Column("employment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaims = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaims = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaims = new TableInfo("claims", _columnsClaims, _foreignKeysClaims, _indicesClaims);
        final TableInfo _existingClaims = TableInfo.read(_db, "claims");
        if (! _infoClaims.equals(_existingClaims)) {
          return new RoomOpenHelper.ValidationResult(false, "claims(claims).\n"
                  + " Expected:\n" + _infoClaims + "\n"
                  + " Found:\n" + _existingClaims);
        }
        // expense_cost_type has fourteen columns. The map keys "limit" and "option" are plain
        // names here; quoting is needed only in SQL text.
        final HashMap<String, TableInfo.Column> _columnsExpenseCostType = new HashMap<String, TableInfo.Column>(14);
        _columnsExpenseCostType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("accountIdForTaxable", new TableInfo.Column("accountIdForTaxable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("taxPercent", new TableInfo.Column("taxPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("taxRateId", new TableInfo.Column("taxRateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("limit", new TableInfo.Column("limit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("option", new TableInfo.Column("option", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("costUnitId", new TableInfo.Column("costUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("costUnitName", new TableInfo.Column("costUnitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("hasTaxRate", new TableInfo.Column("hasTaxRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("travelTypeId", new TableInfo.Column("travelTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCostType.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCostType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseCostType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseCostType = new TableInfo("expense_cost_type", _columnsExpenseCostType, _foreignKeysExpenseCostType, _indicesExpenseCostType);
        final TableInfo _existingExpenseCostType = TableInfo.read(_db, "expense_cost_type");
        if (! _infoExpenseCostType.equals(_existingExpenseCostType)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_cost_type(expense_cost_type).\n"
                  + " Expected:\n" + _infoExpenseCostType + "\n"
                  + " Found:\n" + _existingExpenseCostType);
        }
        // persons_search repeats the four person columns of persons and adds a NOT NULL INTEGER
        // `createdTime`.
        final HashMap<String, TableInfo.Column> _columnsPersonsSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonsSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsSearch.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsSearch.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsSearch.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonsSearch.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonsSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonsSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonsSearch = new TableInfo("persons_search", _columnsPersonsSearch, _foreignKeysPersonsSearch, _indicesPersonsSearch);
        final TableInfo _existingPersonsSearch = TableInfo.read(_db, "persons_search");
        if (! _infoPersonsSearch.equals(_existingPersonsSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "persons_search(persons_search).\n"
                  + " Expected:\n" + _infoPersonsSearch + "\n"
                  + " Found:\n" + _existingPersonsSearch);
        }
        // travel_type is the smallest table, with a TEXT key `id` and a nullable `name`.
        final HashMap<String, TableInfo.Column> _columnsTravelType = new HashMap<String, TableInfo.Column>(2);
        _columnsTravelType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelType = new TableInfo("travel_type", _columnsTravelType, _foreignKeysTravelType, _indicesTravelType);
        final TableInfo _existingTravelType = TableInfo.read(_db, "travel_type");
        if (! _infoTravelType.equals(_existingTravelType)) {
          return new RoomOpenHelper.ValidationResult(false, "travel_type(travel_type).\n"
                  + " Expected:\n" + _infoTravelType + "\n"
                  + " Found:\n" + _existingTravelType);
        }
        // payslips expects `payDate` and `amount` to be nullable, matching the create statement
        // that gives neither NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPayslips = new HashMap<String, TableInfo.Column>(4);
        _columnsPayslips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayslips.put("payDate", new TableInfo.Column("payDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayslips.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayslips.put("employmentId", new TableInfo.Column("employmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayslips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayslips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayslips = new TableInfo("payslips", _columnsPayslips, _foreignKeysPayslips, _indicesPayslips);
        final TableInfo _existingPayslips = TableInfo.read(_db, "payslips");
        if (! _infoPayslips.equals(_existingPayslips)) {
          return new RoomOpenHelper.ValidationResult(false, "payslips(payslips).\n"
                  + " Expected:\n" + _infoPayslips + "\n"
                  + " Found:\n" + _existingPayslips);
        }
        // Reached only when all twelve tables matched; a passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d2e6f04c1b94a3e9a57d0c6b2e1f873", "8d2e6f04c1b94a3e9a57d0c6b2e1f873");
    // The file name comes from the Room configuration. In the platform SQLite helper, a null name
    // gives an in-memory database that is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration builds the actual helper. The callback above
    // fires through it when a connection is first obtained, not during this call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch for writes. Observers of any table left out of this list
  // would not be told about changes to it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist in this schema, so both maps are empty. The
    // twelve names passed below must match the created tables exactly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "days", "persons", "persons_full", "projects", "cost_centers", "drafts", "drafts_claim", "claims", "expense_cost_type", "persons_search", "travel_type", "payslips");
  }

  // Empties every data table but keeps the tables and their layout. It must be called off the main
  // thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the Room configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    // Gets the writable connection, which opens the file and runs the create or validation
    // callbacks if this is the first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none of them is.
      super.beginTransaction();
      // No foreign keys link the tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `days`");
      _db.execSQL("DELETE FROM `persons`");
      _db.execSQL("DELETE FROM `persons_full`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `cost_centers`");
      _db.execSQL("DELETE FROM `drafts`");
      _db.execSQL("DELETE FROM `drafts_claim`");
      _db.execSQL("DELETE FROM `claims`");
      _db.execSQL("DELETE FROM `expense_cost_type`");
      _db.execSQL("DELETE FROM `persons_search`");
      _db.execSQL("DELETE FROM `travel_type`");
      _db.execSQL("DELETE FROM `payslips`");
      super.setTransactionSuccessful();
    } finally {
      // Always runs. Without the earlier setTransactionSuccessful the transaction is rolled back,
      // and the checkpoint and VACUUM below still run.
      super.endTransaction();
      // wal_checkpoint(FULL) copies pending write-ahead-log pages into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. The check skips it when the caller still holds an
      // outer transaction on this connection, which would remain open after the nested
      // endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No entity here needs a type converter, so Room receives an empty map.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the fast path returns the cached DAO without locking. When two
  // threads both see null, the first to enter the synchronized block creates the DAO and the
  // second re-checks, finds it set and returns the same instance, so only one DayDao_Impl is ever
  // built.
  @Override
  public DayDao daysModel() {
    if (_dayDao != null) {
      return _dayDao;
    } else {
      // Locks on this database object, which the other DAO accessors also use, so first-time
      // creation of different DAOs happens one at a time.
      synchronized(this) {
        if(_dayDao == null) {
          _dayDao = new DayDao_Impl(this);
        }
        return _dayDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the persons DAO.
  @Override
  public PersonDao personsModel() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the full person DAO.
  @Override
  public PersonFullDao personFullModel() {
    if (_personFullDao != null) {
      return _personFullDao;
    } else {
      synchronized(this) {
        if(_personFullDao == null) {
          _personFullDao = new PersonFullDao_Impl(this);
        }
        return _personFullDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the project DAO.
  @Override
  public ProjectDao projectModel() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the cost-center DAO.
  @Override
  public CostCenterDao costCenterModel() {
    if (_costCenterDao != null) {
      return _costCenterDao;
    } else {
      synchronized(this) {
        if(_costCenterDao == null) {
          _costCenterDao = new CostCenterDao_Impl(this);
        }
        return _costCenterDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the drafts DAO.
  @Override
  public DraftsDao draftsModel() {
    if (_draftsDao != null) {
      return _draftsDao;
    } else {
      synchronized(this) {
        if(_draftsDao == null) {
          _draftsDao = new DraftsDao_Impl(this);
        }
        return _draftsDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for CostsDao. It has no table of its own in
  // the tracker list, so any queries it runs go through the tables above.
  @Override
  public CostsDao costsModel() {
    if (_costsDao != null) {
      return _costsDao;
    } else {
      synchronized(this) {
        if(_costsDao == null) {
          _costsDao = new CostsDao_Impl(this);
        }
        return _costsDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the editable claim DAO.
  @Override
  public EditableClaimDao editableClaimModel() {
    if (_editableClaimDao != null) {
      return _editableClaimDao;
    } else {
      synchronized(this) {
        if(_editableClaimDao == null) {
          _editableClaimDao = new EditableClaimDao_Impl(this);
        }
        return _editableClaimDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the sent claim DAO.
  @Override
  public SentClaimDao sentClaimsModel() {
    if (_sentClaimDao != null) {
      return _sentClaimDao;
    } else {
      synchronized(this) {
        if(_sentClaimDao == null) {
          _sentClaimDao = new SentClaimDao_Impl(this);
        }
        return _sentClaimDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the expense cost type DAO.
  @Override
  public ExpenseCostTypeDao expenseCostTypeModel() {
    if (_expenseCostTypeDao != null) {
      return _expenseCostTypeDao;
    } else {
      synchronized(this) {
        if(_expenseCostTypeDao == null) {
          _expenseCostTypeDao = new ExpenseCostTypeDao_Impl(this);
        }
        return _expenseCostTypeDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the person search DAO.
  @Override
  public SearchPersonDao searchPersonModel() {
    if (_searchPersonDao != null) {
      return _searchPersonDao;
    } else {
      synchronized(this) {
        if(_searchPersonDao == null) {
          _searchPersonDao = new SearchPersonDao_Impl(this);
        }
        return _searchPersonDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the travel type DAO.
  @Override
  public TravelTypeDao travelTypeModel() {
    if (_travelTypeDao != null) {
      return _travelTypeDao;
    } else {
      synchronized(this) {
        if(_travelTypeDao == null) {
          _travelTypeDao = new TravelTypeDao_Impl(this);
        }
        return _travelTypeDao;
      }
    }
  }

  // Same cached, double-checked creation as daysModel, for the payslips DAO. It is the last of the
  // thirteen accessors, one for each DAO field.
  @Override
  public PayslipsDao payslipsModel() {
    if (_payslipsDao != null) {
      return _payslipsDao;
    } else {
      synchronized(this) {
        if(_payslipsDao == null) {
          _payslipsDao = new PayslipsDao_Impl(this);
        }
        return _payslipsDao;
      }
    }
  }

}
