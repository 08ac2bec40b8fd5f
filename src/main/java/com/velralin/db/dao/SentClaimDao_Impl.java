/*
 * Stores claims in the Room table claims for paged display of sent claims. Every SQL statement is
 * prepared in the constructor and reused. Each write asserts that it is not in a suspending
 * transaction, runs in its own transaction and returns its pooled statement in finally. Dates go
 * to and from longs through DateConverter, and booleans become 1/0. findAll and deleteAll both
 * work only on rows with is_editable=0, so clearing removes exactly what the list shows.
 * deleteById and updateStatusById match on id whatever the editable flag.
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

import com.velralin.db.converters.DateConverter;
import com.velralin.db.entities.Claim;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SentClaimDao_Impl implements SentClaimDao {

    private final RoomDatabase __db;

    /**
     * Binds all twelve Claim columns for the INSERT OR REPLACE statement.
     */
    private final EntityInsertionAdapter<Claim> __insertionAdapterOfClaim;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

    public SentClaimDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClaim = new EntityInsertionAdapter<Claim>(__db) {

            @Override
            public String createQuery() {
                // A claim whose key clashes with a stored row replaces that row, so re-inserting a
                // list with the same ids updates the rows rather than failing.
                return "INSERT OR REPLACE INTO `claims` (`id`,`header`,`start_date`,`end_date`,`amount`,`claim_type`,`status`,`currency_id`,`comments`,`is_editable`,`travel_type_options`,`employment_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Claim value) {
                // id is a primitive int and is bound directly with no null check.
                stmt.bindLong(1, value.id);
                if (value.header == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.header);
                }

                final Long _tmp;
                // If the converter gives null for the start date, the column gets SQL NULL.
                // Otherwise the long is stored.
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
                // amount is a primitive double and is always bound as a REAL.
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
                // The boolean is stored as 1 or 0 and read back in findAll as nonzero meaning
                // true.
                _tmp_2 = value.isEditable ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                // travelTypeOptions is a primitive long and is always bound.
                stmt.bindLong(11, value.travelTypeOptions);
                if (value.employmentId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.employmentId);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only non-editable claims are removed. Rows with is_editable=1 stay, matching the
                // filter in findAll.
                final String _query = "DELETE FROM claims WHERE is_editable=0";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This statement has no editable filter, so it removes a matching claim whether or
                // not it is editable.
                final String _query = "DELETE FROM claims WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE claims SET status=? WHERE id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<Claim> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfClaim.insert(items);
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
    public void deleteById(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // Placeholders are numbered from 1, matching the single ? in the DELETE.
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

    @Override
    public void updateStatusById(final int idClaim, final String newStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
        int _argIndex = 1;
        // A null status binds SQL NULL, which clears the column instead of throwing.
        if (newStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newStatus);
        }
        // The status goes into the first placeholder and the id into the second, matching the
        // order of the ?s in the UPDATE.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idClaim);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatusById.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, Claim> findAll() {
        // The sort must be fully settled for LIMIT/OFFSET paging, so id DESC breaks any remaining
        // ties. Example: two claims starting the same day with headers "abc" and "Abd" sort by
        // header ignoring case, so "abc" comes first. In SQLite, NULL start dates sort lowest, so
        // DESC puts them at the end.
        final String _sql = "SELECT * FROM claims WHERE is_editable=0 ORDER BY start_date DESC, header COLLATE NOCASE, id DESC";
        // No bind arguments, because the is_editable value is written into the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, com.velralin.db.entities.Claim>() {
            @Override
            public LimitOffsetDataSource<com.velralin.db.entities.Claim> create() {
                // Watching the claims table lets inserts, deletes and status updates invalidate
                // the data source so the paged list reloads.
                return new LimitOffsetDataSource<com.velralin.db.entities.Claim>(__db, _statement, false, "claims") {
                    @Override
                    protected List<com.velralin.db.entities.Claim> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
                        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                        final int _cursorIndexOfClaimType = CursorUtil.getColumnIndexOrThrow(cursor, "claim_type");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(cursor, "currency_id");
                        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                        final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "is_editable");
                        final int _cursorIndexOfTravelTypeOptions = CursorUtil.getColumnIndexOrThrow(cursor, "travel_type_options");
                        final int _cursorIndexOfEmploymentId = CursorUtil.getColumnIndexOrThrow(cursor, "employment_id");
                        final List<com.velralin.db.entities.Claim> _result = new ArrayList<com.velralin.db.entities.Claim>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final com.velralin.db.entities.Claim _item;
                            _item = new com.velralin.db.entities.Claim();
                            _item.id = cursor.getInt(_cursorIndexOfId);
                            _item.header = cursor.getString(_cursorIndexOfHeader);
                            final Long _tmp;
                            // Checking isNull first keeps a NULL date as null. Reading it with
                            // getLong would give a number and a non-null Date.
                            if (cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getLong(_cursorIndexOfStartDate);
                            }
                            _item.startDate = DateConverter.toDate(_tmp);
                            final Long _tmp_1;
                            if (cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getLong(_cursorIndexOfEndDate);
                            }
                            _item.endDate = DateConverter.toDate(_tmp_1);
                            _item.amount = cursor.getDouble(_cursorIndexOfAmount);
                            _item.claimType = cursor.getString(_cursorIndexOfClaimType);
                            _item.status = cursor.getString(_cursorIndexOfStatus);
                            _item.currencyId = cursor.getString(_cursorIndexOfCurrencyId);
                            _item.comments = cursor.getString(_cursorIndexOfComments);
                            final int _tmp_2;
                            _tmp_2 = cursor.getInt(_cursorIndexOfIsEditable);
                            // Any nonzero stored value reads as editable, not only 1.
                            _item.isEditable = _tmp_2 != 0;
                            _item.travelTypeOptions = cursor.getLong(_cursorIndexOfTravelTypeOptions);
                            _item.employmentId = cursor.getString(_cursorIndexOfEmploymentId);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
