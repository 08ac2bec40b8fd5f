/*
 * Implements the person storage over a RoomDatabase. A prepared upsert writes four string columns
 * per Person, a shared DELETE clears the table, and findAll returns a factory of paged data
 * sources that read rows in rowid order. insert and deleteAll each wrap their statement in a
 * transaction, so a failure leaves the table unchanged.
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
import com.velralin.db.entities.Person;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  private final RoomDatabase __db;

  // Compiled once; INSERT OR REPLACE removes the row that clashes on a unique key and inserts the
  // new one, which gives it a fresh rowid and so moves it to the end of findAll's order.
  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `persons` (`id`,`firstName`,`lastName`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        // Each field maps to the parameter at its place in the column list, from 1 for id through
        // 4 for title; null becomes an explicit NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.firstName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastName);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM persons";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Person> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the batch: a row that throws skips setTransactionSuccessful, and
    // endTransaction then rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in finally, only after endTransaction.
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
  public DataSource.Factory<Integer, Person> findAll() {
    // rowid grows with each insert, so pages come back in the order the rows were written.
    final String _sql = "SELECT * FROM persons ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Person>() {
      @Override
      public LimitOffsetDataSource<Person> create() {
        // Listening on the persons table invalidates the data source on any change, which prompts
        // the pager to get a fresh one from this factory.
        return new LimitOffsetDataSource<Person>(__db, _statement, false, "persons") {
          @Override
          protected List<Person> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            // The list is pre-sized to the page's row count; getString is read directly because
            // all four columns are strings and need no conversion.
            final List<Person> _result = new ArrayList<Person>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Person _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item = new Person();
              _item.id = _tmpId;
              _item.firstName = _tmpFirstName;
              _item.lastName = _tmpLastName;
              _item.title = _tmpTitle;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

}
