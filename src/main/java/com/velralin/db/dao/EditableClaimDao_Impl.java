/*
 * Stores Claim rows in the claims table and reads one paged list that merges editable claims with
 * unallocated drafts. Each write follows the same pattern on the shared RoomDatabase. It opens a
 * transaction, binds arguments, executes, marks the transaction successful and ends it. The
 * fixed-SQL writes also acquire a reusable compiled statement before the transaction and release
 * it after it ends. findAll returns a factory whose data sources page through a single UNION query
 * and watch both the drafts and claims tables. count reports how many editable claims exist.
 */
package com.velralin.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velralin.db.converters.DateConverter;
import com.velralin.db.entities.Claim;
import com.velralin.db.entities.ClaimDraftUnion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EditableClaimDao_Impl extends EditableClaimDao {
  /**
   * Every statement, transaction and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a Claim whose id already exists overwrites that row instead of
   * failing on the key.
   */
  private final EntityInsertionAdapter<Claim> __insertionAdapterOfClaim;

  /**
   * Matches rows by id through the trailing WHERE parameter, so a Claim whose id is absent changes
   * no rows.
   */
  private final EntityDeletionOrUpdateAdapter<Claim> __updateAdapterOfClaim;

  /**
   * The shared statements below are compiled from fixed SQL and reused; every acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEditable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClaimBasic;

  public EditableClaimDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClaim = new EntityInsertionAdapter<Claim>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `claims` (`id`,`header`,`start_date`,`end_date`,`amount`,`claim_type`,`status`,`currency_id`,`comments`,`is_editable`,`travel_type_options`,`employment_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions must follow the column order in createQuery: id is 1 and employment_id
      // is 12. A null string or null date is written as SQL NULL.
      public void bind(SupportSQLiteStatement stmt, Claim value) {
        stmt.bindLong(1, value.id);
        if (value.header == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.header);
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter produces; a null result binds NULL
        // rather than a number.
        _tmp = DateConverter.toTimestamp(value.startDate);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.endDate);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindDouble(5, value.amount);
        if (value.claimType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.claimType);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.currencyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.currencyId);
        }
        if (value.comments == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.comments);
        }
        final int _tmp_2;
        // For example, true is stored as 1, which is the value that deleteAllEditable, count and
        // findAll filter on with is_editable=1.
        _tmp_2 = value.isEditable ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.travelTypeOptions);
        if (value.employmentId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.employmentId);
        }
      }
    };
    this.__updateAdapterOfClaim = new EntityDeletionOrUpdateAdapter<Claim>(__db) {
      public String createQuery() {
        return "UPDATE OR REPLACE `claims` SET `id` = ?,`header` = ?,`start_date` = ?,`end_date` = ?,`amount` = ?,`claim_type` = ?,`status` = ?,`currency_id` = ?,`comments` = ?,`is_editable` = ?,`travel_type_options` = ?,`employment_id` = ? WHERE `id` = ?";
      }

      // Binds the same twelve columns as the insert adapter, plus the id again at position 13 for
      // the WHERE clause.
      public void bind(SupportSQLiteStatement stmt, Claim value) {
        stmt.bindLong(1, value.id);
        if (value.header == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.header);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.startDate);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.toTimestamp(value.endDate);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindDouble(5, value.amount);
        if (value.claimType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.claimType);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.currencyId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.currencyId);
        }
        if (value.comments == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.comments);
        }
        final int _tmp_2;
        _tmp_2 = value.isEditable ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.travelTypeOptions);
        if (value.employmentId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.employmentId);
        }
        // Position 13 is the WHERE id, so the update targets the row whose id equals value.id.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllEditable = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Only editable claims are removed; rows with is_editable=0 are kept.
        final String _query = "DELETE FROM claims WHERE is_editable=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Also clears the editable flag, so once the status is set the claim no longer appears in
        // findAll's claim rows or in count.
        final String _query = "UPDATE claims SET is_editable=0, status=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM claims WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClaimBasic = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "UPDATE claims SET header = ?, start_date = ?, end_date = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * All claims in the list are written in one transaction, so a failure part way through rolls
   * back every row of the call.
   */
  @Override
  public void insert(final List<Claim> claims) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClaim.insert(claims);
      // If this flag is not set, endTransaction in the finally block rolls the work back, which is
      // what happens when insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Claim claim) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClaim.insert(claim);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Claim claim) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows returned by handle is not used, so updating a missing id passes
      // silently.
      __updateAdapterOfClaim.handle(claim);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEditable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the finally block after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEditable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEditable.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final int id, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Bind indexes are 1-based and follow the ? order in the SQL: status is 1 and id is 2. A null
    // status writes NULL.
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Rewrites only the header and the two dates of one claim and leaves its other columns
   * unchanged. A null argument stores NULL in that column.
   */
  @Override
  public void updateClaimBasic(final int id, final String header, final Date startDate,
      final Date endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClaimBasic.acquire();
    int _argIndex = 1;
    if (header == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, header);
    }
    _argIndex = 2;
    final Long _tmp;
    // Dates go through the same DateConverter conversion as the adapters, so stored values stay
    // comparable with inserted rows.
    _tmp = DateConverter.toTimestamp(startDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = DateConverter.toTimestamp(endDate);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // The id fills the fourth parameter, the WHERE clause; if no claim has this id, nothing
    // changes.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClaimBasic.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, ClaimDraftUnion> findAll() {
    // The query has three branches, each tagged by _type. Type 0 is one all-NULL placeholder row,
    // emitted only when the drafts table has more than one row and no editable claim exists. Type
    // 1 holds the editable claims. Type 2 holds the drafts with is_allocated=0. For example, with
    // 3 drafts and no editable claim the result is the placeholder followed by the drafts; with 1
    // draft it is the drafts alone. The placeholder's draft count includes allocated drafts. Rows
    // sort by type, then newest date, then header ignoring case, then highest id.
    final String _sql = "SELECT 0 AS _type, NULL AS _id, NULL AS _header, NULL AS _date, NULL AS _amount, NULL AS _currency, NULL AS _employmentId, NULL AS claimStatus, NULL AS claimEndDate, NULL AS claimType, NULL AS travelTypeOptions, NULL AS draftItemId, NULL AS draftSubtitle, NULL AS draftType, NULL AS draftHasAttachment, NULL AS draftCurrencyAmount, NULL AS draftKilometers, NULL AS salaryCurrency WHERE (SELECT CASE WHEN COUNT(*) > 1 THEN 1 ELSE NULL END FROM drafts) IS NOT NULL AND NOT EXISTS(SELECT 1 FROM claims WHERE is_editable=1) UNION SELECT 1 AS _type, claims.id AS _id, claims.header AS _header, claims.start_date AS _date, claims.amount AS _amount, claims.currency_id AS _currency, claims.employment_id AS _employmentId, claims.status AS claimStatus, claims.end_date AS claimEndDate, claims.claim_type AS claimType, claims.travel_type_options AS travelTypeOptions, NULL AS draftItemId, NULL AS draftSubtitle, NULL AS draftType, NULL AS draftHasAttachment, NULL AS draftCurrencyAmount, NULL AS draftKilometers, NULL AS salaryCurrency FROM claims WHERE is_editable=1 UNION SELECT 2 AS _type, drafts.id AS _id, drafts.header AS _header, drafts.date AS _date, drafts.amount AS _amount, drafts.currency_id AS _currency, drafts.employment_id AS _employmentId, NULL AS claimStatus, NULL AS claimEndDate, NULL AS claimType, NULL AS travelTypeOptions, drafts.id AS draftItemId, drafts.subtitle AS draftSubtitle, drafts.type AS draftType, drafts.has_attachment AS draftHasAttachment, drafts.currency_amount AS draftCurrencyAmount, drafts.kilometers AS draftKilometers, drafts.salary_currency AS salaryCurrency FROM drafts WHERE is_allocated=0 ORDER BY _type, _date DESC, _header COLLATE NOCASE, _id DESC";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ClaimDraftUnion>() {
      @Override
      public LimitOffsetDataSource<ClaimDraftUnion> create() {
        // Passing drafts and claims makes each data source observe both tables, so a change to
        // either triggers a reload. The false argument means the query is not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<ClaimDraftUnion>(__db, _statement, false, "drafts", "claims") {
          @Override
          protected List<ClaimDraftUnion> convertRows(final Cursor cursor) {
            // Column indexes are looked up by alias once per page, so every alias in the SQL must
            // keep its exact spelling or the lookup throws.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "_type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(cursor, "_header");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "_date");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "_amount");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "_currency");
            final int _cursorIndexOfEmploymentId = CursorUtil.getColumnIndexOrThrow(cursor, "_employmentId");
            final int _cursorIndexOfClaimStatus = CursorUtil.getColumnIndexOrThrow(cursor, "claimStatus");
            final int _cursorIndexOfClaimEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "claimEndDate");
            final int _cursorIndexOfClaimType = CursorUtil.getColumnIndexOrThrow(cursor, "claimType");
            final int _cursorIndexOfTravelTypeOptions = CursorUtil.getColumnIndexOrThrow(cursor, "travelTypeOptions");
            final int _cursorIndexOfDraftItemId = CursorUtil.getColumnIndexOrThrow(cursor, "draftItemId");
            final int _cursorIndexOfDraftSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "draftSubtitle");
            final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(cursor, "draftType");
            final int _cursorIndexOfDraftHasAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "draftHasAttachment");
            final int _cursorIndexOfDraftCurrencyAmount = CursorUtil.getColumnIndexOrThrow(cursor, "draftCurrencyAmount");
            final int _cursorIndexOfDraftKilometers = CursorUtil.getColumnIndexOrThrow(cursor, "draftKilometers");
            final int _cursorIndexOfSalaryCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "salaryCurrency");
            final List<ClaimDraftUnion> _result = new ArrayList<ClaimDraftUnion>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ClaimDraftUnion _item;
              _item = new ClaimDraftUnion();
              _item._type = cursor.getInt(_cursorIndexOfType);
              _item._id = cursor.getInt(_cursorIndexOfId);
              _item._header = cursor.getString(_cursorIndexOfHeader);
              final Long _tmp;
              // _date stays null when the column is NULL, for example on the placeholder row,
              // because the null Long is passed through toDate.
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDate);
              }
              _item._date = DateConverter.toDate(_tmp);
              _item._amount = cursor.getDouble(_cursorIndexOfAmount);
              _item._currency = cursor.getString(_cursorIndexOfCurrency);
              _item._employmentId = cursor.getString(_cursorIndexOfEmploymentId);
              // Claim-only columns are NULL on draft and placeholder rows, so these strings come
              // back null for them.
              _item.claimStatus = cursor.getString(_cursorIndexOfClaimStatus);
              final Long _tmp_1;
              if (cursor.isNull(_cursorIndexOfClaimEndDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfClaimEndDate);
              }
              _item.claimEndDate = DateConverter.toDate(_tmp_1);
              _item.claimType = cursor.getString(_cursorIndexOfClaimType);
              _item.travelTypeOptions = cursor.getLong(_cursorIndexOfTravelTypeOptions);
              // Draft-only columns are NULL on claim and placeholder rows; checking isNull keeps
              // those wrapper fields null instead of zero.
              if (cursor.isNull(_cursorIndexOfDraftItemId)) {
                _item.draftItemId = null;
              } else {
                _item.draftItemId = cursor.getInt(_cursorIndexOfDraftItemId);
              }
              _item.draftSubtitle = cursor.getString(_cursorIndexOfDraftSubtitle);
              _item.draftType = cursor.getString(_cursorIndexOfDraftType);
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfDraftHasAttachment)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfDraftHasAttachment);
              }
              final Boolean _tmp_3;
              // A stored 0 maps to false, any other integer maps to true, and NULL stays null.
              if (_tmp_2 == null) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _tmp_2 != 0;
              }
              _item.draftHasAttachment = _tmp_3;
              if (cursor.isNull(_cursorIndexOfDraftCurrencyAmount)) {
                _item.draftCurrencyAmount = null;
              } else {
                _item.draftCurrencyAmount = cursor.getDouble(_cursorIndexOfDraftCurrencyAmount);
              }
              if (cursor.isNull(_cursorIndexOfDraftKilometers)) {
                _item.draftKilometers = null;
              } else {
                _item.draftKilometers = cursor.getInt(_cursorIndexOfDraftKilometers);
              }
              _item.salaryCurrency = cursor.getString(_cursorIndexOfSalaryCurrency);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public int count() {
    // Counts the same editable rows that findAll lists as type 1.
    final String _sql = "SELECT COUNT(*) FROM claims WHERE is_editable=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query returns one row; the 0 fallback covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if reading the
      // result throws.
      _cursor.close();
      _statement.release();
    }
  }
}
