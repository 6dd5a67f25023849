/*
 * Room entity, keyed by a string the caller supplies, describing one scene: its code, a display
 * window given as day timestamps and start/end time strings, title and description, button label,
 * web, image and market links, sort order, string flags and a stored isShow state. It also
 * implements Parcelable so a row can be passed between Android components, and the parcel
 * constructor and writeToParcel must move the fields in the same order. ExDataBaseUtils replaces
 * all rows on each save but copies isShow from the stored row with the same key, so isShow is the
 * column whose value survives a refresh.
 */
package com.landerex.db.ex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The primary key is the non-null string key with autoGenerate off, so every row needs its key set
 * before insert. A second row with the same key collides on the primary key, and insertSceneConfig
 * matches old and new rows by this value.
 */
@Entity(tableName = "ExternalSceneConfig")
public class ExternalSceneConfig implements Parcelable {
    //场景事件key
    @NonNull
    @PrimaryKey(autoGenerate = false)
    private String key;
    //场景类型
    @ColumnInfo(name = "sceneCode")
    private String sceneCode;
    //外投当前 场景打开弹窗后 关闭按钮展示开关
    @ColumnInfo(name = "closeIsShow")
    private String closeIsShow;
    //日期时间戳
    @ColumnInfo(name = "dayStartDateTimestamp")
    private long dayStartDateTimestamp;
    //日期时间戳
    @ColumnInfo(name = "dayEndDateTimestamp")
    private long dayEndDateTimestamp;
    //指定场景是否全天展示
    @ColumnInfo(name = "isAllDay")
    private String isAllDay;
    //留存后是否全天展示外投场景
    @ColumnInfo(name = "isAllTime")
    private String isAllTime;
    //排序
    @ColumnInfo(name = "sort")
    private int sort;
    //时间区间
    @ColumnInfo(name = "timeStart")
    private String timeStart;
    //时间区间
    @ColumnInfo(name = "timeEnd")
    private String timeEnd;
    //标题
    @ColumnInfo(name = "sceneTitle")
    private String sceneTitle;
    //描述
    @ColumnInfo(name = "sceneDesc")
    private String sceneDesc;
    //按钮字段
    @ColumnInfo(name = "buttonName")
    private String buttonName;
    //跳转webUrl
    @ColumnInfo(name = "sceneUrl")
    private String sceneUrl;
    //场景图片地址
    @ColumnInfo(name = "sceneImageUrl")
    private String sceneImageUrl;
    /**
     * Room stores this boolean as an integer 0 or 1. insertSceneConfig keeps the stored value for
     * an existing key and sets false for a new key, so a change saved through
     * updateExternalSceneConfig survives the next insertSceneConfig for that key.
     */
    @ColumnInfo(name = "isShow")
    private boolean isShow;
    //marketURL
    @ColumnInfo(name = "marketUrl")
    private String marketUrl;


    public String getCloseIsShow() {
        return closeIsShow;
    }

    public void setCloseIsShow(String closeIsShow) {
        this.closeIsShow = closeIsShow;
    }

    public long getDayStartDateTimestamp() {
        return dayStartDateTimestamp;
    }

    public void setDayStartDateTimestamp(long dayStartDate) {
        this.dayStartDateTimestamp = dayStartDate;
    }

    public long getDayEndDateTimestamp() {
        return dayEndDateTimestamp;
    }

    public void setDayEndDateTimestamp(long dayEndDate) {
        this.dayEndDateTimestamp = dayEndDate;
    }

    public String getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(String isAllDay) {
        this.isAllDay = isAllDay;
    }

    public String getIsAllTime() {
        return isAllTime;
    }

    public void setIsAllTime(String isAllTime) {
        this.isAllTime = isAllTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public void setSceneUrl(String sceneUrl) {
        this.sceneUrl = sceneUrl;
    }

    public String getSceneImageUrl() {
        return sceneImageUrl;
    }

    public void setSceneImageUrl(String sceneImageUrl) {
        this.sceneImageUrl = sceneImageUrl;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    /**
     * Room builds rows through this constructor, binding parameters to fields by name. marketUrl
     * comes before isShow here while the parcel writes isShow first, so the parameter order has no
     * link to the parcel order.
     */
    public ExternalSceneConfig(
            @NonNull String key,
            String sceneCode,
            String closeIsShow,
            long dayStartDateTimestamp,
            long dayEndDateTimestamp,
            String isAllDay,
            String isAllTime,
            int sort,
            String timeStart,
            String timeEnd,
            String sceneTitle,
            String sceneDesc,
            String buttonName,
            String sceneUrl,
            String sceneImageUrl,
            String marketUrl,
            boolean isShow) {
        this.key = key;
        this.sceneCode = sceneCode;
        this.closeIsShow = closeIsShow;
        this.dayStartDateTimestamp = dayStartDateTimestamp;
        this.dayEndDateTimestamp = dayEndDateTimestamp;
        this.isAllDay = isAllDay;
        this.isAllTime = isAllTime;
        this.sort = sort;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.sceneTitle = sceneTitle;
        this.sceneDesc = sceneDesc;
        this.buttonName = buttonName;
        this.sceneUrl = sceneUrl;
        this.sceneImageUrl = sceneImageUrl;
        this.marketUrl = marketUrl;
        this.isShow = isShow;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, with strings possibly null
     * and isShow true for any non-zero byte. Adding, removing or reordering a field in one method
     * but not the other shifts every later read.
     */
    protected ExternalSceneConfig(Parcel in) {
        key = in.readString();
        sceneCode = in.readString();
        closeIsShow = in.readString();
        dayStartDateTimestamp = in.readLong();
        dayEndDateTimestamp = in.readLong();
        isAllDay = in.readString();
        isAllTime = in.readString();
        sort = in.readInt();
        timeStart = in.readString();
        timeEnd = in.readString();
        sceneTitle = in.readString();
        sceneDesc = in.readString();
        buttonName = in.readString();
        sceneUrl = in.readString();
        sceneImageUrl = in.readString();
        isShow = in.readByte() != 0;
        marketUrl = in.readString();
    }

    /**
     * The Parcelable contract requires this object under the name CREATOR. Android calls
     * createFromParcel to rebuild an object and newArray to allocate a typed array of the given
     * size with null slots.
     */
    public static final Creator<ExternalSceneConfig> CREATOR = new Creator<ExternalSceneConfig>() {
        @Override
        public ExternalSceneConfig createFromParcel(Parcel in) {
            return new ExternalSceneConfig(in);
        }

        @Override
        public ExternalSceneConfig[] newArray(int size) {
            return new ExternalSceneConfig[size];
        }
    };

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field and ignores flags. This sequence is the wire format that the Parcel
     * constructor reads back, for example key, sceneCode and closeIsShow, then the two longs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(sceneCode);
        dest.writeString(closeIsShow);
        dest.writeLong(dayStartDateTimestamp);
        dest.writeLong(dayEndDateTimestamp);
        dest.writeString(isAllDay);
        dest.writeString(isAllTime);
        dest.writeInt(sort);
        dest.writeString(timeStart);
        dest.writeString(timeEnd);
        dest.writeString(sceneTitle);
        dest.writeString(sceneDesc);
        dest.writeString(buttonName);
        dest.writeString(sceneUrl);
        dest.writeString(sceneImageUrl);
        // The boolean goes out as byte 1 or 0, which the reader turns back into a boolean with !=
        // 0.
        dest.writeByte((byte) (isShow ? 1 : 0));
        dest.writeString(marketUrl);
    }
}
