/*
 * Stores and reads ExternalSceneConfig rows in the SQLite table of the same name, through a
 * RoomDatabase passed in at construction. The constructor builds three reusable write statements:
 * an insert that replaces conflicting rows, an update matched on the `key` column, and a delete of
 * every row. insert, update and deleteAll each wrap their statement in a transaction, so a failure
 * partway through a write commits nothing. The two read methods run SELECT queries, resolve each
 * column index by name once, and copy cursor rows into new ExternalSceneConfig objects, turning
 * SQL NULL into Java null for text columns and the integer isShow column into a boolean. Every
 * cursor and pooled statement is handed back in a finally block, even when a query throws.
 */
package com.landerex.db.ex.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landerex.db.ex.entity.ExternalSceneConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface on top of one RoomDatabase; its fields are final and set only in
 * the constructor.
 */
@SuppressWarnings("unchecked")
public final class ExternalSceneConfigDao_Impl implements ExternalSceneConfigDao {
  /**
   * Owning database, used to open and close transactions, to run queries, and as the owner of
   * every statement built below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and rebinds it for each entity written by both insert
   * overloads.
   */
  private final EntityInsertionAdapter<ExternalSceneConfig> __insertionAdapterOfExternalSceneConfig;

  /**
   * Holds the UPDATE statement used by update(); the entity to change is found through its key.
   */
  private final EntityDeletionOrUpdateAdapter<ExternalSceneConfig> __updateAdapterOfExternalSceneConfig;

