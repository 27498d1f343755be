/*
 * Describes one answer that may be text or an image, with a score string and an optional linked
 * IQQuestionDetailListBean. It can be stored through LitePal or passed between Android components
 * as a Parcelable. Setters return this so calls can be chained, and the Parcel form carries every
 * field in one fixed order.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class AnswerBean extends LitePalSupport implements Parcelable,Serializable {
    private int id;
    private String des,imgName,score;
    private boolean isImg;
    private IQQuestionDetailListBean iqQuestionDetailListBean;

    /**
     * Reads id, des, imgName, score, the isImg byte and the nested bean in the same order
     * writeToParcel writes them, and any nonzero byte reads as true. The class loader lets the
     * Parcel resolve the nested bean's class.
     */
    public AnswerBean(Parcel in) {
        id = in.readInt();
        des = in.readString();
        imgName = in.readString();
        score = in.readString();
        isImg = in.readByte() != 0;
        iqQuestionDetailListBean = in.readParcelable(IQQuestionDetailListBean.class.getClassLoader());
    }

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel in) {
            return new AnswerBean(in);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public boolean isImg() {
        return isImg;
    }

    public String getDes() {
        return des;
    }

    /**
     * Does not return the stored value. The result is "https:" with
     * imgName appended, so the Parcel and setImgName keep the raw value without that prefix.
     */
    public String getImgName() {
        return "https:" + imgName;
    }

    public AnswerBean setImg(boolean img) {
        isImg = img;
        return this;
    }

    /**
     * No-argument constructor for callers that build the bean through the chained setters. Every
     * field starts at its default.
     */
    public AnswerBean() {
    }

    public AnswerBean setImgName(String imgName) {
        this.imgName = imgName;
        return this;
    }

    public AnswerBean setDes(String des) {
        this.des = des;
        return this;
    }

    public AnswerBean setId(int id) {
        this.id = id;
        return this;
    }

    public IQQuestionDetailListBean getIqQuestionDetailListBean() {
        return iqQuestionDetailListBean;
    }

    public AnswerBean setIqQuestionDetailListBean(IQQuestionDetailListBean iqQuestionDetailListBean) {
        this.iqQuestionDetailListBean = iqQuestionDetailListBean;
        return this;
    }

    public AnswerBean setScore(String score) {
        this.score = score;
        return this;
    }

    public String getScore() {
        return score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(des);
        dest.writeString(imgName);
        dest.writeString(score);
        // Booleans travel as one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (isImg ? 1 : 0));
        // The nested bean is written together with its class name. It may be null, and its type
        // must itself be Parcelable.
        dest.writeParcelable(iqQuestionDetailListBean, flags);
    }
}
