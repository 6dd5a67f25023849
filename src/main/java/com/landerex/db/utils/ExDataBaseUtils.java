/*
 * Lazily opens one Room database and hands out its two DAOs through a process-wide singleton,
 * wrapping read, replace, update and clear operations for the public config row and the scene
 * config list. Every public method first calls initDb, which builds the database only once DBApp
 * supplies a Context. Calls made before that return null or do nothing instead of failing. Both
 * replace operations run delete-then-insert inside one transaction, and the scene replace carries
 * each stored isShow value over to the incoming row with the same key.
 */
package com.landerex.db.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.landerex.db.app.DBApp;
import com.landerex.db.ex.dao.ExternalPublicConfigDao;
import com.landerex.db.ex.dao.ExternalSceneConfigDao;
import com.landerex.db.ex.database.ExternalPublicDataBase;
import com.landerex.db.ex.entity.ExternalPublicConfig;
import com.landerex.db.ex.entity.ExternalSceneConfig;

import java.util.List;

public class ExDataBaseUtils {
    private ExternalPublicConfigDao externalPublicConfigDao;
    private ExternalSceneConfigDao externalSceneConfigDao;
    private ExternalPublicDataBase dataBase;
    private static volatile ExDataBaseUtils sInstance;

    /**
     * Double-checked locking on the volatile field creates the instance once across threads.
     * initDb runs inside the lock, so the first caller gets DAOs if a Context is already
     * available.
     */
    public static ExDataBaseUtils getInstance() {
        if (sInstance == null) {
            synchronized (ExDataBaseUtils.class) {
                if (sInstance == null) {
                    sInstance = new ExDataBaseUtils();
                    sInstance.initDb();
                }
            }
        }
        return sInstance;
    }

    /**
     * Synchronized and idempotent: it returns early once both DAOs exist and otherwise retries on
     * every call. A missing Context or a build exception leaves the DAOs null until a later call
     * succeeds.
     */
    private synchronized void initDb() {
        if (externalPublicConfigDao != null && externalSceneConfigDao != null) {
            return;
        }
        Context context = DBApp.getContext();
        if (context == null) {
            return;
        }
        try {
            if (dataBase == null) {
                // Main-thread queries are allowed, so these methods can run synchronously on any
                // thread. A schema version change without a migration drops and recreates the
                // tables, discarding the stored configs.
                dataBase = Room.databaseBuilder(context, ExternalPublicDataBase.class, "fq_ex_config")
                        .allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
            externalPublicConfigDao = dataBase.externalPublicConfigDao();
            externalSceneConfigDao = dataBase.externalSceneConfigDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ExternalPublicConfig queryExternalPublicConfig() {
        initDb();
        if (externalPublicConfigDao == null) {
            return null;
        }
        List<ExternalPublicConfig> externalPublicConfigs = null;
        try {
            externalPublicConfigs = externalPublicConfigDao.getExternalPublicConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed query leaves the list null, and an empty table also gives null, so callers get
        // null both for missing data and for errors.
        if (CollectionUtils.isEmpty(externalPublicConfigs) || externalPublicConfigs.size() < 1) {
            return null;
        }
        return externalPublicConfigs.get(0);
    }

    public void insertPublicConfig(ExternalPublicConfig externalPublicConfig) {
        initDb();
        if (externalPublicConfigDao == null) {
            return;
        }
        if (dataBase != null) {
            try {
                // Delete and insert share one transaction, so both happen or neither does. If the
                // insert throws, the delete is rolled back and the old row stays.
                dataBase.runInTransaction(() -> {
                    externalPublicConfigDao.deleteAll();
                    externalPublicConfigDao.insert(externalPublicConfig);
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void clearExternalPublicConfig() {
        initDb();
        if (externalPublicConfigDao == null) {
            return;
        }
        externalPublicConfigDao.deleteAll();
    }

    public List<ExternalSceneConfig> queryExternalSceneConfig() {
        initDb();
        if (externalSceneConfigDao == null) {
            return null;
        }
        return externalSceneConfigDao.getExternalSceneConfig();
    }

    public ExternalSceneConfig queryExternalSceneConfig(String code) {
        initDb();
        // A null or empty code returns null without touching the database.
        if (externalSceneConfigDao == null || TextUtils.isEmpty(code)) {
            return null;
        }
        return externalSceneConfigDao.getExternalSceneConfig(code);
    }

    public void insertSceneConfig(List<ExternalSceneConfig> externalSceneConfigs) {
        initDb();
        if (externalSceneConfigDao == null) {
            return;
        }
        if (dataBase == null) {
            return;
        }
        try {
            dataBase.runInTransaction(() -> {
                //沿用库中同 key 旧配置的显示状态
                final List<ExternalSceneConfig> oldConfigs = externalSceneConfigDao.getExternalSceneConfig();
                // For each non-null incoming row, the nested loop looks for the stored row with
                // the same key. For example, with stored A shown and B hidden and incoming A and
                // C, A keeps true, C gets false, and B disappears with deleteAll.
                for (int i = 0; i < externalSceneConfigs.size(); i++) {
                    if (externalSceneConfigs.get(i) != null) {
                        ExternalSceneConfig storedConfig = null;
                        for (ExternalSceneConfig oldConfig : oldConfigs) {
                            if (oldConfig.getKey().equals(externalSceneConfigs.get(i).getKey())) storedConfig = oldConfig;
                        }
                        if (storedConfig != null) {
                            externalSceneConfigs.get(i).setIsShow(storedConfig.getIsShow());
                        } else {
                            externalSceneConfigs.get(i).setIsShow(false);
                        }
                    }
                }
                externalSceneConfigDao.deleteAll();
                externalSceneConfigDao.insert(externalSceneConfigs);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateExternalSceneConfig(ExternalSceneConfig externalSceneConfig) {
        initDb();
        if (externalSceneConfigDao == null) {
            return;
        }
        // Unlike the replace methods, this and clearExternalSceneConfig run without a try block,
        // so DAO exceptions reach the caller.
        externalSceneConfigDao.update(externalSceneConfig);
    }

    public void clearExternalSceneConfig() {
        initDb();
        if (externalSceneConfigDao == null) {
            return;
        }
        externalSceneConfigDao.deleteAll();
    }

    //重置场景显示次数
    public void resetShowCount() {
        initDb();
        if (externalPublicConfigDao == null) {
            return;
        }
        try {
            // Each stored row has its daily count and hide time zeroed and is handed back to
            // insert with its existing id. Other columns such as dayLimit are kept.
            List<ExternalPublicConfig> externalPublicConfigs = externalPublicConfigDao.getExternalPublicConfig();
            if (!CollectionUtils.isEmpty(externalPublicConfigs)) {
                for (int i = 0; i < externalPublicConfigs.size(); i++) {
                    if (externalPublicConfigs.get(i) != null) {
                        externalPublicConfigs.get(i).setDayShowCount(0);
                        externalPublicConfigs.get(i).setExternalSceneHideTime(0L);
                        externalPublicConfigDao.insert(externalPublicConfigs.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
