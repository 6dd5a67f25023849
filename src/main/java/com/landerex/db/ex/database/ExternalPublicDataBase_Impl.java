/*
 * Implements the abstract Room database. createOpenHelper wraps a delegate in a RoomOpenHelper,
 * and the SQLite helper made by the configured factory calls that delegate to create, drop or
 * validate the two config tables as the file is created, upgraded or opened. The invalidation
 * tracker watches the same two tables, so observers hear of writes to them. Each DAO accessor
 * builds its implementation lazily, once per database instance, and hands it this database.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.landerex.db.ex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.landerex.db.ex.dao.ExternalPublicConfigDao;
import com.landerex.db.ex.dao.ExternalPublicConfigDao_Impl;
import com.landerex.db.ex.dao.ExternalSceneConfigDao;
import com.landerex.db.ex.dao.ExternalSceneConfigDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPublicDataBase_Impl extends ExternalPublicDataBase {
  // Cached DAO. It is volatile so that the unlocked first read in externalPublicConfigDao sees an
  // instance that another thread has fully published.
  private volatile ExternalPublicConfigDao _externalPublicConfigDao;

  // Same lazy cache for the scene DAO, filled by externalSceneConfigDao.
  private volatile ExternalSceneConfigDao _externalSceneConfigDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate becomes the open helper's schema version, so it has to stay
    // equal to the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must mirror the TableInfo built in
        // onValidateSchema. id has no NOT NULL, so an insert with a null id lets SQLite assign the
        // next AUTOINCREMENT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPublicConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dayLimit` INTEGER NOT NULL, `intervalTime` INTEGER NOT NULL, `delayTime` INTEGER NOT NULL, `externalSceneHideTime` INTEGER NOT NULL, `dayShowCount` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)");
        // key is a non-null TEXT primary key, so a second row with an existing key conflicts with
        // the stored one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalSceneConfig` (`key` TEXT NOT NULL, `sceneCode` TEXT, `closeIsShow` TEXT, `dayStartDateTimestamp` INTEGER NOT NULL, `dayEndDateTimestamp` INTEGER NOT NULL, `isAllDay` TEXT, `isAllTime` TEXT, `sort` INTEGER NOT NULL, `timeStart` TEXT, `timeEnd` TEXT, `sceneTitle` TEXT, `sceneDesc` TEXT, `buttonName` TEXT, `sceneUrl` TEXT, `sceneImageUrl` TEXT, `marketUrl` TEXT, `isShow` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash. On later opens RoomOpenHelper reads it back and
        // compares it with the hash passed to its constructor, and it refuses to open a file whose
        // stored hash differs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ae17226fac82595a9360b2bfa669503')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room recreates the schema destructively: dropping both tables before
        // createAllTables runs again discards every stored row.
        db.execSQL("DROP TABLE IF EXISTS `ExternalPublicConfig`");
        db.execSQL("DROP TABLE IF EXISTS `ExternalSceneConfig`");
        // Reads the callback list once, then tells each registered callback that a destructive
        // migration happened.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so callbacks can seed rows into tables
        // that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Publishes the connection to RoomDatabase and starts the invalidation tracker before any
        // user callback runs. Queries issued from an onOpen callback therefore already have a
        // database and change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of ExternalPublicConfig and compares it with what
        // TableInfo.read finds in the file. A column whose type, nullability or primary-key
        // position differs fails validation, and the message carries both descriptions.
        final HashMap<String, TableInfo.Column> _columnsExternalPublicConfig = new HashMap<String, TableInfo.Column>(7);
        // The 1 marks id as the first and only primary-key column, and false matches its missing
        // NOT NULL; every other column here is 0 and true.
        _columnsExternalPublicConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("dayLimit", new TableInfo.Column("dayLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("intervalTime", new TableInfo.Column("intervalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("delayTime", new TableInfo.Column("delayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("externalSceneHideTime", new TableInfo.Column("externalSceneHideTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("dayShowCount", new TableInfo.Column("dayShowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalPublicConfig.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPublicConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalPublicConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPublicConfig = new TableInfo("ExternalPublicConfig", _columnsExternalPublicConfig, _foreignKeysExternalPublicConfig, _indicesExternalPublicConfig);
        final TableInfo _existingExternalPublicConfig = TableInfo.read(db, "ExternalPublicConfig");
        if (!_infoExternalPublicConfig.equals(_existingExternalPublicConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalPublicConfig(com.landerex.db.ex.entity.ExternalPublicConfig).\n"
                  + " Expected:\n" + _infoExternalPublicConfig + "\n"
                  + " Found:\n" + _existingExternalPublicConfig);
        }
        // Same check for ExternalSceneConfig, reached only after the first table has matched. key
        // is the sole primary-key column, and only key and the INTEGER columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsExternalSceneConfig = new HashMap<String, TableInfo.Column>(17);
        _columnsExternalSceneConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneCode", new TableInfo.Column("sceneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("closeIsShow", new TableInfo.Column("closeIsShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("dayStartDateTimestamp", new TableInfo.Column("dayStartDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("dayEndDateTimestamp", new TableInfo.Column("dayEndDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("isAllDay", new TableInfo.Column("isAllDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("isAllTime", new TableInfo.Column("isAllTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("timeStart", new TableInfo.Column("timeStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("timeEnd", new TableInfo.Column("timeEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneTitle", new TableInfo.Column("sceneTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneDesc", new TableInfo.Column("sceneDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("buttonName", new TableInfo.Column("buttonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneUrl", new TableInfo.Column("sceneUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("sceneImageUrl", new TableInfo.Column("sceneImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("marketUrl", new TableInfo.Column("marketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalSceneConfig.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalSceneConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalSceneConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalSceneConfig = new TableInfo("ExternalSceneConfig", _columnsExternalSceneConfig, _foreignKeysExternalSceneConfig, _indicesExternalSceneConfig);
        final TableInfo _existingExternalSceneConfig = TableInfo.read(db, "ExternalSceneConfig");
        if (!_infoExternalSceneConfig.equals(_existingExternalSceneConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalSceneConfig(com.landerex.db.ex.entity.ExternalSceneConfig).\n"
                  + " Expected:\n" + _infoExternalSceneConfig + "\n"
                  + " Found:\n" + _existingExternalSceneConfig);
        }
        // Only when both tables match does validation succeed and the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ae17226fac82595a9360b2bfa669503", "4ae17226fac82595a9360b2bfa669503");
    // A null config.name gives an in-memory database; the callback above receives the create,
    // upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views both maps stay empty, and the tracker observes just
    // the two entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExternalPublicConfig","ExternalSceneConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, the checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if the second fails, the first is rolled back as well.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExternalPublicConfig`");
      _db.execSQL("DELETE FROM `ExternalSceneConfig`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction always ends, and then a full WAL checkpoint writes the deleted pages into
      // the main file. VACUUM is skipped while an outer caller transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExternalPublicConfigDao.class, ExternalPublicConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalSceneConfigDao.class, ExternalSceneConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ExternalPublicConfigDao externalPublicConfigDao() {
    // Double-checked locking. The fast path returns the cached DAO without a lock, and the recheck
    // inside the synchronized block means two racing first callers share one instance.
    if (_externalPublicConfigDao != null) {
      return _externalPublicConfigDao;
    } else {
      synchronized(this) {
        if(_externalPublicConfigDao == null) {
          _externalPublicConfigDao = new ExternalPublicConfigDao_Impl(this);
        }
        return _externalPublicConfigDao;
      }
    }
  }

  @Override
  public ExternalSceneConfigDao externalSceneConfigDao() {
    // Same lazy single-instance pattern, locking on the same database object.
    if (_externalSceneConfigDao != null) {
      return _externalSceneConfigDao;
    } else {
      synchronized(this) {
        if(_externalSceneConfigDao == null) {
          _externalSceneConfigDao = new ExternalSceneConfigDao_Impl(this);
        }
        return _externalSceneConfigDao;
      }
    }
  }
}
