/*
 * Stores ExternalPublicConfig records in a Room-managed SQLite table and reads them back. The
 * constructor builds the insert and update adapters and a shared delete statement once, and the
 * DAO methods reuse them. Every write opens its own transaction, and only commits if the statement
 * finishes without throwing. Reads map columns by name into new entity objects and return them as
 * a fresh list. Each method first asserts that it is not called from inside a suspending
 * transaction.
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

import com.landerex.db.ex.entity.ExternalPublicConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExternalPublicConfigDao_Impl implements ExternalPublicConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExternalPublicConfig> __insertionAdapterOfExternalPublicConfig;

  private final EntityDeletionOrUpdateAdapter<ExternalPublicConfig> __updateAdapterOfExternalPublicConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExternalPublicConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalPublicConfig = new EntityInsertionAdapter<ExternalPublicConfig>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key collides with an existing one replaces that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `ExternalPublicConfig` (`id`,`dayLimit`,`intervalTime`,`delayTime`,`externalSceneHideTime`,`dayShowCount`,`insertTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExternalPublicConfig value) {
        // The id is a boxed Long and may be null, so it needs bindNull. The other six fields are
        // primitives and are bound directly. Bind indexes are 1-based and follow the column order
        // in the query string.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getDayLimit());
        statement.bindLong(3, value.getIntervalTime());
        statement.bindLong(4, value.getDelayTime());
        statement.bindLong(5, value.getExternalSceneHideTime());
        statement.bindLong(6, value.getDayShowCount());
        statement.bindLong(7, value.getInsertTime());
      }
    };
    this.__updateAdapterOfExternalPublicConfig = new EntityDeletionOrUpdateAdapter<ExternalPublicConfig>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is the WHERE key, so an entity whose id matches no stored row
        // leaves the table unchanged.
        return "UPDATE OR ABORT `ExternalPublicConfig` SET `id` = ?,`dayLimit` = ?,`intervalTime` = ?,`delayTime` = ?,`externalSceneHideTime` = ?,`dayShowCount` = ?,`insertTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExternalPublicConfig value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getDayLimit());
        statement.bindLong(3, value.getIntervalTime());
        statement.bindLong(4, value.getDelayTime());
        statement.bindLong(5, value.getExternalSceneHideTime());
        statement.bindLong(6, value.getDayShowCount());
        statement.bindLong(7, value.getInsertTime());
        // The same id fills the WHERE slot. A null id binds NULL there, and `id` = NULL never
        // matches in SQL, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExternalPublicConfig";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExternalPublicConfig... beans) {
    // The ordering matters here: open the transaction, run the batch, mark it successful, then end
    // it in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExternalPublicConfig.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back the whole varargs
      // batch. For example, if the second of three beans throws, none of the three is kept.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExternalPublicConfig externalPublicConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE statement for the single entity passed in.
      __updateAdapterOfExternalPublicConfig.handle(externalPublicConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so the
    // shared statement is returned for reuse even on failure.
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
  public List<ExternalPublicConfig> getExternalPublicConfig() {
    final String _sql = "SELECT * FROM ExternalPublicConfig";
    // The second argument is the number of bind arguments, which is zero because the SELECT has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so the table's physical column
      // order does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "dayLimit");
      final int _cursorIndexOfIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalTime");
      final int _cursorIndexOfDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delayTime");
      final int _cursorIndexOfExternalSceneHideTime = CursorUtil.getColumnIndexOrThrow(_cursor, "externalSceneHideTime");
      final int _cursorIndexOfDayShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayShowCount");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      // The list is presized to the cursor's row count.
      final List<ExternalPublicConfig> _result = new ArrayList<ExternalPublicConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExternalPublicConfig _item;
        final Long _tmpId;
        // Only id is checked for NULL, because it maps to a nullable Long. The other columns are
        // read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpDayLimit;
        _tmpDayLimit = _cursor.getInt(_cursorIndexOfDayLimit);
        final int _tmpIntervalTime;
        _tmpIntervalTime = _cursor.getInt(_cursorIndexOfIntervalTime);
        final int _tmpDelayTime;
        _tmpDelayTime = _cursor.getInt(_cursorIndexOfDelayTime);
        final long _tmpExternalSceneHideTime;
        _tmpExternalSceneHideTime = _cursor.getLong(_cursorIndexOfExternalSceneHideTime);
        final int _tmpDayShowCount;
        _tmpDayShowCount = _cursor.getInt(_cursorIndexOfDayShowCount);
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item = new ExternalPublicConfig(_tmpId,_tmpDayLimit,_tmpIntervalTime,_tmpDelayTime,_tmpExternalSceneHideTime,_tmpDayShowCount,_tmpInsertTime);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if row mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room calls this to learn which type converters the DAO needs, and this entity needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
