/*
 * Implements project storage over a RoomDatabase. It offers a prepared upsert of compositeId, id
 * and name, and a shared table-wide DELETE, both run in a transaction. It also offers a paged read
 * that rebuilds each Project from its cursor row in rowid order.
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
import com.velralin.db.entities.Project;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // compositeId is stored as its own column, written first, next to id; REPLACE drops any row
    // that clashes on a unique key before inserting.
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `projects` (`compositeId`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        // Null strings are bound with bindNull, keeping parameters 1 to 3 aligned with the column
        // list.
        if (value.compositeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.compositeId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM projects";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Project> items) {
    __db.assertNotSuspendingTransaction();
    // The batch commits as one unit; an exception skips setTransactionSuccessful, and
    // endTransaction rolls all rows back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProject.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is returned in finally, after the transaction has ended.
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
  public DataSource.Factory<Integer, Project> findAll() {
    // rowid increases with each insert, so a page lists projects in the order they were written.
    final String _sql = "SELECT * FROM projects ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Project>() {
      @Override
      public LimitOffsetDataSource<Project> create() {
        // The table name ties the data source to changes in projects, which makes it invalid and
        // leads the pager to build a new one.
        return new LimitOffsetDataSource<Project>(__db, _statement, false, "projects") {
          @Override
          protected List<Project> convertRows(Cursor cursor) {
            final int _cursorIndexOfCompositeId = CursorUtil.getColumnIndexOrThrow(cursor, "compositeId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Capacity matches the page's rows; the column indexes above were found by name, and a
            // missing column throws.
            final List<Project> _result = new ArrayList<Project>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Project _item;
              final String _tmpCompositeId;
              _tmpCompositeId = cursor.getString(_cursorIndexOfCompositeId);
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              // Project is built from id and name through its constructor; compositeId is not a
              // constructor argument and is set on the object afterwards.
              _item = new Project(_tmpId, _tmpName);
              _item.compositeId = _tmpCompositeId;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
