/*
 * Room DAO for ExternalPublicConfig rows. insert replaces any row whose key clashes, update writes
 * one row by key, and the two queries delete or read the whole table.
 */
package com.landerex.db.ex.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.landerex.db.ex.entity.ExternalPublicConfig;

import java.util.List;

@Dao
public interface ExternalPublicConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExternalPublicConfig... beans);

    @Update
    void update(ExternalPublicConfig externalPublicConfig);

    @Query("DELETE FROM ExternalPublicConfig")
    void deleteAll();

    @Query("SELECT * FROM ExternalPublicConfig")
    List<ExternalPublicConfig> getExternalPublicConfig();
}
