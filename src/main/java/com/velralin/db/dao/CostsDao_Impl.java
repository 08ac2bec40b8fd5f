/*
 * Stores and queries expense drafts and the links that attach them to claims in a Room SQLite
 * database. Adapters and shared statements are built once in the constructor and bind Draft and
 * CostClaimRelation fields to fixed column orders. Each write wraps its statement in a begin,
 * mark-successful, end transaction, so a failure rolls the write back. Every join and the update
 * match a draft by its id and type together, so that pair identifies a draft row. Reads return a
 * plain list or count, a paged source ordered for display, or LiveData that re-queries when drafts
 * or drafts_claim change.
 */
package com.velralin.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velralin.db.converters.DateConverter;
import com.velralin.db.entities.CostClaim;
import com.velralin.db.entities.CostClaimRelation;
import com.velralin.db.entities.Draft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings( {"unchecked", "deprecation"} )
public final class CostsDao_Impl extends CostsDao {
	// Database handle shared by every adapter, statement and query below; each transaction begins
	// and ends on it.
	private final RoomDatabase db;
	// Upserts drafts: with INSERT OR REPLACE, a row that conflicts on a key or unique constraint
	// is replaced instead of failing the batch.
	private final EntityInsertionAdapter<Draft> draftInsertionAdapter;
	private final EntityInsertionAdapter<CostClaimRelation> claimRelationInsertionAdapter;
	// Rewrites a whole draft row found by its id and type; UPDATE OR ABORT stops the statement on
	// a constraint violation.
	private final EntityDeletionOrUpdateAdapter<Draft> draftUpdateAdapter;
	// The two shared statements are acquired and released on each call, so one compiled statement
	// can be reused.
	private final SharedSQLiteStatement deleteAllStatement;
	private final SharedSQLiteStatement updateCheckedStatement;

