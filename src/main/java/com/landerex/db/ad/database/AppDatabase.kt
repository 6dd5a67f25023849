/*
 * Room database at schema version 1 with one entity, AdShowTime; schema changes need a version
 * bump and migration.
 */
package com.landerex.db.ad.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landerex.db.ad.dao.AdShowTimeDao
import com.landerex.db.ad.entity.AdShowTime

@Database(entities = [AdShowTime::class],version = 1)
abstract class AppDatabase : RoomDatabase(){
    abstract fun adShowTimeDao(): AdShowTimeDao
}
