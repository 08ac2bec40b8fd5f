/*
 * Stores person search results in the Room table persons_search and pages through them. All SQL is
 * prepared once in the constructor and reused by each call. Inserts run through an insertion
 * adapter inside a transaction. The two delete statements each run in their own transaction, and
 * deleteAll wraps both in an outer one. findAll returns a paging factory whose data sources read
 * pages with LIMIT/OFFSET and turn cursor rows back into PersonSearch objects.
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

import com.velralin.db.entities.PersonSearch;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SearchPersonDao_Impl extends SearchPersonDao {

    private final RoomDatabase __db;

    /**
     * Binds each PersonSearch to the five-column INSERT OR REPLACE statement below.
     */
    private final EntityInsertionAdapter<PersonSearch> __insertionAdapterOfPersonSearch;

    private final SharedSQLiteStatement __preparedStmtOfDeleteFullPersonFromSearch;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSearchResult;

    public SearchPersonDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPersonSearch = new EntityInsertionAdapter<PersonSearch>(__db) {

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key is overwritten
                // rather than raising an error.
                return "INSERT OR REPLACE INTO `persons_search` (`id`,`firstName`,`lastName`,`title`,`createdTime`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PersonSearch value) {
                // The String fields may be null, so each one binds SQL NULL instead of calling
                // bindString with null.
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
                // createdTime is a primitive long, so no null check is needed and it is always
                // bound.
                stmt.bindLong(5, value.createdTime);
            }
        };
        this.__preparedStmtOfDeleteFullPersonFromSearch = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This only touches persons_full rows flagged is_from_search=1. Other full-person
                // rows are kept.
                final String _query = "DELETE FROM persons_full WHERE is_from_search=1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSearchResult = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM persons_search";
                return _query;
            }
        };
    }

    @Override
    public void insertWithTime(final List<PersonSearch> searchResult) {
        // Room throws here if the caller is inside a suspending transaction, where this blocking
        // call is not allowed.
        __db.assertNotSuspendingTransaction();
        // Inserting the whole list in one transaction makes it all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPersonSearch.insert(searchResult);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The outer transaction makes the two deletes in super.deleteAll one unit. Their own
        // begin/end calls nest inside it, so either both tables are cleared or neither is.
        __db.beginTransaction();
        try {
            super.deleteAll();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void deleteFullPersonFromSearch() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken from a pool and given back in finally, so it is returned
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPersonFromSearch.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFullPersonFromSearch.release(_stmt);
        }
    }

    @Override
    void deleteSearchResult() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchResult.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSearchResult.release(_stmt);
        }
    }

    @Override
    public DataSource.Factory<Integer, PersonSearch> findAll() {
        // Ascending createdTime lists results in the order they were inserted, oldest first.
        final String _sql = "SELECT * FROM persons_search ORDER BY createdTime ASC";
        // The 0 is the number of bind arguments. This query has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, com.velralin.db.entities.PersonSearch>() {
            @Override
            public LimitOffsetDataSource<com.velralin.db.entities.PersonSearch> create() {
                // false means pages are not loaded inside a transaction. Naming persons_search
                // lets Room invalidate the data source when that table changes, so paging reloads.
                return new LimitOffsetDataSource<com.velralin.db.entities.PersonSearch>(__db, _statement, false, "persons_search") {
                    @Override
                    protected List<com.velralin.db.entities.PersonSearch> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per page, and the lookup throws if a
                        // column is missing from the result.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                        // The list is sized to the page's row count to avoid growing it while rows
                        // are added.
                        final List<com.velralin.db.entities.PersonSearch> _result = new ArrayList<com.velralin.db.entities.PersonSearch>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final com.velralin.db.entities.PersonSearch _item;
                            _item = new com.velralin.db.entities.PersonSearch();
                            _item.id = cursor.getString(_cursorIndexOfId);
                            _item.firstName = cursor.getString(_cursorIndexOfFirstName);
                            _item.lastName = cursor.getString(_cursorIndexOfLastName);
                            _item.title = cursor.getString(_cursorIndexOfTitle);
                            _item.createdTime = cursor.getLong(_cursorIndexOfCreatedTime);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
