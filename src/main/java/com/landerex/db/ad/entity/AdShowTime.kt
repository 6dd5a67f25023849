/*
 * Room entity for table tb_ad_show_time, keyed by a string _id, with viewCount and times
 * defaulting to 0 and a date string.
 */
package com.landerex.db.ad.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_ad_show_time")
data class AdShowTime(
    @PrimaryKey @ColumnInfo(name = "_id") var id:String,
    @ColumnInfo(name = "viewCount") var viewCount:Int=0,
    @ColumnInfo(name = "times") var times:Int=0,
    @ColumnInfo(name = "date") var date:String
)
