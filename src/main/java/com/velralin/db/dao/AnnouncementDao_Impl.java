/*
 * Implements AnnouncementDao directly on Room's statement and cursor API, mapping Announcement
 * fields to and from the ten columns of the announcements table. published_at goes through
 * DateConverter between Date and epoch milliseconds. Writes run inside a transaction on the shared
 * RoomDatabase and reuse statements compiled once in the constructor. Reads either return a paging
 * DataSource factory or a LiveData that reruns its query whenever Room reports that the
 * announcements table changed. The INSERT column order, the bind indices and the cursor column
 * names must stay in step with one another and with the entity.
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
import com.velralin.db.entities.Announcement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  // The database every statement, transaction and invalidation observer is tied to. It is supplied
  // once and never replaced.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement once and binds each Announcement into it for every
  // row written.
  private final EntityInsertionAdapter<Announcement> __insertionAdapterOfAnnouncement;

  // Holds one compiled DELETE statement that deleteAll borrows and returns, so repeated wipes do
  // not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL is compiled or run until a DAO method is first used.
  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncement = new EntityInsertionAdapter<Announcement>(__db) {
      @Override
      public String createQuery() {
        // Every identifier is backquoted, which the from column needs because FROM is an SQL
        // keyword. On any uniqueness conflict, OR REPLACE deletes the old row before inserting the
        // new one, so re-inserting a fetched list refreshes rows instead of failing.
        return "INSERT OR REPLACE INTO `announcements` (`id`,`published_at`,`published_by`,`published_by_name`,`priority`,`title`,`from`,`body`,`linkText`,`linkUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Announcement value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final Long _tmp;
        // For example, a publishedAt of new Date(1000) is stored as 1000, and a null publishedAt
        // becomes NULL.
        _tmp = DateConverter.toTimestamp(value.publishedAt);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.publishedBy == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.publishedBy);
        }
        if (value.publishedByName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.publishedByName);
        }
        // priority is a primitive int, so it can never be null and is bound directly.
        stmt.bindLong(5, value.priority);
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.from == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.from);
        }
        if (value.body == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.body);
        }
        if (value.linkText == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.linkText);
        }
        if (value.linkUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.linkUrl);
        }
      }
    };
    // The SQL text is returned lazily and compiled on the first acquire; after that the compiled
    // statement is shared.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announcements";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Announcement> items) {
    // Room checks that this blocking call is not made from inside a suspending transaction, where
    // it could deadlock the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncement.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before the transaction and returned in finally, so it is
    // released even when the delete throws.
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
  public DataSource.Factory<Integer, Announcement> findAll() {
    final String _sql = "SELECT * FROM announcements ORDER BY priority DESC, published_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Paging asks this factory for a fresh DataSource after each invalidation, which is how new or
    // removed announcements reach the list.
    return new DataSource.Factory<Integer, Announcement>() {
      @Override
      public LimitOffsetDataSource<Announcement> create() {
        // LimitOffsetDataSource runs the query with LIMIT and OFFSET for each page and watches the
        // announcements table, invalidating itself when that table changes. The false flag means
        // pages are not loaded inside a transaction.
        return new LimitOffsetDataSource<Announcement>(__db, _statement, false, "announcements") {
          @Override
          protected List<Announcement> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; a missing column throws
            // IllegalArgumentException rather than reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            final int _cursorIndexOfPublishedBy = CursorUtil.getColumnIndexOrThrow(cursor, "published_by");
            final int _cursorIndexOfPublishedByName = CursorUtil.getColumnIndexOrThrow(cursor, "published_by_name");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(cursor, "linkText");
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "linkUrl");
            // Presized to the page's row count, so adding rows never resizes the list.
            final List<Announcement> _result = new ArrayList<Announcement>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Announcement _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final Date _tmpPublishedAt;
              final Long _tmp;
              // The null check runs before getLong, because getLong would turn NULL into 0 and a
              // missing date would then read as the epoch.
              if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfPublishedAt);
              }
              _tmpPublishedAt = DateConverter.toDate(_tmp);
              final String _tmpPublishedBy;
              _tmpPublishedBy = cursor.getString(_cursorIndexOfPublishedBy);
              final String _tmpPublishedByName;
              _tmpPublishedByName = cursor.getString(_cursorIndexOfPublishedByName);
              final int _tmpPriority;
              _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpFrom;
              _tmpFrom = cursor.getString(_cursorIndexOfFrom);
              final String _tmpBody;
              _tmpBody = cursor.getString(_cursorIndexOfBody);
              final String _tmpLinkText;
              _tmpLinkText = cursor.getString(_cursorIndexOfLinkText);
              final String _tmpLinkUrl;
              _tmpLinkUrl = cursor.getString(_cursorIndexOfLinkUrl);
              // Announcement is built empty and filled field by field, so it needs a public
              // no-argument constructor and assignable fields.
              _item = new Announcement();
              _item.id = _tmpId;
              _item.publishedAt = _tmpPublishedAt;
              _item.publishedBy = _tmpPublishedBy;
              _item.publishedByName = _tmpPublishedByName;
              _item.priority = _tmpPriority;
              _item.title = _tmpTitle;
              _item.from = _tmpFrom;
              _item.body = _tmpBody;
              _item.linkText = _tmpLinkText;
              _item.linkUrl = _tmpLinkUrl;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Announcement> findById(final String id) {
    final String _sql = "SELECT * FROM announcements WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs on Room's query executor while the LiveData is observed, and reruns each
    // time the announcements table is invalidated, so observers see edits without polling.
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcements"}, false, new Callable<Announcement>() {
      @Override
      public Announcement call() throws Exception {
        // Runs the bound query with no cursor copy and no cancellation signal. The cursor is
        // closed in finally whatever the outcome.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "published_by");
          final int _cursorIndexOfPublishedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "published_by_name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "linkText");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final Announcement _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Date _tmpPublishedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            _tmpPublishedAt = DateConverter.toDate(_tmp);
            final String _tmpPublishedBy;
            _tmpPublishedBy = _cursor.getString(_cursorIndexOfPublishedBy);
            final String _tmpPublishedByName;
            _tmpPublishedByName = _cursor.getString(_cursorIndexOfPublishedByName);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final String _tmpLinkText;
            _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            _result = new Announcement();
            _result.id = _tmpId;
            _result.publishedAt = _tmpPublishedAt;
            _result.publishedBy = _tmpPublishedBy;
            _result.publishedByName = _tmpPublishedByName;
            _result.priority = _tmpPriority;
            _result.title = _tmpTitle;
            _result.from = _tmpFrom;
            _result.body = _tmpBody;
            _result.linkText = _tmpLinkText;
            _result.linkUrl = _tmpLinkUrl;
          } else {
            // No matching row yields null rather than an exception, so observers must handle a
            // missing announcement.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query holder goes back to Room's pool only when this callable is garbage collected,
        // because the LiveData may rerun the query any number of times before then.
        _statement.release();
      }
    });
  }
}
