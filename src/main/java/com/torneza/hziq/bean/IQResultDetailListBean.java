/*
 * Holds a shorter IQ result summary whose fields are named in Chinese, persistable by LitePal and
 * transferable as Serializable or Parcelable. All getters and setters pass values through
 * unchanged, null included, and every setter returns this for chaining. writeToParcel and the
 * Parcel constructor share one field order that differs from the declaration order, so the two
 * must always be edited together.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Same base class and interfaces as IQResultDetailBean but without its null-to-"" mapping, so
 * callers must handle null from any getter.
 */
public class IQResultDetailListBean extends LitePalSupport implements Serializable, Parcelable {

    private int id;

    //智商值型
    private String 智商值;
    //智商值正常范围
    private String 智商值正常范围;
    //智商描述
    private String 智商描述;
    private String 类型;
    private String 评价;
    //测试满分
    private String 测试满分;
    //测试平均分数
    private String 测试平均分数;
    private String 人群占比;
    private String 定义;
    private String 心理压力;

    public int getId() {
        return id;
    }

    public String get人群占比() {
        return 人群占比;
    }

    public String get定义() {
        return 定义;
    }

    public String get心理压力() {
        return 心理压力;
    }

    public String get智商值() {
        return 智商值;
    }

    public String get智商值正常范围() {
        return 智商值正常范围;
    }

    public String get智商描述() {
        return 智商描述;
    }

    public String get测试平均分数() {
        return 测试平均分数;
    }

    public String get测试满分() {
        return 测试满分;
    }

    public String get类型() {
        return 类型;
    }

    public String get评价() {
        return 评价;
    }

    /**
     * Every setter here returns this, e.g. new
     * IQResultDetailListBean().setId(1).set智商值("100").set类型(text).
     */
    public IQResultDetailListBean setId(int id) {
        this.id = id;
        return this;
    }

    public IQResultDetailListBean set人群占比(String 人群占比) {
        this.人群占比 = 人群占比;
        return this;
    }

    public IQResultDetailListBean set定义(String 定义) {
        this.定义 = 定义;
        return this;
    }

    public IQResultDetailListBean set心理压力(String 心理压力) {
        this.心理压力 = 心理压力;
        return this;
    }

    public IQResultDetailListBean set智商值(String 智商值) {
        this.智商值 = 智商值;
        return this;
    }

    public IQResultDetailListBean set智商值正常范围(String 智商值正常范围) {
        this.智商值正常范围 = 智商值正常范围;
        return this;
    }

    public IQResultDetailListBean set智商描述(String 智商描述) {
        this.智商描述 = 智商描述;
        return this;
    }

    public IQResultDetailListBean set测试平均分数(String 测试平均分数) {
        this.测试平均分数 = 测试平均分数;
        return this;
    }

    public IQResultDetailListBean set测试满分(String 测试满分) {
        this.测试满分 = 测试满分;
        return this;
    }

    public IQResultDetailListBean set类型(String 类型) {
        this.类型 = 类型;
        return this;
    }

    public IQResultDetailListBean set评价(String 评价) {
        this.评价 = 评价;
        return this;
    }

    /**
     * Leaves id at 0 and every text field null.
     */
    public IQResultDetailListBean(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.智商值);
        dest.writeString(this.智商描述);
        dest.writeString(this.人群占比);
        dest.writeString(this.智商值正常范围);
        dest.writeString(this.定义);
        dest.writeString(this.类型);
        dest.writeString(this.心理压力);
        dest.writeString(this.测试满分);
        dest.writeString(this.测试平均分数);
        dest.writeString(this.评价);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Swapping two lines would put
     * one field's text into another with no error, since every field is a String.
     */
    public IQResultDetailListBean(Parcel in) {
        this.id = in.readInt();
        this.智商值 = in.readString();
        this.智商描述 = in.readString();
        this.人群占比 = in.readString();
        this.智商值正常范围 = in.readString();
        this.定义 = in.readString();
        this.类型 = in.readString();
        this.心理压力 = in.readString();
        this.测试满分 = in.readString();
        this.测试平均分数 = in.readString();
        this.评价 = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances, delegating to the Parcel constructor.
     */
    public static final Creator<IQResultDetailListBean> CREATOR = new Creator<IQResultDetailListBean>() {
        @Override
        public IQResultDetailListBean createFromParcel(Parcel source) {
            return new IQResultDetailListBean(source);
        }

        @Override
        public IQResultDetailListBean[] newArray(int size) {
            return new IQResultDetailListBean[size];
        }
    };
}
