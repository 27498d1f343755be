/*
 * Holds one IQ test result as a single record: the score, its ranges, an appraisal, and many
 * personality and career text sections. LitePal can persist it, and it can be passed between
 * Android components as either a Serializable or a Parcelable. Most text fields go through setters
 * that turn null into "", and their getters do the same on read, so callers of those pairs never
 * see null. writeToParcel and the Parcel constructor must handle the fields in one shared order,
 * so any new field needs a matching write and read at the same position in both.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets LitePal map the private fields to table columns. Implementing both
 * Serializable and Parcelable lets the same object go wherever either kind of payload is accepted.
 */
public class IQResultDetailBean extends LitePalSupport implements Serializable, Parcelable {

    /**
     * Record key as a plain int, so an id that was never assigned reads as 0.
     */
    private int id;

    //智商值型
    private String score;
    //智商值正常范围
    private String normalRange;
    //智商描述
    private String description;
    //输入格式
    private String scoreFormat;
    //输入格式说明
    private String scoreFormatExplain;
    //得分正常
    private Boolean scoreIsNormal;
    //测试满分
    private String fullScore;
    //测试平均分数
    private String averageScore;
    //评价名称
    private String appraiseName;
    //评价
    private String appraise;
    //分析
    private String analyse;
    //人群占比
    private String peoplePercentage;
    //特征
    private String characteristics;
    //性格分析
    private String characterAnalysis;
    //表现
    private String performance;
    //建议
    private String suggest;
    //缺点
    private String disadvantage;
    //适合领域
    private String suitableFields;
    //适合职业
    private String suitableJob;
    //领导模型
    private String leadershipModel;
    //倾向性阶梯
    private String tendentiousOrder;
    //问题解决模式
    private String rroblemSolvingMode;
    //工作环境定位
    private String workEnvironmentOrientation;
    //主要特征
    private String mainCharacteristics;
    //基本困意
    private String basicDrowsiness;
    //身体语言
    private String bodyLanguage;
    //谈话风格
    private String conversationStyle;
    //人际关系
    private String interpersonalRelationship;
    //生活方式
    private String lifestyle;

    /**
     * Each String getter written this way returns "" in place of a null field. This matters for
     * fields filled by the Parcel constructor or by no setter at all, since those can still hold
     * null.
     */
    public String getAnalyse() {
        return null == analyse ? "" : analyse;
    }

    public String getAppraise() {
        return null == appraise ? "" : appraise;
    }

    public String getAppraiseName() {
        return null == appraiseName ? "" : appraiseName;
    }

    public String getAverageScore() {
        return null == averageScore ? "" : averageScore;
    }

    public String getBasicDrowsiness() {
        return null == basicDrowsiness ? "" : basicDrowsiness;
    }

    public String getBodyLanguage() {
        return null == bodyLanguage ? "" : bodyLanguage;
    }

    public String getCharacterAnalysis() {
        return null == characterAnalysis ? "" : characterAnalysis;
    }

    public String getCharacteristics() {
        return null == characteristics ? "" : characteristics;
    }

    public String getConversationStyle() {
        return null == conversationStyle ? "" : conversationStyle;
    }

    /**
     * Returns the field as stored with no null check, so it is null until setDescription is given
     * a value or a parcel carrying one is read.
     */
    public String getDescription() {
        return description;
    }

    public String getDisadvantage() {
        return null == disadvantage ? "" : disadvantage;
    }

    public String getFullScore() {
        return null == fullScore ? "" : fullScore;
    }

    public int getId() {
        return id;
    }

    public String getInterpersonalRelationship() {
        return null == interpersonalRelationship ? "" : interpersonalRelationship;
    }

    public String getLeadershipModel() {
        return null == leadershipModel ? "" : leadershipModel;
    }

    public String getLifestyle() {
        return null == lifestyle ? "" : lifestyle;
    }

    public String getMainCharacteristics() {
        return null == mainCharacteristics ? "" : mainCharacteristics;
    }

    public String getNormalRange() {
        return null == normalRange ? "" : normalRange;
    }

    public String getPeoplePercentage() {
        return null == peoplePercentage ? "" : peoplePercentage;
    }

    public String getPerformance() {
        return null == performance ? "" : performance;
    }

    public String getRroblemSolvingMode() {
        return null == rroblemSolvingMode ? "" : rroblemSolvingMode;
    }

    /**
     * Like getDescription, this hands back score unchanged, so it is null when never set.
     */
    public String getScore() {
        return score;
    }

