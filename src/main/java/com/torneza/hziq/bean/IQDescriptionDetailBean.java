/*
 * Holds descriptive content: a poster string, a list of introduce image strings, a name, an
 * advertise title, a total exam time, tips, a score format and two introduction texts. String
 * accessors replace null with an empty string, and the image list getter replaces null with an
 * empty list. It is stored through LitePal, is Serializable and is passed as a Parcelable. Its
 * Parcel constructor reads fields in the order writeToParcel writes them, with a marker byte for
 * the nullable exam time.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class IQDescriptionDetailBean extends LitePalSupport implements Serializable, Parcelable {

    private String poster;

    private List<String> introduceImages;
    private String name;
    private String advertiseTitle;
    private Integer examTotalTime;
    private String examTips;
    private String scoreFormat;
    private String introduce;
    private String standardIntroduce;

    public String getPoster() {
        return poster == null ? "" : poster;
    }

    public void setPoster(String poster) {
        this.poster = poster == null ? "" : poster;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList, so items added to that list
     * are not kept. When the field is set, the stored list itself is returned.
     */
    public List<String> getIntroduceImages() {
        return introduceImages == null ? new ArrayList<>() : introduceImages;
    }

    /**
     * Stores null as given, unlike the string setters; the getter covers that case.
     */
    public void setIntroduceImages(List<String> introduceImages) {
        this.introduceImages = introduceImages;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getAdvertiseTitle() {
        return advertiseTitle == null ? "" : advertiseTitle;
    }

    public void setAdvertiseTitle(String advertiseTitle) {
        this.advertiseTitle = advertiseTitle == null ? "" : advertiseTitle;
    }

    /**
     * May be null, so callers must check it before unboxing it to an int.
     */
    public Integer getExamTotalTime() {
        return examTotalTime;
    }

    public void setExamTotalTime(Integer examTotalTime) {
        this.examTotalTime = examTotalTime;
    }

    public String getExamTips() {
        return examTips == null ? "" : examTips;
    }

    public void setExamTips(String examTips) {
        this.examTips = examTips == null ? "" : examTips;
    }

    public String getScoreFormat() {
        return scoreFormat == null ? "" : scoreFormat;
    }

    public void setScoreFormat(String scoreFormat) {
        this.scoreFormat = scoreFormat == null ? "" : scoreFormat;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce == null ? "" : introduce;
    }

    public String getStandardIntroduce() {
        return standardIntroduce == null ? "" : standardIntroduce;
    }

    public void setStandardIntroduce(String standardIntroduce) {
        this.standardIntroduce = standardIntroduce == null ? "" : standardIntroduce;
    }

    public IQDescriptionDetailBean(Parcel in) {
        poster = in.readString();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written. The getter then turns that null into an empty list.
        introduceImages = in.createStringArrayList();
        name = in.readString();
        advertiseTitle = in.readString();
        // Marker byte 0 means no value was written; 1 means an int follows.
        if (in.readByte() == 0) {
            examTotalTime = null;
        } else {
            examTotalTime = in.readInt();
        }
        examTips = in.readString();
        scoreFormat = in.readString();
        introduce = in.readString();
        standardIntroduce = in.readString();
    }

    public static final Creator<IQDescriptionDetailBean> CREATOR = new Creator<IQDescriptionDetailBean>() {
        @Override
        public IQDescriptionDetailBean createFromParcel(Parcel in) {
            return new IQDescriptionDetailBean(in);
        }

        @Override
        public IQDescriptionDetailBean[] newArray(int size) {
            return new IQDescriptionDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poster);
        dest.writeStringList(introduceImages);
        dest.writeString(name);
        dest.writeString(advertiseTitle);
        // Writes the marker byte that the Parcel constructor checks before reading the int, so a
        // null exam time round-trips as null rather than 0.
        if (examTotalTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(examTotalTime);
        }
        dest.writeString(examTips);
        dest.writeString(scoreFormat);
        dest.writeString(introduce);
        dest.writeString(standardIntroduce);
    }
}
