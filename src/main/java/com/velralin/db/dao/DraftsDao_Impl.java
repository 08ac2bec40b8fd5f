/*
 * Stores and edits rows of the `drafts` table through a Room database. One insertion adapter
 * writes whole Draft objects with INSERT OR REPLACE. Four shared prepared statements handle the
 * partial update, delete-all, delete-by-key and allocation-flag changes. Every write runs in its
 * own transaction after assertNotSuspendingTransaction. Each statement taken from a
 * SharedSQLiteStatement is released in a finally block, so the cached statement is returned even
 * when execution throws. Rows are addressed by the pair of id and type, and count reads the row
 * total through a cursor.
 */
package com.velralin.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velralin.db.converters.DateConverter;
import com.velralin.db.entities.Draft;

import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftsDao_Impl extends DraftsDao {
  private final RoomDatabase __db;

  // Binds all fifteen Draft columns. Because the SQL is INSERT OR REPLACE, a draft that conflicts
  // with an existing row's key replaces that row instead of raising an error.
  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;

  // Rewrites only nine columns; type, cost_type_id, is_checked, is_allocated and salary_currency
  // keep their stored values.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByItemId;

  private final SharedSQLiteStatement __preparedStmtOfSetAllocated;

  public DraftsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraft = new EntityInsertionAdapter<Draft>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `drafts` (`id`,`header`,`subtitle`,`date`,`type`,`has_attachment`,`amount`,`currency_amount`,`currency_id`,`kilometers`,`cost_type_id`,`is_checked`,`is_allocated`,`employment_id`,`salary_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Draft value) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery,
        // otherwise values land in the wrong columns without any error.
        stmt.bindLong(1, value.id);
        if (value.header == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.header);
        }
        if (value.subtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subtitle);
        }
        // Dates are stored as the Long returned by DateConverter, and a null timestamp is bound as
        // SQL NULL.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0; for example, hasAttachment
        // true binds 1 to has_attachment.
        final int _tmp_1;
        _tmp_1 = value.hasAttachment ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // amount, currencyAmount and kilometers are primitives, so these columns never receive
        // NULL from this adapter.
        stmt.bindDouble(7, value.amount);
        stmt.bindDouble(8, value.currencyAmount);
        if (value.currencyId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.currencyId);
        }
        stmt.bindLong(10, value.kilometers);
        if (value.costTypeId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.costTypeId);
        }
        final int _tmp_2;
        _tmp_2 = value.isChecked ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAllocated ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.employmentId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.employmentId);
        }
        if (value.salaryCurrency == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.salaryCurrency);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE drafts SET header=?, subtitle=?, date=?, has_attachment=?, amount=?, currency_id=?, kilometers=?, currency_amount=?, employment_id=? WHERE id=? AND type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM drafts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByItemId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM drafts WHERE id=? AND type=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllocated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE drafts SET is_allocated=? WHERE id=? AND type=?";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction, so if any row throws, endTransaction runs
  // without setTransactionSuccessful and none of the list is kept.
  @Override
  public void insert(final List<Draft> expenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraft.insert(expenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Draft draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraft.insert(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters come in a different order from the placeholders. itemId and type are bound last as
  // the WHERE key, description fills subtitle, currencyValue fills currency_amount and
  // currencyEmploymentId fills employment_id. If no row matches both id and type, nothing changes.
  @Override
  public void update(final int itemId, final String type, final String header, final String description,
      final Date date, final boolean hasAttachments, final double amountValue,
      final String amountCurrencyId, final int kilometers, final double currencyValue,
      final String currencyEmploymentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound fresh on every call. Its release in the finally block, after
    // endTransaction, makes it available to the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (header == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, header);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    final Long _tmp;
    _tmp = DateConverter.toTimestamp(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = hasAttachments ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    _stmt.bindDouble(_argIndex, amountValue);
    _argIndex = 6;
    if (amountCurrencyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, amountCurrencyId);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, kilometers);
    _argIndex = 8;
    _stmt.bindDouble(_argIndex, currencyValue);
    _argIndex = 9;
    if (currencyEmploymentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currencyEmploymentId);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 11;
    // A null type binds NULL, and `type=NULL` is never true in SQL, so a null type updates no
    // rows; the same holds for deleteByItemId and setAllocated.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Clears every draft row with one statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Deletes the single row matching both keys. The id is bound to placeholder 1 and the type to
  // placeholder 2, the reverse of the parameter order.
  @Override
  public void deleteByItemId(final String type, final int itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByItemId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByItemId.release(_stmt);
    }
  }

  // Changes only is_allocated for the row keyed by itemId and type; for example, isAllocated false
  // binds 0.
  @Override
  public void setAllocated(final String type, final int itemId, final boolean isAllocated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllocated.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAllocated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 3;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllocated.release(_stmt);
    }
  }

  // COUNT(id) counts rows with a non-null id. An aggregate without GROUP BY returns exactly one
  // row, so the fallback to 0 only covers an empty cursor.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(id) FROM drafts";
    // The second argument is the number of bind arguments, here 0. The finally block closes the
    // cursor and then releases the query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
