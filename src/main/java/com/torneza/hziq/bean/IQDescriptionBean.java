/*
 * Wraps a status code, message, key, note, IP, request URL, visit count and cache flags around an
 * IQDescriptionDetailBean payload. String getters and setters replace null with an empty string,
 * while the nullable Integer and Boolean fields keep null as a real value. The Parcel form writes
 * every field in one fixed order and uses marker bytes so that null Integer and Boolean values
 * survive the round trip. The reading constructor must keep that same order.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class IQDescriptionBean extends LitePalSupport implements Parcelable, Serializable {
    /**
     * Read only through isSuccess; no getter returns it.
     */
    private int code;
    private IQDescriptionDetailBean data;
    private String ip;
    private int id;
    private Integer getExpire;
    private String key;
    private String msg;
    private Boolean mysqlCacheIsOpen;
    private Boolean mysqlIsCache;
    private String note;
    private String requestUrl;
    private String webIntroduce;
    private Integer visitedNum;

    /**
     * Reads exactly the sequence writeToParcel writes. A single misplaced read shifts every later
     * value, including the marker bytes.
     */
    public IQDescriptionBean(Parcel in) {
        id = in.readInt();
        code = in.readInt();
        msg = in.readString();
        key = in.readString();
        note = in.readString();
        data = in.readParcelable(IQDescriptionDetailBean.class.getClassLoader());
        ip = in.readString();
        byte tmpMysqlIsCache = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true and any other value gives
        // false. For example, false is written as 2, and 2 == 1 is false, so it reads back as
        // false.
        mysqlIsCache = tmpMysqlIsCache == 0 ? null : tmpMysqlIsCache == 1;
        webIntroduce = in.readString();
        // A 0 marker means null and no int follows. A 1 marker is followed by the int value.
        if (in.readByte() == 0) {
            visitedNum = null;
        } else {
            visitedNum = in.readInt();
        }
        requestUrl = in.readString();
        byte tmpMysqlCacheIsOpen = in.readByte();
        mysqlCacheIsOpen = tmpMysqlCacheIsOpen == 0 ? null : tmpMysqlCacheIsOpen == 1;
        if (in.readByte() == 0) {
            getExpire = null;
        } else {
            getExpire = in.readInt();
        }
    }

    public static final Creator<IQDescriptionBean> CREATOR = new Creator<IQDescriptionBean>() {
        @Override
        public IQDescriptionBean createFromParcel(Parcel in) {
            return new IQDescriptionBean(in);
        }

        @Override
        public IQDescriptionBean[] newArray(int size) {
            return new IQDescriptionBean[size];
        }
    };

    public IQDescriptionDetailBean getData() {
        return data;
    }

    public void setData(IQDescriptionDetailBean data) {
        this.data = data;
    }

    public Integer getGetExpire() {
        return getExpire;
    }

    public void setGetExpire(Integer getExpire) {
        this.getExpire = getExpire;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Null becomes an empty string here as well as in the setter, because the field can still be
     * null after the Parcel constructor reads a null string.
     */
    public String getIp() {
        return ip == null ? "" : ip;
    }

    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * True only for code 10000. Any other code counts as failure, including the default 0 of a
     * code that was never set.
     */
    public boolean isSuccess() {
        return code == 10000;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public Boolean getMysqlCacheIsOpen() {
        return mysqlCacheIsOpen;
    }

    public void setMysqlCacheIsOpen(Boolean mysqlCacheIsOpen) {
        this.mysqlCacheIsOpen = mysqlCacheIsOpen;
    }

    public Boolean getMysqlIsCache() {
        return mysqlIsCache;
    }

    public void setMysqlIsCache(Boolean mysqlIsCache) {
        this.mysqlIsCache = mysqlIsCache;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note == null ? "" : note;
    }

    public String getRequestUrl() {
        return requestUrl == null ? "" : requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl == null ? "" : requestUrl;
    }

    public String getWebIntroduce() {
        return webIntroduce == null ? "" : webIntroduce;
    }

    public void setWebIntroduce(String webIntroduce) {
        this.webIntroduce = webIntroduce == null ? "" : webIntroduce;
    }

    public Integer getVisitedNum() {
        return visitedNum;
    }

    public void setVisitedNum(Integer visitedNum) {
        this.visitedNum = visitedNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(key);
        dest.writeString(note);
        dest.writeParcelable(data, flags);
        dest.writeString(ip);
        // Encodes the nullable Boolean in one byte as null 0, true 1 and false 2, matching the
        // decoding in the Parcel constructor.
        dest.writeByte((byte) (mysqlIsCache == null ? 0 : mysqlIsCache ? 1 : 2));
        dest.writeString(webIntroduce);
        // Writes a 0 marker for null, or a 1 marker followed by the value, so the reader knows
        // whether an int follows.
        if (visitedNum == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(visitedNum);
        }
        dest.writeString(requestUrl);
        dest.writeByte((byte) (mysqlCacheIsOpen == null ? 0 : mysqlCacheIsOpen ? 1 : 2));
        if (getExpire == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(getExpire);
        }
    }
}