    public String getScoreFormat() {
        return null == scoreFormat ? "" : scoreFormat;
    }

    public String getScoreFormatExplain() {
        return null == scoreFormatExplain ? "" : scoreFormatExplain;
    }

    /**
     * Returns the boxed Boolean, which is null when the result was never marked either way.
     * Unboxing it directly in a condition throws NullPointerException in that case.
     */
    public Boolean getScoreIsNormal() {
        return scoreIsNormal;
    }

    public String getSuggest() {
        return null == suggest ? "" : suggest;
    }

    public String getSuitableFields() {
        return null == suitableFields ? "" : suitableFields;
    }

    public String getSuitableJob() {
        return null == suitableJob ? "" : suitableJob;
    }

    public String getTendentiousOrder() {
        return null == tendentiousOrder ? "" : tendentiousOrder;
    }

    public String getWorkEnvironmentOrientation() {
        return null == workEnvironmentOrientation ? "" : workEnvironmentOrientation;
    }

    /**
     * Setters of this shape store "" when given null, so the matching getter returns "" either
     * way. Passing null therefore cannot mark such a field as unset.
     */
    public void setAnalyse(String analyse) {
        this.analyse = null == analyse ? "" : analyse;
    }

    public void setAppraise(String appraise) {
        this.appraise = null == appraise ? "" : appraise;
    }

    public void setAppraiseName(String appraiseName) {
        this.appraiseName = null == appraiseName ? "" : appraiseName;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = null == averageScore ? "" : averageScore;
    }

    public void setBasicDrowsiness(String basicDrowsiness) {
        this.basicDrowsiness = null == basicDrowsiness ? "" : basicDrowsiness;
    }

    public void setBodyLanguage(String bodyLanguage) {
        this.bodyLanguage = null == bodyLanguage ? "" : bodyLanguage;
    }

    public void setCharacterAnalysis(String characterAnalysis) {
        this.characterAnalysis = null == characterAnalysis ? "" : characterAnalysis;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = null == characteristics ? "" : characteristics;
    }

    public void setConversationStyle(String conversationStyle) {
        this.conversationStyle = null == conversationStyle ? "" : conversationStyle;
    }

    /**
     * Stores the value as given, null included, and returns this so calls can be chained, e.g. new
     * IQResultDetailBean().setId(3).setScore("115").setDescription(text).
     */
    public IQResultDetailBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public void setDisadvantage(String disadvantage) {
        this.disadvantage = null == disadvantage ? "" : disadvantage;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = null == fullScore ? "" : fullScore;
    }

    /**
     * Returns this for chaining. Only setId, setScore and setDescription do so; the other setters
     * return void.
     */
    public IQResultDetailBean setId(int id) {
        this.id = id;
        return this;
    }

    public void setInterpersonalRelationship(String interpersonalRelationship) {
        this.interpersonalRelationship = null == interpersonalRelationship ? "" : interpersonalRelationship;
    }

    public void setLeadershipModel(String leadershipModel) {
        this.leadershipModel = null == leadershipModel ? "" : leadershipModel;
    }

    public void setLifestyle(String lifestyle) {
        this.lifestyle = null == lifestyle ? "" : lifestyle;
    }

    public void setMainCharacteristics(String mainCharacteristics) {
        this.mainCharacteristics = null == mainCharacteristics ? "" : mainCharacteristics;
    }

    public void setNormalRange(String normalRange) {
        this.normalRange = null == normalRange ? "" : normalRange;
    }

    public void setPeoplePercentage(String peoplePercentage) {
        this.peoplePercentage = null == peoplePercentage ? "" : peoplePercentage;
    }

    public void setPerformance(String performance) {
        this.performance = null == performance ? "" : performance;
    }

    public void setRroblemSolvingMode(String rroblemSolvingMode) {
        this.rroblemSolvingMode = null == rroblemSolvingMode ? "" : rroblemSolvingMode;
    }

    /**
     * Keeps the score as a String without parsing, so text such as "115" passes through unchanged
     * and null is kept as null.
     */
    public IQResultDetailBean setScore(String score) {
        this.score = score;
        return this;
    }

    public void setScoreFormat(String scoreFormat) {
        this.scoreFormat = null == scoreFormat ? "" : scoreFormat;
    }

    public void setScoreFormatExplain(String scoreFormatExplain) {
        this.scoreFormatExplain = null == scoreFormatExplain ? "" : scoreFormatExplain;
    }

