/*
 * Holds one page of questions: the list of items plus the current, size and total counters, and it
 * is carried inside an IQQuestionBean as its data. It is parcelled field by field, and the Parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class IQQuestionDetailBean extends LitePalSupport implements Serializable, Parcelable {
  public static final Creator<IQQuestionDetailBean> CREATOR = new Creator<IQQuestionDetailBean>() {
    @Override
    public IQQuestionDetailBean createFromParcel(Parcel in) {
      return new IQQuestionDetailBean(in);
    }

    @Override
    public IQQuestionDetailBean[] newArray(int size) {
      return new IQQuestionDetailBean[size];
    }
  };

  private int id;

  private List<IQQuestionDetailListBean> dataList;
  private int current;
  private int size;
  private int total;

  public IQQuestionDetailBean(Parcel in) {
    id = in.readInt();
    // Rebuilds each list item through IQQuestionDetailListBean.CREATOR, matching writeTypedList in
    // writeToParcel; a list written as null reads back as null.
    dataList = in.createTypedArrayList(IQQuestionDetailListBean.CREATOR);
    current = in.readInt();
    size = in.readInt();
    total = in.readInt();
  }

  public int getCurrent() {
    return this.current;
  }

  public List<IQQuestionDetailListBean> getDataList() {
    return this.dataList;
  }

  public int getId() {
    return this.id;
  }

  public int getSize() {
    return this.size;
  }

  /**
   * Boxes the int field, so the result is never null even though the return type allows it.
   */
  public Integer getTotal() {
    return this.total;
  }

  public void setCurrent(int current) {
    this.current = current;
  }

  public IQQuestionDetailBean setDataList(List<IQQuestionDetailListBean> dataList) {
    this.dataList = dataList;
    return this;
  }

  public IQQuestionDetailBean setId(int id) {
    this.id = id;
    return this;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeTypedList(this.dataList);
    dest.writeInt(this.current);
    dest.writeInt(this.size);
    dest.writeInt(this.total);
  }

  /**
   * Unboxes its argument, so passing null throws NullPointerException. A plain int argument, as in
   * setTotal(5), selects the void setTotal(int) overload rather than this chaining one.
   */
  public IQQuestionDetailBean setTotal(Integer total) {
    this.total = total;
    return this;
  }
}
