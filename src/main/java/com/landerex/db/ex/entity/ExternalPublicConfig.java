/*
 * Room entity for the ExternalPublicConfig table, holding daily limits, interval, delay, hide time
 * and the day's show count as plain int and long columns. ExDataBaseUtils replaces the whole table
 * with a single row on each save and reads the first row back. Its resetShowCount zeroes
 * dayShowCount and externalSceneHideTime on the stored rows.
 */
package com.landerex.db.ex.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ExternalPublicConfig")
public class ExternalPublicConfig {
    /**
     * The id is a boxed Long so that a null id lets Room generate the key on insert. Rows read
     * back carry their assigned id, so resetShowCount writes them back under the same key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    //外投每日最大时限
    @ColumnInfo(name = "dayLimit")
    private int dayLimit;
    //打开外投场景的间隔时间
    @ColumnInfo(name = "intervalTime")
    private int intervalTime;
    //延迟时间
    @ColumnInfo(name = "delayTime")
    private int delayTime;
    //外投场景隐藏时间
    @ColumnInfo(name = "externalSceneHideTime")
    private long externalSceneHideTime;
    //一天外投场景显示次数
    @ColumnInfo(name = "dayShowCount")
    private int dayShowCount;
    //插入时间
    @ColumnInfo(name = "insertTime")
    private long insertTime;

    /**
     * This is the only constructor, so Room builds rows through it and matches each parameter to
     * the field of the same name. Callers creating a fresh row can pass null for id.
     */
    public ExternalPublicConfig(Long id,
                                int dayLimit,
                                int intervalTime,
                                int delayTime,
                                long externalSceneHideTime,
                                int dayShowCount,
                                long insertTime) {
        this.id = id;
        this.dayLimit = dayLimit;
        this.intervalTime = intervalTime;
        this.delayTime = delayTime;
        this.externalSceneHideTime = externalSceneHideTime;
        this.dayShowCount = dayShowCount;
        this.insertTime = insertTime;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public long getExternalSceneHideTime() {
        return externalSceneHideTime;
    }

    public void setExternalSceneHideTime(long externalSceneHideTime) {
        this.externalSceneHideTime = externalSceneHideTime;
    }

    public int getDayShowCount() {
        return dayShowCount;
    }

    public void setDayShowCount(int dayShowCount) {
        this.dayShowCount = dayShowCount;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
