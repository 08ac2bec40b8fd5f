/*
 * Stores and reads Day rows in the `days` table of a RoomDatabase. Whole-row inserts and updates
 * go through two entity adapters that bind all eight columns in the same order. Single-purpose
 * writes reuse shared prepared statements: each method acquires its statement, binds it, runs it
 * inside a transaction and releases it. Reads map each cursor row back to a Day, turning 0/1
 * integers into booleans and the issues text into a list through DayTypeConverters. Two of the
 * reads return LiveData that runs its query again whenever the `days` table changes, and every
 * write first checks that the database is not inside a suspending transaction.
 */
package com.velralin.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velralin.db.entities.Day;
import com.velralin.db.entities.DayTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DayDao_Impl extends DayDao {
  /**
   * The database that every statement and query here runs against; it also supplies the
   * transactions and the invalidation tracker that the LiveData reads depend on.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole Day to an INSERT OR REPLACE, so inserting a Day whose id already has a row
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Day> __insertionAdapterOfDay;

  /**
   * Binds a whole Day to an UPDATE that selects its row by the Day's own id.
   */
  private final EntityDeletionOrUpdateAdapter<Day> __updateAdapterOfDay;

  /**
   * Each shared statement holds one compiled SQL string that is reused across calls; a caller must
   * acquire it, bind its arguments, execute it and release it, as the methods below do in their
   * finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetHoliday;

  private final SharedSQLiteStatement __preparedStmtOfSetTimesheetId;

  private final SharedSQLiteStatement __preparedStmtOfSetIssues;

  private final SharedSQLiteStatement __preparedStmtOfSetInClosedPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDay;

  public DayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the SQL fixes the bind indices below: 1 id, 2 ordinal_month, 3
    // ordinal_date (taken from ordinalDay), 4 status, 5 is_holiday, 6 timesheetId, 7 issues, 8
    // inClosedPeriod. Changing one side without the other puts values into the wrong columns.
    this.__insertionAdapterOfDay = new EntityInsertionAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `days` (`id`,`ordinal_month`,`ordinal_date`,`status`,`is_holiday`,`timesheetId`,`issues`,`inClosedPeriod`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.ordinalMonth);
        stmt.bindLong(3, value.ordinalDay);
        stmt.bindLong(4, value.status);
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.isHoliday ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // A null timesheetId is written as SQL NULL, and getString returns null for it when the
        // row is read back.
        if (value.timesheetId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timesheetId);
        }
        // The issues list is stored in one text column in whatever form
        // DayTypeConverters.fromIssuesList produces; if the converter returns null, the column is
        // set to NULL.
        final String _tmp_1 = DayTypeConverters.fromIssuesList(value.issues);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.inClosedPeriod ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
      }
    };
    this.__updateAdapterOfDay = new EntityDeletionOrUpdateAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a constraint conflict caused by this update deletes the conflicting row
        // instead of aborting the statement.
        return "UPDATE OR REPLACE `days` SET `id` = ?,`ordinal_month` = ?,`ordinal_date` = ?,`status` = ?,`is_holiday` = ?,`timesheetId` = ?,`issues` = ?,`inClosedPeriod` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.ordinalMonth);
        stmt.bindLong(3, value.ordinalDay);
        stmt.bindLong(4, value.status);
        final int _tmp;
        _tmp = value.isHoliday ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.timesheetId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timesheetId);
        }
        final String _tmp_1 = DayTypeConverters.fromIssuesList(value.issues);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.inClosedPeriod ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // Parameter 9 repeats the id for the WHERE clause, so the matched row is the one with the
        // Day's current id and the id written by parameter 1 is the same value.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM days";
        return _query;
      }
    };
    this.__preparedStmtOfSetStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE days SET status=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetHoliday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE days SET is_holiday=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTimesheetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE days SET timesheetId=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetIssues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE days SET issues=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetInClosedPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE days SET inClosedPeriod=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE days SET issues=?, timesheetId=?, inClosedPeriod=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Day> days) {
    // The whole list goes in under one transaction, and setTransactionSuccessful is reached only
    // if every row binds and executes. If any row throws, endTransaction runs without it and none
    // of the list is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDay.insert(days);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Day> days) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each Day; a Day whose id has no row matches
      // nothing and raises no error.
      __updateAdapterOfDay.handleMultiple(days);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block,
    // so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void setStatus(final int id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStatus.acquire();
    // Parameter 1 is the new status and parameter 2 is the id, following the placeholder order in
    // "SET status=? WHERE id=?" rather than the method's argument order. An id with no row updates
    // nothing.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetStatus.release(_stmt);
    }
  }

  @Override
  public void setHoliday(final int id, final boolean holiday) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetHoliday.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is written as 1 or 0, matching the encoding that the entity adapters use for
    // is_holiday.
    _tmp = holiday ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetHoliday.release(_stmt);
    }
  }

  @Override
  public void setTimesheetId(final int id, final String timesheetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTimesheetId.acquire();
    int _argIndex = 1;
    // Passing null clears the timesheet link by writing SQL NULL instead of binding a string.
    if (timesheetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timesheetId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTimesheetId.release(_stmt);
    }
  }

  @Override
  public void setIssues(final int id, final ArrayList<Day.Issue> issues) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIssues.acquire();
    int _argIndex = 1;
    // This uses the same converter as the entity adapters, so issues written here read back
    // through toIssuesList the same way as those from insert or update.
    final String _tmp = DayTypeConverters.fromIssuesList(issues);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIssues.release(_stmt);
    }
  }

  @Override
  public void setInClosedPeriod(final int id, final boolean inClosedPeriod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetInClosedPeriod.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = inClosedPeriod ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetInClosedPeriod.release(_stmt);
    }
  }

  /**
   * Writes issues, timesheetId and inClosedPeriod for one id in a single statement, leaving
   * status, is_holiday and the ordinals untouched. The binds follow the order of the SET clause,
   * so issues is parameter 1 even though it is the method's third argument, and id is parameter 4.
   */
  @Override
  public void updateDay(final int id, final String timesheetId,
      final ArrayList<Day.Issue> issues, final boolean inClosedPeriod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDay.acquire();
    int _argIndex = 1;
    final String _tmp = DayTypeConverters.fromIssuesList(issues);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (timesheetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timesheetId);
    }
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = inClosedPeriod ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDay.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Day>> findDaysInMonth(final int ordinalMonth) {
    final String _sql = "SELECT * FROM days WHERE ordinal_month=? ORDER BY ordinal_date";
    // The query is bound once, here, with one argument slot, and the same bound statement is
    // reused each time the LiveData runs the query again.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, ordinalMonth);
    // The LiveData watches the `days` table: any write to it, including the setters above, reruns
    // call() and emits a fresh list sorted by ordinal_date. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"days"}, false, new Callable<List<Day>>() {
      @Override
      public List<Day> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrdinalMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_month");
          final int _cursorIndexOfOrdinalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_holiday");
          final int _cursorIndexOfTimesheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timesheetId");
          final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
          final int _cursorIndexOfInClosedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "inClosedPeriod");
          // The list is sized from the cursor's row count before mapping; a month with no rows
          // yields an empty list, not null.
          final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Day _item;
            _item = new Day();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.ordinalMonth = _cursor.getInt(_cursorIndexOfOrdinalMonth);
            _item.ordinalDay = _cursor.getInt(_cursorIndexOfOrdinalDay);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHoliday);
            _item.isHoliday = _tmp != 0;
            _item.timesheetId = _cursor.getString(_cursorIndexOfTimesheetId);
            _item.issues = DayTypeConverters.toIssuesList(_cursor.getString(_cursorIndexOfIssues));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInClosedPeriod);
            _item.inClosedPeriod = _tmp_1 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when this Callable is garbage-collected, because the
      // LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public LiveData<Day> findDay(final int id) {
    final String _sql = "SELECT * FROM days WHERE id=?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"days"}, false, new Callable<Day>() {
      @Override
      public Day call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrdinalMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_month");
          final int _cursorIndexOfOrdinalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_holiday");
          final int _cursorIndexOfTimesheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timesheetId");
          final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
          final int _cursorIndexOfInClosedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "inClosedPeriod");
          final Day _result;
          // Only the first row is mapped; when no row has the id, the LiveData emits null, so
          // observers must handle a null Day.
          if(_cursor.moveToFirst()) {
            _result = new Day();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.ordinalMonth = _cursor.getInt(_cursorIndexOfOrdinalMonth);
            _result.ordinalDay = _cursor.getInt(_cursorIndexOfOrdinalDay);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHoliday);
            _result.isHoliday = _tmp != 0;
            _result.timesheetId = _cursor.getString(_cursorIndexOfTimesheetId);
            _result.issues = DayTypeConverters.toIssuesList(_cursor.getString(_cursorIndexOfIssues));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInClosedPeriod);
            _result.inClosedPeriod = _tmp_1 != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public List<Day> all() {
    final String _sql = "SELECT * FROM days";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData reads, this runs the query at once on the calling thread and returns a
    // snapshot; an empty table gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrdinalMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_month");
      final int _cursorIndexOfOrdinalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "is_holiday");
      final int _cursorIndexOfTimesheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "timesheetId");
      final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
      final int _cursorIndexOfInClosedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "inClosedPeriod");
      final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Day _item;
        _item = new Day();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.ordinalMonth = _cursor.getInt(_cursorIndexOfOrdinalMonth);
        _item.ordinalDay = _cursor.getInt(_cursorIndexOfOrdinalDay);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHoliday);
        _item.isHoliday = _tmp != 0;
        _item.timesheetId = _cursor.getString(_cursorIndexOfTimesheetId);
        _item.issues = DayTypeConverters.toIssuesList(_cursor.getString(_cursorIndexOfIssues));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInClosedPeriod);
        _item.inClosedPeriod = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, in the finally block, so it is
      // returned even if mapping a row throws.
      _statement.release();
    }
  }
}
