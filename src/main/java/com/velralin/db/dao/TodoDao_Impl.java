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
import com.velralin.db.entities.Todo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoDao_Impl implements TodoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Todo> __insertionAdapterOfTodo;

  // Compiled once and borrowed by each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The prepared form of the refId and type-prefix delete; its two parameters are rebound on each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TodoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodo = new EntityInsertionAdapter<Todo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `todos` (`id`,`refPersonId`,`type`,`text`,`refId`,`receivedAt`,`start`,`end`,`amount`,`employmentId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Todo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.refPersonId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.refPersonId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.text == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.text);
        }
        if (value.refId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.refId);
        }
        final Long _tmp_6;
        // receivedAt is stored as a Long via DateConverter, and that column is also the sort key
        // for findAll.
        _tmp_6 = DateConverter.toTimestamp(value.receivedAt);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        // The payload fields are bound only when a payload exists; otherwise parameters 7 to 10
        // are bound to NULL, so every parameter gets a value for every row.
        final Todo.Payload _tmpPayload = value.payload;
        if(_tmpPayload != null) {
          final Long _tmp_7;
          _tmp_7 = DateConverter.toTimestamp(_tmpPayload.start);
          if (_tmp_7 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_7);
          }
          final Long _tmp_8;
          _tmp_8 = DateConverter.toTimestamp(_tmpPayload.end);
          if (_tmp_8 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_8);
          }
          // The payload amount is a string, unlike the Double amount of a payslip, so it is bound
          // with bindString.
          if (_tmpPayload.amount == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPayload.amount);
          }
          if (_tmpPayload.employmentId == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPayload.employmentId);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todos";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // || joins the prefix with '%', so type LIKE 'abc%' matches types starting with abc;
        // SQLite LIKE ignores ASCII case, and a % or _ inside the argument acts as a wildcard.
        final String _query = "DELETE FROM todos WHERE refId=? AND type LIKE ? || '%'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Todo> items) {
    // One transaction per batch; a row that throws leaves none of the batch written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTodo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Todo> findAll() {
    // Newest receivedAt comes first; rows with a NULL receivedAt sort after all dated ones.
    final String _sql = "SELECT * FROM todos ORDER BY receivedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Todo>() {
      @Override
      public LimitOffsetDataSource<Todo> create() {
        return new LimitOffsetDataSource<Todo>(__db, _statement, false, "todos") {
          @Override
          protected List<Todo> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRefPersonId = CursorUtil.getColumnIndexOrThrow(cursor, "refPersonId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
            // The payload columns keep their own names (start, end, amount, employmentId) with no
            // prefix, matching the flattened insert.
            final int _cursorIndexOfPayloadStart = CursorUtil.getColumnIndexOrThrow(cursor, "start");
            final int _cursorIndexOfPayloadEnd = CursorUtil.getColumnIndexOrThrow(cursor, "end");
            final int _cursorIndexOfPayloadAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfPayloadEmploymentId = CursorUtil.getColumnIndexOrThrow(cursor, "employmentId");
            final List<Todo> _result = new ArrayList<Todo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Todo _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpRefPersonId;
              _tmpRefPersonId = cursor.getString(_cursorIndexOfRefPersonId);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpRefId;
              _tmpRefId = cursor.getString(_cursorIndexOfRefId);
              final Date _tmpReceivedAt;
              final Long _tmpReceivedAtLong;
              // isNull guards each timestamp because getLong cannot report NULL, which would
              // otherwise look like timestamp 0.
              if (cursor.isNull(_cursorIndexOfReceivedAt)) {
                _tmpReceivedAtLong = null;
              } else {
                _tmpReceivedAtLong = cursor.getLong(_cursorIndexOfReceivedAt);
              }
              _tmpReceivedAt = DateConverter.toDate(_tmpReceivedAtLong);
              final Date _tmpPayloadStart;
              final Long _tmpPayloadStartLong;
              if (cursor.isNull(_cursorIndexOfPayloadStart)) {
                _tmpPayloadStartLong = null;
              } else {
                _tmpPayloadStartLong = cursor.getLong(_cursorIndexOfPayloadStart);
              }
              _tmpPayloadStart = DateConverter.toDate(_tmpPayloadStartLong);
              final Date _tmpPayloadEnd;
              final Long _tmpPayloadEndLong;
              if (cursor.isNull(_cursorIndexOfPayloadEnd)) {
                _tmpPayloadEndLong = null;
              } else {
                _tmpPayloadEndLong = cursor.getLong(_cursorIndexOfPayloadEnd);
              }
              _tmpPayloadEnd = DateConverter.toDate(_tmpPayloadEndLong);
              final String _tmpPayloadAmount;
              _tmpPayloadAmount = cursor.getString(_cursorIndexOfPayloadAmount);
              final String _tmpPayloadEmploymentId;
              _tmpPayloadEmploymentId = cursor.getString(_cursorIndexOfPayloadEmploymentId);
              final Todo.Payload _tmpPayload;
              if (! (cursor.isNull(_cursorIndexOfPayloadStart) && cursor.isNull(_cursorIndexOfPayloadEnd) && cursor.isNull(_cursorIndexOfPayloadAmount) && cursor.isNull(_cursorIndexOfPayloadEmploymentId))) {
                _tmpPayload = new Todo.Payload(_tmpPayloadStart, _tmpPayloadEnd, _tmpPayloadAmount, _tmpPayloadEmploymentId);
              }  else  {
                _tmpPayload = null;
              }
              _item = new Todo(_tmpId, _tmpRefPersonId, _tmpType, _tmpText, _tmpRefId, _tmpReceivedAt, _tmpPayload);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Todo findById(final String id, final String requestId) {
    final String _sql = "SELECT * FROM todos WHERE refId=? AND type LIKE ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id or requestId binds NULL; refId=NULL is never true and NULL || '%' is NULL, so
    // either null makes the query return no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    // Checked after binding but before the cursor opens, so a blocking read is never started
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRefPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "refPersonId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAt");
      final int _cursorIndexOfPayloadStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfPayloadEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfPayloadAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPayloadEmploymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "employmentId");
      final Todo _result;
      // Only the first matching row is mapped; with no row, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRefPersonId;
        _tmpRefPersonId = _cursor.getString(_cursorIndexOfRefPersonId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final Date _tmpReceivedAt;
        final Long _tmpReceivedAtLong;
        if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
          _tmpReceivedAtLong = null;
        } else {
          _tmpReceivedAtLong = _cursor.getLong(_cursorIndexOfReceivedAt);
        }
        _tmpReceivedAt = DateConverter.toDate(_tmpReceivedAtLong);
        final Date _tmpPayloadStart;
        final Long _tmpPayloadStartLong;
        if (_cursor.isNull(_cursorIndexOfPayloadStart)) {
          _tmpPayloadStartLong = null;
        } else {
          _tmpPayloadStartLong = _cursor.getLong(_cursorIndexOfPayloadStart);
        }
        _tmpPayloadStart = DateConverter.toDate(_tmpPayloadStartLong);
        final Date _tmpPayloadEnd;
        final Long _tmpPayloadEndLong;
        if (_cursor.isNull(_cursorIndexOfPayloadEnd)) {
          _tmpPayloadEndLong = null;
        } else {
          _tmpPayloadEndLong = _cursor.getLong(_cursorIndexOfPayloadEnd);
        }
        _tmpPayloadEnd = DateConverter.toDate(_tmpPayloadEndLong);
        final String _tmpPayloadAmount;
        _tmpPayloadAmount = _cursor.getString(_cursorIndexOfPayloadAmount);
        final String _tmpPayloadEmploymentId;
        _tmpPayloadEmploymentId = _cursor.getString(_cursorIndexOfPayloadEmploymentId);
        final Todo.Payload _tmpPayload;
        if (! (_cursor.isNull(_cursorIndexOfPayloadStart) && _cursor.isNull(_cursorIndexOfPayloadEnd) && _cursor.isNull(_cursorIndexOfPayloadAmount) && _cursor.isNull(_cursorIndexOfPayloadEmploymentId))) {
          _tmpPayload = new Todo.Payload(_tmpPayloadStart, _tmpPayloadEnd, _tmpPayloadAmount, _tmpPayloadEmploymentId);
        }  else  {
          _tmpPayload = null;
        }
        _result = new Todo(_tmpId, _tmpRefPersonId, _tmpType, _tmpText, _tmpRefId, _tmpReceivedAt, _tmpPayload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed for this call and returned in finally once the transaction has
    // ended.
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
  public void deleteById(final String id, final String requestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // requestId is bound as a plain string and the '%' is appended inside the SQL, so callers pass
    // only the prefix.
    if (requestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> count() {
    // COUNT(id) skips rows whose id is NULL and always yields one row, so an empty table gives 0.
    final String _sql = "SELECT COUNT(id) FROM todos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"todos"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a fresh cursor on the same query object and closes it before returning
        // the count.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

      // The query object stays held while the callable lives, since the LiveData may run it again;
      // it goes back to the pool only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
