/*
 * Implements CostCenterDao over the three columns id, department_id and name of cost_centers. The
 * insert and delete statements are compiled once and reused inside transactions on the shared
 * RoomDatabase. findAll hands out a paging factory whose sources read each page with LIMIT and
 * OFFSET and refresh when the cost_centers table changes.
 */
package com.velralin.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velralin.db.entities.CostCenter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CostCenterDao_Impl implements CostCenterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CostCenter> __insertionAdapterOfCostCenter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CostCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiles INSERT OR REPLACE once, so rows whose key already exists are overwritten in place
    // rather than raising a constraint error.
    this.__insertionAdapterOfCostCenter = new EntityInsertionAdapter<CostCenter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cost_centers` (`id`,`department_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CostCenter value) {
        // Placeholder 1 is id, 2 is department_id and 3 is name, matching the column list; null
        // strings are bound as NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.departmentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.departmentId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    // A single compiled DELETE that deleteAll borrows and returns on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cost_centers";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CostCenter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCostCenter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public DataSource.Factory<Integer, CostCenter> findAll() {
    final String _sql = "SELECT * FROM cost_centers";
    // Created once per findAll call and shared by every DataSource the returned factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CostCenter>() {
      @Override
      public LimitOffsetDataSource<CostCenter> create() {
        // The DataSource watches cost_centers and invalidates itself on any change to it, which
        // prompts Paging to create a fresh source from this factory.
        return new LimitOffsetDataSource<CostCenter>(__db, _statement, false, "cost_centers") {
          @Override
          protected List<CostCenter> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(cursor, "department_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Presized to the page's row count; column indexes above are looked up by name once
            // per page.
            final List<CostCenter> _result = new ArrayList<CostCenter>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CostCenter _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpDepartmentId;
              _tmpDepartmentId = cursor.getString(_cursorIndexOfDepartmentId);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              // The constructor takes id, then name, then department id, which differs from the
              // column order, so swapping these arguments would silently exchange name and
              // department.
              _item = new CostCenter(_tmpId,_tmpName,_tmpDepartmentId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
