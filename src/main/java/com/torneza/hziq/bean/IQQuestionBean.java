/*
 * Holds one API response for a question request: a status code and message, some request and cache
 * flags, and a nested IQQuestionDetailBean page of questions as its data. Instances can travel
 * through an Android Parcel or Java serialization, or be persisted through LitePal. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so the two must always change together.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class IQQuestionBean extends LitePalSupport implements Parcelable, Serializable {

  /**
   * Android uses this to rebuild beans from a Parcel: createFromParcel hands off to the Parcel
   * constructor, and newArray only allocates an empty array of the given size.
   */
  public static final Creator<IQQuestionBean> CREATOR = new Creator<IQQuestionBean>() {
    @Override
    public IQQuestionBean createFromParcel(Parcel in) {
      return new IQQuestionBean(in);
    }

    @Override
    public IQQuestionBean[] newArray(int size) {
      return new IQQuestionBean[size];
    }
  };
  private int id;


  private int code;
  private String msg;

  private String key;
  private boolean isSuccess;
  private String note;
  private IQQuestionDetailBean data;
  private String ip;
  /**
   * Boxed so that it can hold three states (true, false, or null for unknown), and the parcel
   * format keeps all three.
   */
  private Boolean mysqlIsCache;
  private String webIntroduce;
  private int visitedNum;

  private String requestUrl;
  private boolean mysqlCacheIsOpen;
  private int getExpire;

  /**
   * Reads fields in exactly the order writeToParcel writes them, so reading one field too many or
   * too few shifts every later value. Strings can come back null on this path, because it is the
   * getters, not this constructor, that turn null into "".
   */
  public IQQuestionBean(Parcel in) {
    id = in.readInt();
    code = in.readInt();
    msg = in.readString();
    key = in.readString();
    isSuccess = in.readByte() != 0;
    note = in.readString();
    data = in.readParcelable(IQQuestionDetailBean.class.getClassLoader());
    ip = in.readString();
    byte tmpMysqlIsCache = in.readByte();
    // Byte 0 gives null, 1 gives true and any other value gives false, which matches the 0/1/2
    // encoding written by writeToParcel.
    mysqlIsCache = tmpMysqlIsCache == 0 ? null : tmpMysqlIsCache == 1;
    webIntroduce = in.readString();
    visitedNum = in.readInt();
    requestUrl = in.readString();
    mysqlCacheIsOpen = in.readByte() != 0;
    getExpire = in.readInt();
  }

  public int getCode() {
    return this.code;
  }

  public IQQuestionDetailBean getData() {
    return this.data;
  }

  public int getGetExpire() {
    return getExpire;
  }

  public int getId() {
    return this.id;
  }

  public String getIp() {
    // Returns "" instead of null so that callers can use the value without a null check; getNote,
    // getRequestUrl and getWebIntroduce follow the same rule.
    return ip == null ? "" : ip;
  }

  public String getKey() {
    return this.key;
  }

  public String getMsg() {
    return this.msg;
  }

  public Boolean getMysqlIsCache() {
    return mysqlIsCache;
  }

  public String getNote() {
    return note == null ? "" : note;
  }

  public String getRequestUrl() {
    return requestUrl == null ? "" : requestUrl;
  }

  public int getVisitedNum() {
    return visitedNum;
  }

  public String getWebIntroduce() {
    return webIntroduce == null ? "" : webIntroduce;
  }

  public boolean isMysqlCacheIsOpen() {
    return mysqlCacheIsOpen;
  }

  /**
   * Derives success from code alone: a code of 10000 gives true, and any other code, such as 0 or
   * 10001, gives false. The isSuccess field stored by setSuccess and written to the parcel is not
   * read here.
   */
  public boolean isSuccess() {
    return code == 10000;
  }

  /**
   * Returns this so that calls can be chained, as in setCode(c).setMsg(m); the void setters cannot
   * be used inside such a chain.
   */
  public IQQuestionBean setCode(int code) {
    this.code = code;
    return this;
  }

  public IQQuestionBean setData(IQQuestionDetailBean data) {
    this.data = data;
    return this;
  }

  public void setGetExpire(int getExpire) {
    this.getExpire = getExpire;
  }

  public IQQuestionBean setId(int id) {
    this.id = id;
    return this;
  }

  public void setIp(String ip) {
    // Stores "" in place of null, so both a later getIp and the parcel see an empty string rather
    // than null.
    this.ip = ip == null ? "" : ip;
  }

  public IQQuestionBean setKey(String key) {
    this.key = key;
    return this;
  }

  public IQQuestionBean setMsg(String msg) {
    this.msg = msg;
    return this;
  }

  public void setMysqlCacheIsOpen(boolean mysqlCacheIsOpen) {
    this.mysqlCacheIsOpen = mysqlCacheIsOpen;
  }

  public void setMysqlIsCache(Boolean mysqlIsCache) {
    this.mysqlIsCache = mysqlIsCache;
  }

  public void setNote(String note) {
    this.note = note == null ? "" : note;
  }

  public void setRequestUrl(String requestUrl) {
    this.requestUrl = requestUrl == null ? "" : requestUrl;
  }

  public IQQuestionBean setSuccess(boolean success) {
    this.isSuccess = success;
    return this;
  }

  public void setVisitedNum(int visitedNum) {
    this.visitedNum = visitedNum;
  }

  public void setWebIntroduce(String webIntroduce) {
    this.webIntroduce = webIntroduce == null ? "" : webIntroduce;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeInt(this.code);
    dest.writeString(this.msg);
    dest.writeString(this.key);
    dest.writeByte((byte) (isSuccess ? 1 : 0));
    dest.writeString(this.note);
    // Writes the detail bean through its own writeToParcel, including its whole question list; a
    // null data is allowed and reads back as null.
    dest.writeParcelable(this.data, flags);
    dest.writeString(this.ip);
    // Encodes the three-state flag as 0 for null, 1 for true and 2 for false, and the Parcel
    // constructor decodes it.
    dest.writeByte((byte) (mysqlIsCache == null ? 0 : mysqlIsCache ? 1 : 2));
    dest.writeString(this.webIntroduce);
    dest.writeInt(this.visitedNum);
    dest.writeString(this.requestUrl);
    dest.writeByte((byte) (mysqlCacheIsOpen ? 1 : 0));
    dest.writeInt(getExpire);
  }
}
