/*
 * Stores and reads expense cost type rows in the expense_cost_type table through a RoomDatabase.
 * The constructor builds two reusable statement holders: an upsert whose fourteen placeholders are
 * filled from an ExpenseCostType, and a delete of the whole table. The write methods run these
 * inside a transaction and block the calling thread until it ends. The two read methods bind their
 * arguments once and hand a Callable to the database's invalidation tracker, so the returned
 * LiveData re-runs the query each time the table is written.
 */
package com.velralin.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velralin.db.converters.DateConverter;
import com.velralin.db.entities.ExpenseCostType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpenseCostTypeDao_Impl implements ExpenseCostTypeDao {
  // Database that every statement and query here runs against; it also supplies the transaction
  // calls and the invalidation tracker.
  private final RoomDatabase __db;

  // Upsert used by both insert overloads; it compiles its statement from createQuery and binds
  // each entity through bind.
  private final EntityInsertionAdapter<ExpenseCostType> __insertionAdapterOfExpenseCostType;

  // Table-wide delete, acquired and released around each deleteAll call so its compiled statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExpenseCostTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseCostType = new EntityInsertionAdapter<ExpenseCostType>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint replaces
        // the old row instead of failing, so inserting an entity whose key is already stored
        // leaves one row holding the new values.
        return "INSERT OR REPLACE INTO `expense_cost_type` (`id`,`name`,`accountId`,`accountIdForTaxable`,`taxPercent`,`taxRateId`,`limit`,`option`,`costUnitId`,`costUnitName`,`hasTaxRate`,`description`,`travelTypeId`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCostType value) {
        // Placeholder positions 1 to 14 follow the column list in the INSERT text, so adding or
        // reordering a column means changing both together; null reference fields are bound as SQL
        // NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.accountId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.accountId);
        }
        if (value.accountIdForTaxable == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountIdForTaxable);
        }
        // taxPercent, limit, option and timestamp are bound directly with no null check, so they
        // are always written as numbers.
        stmt.bindDouble(5, value.taxPercent);
        if (value.taxRateId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.taxRateId);
        }
        stmt.bindDouble(7, value.limit);
        stmt.bindLong(8, value.option);
        if (value.costUnitId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.costUnitId);
        }
        if (value.costUnitName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.costUnitName);
        }
        final int _tmp_11;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader turns any
        // nonzero value back into true.
        _tmp_11 = value.hasTaxRate ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        if (value.description == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.description);
        }
        if (value.travelTypeId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.travelTypeId);
        }
        stmt.bindLong(14, value.timestamp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM expense_cost_type";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExpenseCostType obj) {
    // Runs the single insert inside its own transaction; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenseCostType.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ExpenseCostType> objList) {
    __db.assertNotSuspendingTransaction();
    // One transaction spans the whole list, so either every row is written or, when one fails,
    // none of them are; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenseCostType.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ExpenseCostType>> findCostTypesByName(final String nameFilter, final String travelTypeId) {
    // The pattern is the filter followed by a percent sign, so it matches by prefix: a filter of
    // Ho becomes Ho% and matches Hotel and Hostel, and an empty filter matches every name for that
    // travel type. A null filter or null travelTypeId makes the condition NULL, so no rows come
    // back. NOCASE sorts names without regard to ASCII letter case.
    final String _sql = "SELECT * FROM expense_cost_type WHERE name LIKE ? || '%' AND travelTypeId=? ORDER BY name COLLATE NOCASE";
    // Two is the number of placeholders; the statement stays bound and is reused on every re-run
    // of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (nameFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameFilter);
    }
    _argIndex = 2;
    if (travelTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, travelTypeId);
    }
    // Listing expense_cost_type makes the LiveData re-run call whenever that table changes while
    // it is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"expense_cost_type"}, false, new Callable<List<ExpenseCostType>>() {
      @Override
      public List<ExpenseCostType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of per row; a missing column
          // throws rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountIdForTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "accountIdForTaxable");
          final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "taxPercent");
          final int _cursorIndexOfTaxRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRateId");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
          final int _cursorIndexOfCostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "costUnitId");
          final int _cursorIndexOfCostUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "costUnitName");
          final int _cursorIndexOfHasTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTaxRate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTravelTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "travelTypeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity is set from the row count so the list does not grow while filling; a run with
          // no matches returns an empty list, not null.
          final List<ExpenseCostType> _result = new ArrayList<ExpenseCostType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExpenseCostType _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountIdForTaxable;
            _tmpAccountIdForTaxable = _cursor.getString(_cursorIndexOfAccountIdForTaxable);
            final double _tmpTaxPercent;
            _tmpTaxPercent = _cursor.getDouble(_cursorIndexOfTaxPercent);
            final String _tmpTaxRateId;
            _tmpTaxRateId = _cursor.getString(_cursorIndexOfTaxRateId);
            final double _tmpLimit;
            _tmpLimit = _cursor.getDouble(_cursorIndexOfLimit);
            final int _tmpOption;
            _tmpOption = _cursor.getInt(_cursorIndexOfOption);
            final String _tmpCostUnitId;
            _tmpCostUnitId = _cursor.getString(_cursorIndexOfCostUnitId);
            final String _tmpCostUnitName;
            _tmpCostUnitName = _cursor.getString(_cursorIndexOfCostUnitName);
            final boolean _tmpHasTaxRate;
            final int _tmpHasTaxRateInt;
            _tmpHasTaxRateInt = _cursor.getInt(_cursorIndexOfHasTaxRate);
            // Reverses the 1 and 0 encoding used in bind.
            _tmpHasTaxRate = _tmpHasTaxRateInt != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpTravelTypeId;
            _tmpTravelTypeId = _cursor.getString(_cursorIndexOfTravelTypeId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Argument order must match the ExpenseCostType constructor; many arguments are
            // Strings, so a wrong order would still compile.
            _item = new ExpenseCostType(_tmpId, _tmpName, _tmpAccountId, _tmpAccountIdForTaxable, _tmpTaxPercent, _tmpTaxRateId, _tmpLimit, _tmpOption, _tmpCostUnitId, _tmpCostUnitName, _tmpHasTaxRate, _tmpDescription, _tmpTravelTypeId, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is handed back only when this Callable is collected, because the
        // LiveData may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getCountItems(final String travelTypeId, final long searchTs) {
    // Counts rows for a travel type whose timestamp equals searchTs exactly; for travelTypeId T
    // and searchTs 1000, only rows of T stamped 1000 count. COUNT without GROUP BY always yields
    // one row, so no matches give 0.
    final String _sql = "SELECT COUNT(id) FROM expense_cost_type WHERE travelTypeId=? AND timestamp=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (travelTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, travelTypeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, searchTs);
    return __db.getInvalidationTracker().createLiveData(new String[]{"expense_cost_type"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The no-row and NULL branches return null, so observers must allow a null value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the finally block
    // after it ends, so it is released even if the delete throws.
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

}
