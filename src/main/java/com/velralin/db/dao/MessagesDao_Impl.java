/*
 * Carries out MessagesDao against the messages table through a RoomDatabase. The constructor
 * prepares one upsert adapter and three reusable statements (delete all, mark one read, mark all
 * read), and each write method runs its statement inside a transaction on the calling thread. The
 * two list queries return paging factories whose data sources load the table in pages and map rows
 * to Message, converting receivedAt between Date and a long through DateConverter. The count
 * queries either return a LiveData that re-runs when the table changes or, for unreadCount, query
 * once and return at once.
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
import com.velralin.db.entities.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
  private final RoomDatabase __db;

  // Used by the insert method; fills the eight placeholders of the upsert from a Message.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // setRead binds the id into this statement on each call before running it.
  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  private final SharedSQLiteStatement __preparedStmtOfSetAllRead;

  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // A message whose key is already stored is replaced in full, including isRead, so
        // re-inserting a message with isRead false marks a read message unread again.
        return "INSERT OR REPLACE INTO `messages` (`id`,`receivedAt`,`employmentId`,`type`,`text`,`isRead`,`actionUrl`,`refId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final Long _tmp_2;
        // receivedAt goes through DateConverter to a nullable Long; a null result is bound as SQL
        // NULL instead of being unboxed, which would throw.
        _tmp_2 = DateConverter.toTimestamp(value.receivedAt);
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.employmentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.employmentId);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.text == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.text);
        }
        final int _tmp_6;
        // true is stored as 1 and false as 0, the same values the isRead=0 and isRead=1 queries
        // test.
        _tmp_6 = value.isRead ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
        if (value.actionUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.actionUrl);
        }
        if (value.refId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.refId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET isRead=1 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE messages SET isRead=1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Message> items) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so a failure on any item rolls back every item
    // in the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so the
    // statement is handed back even when the delete fails.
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
  public DataSource.Factory<Integer, Message> findAll() {
    final String _sql = "SELECT * FROM messages ORDER BY receivedAt DESC";
    // The statement has no arguments and is shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        // Each create call yields a fresh data source that reads the query a page at a time by
        // limit and offset; listing messages means a change to that table invalidates it, and the
        // pager then asks this factory for a new one. false means pages are not loaded inside a
        // transaction.
        return new LimitOffsetDataSource<Message>(__db, _statement, false, "messages") {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            // convertRows runs once per loaded page, so column indexes are resolved per page; a
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
            final int _cursorIndexOfEmploymentId = CursorUtil.getColumnIndexOrThrow(cursor, "employmentId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final List<Message> _result = new ArrayList<Message>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Message _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final Date _tmpReceivedAt;
              final Long _tmpReceivedAtLong;
              // NULL is checked before getLong so a missing timestamp reaches DateConverter.toDate
              // as null rather than as a number.
              if (cursor.isNull(_cursorIndexOfReceivedAt)) {
                _tmpReceivedAtLong = null;
              } else {
                _tmpReceivedAtLong = cursor.getLong(_cursorIndexOfReceivedAt);
              }
              _tmpReceivedAt = DateConverter.toDate(_tmpReceivedAtLong);
              final String _tmpEmploymentId;
              _tmpEmploymentId = cursor.getString(_cursorIndexOfEmploymentId);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final boolean _tmpIsRead;
              final int _tmpIsReadInt;
              _tmpIsReadInt = cursor.getInt(_cursorIndexOfIsRead);
              // Any nonzero isRead reads as true.
              _tmpIsRead = _tmpIsReadInt != 0;
              final String _tmpActionUrl;
              _tmpActionUrl = cursor.getString(_cursorIndexOfActionUrl);
              final String _tmpRefId;
              _tmpRefId = cursor.getString(_cursorIndexOfRefId);
              // Arguments follow the Message constructor order; several are Strings, so a wrong
              // order would still compile.
              _item = new Message(_tmpId, _tmpReceivedAt, _tmpEmploymentId, _tmpType, _tmpText, _tmpIsRead, _tmpActionUrl, _tmpRefId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Message> findUnread() {
    // Same mapping as findAll, but only rows with isRead=0; marking a message read writes the
    // messages table, so the current data source is invalidated and that message drops out of the
    // next load.
    final String _sql = "SELECT * FROM messages WHERE isRead=0 ORDER BY receivedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        return new LimitOffsetDataSource<Message>(__db, _statement, false, "messages") {
          @Override
          protected List<Message> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "receivedAt");
            final int _cursorIndexOfEmploymentId = CursorUtil.getColumnIndexOrThrow(cursor, "employmentId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final List<Message> _result = new ArrayList<Message>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Message _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final Date _tmpReceivedAt;
              final Long _tmpReceivedAtLong;
              if (cursor.isNull(_cursorIndexOfReceivedAt)) {
                _tmpReceivedAtLong = null;
              } else {
                _tmpReceivedAtLong = cursor.getLong(_cursorIndexOfReceivedAt);
              }
              _tmpReceivedAt = DateConverter.toDate(_tmpReceivedAtLong);
              final String _tmpEmploymentId;
              _tmpEmploymentId = cursor.getString(_cursorIndexOfEmploymentId);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final boolean _tmpIsRead;
              final int _tmpIsReadInt;
              _tmpIsReadInt = cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmpIsReadInt != 0;
              final String _tmpActionUrl;
              _tmpActionUrl = cursor.getString(_cursorIndexOfActionUrl);
              final String _tmpRefId;
              _tmpRefId = cursor.getString(_cursorIndexOfRefId);
              _item = new Message(_tmpId, _tmpReceivedAt, _tmpEmploymentId, _tmpType, _tmpText, _tmpIsRead, _tmpActionUrl, _tmpRefId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> countAll() {
    final String _sql = "SELECT COUNT(id) FROM messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the count each time messages is written while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT without GROUP BY returns exactly one row, so an empty table yields 0; the null
            // branches cover a cursor with no row or a NULL value.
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
        // Released only when this Callable is collected, since the LiveData re-runs the same bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countUnread() {
    // Counts rows whose isRead is 0; for example, three messages with one read give 2.
    final String _sql = "SELECT COUNT(id) FROM messages WHERE isRead=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int unreadCount() {
    final String _sql = "SELECT COUNT(id) FROM messages WHERE isRead=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and blocks it until the count is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With no row the result falls back to 0, whereas the LiveData counts give null in that
      // case.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after its single use, unlike the LiveData queries, which
      // keep it.
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> unreadCountAsync() {
    final String _sql = "SELECT COUNT(id) FROM messages WHERE isRead=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same query and table as countUnread; each returned LiveData runs its own query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void setRead(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound with the id before the transaction; a null id binds NULL, and
    // id=NULL matches no row, so nothing changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // An id that matches no row updates zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  @Override
  public void setAllRead() {
    __db.assertNotSuspendingTransaction();
    // Marks every message read in one statement and one transaction; the write to messages also
    // makes the LiveData counts and paged data sources over that table reload.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllRead.release(_stmt);
    }
  }

}
