/*
 * Declares the Room database that holds the two external config tables at schema version 1,
 * exports no schema file, and leaves the DAO accessors to Room's implementation class.
 */
package com.landerex.db.ex.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.landerex.db.ex.dao.ExternalPublicConfigDao;
import com.landerex.db.ex.dao.ExternalSceneConfigDao;
import com.landerex.db.ex.entity.ExternalPublicConfig;
import com.landerex.db.ex.entity.ExternalSceneConfig;

@Database(entities = {ExternalPublicConfig.class, ExternalSceneConfig.class}, version = 1, exportSchema = false)
public abstract class ExternalPublicDataBase extends RoomDatabase {
    public abstract ExternalPublicConfigDao externalPublicConfigDao();

    public abstract ExternalSceneConfigDao externalSceneConfigDao();
}
