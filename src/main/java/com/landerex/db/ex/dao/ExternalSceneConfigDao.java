/*
 * Room DAO for ExternalSceneConfig rows. Both inserts replace rows whose keys clash, update writes
 * one row by key, and the queries clear the table, read every row, or read one row by sceneCode.
 */
package com.landerex.db.ex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.landerex.db.ex.entity.ExternalSceneConfig;

import java.util.List;

@Dao
public interface ExternalSceneConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExternalSceneConfig... externalSceneConfigs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ExternalSceneConfig> externalSceneConfigs);

    @Update
    void update(ExternalSceneConfig externalSceneConfig);

    @Query("DELETE FROM ExternalSceneConfig")
    void deleteAll();

    @Query("SELECT * FROM ExternalSceneConfig")
    List<ExternalSceneConfig> getExternalSceneConfig();

    /**
     * Returns null when no row has this sceneCode. If several rows match, Room returns the first.
     */
    @Query("SELECT * FROM ExternalSceneConfig  WHERE sceneCode = :sceneCode")
    ExternalSceneConfig getExternalSceneConfig(String sceneCode);
}
