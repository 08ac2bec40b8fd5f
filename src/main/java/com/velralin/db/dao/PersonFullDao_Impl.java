/*
 * Implements full-person storage over a RoomDatabase. A prepared upsert writes all seventeen
 * columns of a PersonFull, and two insert overloads run it inside a transaction for one object or
 * for a list. findPersonById maps at most one matching row back into an object, while
 * updateHasProfilePictureById changes only the picture flag through a second prepared statement.
 * Both boolean fields cross the database as integers: true is written as 1, and any non-zero value
 * is read back as true.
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
import com.velralin.db.entities.PersonFull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonFullDao_Impl implements PersonFullDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads, so a single person and a batch go through the same INSERT OR
  // REPLACE.
  private final EntityInsertionAdapter<PersonFull> __insertionAdapterOfPersonFull;

  // One compiled UPDATE, borrowed by acquire and returned by release around each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasProfilePictureById;

  public PersonFullDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The constructor only builds the two statement holders; no SQL runs until a method is called.
    this.__insertionAdapterOfPersonFull = new EntityInsertionAdapter<PersonFull>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns in a fixed order; bind must fill parameters 1 to 17 in exactly this
        // order, so adding a field means changing both.
        return "INSERT OR REPLACE INTO `persons_full` (`id`,`firstName`,`lastName`,`title`,`department`,`mobilePhone`,`workPhone`,`email`,`costCentre`,`location`,`employeeNo`,`company`,`managerFirstName`,`managerLastName`,`managerId`,`is_from_search`,`has_profile_picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonFull value) {
        // Each nullable string is bound with bindNull when absent, since a typed bind needs a
        // value.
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
        if (value.department == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.department);
        }
        if (value.mobilePhone == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobilePhone);
        }
        if (value.workPhone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.workPhone);
        }
        if (value.email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.email);
        }
        if (value.costCentre == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.costCentre);
        }
        if (value.location == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.location);
        }
        if (value.employeeNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.employeeNo);
        }
        if (value.company == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.company);
        }
        if (value.managerFirstName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.managerFirstName);
        }
        if (value.managerLastName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.managerLastName);
        }
        if (value.managerId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.managerId);
        }
        final int _tmp_16;
        // The two booleans have no null case and are stored as 1 or 0; for example, isFromSearch
        // true binds 1 at index 16.
        _tmp_16 = value.isFromSearch ? 1 : 0;
        stmt.bindLong(16, _tmp_16);
        // hasProfilePicture goes to index 17, the column that updateHasProfilePictureById later
        // changes on its own.
        final int _tmp_17;
        _tmp_17 = value.hasProfilePicture ? 1 : 0;
        stmt.bindLong(17, _tmp_17);
      }
    };
    this.__preparedStmtOfUpdateHasProfilePictureById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE persons_full SET has_profile_picture=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PersonFull obj) {
    // Even a single row runs in a transaction, so a failure rolls it back through endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonFull.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PersonFull> objList) {
    // All rows of the list commit together, or none of them do if any insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonFull.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PersonFull findPersonById(final String id) {
    final String _sql = "SELECT * FROM persons_full WHERE id=?";
    // Taken from a pool sized for one argument, and released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL is never true in SQL, so the lookup then finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room checks that this blocking call is not made inside a suspending transaction; the check
    // runs after binding and before the query.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name; a column missing from the table throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCostCentre = CursorUtil.getColumnIndexOrThrow(_cursor, "costCentre");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfEmployeeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNo");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfManagerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerFirstName");
      final int _cursorIndexOfManagerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerLastName");
      final int _cursorIndexOfManagerId = CursorUtil.getColumnIndexOrThrow(_cursor, "managerId");
      final int _cursorIndexOfIsFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_search");
      final int _cursorIndexOfHasProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "has_profile_picture");
      final PersonFull _result;
      // Only the first row is read; with no match, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        final String _tmpMobilePhone;
        _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpCostCentre;
        _tmpCostCentre = _cursor.getString(_cursorIndexOfCostCentre);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmployeeNo;
        _tmpEmployeeNo = _cursor.getString(_cursorIndexOfEmployeeNo);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpManagerFirstName;
        _tmpManagerFirstName = _cursor.getString(_cursorIndexOfManagerFirstName);
        final String _tmpManagerLastName;
        _tmpManagerLastName = _cursor.getString(_cursorIndexOfManagerLastName);
        final String _tmpManagerId;
        _tmpManagerId = _cursor.getString(_cursorIndexOfManagerId);
        final boolean _tmpIsFromSearch;
        final int _tmpIsFromSearchInt;
        _tmpIsFromSearchInt = _cursor.getInt(_cursorIndexOfIsFromSearch);
        // Any non-zero integer counts as true: a stored 2 reads back as true, and only 0 reads as
        // false.
        _tmpIsFromSearch = _tmpIsFromSearchInt != 0;
        final boolean _tmpHasProfilePicture;
        final int _tmpHasProfilePictureInt;
        _tmpHasProfilePictureInt = _cursor.getInt(_cursorIndexOfHasProfilePicture);
        _tmpHasProfilePicture = _tmpHasProfilePictureInt != 0;
        // The object is built empty, and every field is set directly from the values read above.
        _result = new PersonFull();
        _result.id = _tmpId;
        _result.firstName = _tmpFirstName;
        _result.lastName = _tmpLastName;
        _result.title = _tmpTitle;
        _result.department = _tmpDepartment;
        _result.mobilePhone = _tmpMobilePhone;
        _result.workPhone = _tmpWorkPhone;
        _result.email = _tmpEmail;
        _result.costCentre = _tmpCostCentre;
        _result.location = _tmpLocation;
        _result.employeeNo = _tmpEmployeeNo;
        _result.company = _tmpCompany;
        _result.managerFirstName = _tmpManagerFirstName;
        _result.managerLastName = _tmpManagerLastName;
        _result.managerId = _tmpManagerId;
        _result.isFromSearch = _tmpIsFromSearch;
        _result.hasProfilePicture = _tmpHasProfilePicture;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so the cursor is always closed and the query
      // object goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateHasProfilePictureById(final boolean hasProfilePicture, final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before binding and returned in finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasProfilePictureById.acquire();
    int _argIndex = 1;
    // The flag is bound as 1 or 0 to match how insert stores it, so a later findPersonById reads
    // it back unchanged.
    final int _tmp_hasProfilePicture = hasProfilePicture ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_hasProfilePicture);
    _argIndex = 2;
    // With a null id, the WHERE clause matches nothing and the update changes no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The update commits only if executeUpdateDelete returns normally; an exception rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement stays with this call until the transaction
      // is finished.
      __preparedStmtOfUpdateHasProfilePictureById.release(_stmt);
    }
  }

}