	// Builds each adapter and shared statement from the given database; no SQL runs here.
	public CostsDao_Impl (RoomDatabase database) {
		db = database;
		draftInsertionAdapter = new EntityInsertionAdapter<Draft> (database) {
			@Override public String createQuery () {
				return "INSERT OR REPLACE INTO `drafts` (`id`,`header`,`subtitle`,`date`,`type`,`has_attachment`,`amount`,`currency_amount`,`currency_id`,`kilometers`,`cost_type_id`,`is_checked`,`is_allocated`,`employment_id`,`salary_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			// Binds the 15 placeholders in column order. Null strings and a null timestamp become
			// SQL NULL, and booleans are stored as 1 or 0, so the read path in findAll must decode
			// them the same way.
			@Override public void bind (SupportSQLiteStatement stmt, Draft value) {
				stmt.bindLong (1, value.id);
				if (value.header == null) {
					stmt.bindNull (2);
				} else {
					stmt.bindString (2, value.header);
				}
				if (value.subtitle == null) {
					stmt.bindNull (3);
				} else {
					stmt.bindString (3, value.subtitle);
				}
				// Dates are stored as the Long that DateConverter returns; a null result is
				// written as NULL.
				final Long _tmp;
				_tmp = DateConverter.toTimestamp (value.date);
				if (_tmp == null) {
					stmt.bindNull (4);
				} else {
					stmt.bindLong (4, _tmp);
				}
				if (value.type == null) {
					stmt.bindNull (5);
				} else {
					stmt.bindString (5, value.type);
				}
				final int _tmp_1;
				_tmp_1 = value.hasAttachment ? 1 : 0;
				stmt.bindLong (6, _tmp_1);
				stmt.bindDouble (7, value.amount);
				stmt.bindDouble (8, value.currencyAmount);
				if (value.currencyId == null) {
					stmt.bindNull (9);
				} else {
					stmt.bindString (9, value.currencyId);
				}
				stmt.bindLong (10, value.kilometers);
				if (value.costTypeId == null) {
					stmt.bindNull (11);
				} else {
					stmt.bindString (11, value.costTypeId);
				}
				final int _tmp_2;
				_tmp_2 = value.isChecked ? 1 : 0;
				stmt.bindLong (12, _tmp_2);
				final int _tmp_3;
				_tmp_3 = value.isAllocated ? 1 : 0;
				stmt.bindLong (13, _tmp_3);
				if (value.employmentId == null) {
					stmt.bindNull (14);
				} else {
					stmt.bindString (14, value.employmentId);
				}
				if (value.salaryCurrency == null) {
					stmt.bindNull (15);
				} else {
					stmt.bindString (15, value.salaryCurrency);
				}
			}
		};
		claimRelationInsertionAdapter = new EntityInsertionAdapter<CostClaimRelation> (database) {
			@Override public String createQuery () {
				return "INSERT OR REPLACE INTO `drafts_claim` (`claim_id`,`draft_id`,`draft_type`) VALUES (?,?,?)";
			}

			// Binds the claim id, draft id and draft type; the type is kept so that joins can
			// match on id and type together.
			@Override public void bind (SupportSQLiteStatement stmt, CostClaimRelation value) {
				stmt.bindLong (1, value.claimId);
				stmt.bindLong (2, value.draftId);
				if (value.draftType == null) {
					stmt.bindNull (3);
				} else {
					stmt.bindString (3, value.draftType);
				}
			}
		};
		draftUpdateAdapter = new EntityDeletionOrUpdateAdapter<Draft> (database) {
			@Override public String createQuery () {
				return "UPDATE OR ABORT `drafts` SET `id` = ?,`header` = ?,`subtitle` = ?,`date` = ?,`type` = ?,`has_attachment` = ?,`amount` = ?,`currency_amount` = ?,`currency_id` = ?,`kilometers` = ?,`cost_type_id` = ?,`is_checked` = ?,`is_allocated` = ?,`employment_id` = ?,`salary_currency` = ? WHERE `id` = ? AND `type` = ?";
			}

			// Binds the same 15 SET values as the insert adapter, then the id again at 16 and the
			// type at 17 for the WHERE clause. The row updated is the one whose stored id and type
			// equal the object's current fields, for example id 5 with type "km".
			@Override public void bind (SupportSQLiteStatement stmt, Draft value) {
				stmt.bindLong (1, value.id);
				if (value.header == null) {
					stmt.bindNull (2);
				} else {
					stmt.bindString (2, value.header);
				}
				if (value.subtitle == null) {
					stmt.bindNull (3);
				} else {
					stmt.bindString (3, value.subtitle);
				}
				final Long _tmp;
				_tmp = DateConverter.toTimestamp (value.date);
				if (_tmp == null) {
					stmt.bindNull (4);
				} else {
					stmt.bindLong (4, _tmp);
				}
				if (value.type == null) {
					stmt.bindNull (5);
				} else {
					stmt.bindString (5, value.type);
				}
				final int _tmp_1;
				_tmp_1 = value.hasAttachment ? 1 : 0;
				stmt.bindLong (6, _tmp_1);
				stmt.bindDouble (7, value.amount);
				stmt.bindDouble (8, value.currencyAmount);
				if (value.currencyId == null) {
					stmt.bindNull (9);
				} else {
					stmt.bindString (9, value.currencyId);
				}
				stmt.bindLong (10, value.kilometers);
				if (value.costTypeId == null) {
					stmt.bindNull (11);
				} else {
					stmt.bindString (11, value.costTypeId);
				}
				final int _tmp_2;
				_tmp_2 = value.isChecked ? 1 : 0;
				stmt.bindLong (12, _tmp_2);
				final int _tmp_3;
				_tmp_3 = value.isAllocated ? 1 : 0;
				stmt.bindLong (13, _tmp_3);
				if (value.employmentId == null) {
					stmt.bindNull (14);
				} else {
					stmt.bindString (14, value.employmentId);
				}
				if (value.salaryCurrency == null) {
					stmt.bindNull (15);
				} else {
					stmt.bindString (15, value.salaryCurrency);
				}
				stmt.bindLong (16, value.id);
				if (value.type == null) {
					stmt.bindNull (17);
				} else {
					stmt.bindString (17, value.type);
				}
			}
		};
		// Clears every claim link but leaves the drafts rows themselves untouched.
		deleteAllStatement = new SharedSQLiteStatement (database) {
			@Override public String createQuery () {
				final String _query = "DELETE FROM drafts_claim";
				return _query;
			}
		};
		// There is no WHERE clause, so the flag is set on every draft, across all claims.
		updateCheckedStatement = new SharedSQLiteStatement (database) {
			@Override public String createQuery () {
				final String _query = "UPDATE drafts SET is_checked = ?";
				return _query;
			}
		};
	}

	// Inserts the whole list in one transaction; if any row throws, endTransaction runs without
	// the success mark and none of the batch is kept.
	@Override public void insertDrafts (final List<Draft> drafts) {
		db.assertNotSuspendingTransaction ();
		db.beginTransaction ();
		try {
			draftInsertionAdapter.insert (drafts);
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
		}
	}

	@Override public void insertCostClaimRelation (final List<CostClaimRelation> relation) {
		db.assertNotSuspendingTransaction ();
		db.beginTransaction ();
		try {
			claimRelationInsertionAdapter.insert (relation);
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
		}
	}

	// handle runs the update adapter for this one draft; a draft that matches no row changes
	// nothing and does not throw.
	@Override public void update (final Draft draft) {
		db.assertNotSuspendingTransaction ();
		db.beginTransaction ();
		try {
			draftUpdateAdapter.handle (draft);
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
		}
	}

	// Delegates to the CostsDao version inside one transaction, so any writes it makes commit
	// together, or roll back together if it throws.
	@Override public void insert (final List<CostClaim> costs) {
		db.beginTransaction ();
		try {
			super.insert (costs);
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
		}
	}

	@Override public void deleteAll () {
		db.assertNotSuspendingTransaction ();
		// The statement is acquired before the transaction and released in finally after
		// endTransaction, so it goes back for reuse on success or failure.
		final SupportSQLiteStatement _stmt = deleteAllStatement.acquire ();
		db.beginTransaction ();
		try {
			_stmt.executeUpdateDelete ();
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
			deleteAllStatement.release (_stmt);
		}
	}

	@Override public void updateChecked (final boolean isChecked) {
		db.assertNotSuspendingTransaction ();
		final SupportSQLiteStatement _stmt = updateCheckedStatement.acquire ();
		int _argIndex = 1;
		final int _tmp;
		// The flag is bound as 1 or 0 before the transaction opens.
		_tmp = isChecked ? 1 : 0;
		_stmt.bindLong (_argIndex, _tmp);
		db.beginTransaction ();
		try {
			_stmt.executeUpdateDelete ();
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
			updateCheckedStatement.release (_stmt);
		}
	}

	// COUNT yields one row, so the result is the number of links for claimId, or 0 when there are
	// none; the else branch covers a cursor with no row.
	@Override public int count (final int claimId) {
		final String _sql = "SELECT COUNT(claim_id) FROM drafts_claim WHERE claim_id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire (_sql, 1);
		int _argIndex = 1;
		_statement.bindLong (_argIndex, claimId);
		db.assertNotSuspendingTransaction ();
		// Runs on the calling thread; the cursor and the pooled query are both freed in finally.
		final Cursor _cursor = DBUtil.query (db, _statement, false, null);
		try {
			final int _result;
			if (_cursor.moveToFirst ()) {
				_result = _cursor.getInt (0);
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close ();
			_statement.release ();
		}
	}

	@Override public DataSource.Factory<Integer, CostClaim> findAll () {
		// Not filtered by claim, and an inner join, so a draft linked by two rows appears twice.
		// Order is checked first, then newest date, then header ignoring case, then higher id as
		// the tiebreak.
		final String _sql = "SELECT draft.*, draft_claim.claim_id FROM drafts AS draft " + "INNER JOIN drafts_claim AS draft_claim ON draft.id = draft_claim.draft_id AND draft.type = draft_claim.draft_type " + "ORDER BY is_checked DESC, date DESC, header COLLATE NOCASE, draft.id DESC";
		// The query object is acquired once and shared by every data source the factory creates.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire (_sql, 0);
		return new DataSource.Factory<Integer, CostClaim> () {
			@Override public LimitOffsetDataSource<CostClaim> create () {
				// LimitOffsetDataSource pages this query and is invalidated when drafts or
				// drafts_claim change, so the paged list reloads after writes to either table.
				return new LimitOffsetDataSource<CostClaim> (db, _statement, false, "drafts", "drafts_claim") {
					@Override protected List<CostClaim> convertRows (Cursor cursor) {
						final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow (cursor, "id");
						final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow (cursor, "header");
						final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow (cursor, "subtitle");
						final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow (cursor, "date");
						final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow (cursor, "type");
						final int _cursorIndexOfHasAttachment = CursorUtil.getColumnIndexOrThrow (cursor, "has_attachment");
						final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow (cursor, "amount");
						final int _cursorIndexOfCurrencyAmount = CursorUtil.getColumnIndexOrThrow (cursor, "currency_amount");
						final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow (cursor, "currency_id");
						final int _cursorIndexOfKilometers = CursorUtil.getColumnIndexOrThrow (cursor, "kilometers");
						final int _cursorIndexOfCostTypeId = CursorUtil.getColumnIndexOrThrow (cursor, "cost_type_id");
						final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow (cursor, "is_checked");
						final int _cursorIndexOfIsAllocated = CursorUtil.getColumnIndexOrThrow (cursor, "is_allocated");
						final int _cursorIndexOfEmploymentId = CursorUtil.getColumnIndexOrThrow (cursor, "employment_id");
						final int _cursorIndexOfSalaryCurrency = CursorUtil.getColumnIndexOrThrow (cursor, "salary_currency");
						final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow (cursor, "claim_id");
						final List<CostClaim> _result = new ArrayList<CostClaim> (cursor.getCount ());
						while (cursor.moveToNext ()) {
							final CostClaim _item;
							final Draft _tmpDraft;
							// A Draft is built only if at least one draft column is non-null; if
							// all fifteen are null, the CostClaim still gets its claim id but
							// keeps a null cost.
							if (!(cursor.isNull (_cursorIndexOfId) && cursor.isNull (_cursorIndexOfHeader) && cursor.isNull (_cursorIndexOfSubtitle) && cursor.isNull (_cursorIndexOfDate) && cursor.isNull (_cursorIndexOfType) && cursor.isNull (_cursorIndexOfHasAttachment) && cursor.isNull (_cursorIndexOfAmount) && cursor.isNull (_cursorIndexOfCurrencyAmount) && cursor.isNull (_cursorIndexOfCurrencyId) && cursor.isNull (_cursorIndexOfKilometers) && cursor.isNull (_cursorIndexOfCostTypeId) && cursor.isNull (_cursorIndexOfIsChecked) && cursor.isNull (_cursorIndexOfIsAllocated) && cursor.isNull (_cursorIndexOfEmploymentId) && cursor.isNull (_cursorIndexOfSalaryCurrency))) {
								_tmpDraft = new Draft ();
								_tmpDraft.id = cursor.getInt (_cursorIndexOfId);
								_tmpDraft.header = cursor.getString (_cursorIndexOfHeader);
								_tmpDraft.subtitle = cursor.getString (_cursorIndexOfSubtitle);
								final Long _tmp;
								// A NULL date stays null instead of being read with getLong.
								if (cursor.isNull (_cursorIndexOfDate)) {
									_tmp = null;
								} else {
									_tmp = cursor.getLong (_cursorIndexOfDate);
								}
								_tmpDraft.date = DateConverter.toDate (_tmp);
								_tmpDraft.type = cursor.getString (_cursorIndexOfType);
								final int _tmp_1;
								_tmp_1 = cursor.getInt (_cursorIndexOfHasAttachment);
								// Any nonzero integer decodes to true, matching the 1 or 0 that
								// the adapters write.
								_tmpDraft.hasAttachment = _tmp_1 != 0;
								_tmpDraft.amount = cursor.getDouble (_cursorIndexOfAmount);
								_tmpDraft.currencyAmount = cursor.getDouble (_cursorIndexOfCurrencyAmount);
								_tmpDraft.currencyId = cursor.getString (_cursorIndexOfCurrencyId);
								_tmpDraft.kilometers = cursor.getInt (_cursorIndexOfKilometers);
								_tmpDraft.costTypeId = cursor.getString (_cursorIndexOfCostTypeId);
								final int _tmp_2;
								_tmp_2 = cursor.getInt (_cursorIndexOfIsChecked);
								_tmpDraft.isChecked = _tmp_2 != 0;
								final int _tmp_3;
								_tmp_3 = cursor.getInt (_cursorIndexOfIsAllocated);
								_tmpDraft.isAllocated = _tmp_3 != 0;
								_tmpDraft.employmentId = cursor.getString (_cursorIndexOfEmploymentId);
								_tmpDraft.salaryCurrency = cursor.getString (_cursorIndexOfSalaryCurrency);
							} else {
								_tmpDraft = null;
							}
							_item = new CostClaim ();
							_item.claimId = cursor.getInt (_cursorIndexOfClaimId);
							_item.cost = _tmpDraft;
							_result.add (_item);
						}
						return _result;
					}
				};
			}
		};
	}

	@Override public LiveData<Draft.SelectableInfo> getSelectableInfo (final int claimId) {
		// The outer query counts checked drafts linked to claimId and the subquery counts
		// unchecked ones, both through the id-and-type join. An aggregate without GROUP BY returns
		// one row even with no matches: a claim with 3 checked and 2 unchecked drafts gives 3 and
		// 2, and an unknown claim gives 0 and 0.
		final String _sql = "SELECT COUNT(id) AS selectedCount, (SELECT COUNT(id) AS unselectedCount FROM drafts AS draft " + "INNER JOIN drafts_claim AS draft_claim ON draft.id = draft_claim.draft_id AND draft.type = draft_claim.draft_type " + "WHERE draft_claim.claim_id = ? AND is_checked = 0) AS unselectedCount " + "FROM drafts AS draft " + "INNER JOIN drafts_claim AS draft_claim ON draft.id = draft_claim.draft_id AND draft.type = draft_claim.draft_type " + "WHERE draft_claim.claim_id = ? AND is_checked = 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire (_sql, 2);
		// Both placeholders take the same claimId, the first for the subquery and the second for
		// the outer WHERE.
		int _argIndex = 1;
		_statement.bindLong (_argIndex, claimId);
		_argIndex = 2;
		_statement.bindLong (_argIndex, claimId);
		// While observed, the callable re-runs whenever either table is invalidated, reusing the
		// same bound query each time.
		return db.getInvalidationTracker ().createLiveData (new String[] {"drafts", "drafts_claim"}, false, new Callable<Draft.SelectableInfo> () {
			@Override public Draft.SelectableInfo call () throws Exception {
				final Cursor _cursor = DBUtil.query (db, _statement, false, null);
				try {
					final int _cursorIndexOfSelectedCount = CursorUtil.getColumnIndexOrThrow (_cursor, "selectedCount");
					final int _cursorIndexOfUnselectedCount = CursorUtil.getColumnIndexOrThrow (_cursor, "unselectedCount");
					final Draft.SelectableInfo _result;
					if (_cursor.moveToFirst ()) {
						_result = new Draft.SelectableInfo ();
						_result.selectedCount = _cursor.getInt (_cursorIndexOfSelectedCount);
						_result.unselectedCount = _cursor.getInt (_cursorIndexOfUnselectedCount);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close ();
				}
			}

			// The query object outlives any single run, so it is released only when the callable
			// itself is finalized.
			@Override protected void finalize () {
				_statement.release ();
			}
		});
	}

	@Override public List<Integer> getCostIds (final boolean isChecked, final String type, final int claimId) {
		// Returns the ids of drafts linked to claimId that have the given checked state and type.
		final String _sql = "SELECT id FROM drafts AS draft " + "INNER JOIN drafts_claim AS draft_claim ON draft.id = draft_claim.draft_id AND draft.type = draft_claim.draft_type " + "WHERE draft_claim.claim_id = ? AND draft.is_checked = ? AND draft.type = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire (_sql, 3);
		int _argIndex = 1;
		_statement.bindLong (_argIndex, claimId);
		_argIndex = 2;
		final int _tmp;
		// is_checked is compared against 1 or 0, the same encoding that the adapters store.
		_tmp = isChecked ? 1 : 0;
		_statement.bindLong (_argIndex, _tmp);
		_argIndex = 3;
		// A null type binds NULL, and because type = NULL is never true in SQL, the query then
		// returns no rows.
		if (type == null) {
			_statement.bindNull (_argIndex);
		} else {
			_statement.bindString (_argIndex, type);
		}
		db.assertNotSuspendingTransaction ();
		final Cursor _cursor = DBUtil.query (db, _statement, false, null);
		try {
			final List<Integer> _result = new ArrayList<Integer> (_cursor.getCount ());
			while (_cursor.moveToNext ()) {
				final Integer _item;
				// A NULL id yields a null list element instead of 0.
				if (_cursor.isNull (0)) {
					_item = null;
				} else {
					_item = _cursor.getInt (0);
				}
				_result.add (_item);
			}
			return _result;
		} finally {
			_cursor.close ();
			_statement.release ();
		}
	}

	// Builds the IN list at run time with one placeholder per id. For example, ids [4, 7] with
	// type "km" give DELETE FROM drafts WHERE id IN (?,?) AND type=?, with 4 and 7 bound at 1 and
	// 2 and "km" at 3.
	@Override public void deleteInIds (final String type, final List<Integer> ids) {
		db.assertNotSuspendingTransaction ();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder ();
		_stringBuilder.append ("DELETE FROM drafts WHERE id IN (");
		final int _inputSize = ids.size ();
		StringUtil.appendPlaceholders (_stringBuilder, _inputSize);
		_stringBuilder.append (") AND type=");
		_stringBuilder.append ("?");
		final String _sql = _stringBuilder.toString ();
		// Compiled fresh on each call, because the number of placeholders depends on the list
		// size.
		final SupportSQLiteStatement _stmt = db.compileStatement (_sql);
		int _argIndex = 1;
		for (Integer _item : ids) {
			if (_item == null) {
				_stmt.bindNull (_argIndex);
			} else {
				_stmt.bindLong (_argIndex, _item);
			}
			_argIndex++;
		}
		// The type binds right after the last id, at position size + 1; with an empty list that is
		// position 1.
		_argIndex = 1 + _inputSize;
		if (type == null) {
			_stmt.bindNull (_argIndex);
		} else {
			_stmt.bindString (_argIndex, type);
		}
		db.beginTransaction ();
		try {
			_stmt.executeUpdateDelete ();
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
		}
	}

	// Removes drafts of the given type whose id is not in the list, so only the listed ones stay;
	// drafts of other types are untouched. If any id is null, SQL's NOT IN matches no row.
	@Override public void deleteNotInIds (final String type, final List<Integer> ids) {
		db.assertNotSuspendingTransaction ();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder ();
		_stringBuilder.append ("DELETE FROM drafts WHERE id NOT IN (");
		final int _inputSize = ids.size ();
		StringUtil.appendPlaceholders (_stringBuilder, _inputSize);
		_stringBuilder.append (") AND type=");
		_stringBuilder.append ("?");
		final String _sql = _stringBuilder.toString ();
		final SupportSQLiteStatement _stmt = db.compileStatement (_sql);
		int _argIndex = 1;
		for (Integer _item : ids) {
			if (_item == null) {
				_stmt.bindNull (_argIndex);
			} else {
				_stmt.bindLong (_argIndex, _item);
			}
			_argIndex++;
		}
		// As in deleteInIds, the type takes position size + 1, after the ids.
		_argIndex = 1 + _inputSize;
		if (type == null) {
			_stmt.bindNull (_argIndex);
		} else {
			_stmt.bindString (_argIndex, type);
		}
		db.beginTransaction ();
		try {
			_stmt.executeUpdateDelete ();
			db.setTransactionSuccessful ();
		} finally {
			db.endTransaction ();
		}
	}
}
