/*
 * Implements the payslip storage over a RoomDatabase. The constructor prepares two reusable
 * statements: an upsert that binds each Payslip field, and a table-wide delete. insert and
 * deleteAll run these inside a transaction, while findAll returns a factory whose data sources
 * page through the table and turn each cursor row back into a Payslip. The pay date travels as a
 * Long through DateConverter in both directions.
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
import com.velralin.db.entities.Payslip;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayslipsDao_Impl implements PayslipsDao {
  private final RoomDatabase __db;

  // The upsert is compiled once per DAO; REPLACE deletes any row that clashes on a unique key and
  // writes the new one in its place.
  private final EntityInsertionAdapter<Payslip> __insertionAdapterOfPayslip;

  // One compiled DELETE, lent out by acquire and owed back through release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PayslipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayslip = new EntityInsertionAdapter<Payslip>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payslips` (`id`,`payDate`,`amount`,`employmentId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payslip value) {
        // Parameter indexes are 1-based and follow the column list in createQuery; a null field is
        // bound with bindNull rather than passed to a typed bind.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final Long _tmp_2;
        // DateConverter turns the Date into a Long; when that gives null, the column is written as
        // NULL.
        _tmp_2 = DateConverter.toTimestamp(value.payDate);
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.amount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.amount);
        }
        if (value.employmentId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.employmentId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payslips";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Payslip> items) {
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayslip.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to its holder even when the delete throws.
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
  public DataSource.Factory<Integer, Payslip> findAll() {
    final String _sql = "SELECT * FROM payslips ORDER BY payDate DESC";
    // This query object is shared by every data source the factory creates; each page wraps its
    // SQL with its own LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Payslip>() {
      @Override
      public LimitOffsetDataSource<Payslip> create() {
        // Naming the payslips table makes a data source invalid whenever that table changes, so
        // the pager asks this factory for a fresh one.
        return new LimitOffsetDataSource<Payslip>(__db, _statement, false, "payslips") {
          @Override
          protected List<Payslip> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPayDate = CursorUtil.getColumnIndexOrThrow(cursor, "payDate");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfEmploymentId = CursorUtil.getColumnIndexOrThrow(cursor, "employmentId");
            final List<Payslip> _result = new ArrayList<Payslip>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Payslip _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final Date _tmpPayDate;
              final Long _tmpPayDateLong;
              // getLong has no NULL value, so isNull is checked first to keep a missing date apart
              // from timestamp 0.
              if (cursor.isNull(_cursorIndexOfPayDate)) {
                _tmpPayDateLong = null;
              } else {
                _tmpPayDateLong = cursor.getLong(_cursorIndexOfPayDate);
              }
              _tmpPayDate = DateConverter.toDate(_tmpPayDateLong);
              final Double _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              }
              final String _tmpEmploymentId;
              _tmpEmploymentId = cursor.getString(_cursorIndexOfEmploymentId);
              _item = new Payslip();
              _item.id = _tmpId;
              _item.payDate = _tmpPayDate;
              _item.amount = _tmpAmount;
              _item.employmentId = _tmpEmploymentId;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