    /**
     * No null mapping here. writeToParcel writes a null value as its own marker byte, and the
     * Parcel constructor turns that marker back into null.
     */
    public void setScoreIsNormal(Boolean scoreIsNormal) {
        this.scoreIsNormal = scoreIsNormal;
    }

    public void setSuggest(String suggest) {
        this.suggest = null == suggest ? "" : suggest;
    }

    public void setSuitableFields(String suitableFields) {
        this.suitableFields = null == suitableFields ? "" : suitableFields;
    }

    public void setSuitableJob(String suitableJob) {
        this.suitableJob = null == suitableJob ? "" : suitableJob;
    }

    public void setTendentiousOrder(String tendentiousOrder) {
        this.tendentiousOrder = null == tendentiousOrder ? "" : tendentiousOrder;
    }

    public void setWorkEnvironmentOrientation(String workEnvironmentOrientation) {
        this.workEnvironmentOrientation = null == workEnvironmentOrientation ? "" : workEnvironmentOrientation;
    }

    /**
     * Leaves every field at its Java default: id 0, and all Strings and scoreIsNormal null. Only
     * the null-mapping getters hide that default from callers.
     */
    public IQResultDetailBean(){
    }

    /**
     * Returns 0 because the parcel carries only an int, a byte and Strings, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.score);
        dest.writeString(this.normalRange);
        dest.writeString(this.description);
        dest.writeString(this.scoreFormat);
        dest.writeString(this.scoreFormatExplain);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.scoreIsNormal == null ? 0 : this.scoreIsNormal ? 1 : 2));
        dest.writeString(this.fullScore);
        dest.writeString(this.averageScore);
        dest.writeString(this.appraiseName);
        dest.writeString(this.appraise);
        dest.writeString(this.analyse);
        dest.writeString(this.peoplePercentage);
        dest.writeString(this.characteristics);
        dest.writeString(this.characterAnalysis);
        dest.writeString(this.performance);
        dest.writeString(this.suggest);
        dest.writeString(this.disadvantage);
        dest.writeString(this.suitableFields);
        dest.writeString(this.suitableJob);
        dest.writeString(this.leadershipModel);
        dest.writeString(this.tendentiousOrder);
        dest.writeString(this.rroblemSolvingMode);
        dest.writeString(this.workEnvironmentOrientation);
        dest.writeString(this.mainCharacteristics);
        dest.writeString(this.basicDrowsiness);
        dest.writeString(this.bodyLanguage);
        dest.writeString(this.conversationStyle);
        dest.writeString(this.interpersonalRelationship);
        dest.writeString(this.lifestyle);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; one mismatch would
     * shift every later String into the wrong field. Fields are assigned directly, bypassing the
     * setters, so null Strings stay null until a getter maps them.
     */
    public IQResultDetailBean( Parcel in) {
        this.id = in.readInt();
        this.score = in.readString();
        this.normalRange = in.readString();
        this.description = in.readString();
        this.scoreFormat = in.readString();
        this.scoreFormatExplain = in.readString();
        byte tmpScoreIsNormal = in.readByte();
        // Decodes the marker byte: 0 gives null, 1 gives true, and any other value gives false. So
        // a false written as 2 comes back as Boolean.FALSE because 2 is neither 0 nor 1.
        this.scoreIsNormal = tmpScoreIsNormal == 0 ? null : tmpScoreIsNormal == 1;
        this.fullScore = in.readString();
        this.averageScore = in.readString();
        this.appraiseName = in.readString();
        this.appraise = in.readString();
        this.analyse = in.readString();
        this.peoplePercentage = in.readString();
        this.characteristics = in.readString();
        this.characterAnalysis = in.readString();
        this.performance = in.readString();
        this.suggest = in.readString();
        this.disadvantage = in.readString();
        this.suitableFields = in.readString();
        this.suitableJob = in.readString();
        this.leadershipModel = in.readString();
        this.tendentiousOrder = in.readString();
        this.rroblemSolvingMode = in.readString();
        this.workEnvironmentOrientation = in.readString();
        this.mainCharacteristics = in.readString();
        this.basicDrowsiness = in.readString();
        this.bodyLanguage = in.readString();
        this.conversationStyle = in.readString();
        this.interpersonalRelationship = in.readString();
        this.lifestyle = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<IQResultDetailBean> CREATOR = new Creator<IQResultDetailBean>() {
        @Override
        public IQResultDetailBean createFromParcel( Parcel source) {
            return new IQResultDetailBean(source);
        }

        @Override
        public IQResultDetailBean[] newArray(int size) {
            return new IQResultDetailBean[size];
        }
    };
}