  /**
   * Statement for deleteAll(); every acquire() must be matched by a release() so the statement can
   * be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders and their SQL text; no SQL is executed while the object is
   * being constructed.
   */
  public ExternalSceneConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalSceneConfig = new EntityInsertionAdapter<ExternalSceneConfig>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 17 that bind() fills, so adding
        // or moving a column means changing both places. OR REPLACE makes a row that conflicts
        // with a uniqueness constraint be deleted and replaced instead of aborting the insert.
        return "INSERT OR REPLACE INTO `ExternalSceneConfig` (`key`,`sceneCode`,`closeIsShow`,`dayStartDateTimestamp`,`dayEndDateTimestamp`,`isAllDay`,`isAllTime`,`sort`,`timeStart`,`timeEnd`,`sceneTitle`,`sceneDesc`,`buttonName`,`sceneUrl`,`sceneImageUrl`,`marketUrl`,`isShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalSceneConfig value) {
        // Each nullable text column binds SQL NULL explicitly when its getter returns null, so
        // null never reaches bindString; the same pattern repeats for every String column below.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getSceneCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneCode());
        }
        if (value.getCloseIsShow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseIsShow());
        }
        // Both timestamps are primitive longs, so they are bound directly with no null branch.
        stmt.bindLong(4, value.getDayStartDateTimestamp());
        stmt.bindLong(5, value.getDayEndDateTimestamp());
        if (value.getIsAllDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsAllDay());
        }
        if (value.getIsAllTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsAllTime());
        }
        // The int sort value widens to long for binding; it is read back with getInt.
        stmt.bindLong(8, value.getSort());
        if (value.getTimeStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeStart());
        }
        if (value.getTimeEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeEnd());
        }
        if (value.getSceneTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSceneTitle());
        }
        if (value.getSceneDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSceneDesc());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonName());
        }
        if (value.getSceneUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSceneUrl());
        }
        if (value.getSceneImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSceneImageUrl());
        }
        if (value.getMarketUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMarketUrl());
        }
        final int _tmp;
        // The boolean isShow is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getIsShow() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    this.__updateAdapterOfExternalSceneConfig = new EntityDeletionOrUpdateAdapter<ExternalSceneConfig>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 17 are the SET values in the same order as the insert; placeholder 18
        // is the WHERE key. OR ABORT makes a constraint conflict abort this statement.
        return "UPDATE OR ABORT `ExternalSceneConfig` SET `key` = ?,`sceneCode` = ?,`closeIsShow` = ?,`dayStartDateTimestamp` = ?,`dayEndDateTimestamp` = ?,`isAllDay` = ?,`isAllTime` = ?,`sort` = ?,`timeStart` = ?,`timeEnd` = ?,`sceneTitle` = ?,`sceneDesc` = ?,`buttonName` = ?,`sceneUrl` = ?,`sceneImageUrl` = ?,`marketUrl` = ?,`isShow` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalSceneConfig value) {
        // Positions 1 to 17 are bound exactly as in the insertion adapter above.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getSceneCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneCode());
        }
        if (value.getCloseIsShow() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseIsShow());
        }
        stmt.bindLong(4, value.getDayStartDateTimestamp());
        stmt.bindLong(5, value.getDayEndDateTimestamp());
        if (value.getIsAllDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsAllDay());
        }
        if (value.getIsAllTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsAllTime());
        }
        stmt.bindLong(8, value.getSort());
        if (value.getTimeStart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeStart());
        }
        if (value.getTimeEnd() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeEnd());
        }
        if (value.getSceneTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSceneTitle());
        }
        if (value.getSceneDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSceneDesc());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonName());
        }
        if (value.getSceneUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSceneUrl());
        }
        if (value.getSceneImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSceneImageUrl());
        }
        if (value.getMarketUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMarketUrl());
        }
        final int _tmp;
        _tmp = value.getIsShow() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // Position 18 binds the key a second time for the WHERE clause. Because the same key is
        // also written back by SET, an update never moves a row to a new key. With a null key the
        // clause becomes `key = NULL`, which SQL never treats as true, so no row changes.
        if (value.getKey() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so each execution removes every row in the table.
        final String _query = "DELETE FROM ExternalSceneConfig";
        return _query;
      }
    };
  }

  /**
   * Checks that the caller is not inside a suspending transaction before it blocks. The adapter
   * runs the insert once per element inside one transaction. If three configs are passed and the
   * third fails, endTransaction runs without setTransactionSuccessful, so none of the three is
   * committed. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final ExternalSceneConfig... externalSceneConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalSceneConfig.insert(externalSceneConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as the varargs overload, for a List; an empty list changes nothing.
   */
  @Override
  public void insert(final List<ExternalSceneConfig> externalSceneConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalSceneConfig.insert(externalSceneConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle() binds the entity and runs the UPDATE inside a transaction. The count of changed rows
   * it returns is dropped, so an entity whose key matches no row returns normally with nothing
   * written.
   */
  @Override
  public void update(final ExternalSceneConfig externalSceneConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExternalSceneConfig.handle(externalSceneConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released after it ends. The
   * release sits in finally, so the shared statement goes back to its holder even when
   * executeUpdateDelete throws.
   */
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
  public List<ExternalSceneConfig> getExternalSceneConfig() {
    // Reads the whole table. There is no ORDER BY, so the list comes back in whatever order SQLite
    // returns; the sort column is read but not used for ordering.
    final String _sql = "SELECT * FROM ExternalSceneConfig";
    // Pooled query object with zero bind arguments; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal. The cursor is closed in
    // finally whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is absent, so a table that lacks one of these columns fails here instead of
      // yielding half-filled objects.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSceneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCode");
      final int _cursorIndexOfCloseIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "closeIsShow");
      final int _cursorIndexOfDayStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStartDateTimestamp");
      final int _cursorIndexOfDayEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayEndDateTimestamp");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfIsAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfSceneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTitle");
      final int _cursorIndexOfSceneDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneDesc");
      final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
      final int _cursorIndexOfSceneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUrl");
      final int _cursorIndexOfSceneImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneImageUrl");
      final int _cursorIndexOfMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "marketUrl");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<ExternalSceneConfig> _result = new ArrayList<ExternalSceneConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalSceneConfig _item;
        final String _tmpKey;
        // Each text column is null-checked before getString so SQL NULL maps to Java null; the
        // same pattern repeats for every String column.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpSceneCode;
        if (_cursor.isNull(_cursorIndexOfSceneCode)) {
          _tmpSceneCode = null;
        } else {
          _tmpSceneCode = _cursor.getString(_cursorIndexOfSceneCode);
        }
        final String _tmpCloseIsShow;
        if (_cursor.isNull(_cursorIndexOfCloseIsShow)) {
          _tmpCloseIsShow = null;
        } else {
          _tmpCloseIsShow = _cursor.getString(_cursorIndexOfCloseIsShow);
        }
        final long _tmpDayStartDateTimestamp;
        // Timestamps and sort are read with getLong and getInt without a null check, matching the
        // primitive types bound on insert.
        _tmpDayStartDateTimestamp = _cursor.getLong(_cursorIndexOfDayStartDateTimestamp);
        final long _tmpDayEndDateTimestamp;
        _tmpDayEndDateTimestamp = _cursor.getLong(_cursorIndexOfDayEndDateTimestamp);
        final String _tmpIsAllDay;
        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
          _tmpIsAllDay = null;
        } else {
          _tmpIsAllDay = _cursor.getString(_cursorIndexOfIsAllDay);
        }
        final String _tmpIsAllTime;
        if (_cursor.isNull(_cursorIndexOfIsAllTime)) {
          _tmpIsAllTime = null;
        } else {
          _tmpIsAllTime = _cursor.getString(_cursorIndexOfIsAllTime);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpTimeStart;
        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
          _tmpTimeStart = null;
        } else {
          _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        }
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        final String _tmpSceneTitle;
        if (_cursor.isNull(_cursorIndexOfSceneTitle)) {
          _tmpSceneTitle = null;
        } else {
          _tmpSceneTitle = _cursor.getString(_cursorIndexOfSceneTitle);
        }
        final String _tmpSceneDesc;
        if (_cursor.isNull(_cursorIndexOfSceneDesc)) {
          _tmpSceneDesc = null;
        } else {
          _tmpSceneDesc = _cursor.getString(_cursorIndexOfSceneDesc);
        }
        final String _tmpButtonName;
        if (_cursor.isNull(_cursorIndexOfButtonName)) {
          _tmpButtonName = null;
        } else {
          _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
        }
        final String _tmpSceneUrl;
        if (_cursor.isNull(_cursorIndexOfSceneUrl)) {
          _tmpSceneUrl = null;
        } else {
          _tmpSceneUrl = _cursor.getString(_cursorIndexOfSceneUrl);
        }
        final String _tmpSceneImageUrl;
        if (_cursor.isNull(_cursorIndexOfSceneImageUrl)) {
          _tmpSceneImageUrl = null;
        } else {
          _tmpSceneImageUrl = _cursor.getString(_cursorIndexOfSceneImageUrl);
        }
        final String _tmpMarketUrl;
        if (_cursor.isNull(_cursorIndexOfMarketUrl)) {
          _tmpMarketUrl = null;
        } else {
          _tmpMarketUrl = _cursor.getString(_cursorIndexOfMarketUrl);
        }
        final boolean _tmpIsShow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShow);
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false, the reverse of
        // the 1/0 mapping used on insert.
        _tmpIsShow = _tmp != 0;
        // Arguments are passed positionally, so their order must follow the entity constructor's
        // parameter order, not the SELECT column order.
        _item = new ExternalSceneConfig(_tmpKey,_tmpSceneCode,_tmpCloseIsShow,_tmpDayStartDateTimestamp,_tmpDayEndDateTimestamp,_tmpIsAllDay,_tmpIsAllTime,_tmpSort,_tmpTimeStart,_tmpTimeEnd,_tmpSceneTitle,_tmpSceneDesc,_tmpButtonName,_tmpSceneUrl,_tmpSceneImageUrl,_tmpMarketUrl,_tmpIsShow);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to its pool. Both steps run on
      // every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExternalSceneConfig getExternalSceneConfig(final String sceneCode) {
    // Looks up one config by sceneCode. A null argument binds SQL NULL, and `sceneCode = NULL`
    // matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM ExternalSceneConfig  WHERE sceneCode = ?";
    // One bind argument, filled at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneCode);
    }
    // Same blocking-call guard as the writes, checked after binding and before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as the list query, with the same failure if a column is missing.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfSceneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneCode");
      final int _cursorIndexOfCloseIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "closeIsShow");
      final int _cursorIndexOfDayStartDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStartDateTimestamp");
      final int _cursorIndexOfDayEndDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dayEndDateTimestamp");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfIsAllTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
      final int _cursorIndexOfTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEnd");
      final int _cursorIndexOfSceneTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneTitle");
      final int _cursorIndexOfSceneDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneDesc");
      final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
      final int _cursorIndexOfSceneUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneUrl");
      final int _cursorIndexOfSceneImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneImageUrl");
      final int _cursorIndexOfMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "marketUrl");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final ExternalSceneConfig _result;
      // Only the first row is mapped. If several rows share a sceneCode, which one comes first is
      // not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        // Each column is mapped the same way as in the list query: null checks for text, direct
        // reads for the timestamps and sort.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpSceneCode;
        if (_cursor.isNull(_cursorIndexOfSceneCode)) {
          _tmpSceneCode = null;
        } else {
          _tmpSceneCode = _cursor.getString(_cursorIndexOfSceneCode);
        }
        final String _tmpCloseIsShow;
        if (_cursor.isNull(_cursorIndexOfCloseIsShow)) {
          _tmpCloseIsShow = null;
        } else {
          _tmpCloseIsShow = _cursor.getString(_cursorIndexOfCloseIsShow);
        }
        final long _tmpDayStartDateTimestamp;
        _tmpDayStartDateTimestamp = _cursor.getLong(_cursorIndexOfDayStartDateTimestamp);
        final long _tmpDayEndDateTimestamp;
        _tmpDayEndDateTimestamp = _cursor.getLong(_cursorIndexOfDayEndDateTimestamp);
        final String _tmpIsAllDay;
        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
          _tmpIsAllDay = null;
        } else {
          _tmpIsAllDay = _cursor.getString(_cursorIndexOfIsAllDay);
        }
        final String _tmpIsAllTime;
        if (_cursor.isNull(_cursorIndexOfIsAllTime)) {
          _tmpIsAllTime = null;
        } else {
          _tmpIsAllTime = _cursor.getString(_cursorIndexOfIsAllTime);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final String _tmpTimeStart;
        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
          _tmpTimeStart = null;
        } else {
          _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart);
        }
        final String _tmpTimeEnd;
        if (_cursor.isNull(_cursorIndexOfTimeEnd)) {
          _tmpTimeEnd = null;
        } else {
          _tmpTimeEnd = _cursor.getString(_cursorIndexOfTimeEnd);
        }
        final String _tmpSceneTitle;
        if (_cursor.isNull(_cursorIndexOfSceneTitle)) {
          _tmpSceneTitle = null;
        } else {
          _tmpSceneTitle = _cursor.getString(_cursorIndexOfSceneTitle);
        }
        final String _tmpSceneDesc;
        if (_cursor.isNull(_cursorIndexOfSceneDesc)) {
          _tmpSceneDesc = null;
        } else {
          _tmpSceneDesc = _cursor.getString(_cursorIndexOfSceneDesc);
        }
        final String _tmpButtonName;
        if (_cursor.isNull(_cursorIndexOfButtonName)) {
          _tmpButtonName = null;
        } else {
          _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
        }
        final String _tmpSceneUrl;
        if (_cursor.isNull(_cursorIndexOfSceneUrl)) {
          _tmpSceneUrl = null;
        } else {
          _tmpSceneUrl = _cursor.getString(_cursorIndexOfSceneUrl);
        }
        final String _tmpSceneImageUrl;
        if (_cursor.isNull(_cursorIndexOfSceneImageUrl)) {
          _tmpSceneImageUrl = null;
        } else {
          _tmpSceneImageUrl = _cursor.getString(_cursorIndexOfSceneImageUrl);
        }
        final String _tmpMarketUrl;
        if (_cursor.isNull(_cursorIndexOfMarketUrl)) {
          _tmpMarketUrl = null;
        } else {
          _tmpMarketUrl = _cursor.getString(_cursorIndexOfMarketUrl);
        }
        final boolean _tmpIsShow;
        final int _tmp;
        // Non-zero becomes true, as in the list query.
        _tmp = _cursor.getInt(_cursorIndexOfIsShow);
        _tmpIsShow = _tmp != 0;
        // Built with the same positional constructor call as the list query.
        _result = new ExternalSceneConfig(_tmpKey,_tmpSceneCode,_tmpCloseIsShow,_tmpDayStartDateTimestamp,_tmpDayEndDateTimestamp,_tmpIsAllDay,_tmpIsAllTime,_tmpSort,_tmpTimeStart,_tmpTimeEnd,_tmpSceneTitle,_tmpSceneDesc,_tmpButtonName,_tmpSceneUrl,_tmpSceneImageUrl,_tmpMarketUrl,_tmpIsShow);
      } else {
        // No matching row gives null rather than throwing, so callers must check the result.
        _result = null;
      }
      // Returning from inside try still runs the finally block that closes the cursor and releases
      // the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every mapped column is a String, long, int or boolean, so no
   * custom type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
