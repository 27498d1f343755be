/*
 * Holds one question: a title, an optional title image path, a list of detail strings, a format
 * value and a link back to its page bean. It is parcelled and persisted like the other beans, and
 * the Parcel constructor reads the fields in the order that writeToParcel writes them.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class IQQuestionDetailListBean extends LitePalSupport implements Serializable, Parcelable {
  public static final Creator<IQQuestionDetailListBean> CREATOR = new Creator<IQQuestionDetailListBean>() {
    @Override
    public IQQuestionDetailListBean createFromParcel(Parcel in) {
      return new IQQuestionDetailListBean(in);
    }

    @Override
    public IQQuestionDetailListBean[] newArray(int size) {
      return new IQQuestionDetailListBean[size];
    }
  };
  private int id;
  private IQQuestionDetailBean iqQuestionDetailBean;
  private int detailsId;
  private String title;
  private String titleImg;

  private List<String> details;
  private String format;

  public IQQuestionDetailListBean(Parcel in) {
    id = in.readInt();
    iqQuestionDetailBean = in.readParcelable(IQQuestionDetailBean.class.getClassLoader());
    detailsId = in.readInt();
    title = in.readString();
    titleImg = in.readString();
    details = in.createStringArrayList();
    format = in.readString();
  }

  public List<String> getDetails() {
    // A null list yields a fresh empty list that is never stored. When details is null, adding
    // items to the returned list therefore changes nothing in the bean.
    return details == null ? new ArrayList<String>() : details;
  }

  public Integer getDetailsId() {
    return this.detailsId;
  }

  public String getFormat() {
    return format;
  }

  public int getId() {
    return this.id;
  }

  public IQQuestionDetailBean getIqQuestionDetailBean() {
    return this.iqQuestionDetailBean;
  }

  public String getTitle() {
    return this.title;
  }

  public String getTitleImg() {
    return TextUtils.isEmpty(titleImg) ? ""
      : "https:" + (titleImg.startsWith("/") ? titleImg : "/" + titleImg);
  }

  public void setDetails(List<String> details) {
    this.details = details;
  }

  /**
   * Unboxes its argument, so passing null throws NullPointerException; an int argument selects the
   * void setDetailsId(int) overload instead.
   */
  public IQQuestionDetailListBean setDetailsId(Integer detailsId) {
    this.detailsId = detailsId;
    return this;
  }

  public IQQuestionDetailListBean setFormat(String format) {
    this.format = format;
    return this;
  }

  public IQQuestionDetailListBean setId(int id) {
    this.id = id;
    return this;
  }

  public IQQuestionDetailListBean setIqQuestionDetailBean(IQQuestionDetailBean iqQuestionDetailBean) {
    this.iqQuestionDetailBean = iqQuestionDetailBean;
    return this;
  }

  public IQQuestionDetailListBean setTitle(String title) {
    this.title = title;
    return this;
  }

  public IQQuestionDetailListBean setTitleImg(String titleImg) {
    this.titleImg = titleImg;
    return this;
  }

  public void setDetailsId(int detailsId) {
    this.detailsId = detailsId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    // Writes the owning page bean in full, and that bean writes its whole item list. If that list
    // contains this item, writing would recurse without end, so the back-reference must not form
    // such a cycle when the item is parcelled.
    dest.writeParcelable(this.iqQuestionDetailBean, flags);
    dest.writeInt(this.detailsId);
    dest.writeString(this.title);
    dest.writeString(this.titleImg);
    dest.writeStringList(this.details);
    dest.writeString(this.format);
  }
}
