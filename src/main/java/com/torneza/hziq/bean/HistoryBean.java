/*
 * Records one test entry with an id, key, score, title, asset file name, a bought flag, an update
 * time as a long and an AIDesEnum. It is stored through LitePal and passed as a Parcelable. The
 * Parcel form writes and reads every field except desEnum in one fixed order, so desEnum is null
 * on an instance rebuilt from a Parcel.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torneza.hziq.util.AIDesEnum;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class HistoryBean extends LitePalSupport implements Parcelable,Serializable {

    private int id;
    private String key,score;
    /**
     * Not part of the Parcel form, so it must be set again after createFromParcel wherever it is
     * needed.
     */
    private AIDesEnum desEnum;
    private boolean isBought;
    private long updateTime;
    private String title,assetFileName;

    /**
     * Reads fields in the exact order writeToParcel writes them. The boolean comes back from one
     * byte, and any nonzero value means true.
     */
    public HistoryBean(Parcel in) {
        id = in.readInt();
        key = in.readString();
        score = in.readString();
        isBought = in.readByte() != 0;
        updateTime = in.readLong();
        title = in.readString();
        assetFileName = in.readString();
    }

    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel in) {
            return new HistoryBean(in);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getAssetFileName() {
        return assetFileName;
    }

    public AIDesEnum getDesEnum() {
        return desEnum;
    }

    public String getKey() {
        return key;
    }

    public String getScore() {
        return score;
    }

    public boolean isBought() {
        return isBought;
    }

    public HistoryBean() {
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot sit in a chain of calls.
     */
    public void setAssetFileName(String assetFileName) {
        this.assetFileName = assetFileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public HistoryBean setTitle(String title) {
        this.title = title;
        return this;
    }
    public HistoryBean setBought(boolean bought) {
        this.isBought = bought;
        return this;
    }

    public HistoryBean setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }


    public HistoryBean setDesEnum(AIDesEnum desEnum) {
        this.desEnum = desEnum;
        return this;
    }

    public HistoryBean setKey(String key) {
        this.key = key;
        return this;
    }

    public HistoryBean setScore(String score) {
        this.score = score;
        return this;
    }

    public int getId() {
        return id;
    }

    public HistoryBean setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(score);
        // isBought travels as one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (isBought ? 1 : 0));
        dest.writeLong(updateTime);
        dest.writeString(title);
        dest.writeString(assetFileName);
    }
}
