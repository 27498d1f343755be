/*
 * Holds one result record so it can be stored through LitePal, serialized with Java serialization,
 * or passed between Android components in a Parcel. The record has a status code, a message,
 * scores and texts, a nested detail object, an enum and a large set of optional text fields.
 * Callers fill it through setters, several of which return the same instance so calls can be
 * chained, and read it through getters that mostly turn a null string into an empty one. Success
 * is judged from the numeric code rather than from a stored flag. The Parcel path writes a fixed
 * sequence of fields that the Parcel constructor reads back in the same order, and the nested
 * field options and the enum are not part of that sequence.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torneza.hziq.util.DesEnum;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives instances LitePal's save, update and delete calls. Java
 * serialization covers every field declared here, while the Parcel path leaves out fieldOptions
 * and desEnum.
 */
public class IQResultBean extends LitePalSupport implements Serializable, Parcelable {

    /**
     * Written first to the Parcel and read back first; setId returns the bean so it can be
     * chained.
     */
    private int      id;

    /**
     * Status code that isSuccess() compares with 10000; as a primitive it is 0 until set.
     */
    private int      code;
    private String   msg;
    private String   title;
    private String   score;
    private String   key;
    /**
     * Nested detail result; it travels in the Parcel through writeParcelable, so its class must
     * implement Parcelable.
     */
    private IQResultDetailBean data;
    private long     updateTime;
    /**
     * Flag written by setSuccess and carried through the Parcel as one byte; the isSuccess()
     * method does not read it.
     */
    private    boolean isSuccess;
    private String note;
    private String ip;
    /**
     * Boxed so it can hold null as a third state besides true and false; the Parcel encodes the
     * three states in one byte.
     */
    private Boolean           mysqlIsCache;
    private String           webIntroduce;
    private int              visitedNum;
    private String           requestUrl;
    private boolean          mysqlCacheIsOpen;
    private int              getExpire;

    /**
     * Not written to the Parcel, so a bean rebuilt from one has this null; Java serialization
     * keeps it.
     */
    private FieldOptionsBean fieldOptions;

    /**
     * Not written to the Parcel either, so it is null after unparceling and must be set again if
     * needed.
     */
    private DesEnum desEnum;

    /**
     * Returns the primitive boxed into an Integer, so the result is never null.
     */
    public Integer getCode() {
        return code;
    }

    public IQResultDetailBean getData() {
        return data;
    }

    public DesEnum getDesEnum() {
        return desEnum;
    }

    public FieldOptionsBean getFieldOptions() {
        return fieldOptions;
    }

    public int getGetExpire() {
        return getExpire;
    }

    public int getId() {
        return id;
    }

    /**
     * The null check also covers values that reach the field without a setter, such as a null
     * string read from a Parcel, since the Parcel constructor assigns fields directly.
     */
    public String getIp() {
        return ip == null ? "" : ip;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    /**
     * Unlike most string getters here, this returns null when no message was set; setMsg does not
     * turn null into empty either.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * May return null when the cache state is unknown; unboxing it directly in a condition would
     * throw NullPointerException.
     */
    public Boolean getMysqlIsCache() {
        return mysqlIsCache;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getRequestUrl() {
        return requestUrl == null ? "" : requestUrl;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public long getUpdateTime() {
        return updateTime;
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
     * Computed from code alone: 10000 yields true, and any other value, including the default 0,
     * yields false.
     */
    public boolean isSuccess(){
        return this.code == 10000;
    }


    /**
     * With an int argument Java picks this void overload over setCode(Integer), so setCode(5)
     * cannot be chained; pass an Integer to get the version that returns the bean.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns this so calls such as setData, setMsg and setUpdateTime can be chained in one
     * expression.
     */
    public IQResultBean setData(IQResultDetailBean data) {
        this.data = data;

        return this;
    }

    public IQResultBean setDesEnum(DesEnum desEnum) {
        this.desEnum = desEnum;

        return this;
    }

    public void setFieldOptions(FieldOptionsBean fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setGetExpire(int getExpire) {
        this.getExpire = getExpire;
    }

    public IQResultBean setId(int id) {
        this.id = id;

        return this;
    }

    /**
     * Stores "" for null, matching the getter, so a field set through here is never null
     * afterward.
     */
    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    /**
     * Stores null as given, unlike setIp or setNote, which is why getMsg can return null.
     */
    public IQResultBean setMsg(String msg) {
        this.msg = msg;

        return this;
    }

    public void setMysqlCacheIsOpen(boolean mysqlCacheIsOpen) {
        this.mysqlCacheIsOpen = mysqlCacheIsOpen;
    }

    /**
     * Accepts null to mark the cache state as unknown, which the Parcel keeps as the byte 0.
     */
    public void setMysqlIsCache(Boolean mysqlIsCache) {
        this.mysqlIsCache = mysqlIsCache;
    }

    public void setNote(String note) {
        this.note = note == null ? "" : note;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl == null ? "" : requestUrl;
    }

    public void setScore(String score) {
        this.score = score == null ? "" : score;
    }

    /**
     * Only changes the stored flag; isSuccess() keeps reading the code, so call setCode to change
     * what it reports.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * Returns this for chaining, like setId and setData.
     */
    public IQResultBean setUpdateTime(long updateTime) {
        this.updateTime = updateTime;

        return this;
    }

    public void setVisitedNum(int visitedNum) {
        this.visitedNum = visitedNum;
    }

    public void setWebIntroduce(String webIntroduce) {
        this.webIntroduce = webIntroduce == null ? "" : webIntroduce;
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor must read back one for one;
     * adding, removing or reordering a write without the matching read shifts every later value.
     * fieldOptions and desEnum are left out.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.title);
        dest.writeString(this.score);
        dest.writeString(this.key);
        // Writes the nested object's class name and then its own fields with the same flags; a
        // null data goes in as null and comes back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeLong(this.updateTime);
        // Booleans go as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte((byte) (isSuccess ? 1 : 0));
        dest.writeString(this.note);
        dest.writeString(this.ip);
        // Three-state encoding for the boxed flag: null becomes 0, true 1 and false 2, so a null
        // survives the trip instead of turning into false.
        dest.writeByte((byte) (mysqlIsCache == null ? 0 : mysqlIsCache ? 1 : 2));
        dest.writeString(this.webIntroduce);
        dest.writeInt(this.visitedNum);
        dest.writeString(this.requestUrl);
        dest.writeByte((byte) (mysqlCacheIsOpen ? 1 : 0));
        // Last value in the sequence; a new field must be written after it here and read at the
        // same position in the Parcel constructor.
        dest.writeInt(this.getExpire);
    }

    /**
     * Leaves every field at its default: code 0, so isSuccess() is false, and strings null, which
     * most getters report as empty, but not getMsg.
     */
    public IQResultBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them and assigns them directly, so
     * null strings stay null here rather than becoming empty as the setters would make them.
     */
    public IQResultBean(Parcel in) {
        this.id = in.readInt();
        this.code = in.readInt();
        this.msg = in.readString();
        this.title = in.readString();
        this.score = in.readString();
        this.key = in.readString();
        // The detail bean's class loader is passed so the Parcel can find the class when it
        // rebuilds the nested object.
        this.data = in.readParcelable(IQResultDetailBean.class.getClassLoader());
        this.updateTime = in.readLong();
        this.isSuccess = in.readByte() != 0;
        this.note = in.readString();
        this.ip = in.readString();
        // Decodes the byte from writeToParcel: 0 back to null, 1 to true, and any other value,
        // such as 2, to false.
        byte tmpMysqlIsCache = in.readByte();
        this.mysqlIsCache = tmpMysqlIsCache == 0 ? null : tmpMysqlIsCache == 1;
        this.webIntroduce = in.readString();
        this.visitedNum = in.readInt();
        this.requestUrl = in.readString();
        this.mysqlCacheIsOpen = in.readByte() != 0;
        // Must stay the last read so it lines up with the last write in writeToParcel.
        this.getExpire = in.readInt();
    }

    /**
     * Android looks up this public static field by its name to rebuild instances from a Parcel, so
     * it must keep the name CREATOR.
     */
    public static final Parcelable.Creator<IQResultBean> CREATOR = new Parcelable.Creator<IQResultBean>() {
        @Override
        public IQResultBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which holds the read order.
            return new IQResultBean(source);
        }

        @Override
        public IQResultBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the Parcel framework to fill.
            return new IQResultBean[size];
        }
    };

    /**
     * Unboxes its argument, so a null Integer throws NullPointerException here; returns this so it
     * can be chained.
     */
    public IQResultBean setCode(Integer code) {
        this.code = code;

        return this;
    }

    /**
     * A flat set of string fields. Every getter returns "" in place of null and every setter
     * stores "" for null, so a field that was never set reads the same as one set to an empty
     * string. It is Serializable, so the result bean that holds it can be serialized; it is not
     * Parcelable.
     */
    public static class FieldOptionsBean implements Serializable {

        /**
         * Each field starts null; the setters turn null into empty, so a field that has gone
         * through a setter is never null.
         */
        private String advantage;
        private String analyse;
        private String appraise;
        private String appraiseName;
        private String attentionFocus;
        private String attentionPoints;
        private String averageScore;
        private String basicDrowsiness;
        private String bodyLanguage;
        private String breakthroughPoint;
        private String characterAnalysis;
        private String characterSketch;
        private String characteristics;
        private String communicationMethods;
        private String conversationStyle;
        private String corruptCustoms;
        private String description;
        private String descriptionWords;
        private String desire;
        private String desireTrait;
        private String disadvantage;
        private String disposition;
        private String emotion;
        private String emotionsTerms;
        private String fear;
        private String feature;
        private String fullScore;
        private String interpersonalRelationship;
        private String leadershipModel;
        private String lifestyle;
        private String mainCharacteristics;
        private String neurologicalCharacteristics;
        private String normalRange;
        private String peoplePercentage;
        private String performance;
        private String personalityAalysis;
        private String personalityCharacteristics;
        private String psychologicalCharacteristics;
        private String referenceMajor;
        private String rroblemSolvingMode;
        /**
         * Separate from the outer bean's score field; nothing in this code copies one into the
         * other.
         */
        private String score;
        private String scoreFormat;
        private String scoreFormatExplain;
        private String scoreIsNormal;
        private String selfProtectionMechanism;
        private String shortage;
        private String strong;
        private String style;
        private String suggest;
        private String suitableFields;
        private String suitableJob;
        private String target;
        private String tendentiousOrder;
        private String time;
        private String time2;
        private String typicalPerformance;
        private String workEnvironmentOrientation;
        private String workStyleBehaviors;
        private String worldView;

        /**
         * Same null-to-empty rule as every getter below, so a caller should test for an empty
         * string, not for null.
         */
        public String getAdvantage() {
            return advantage == null ? "" : advantage;
        }

        public String getAnalyse() {
            return analyse == null ? "" : analyse;
        }

        public String getAppraise() {
            return appraise == null ? "" : appraise;
        }

        public String getAppraiseName() {
            return appraiseName == null ? "" : appraiseName;
        }

        public String getAttentionFocus() {
            return attentionFocus == null ? "" : attentionFocus;
        }

        public String getAttentionPoints() {
            return attentionPoints == null ? "" : attentionPoints;
        }

        public String getAverageScore() {
            return averageScore == null ? "" : averageScore;
        }

        public String getBasicDrowsiness() {
            return basicDrowsiness == null ? "" : basicDrowsiness;
        }

        public String getBodyLanguage() {
            return bodyLanguage == null ? "" : bodyLanguage;
        }

        public String getBreakthroughPoint() {
            return breakthroughPoint == null ? "" : breakthroughPoint;
        }

        public String getCharacterAnalysis() {
            return characterAnalysis == null ? "" : characterAnalysis;
        }

        public String getCharacterSketch() {
            return characterSketch == null ? "" : characterSketch;
        }

        public String getCharacteristics() {
            return characteristics == null ? "" : characteristics;
        }

        public String getCommunicationMethods() {
            return communicationMethods == null ? "" : communicationMethods;
        }

        public String getConversationStyle() {
            return conversationStyle == null ? "" : conversationStyle;
        }

        public String getCorruptCustoms() {
            return corruptCustoms == null ? "" : corruptCustoms;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getDescriptionWords() {
            return descriptionWords == null ? "" : descriptionWords;
        }

        public String getDesire() {
            return desire == null ? "" : desire;
        }

        public String getDesireTrait() {
            return desireTrait == null ? "" : desireTrait;
        }

        public String getDisadvantage() {
            return disadvantage == null ? "" : disadvantage;
        }

        public String getDisposition() {
            return disposition == null ? "" : disposition;
        }

        public String getEmotion() {
            return emotion == null ? "" : emotion;
        }

        public String getEmotionsTerms() {
            return emotionsTerms == null ? "" : emotionsTerms;
        }

        public String getFear() {
            return fear == null ? "" : fear;
        }

        public String getFeature() {
            return feature == null ? "" : feature;
        }

        public String getFullScore() {
            return fullScore == null ? "" : fullScore;
        }

        public String getInterpersonalRelationship() {
            return interpersonalRelationship == null ? "" : interpersonalRelationship;
        }

        public String getLeadershipModel() {
            return leadershipModel == null ? "" : leadershipModel;
        }

        public String getLifestyle() {
            return lifestyle == null ? "" : lifestyle;
        }

        public String getMainCharacteristics() {
            return mainCharacteristics == null ? "" : mainCharacteristics;
        }

        public String getNeurologicalCharacteristics() {
            return neurologicalCharacteristics == null ? "" : neurologicalCharacteristics;
        }

        public String getNormalRange() {
            return normalRange == null ? "" : normalRange;
        }

        public String getPeoplePercentage() {
            return peoplePercentage == null ? "" : peoplePercentage;
        }

        public String getPerformance() {
            return performance == null ? "" : performance;
        }

        public String getPersonalityAalysis() {
            return personalityAalysis == null ? "" : personalityAalysis;
        }

        public String getPersonalityCharacteristics() {
            return personalityCharacteristics == null ? "" : personalityCharacteristics;
        }

        public String getPsychologicalCharacteristics() {
            return psychologicalCharacteristics == null ? "" : psychologicalCharacteristics;
        }

        public String getReferenceMajor() {
            return referenceMajor == null ? "" : referenceMajor;
        }

        public String getRroblemSolvingMode() {
            return rroblemSolvingMode == null ? "" : rroblemSolvingMode;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public String getScoreFormat() {
            return scoreFormat == null ? "" : scoreFormat;
        }

        public String getScoreFormatExplain() {
            return scoreFormatExplain == null ? "" : scoreFormatExplain;
        }

        public String getScoreIsNormal() {
            return scoreIsNormal == null ? "" : scoreIsNormal;
        }

        public String getSelfProtectionMechanism() {
            return selfProtectionMechanism == null ? "" : selfProtectionMechanism;
        }

        public String getShortage() {
            return shortage == null ? "" : shortage;
        }

        public String getStrong() {
            return strong == null ? "" : strong;
        }

        public String getStyle() {
            return style == null ? "" : style;
        }

        public String getSuggest() {
            return suggest == null ? "" : suggest;
        }

        public String getSuitableFields() {
            return suitableFields == null ? "" : suitableFields;
        }

        public String getSuitableJob() {
            return suitableJob == null ? "" : suitableJob;
        }

        public String getTarget() {
            return target == null ? "" : target;
        }

        public String getTendentiousOrder() {
            return tendentiousOrder == null ? "" : tendentiousOrder;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getTime2() {
            return time2 == null ? "" : time2;
        }

        public String getTypicalPerformance() {
            return typicalPerformance == null ? "" : typicalPerformance;
        }

        public String getWorkEnvironmentOrientation() {
            return workEnvironmentOrientation == null ? "" : workEnvironmentOrientation;
        }

        public String getWorkStyleBehaviors() {
            return workStyleBehaviors == null ? "" : workStyleBehaviors;
        }

        public String getWorldView() {
            return worldView == null ? "" : worldView;
        }


        /**
         * Setters return void, unlike the chained setters of the outer class, so each value needs
         * its own statement.
         */
        public void setAdvantage(String advantage) {
            this.advantage = advantage == null ? "" : advantage;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse == null ? "" : analyse;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise == null ? "" : appraise;
        }

        public void setAppraiseName(String appraiseName) {
            this.appraiseName = appraiseName == null ? "" : appraiseName;
        }

        public void setAttentionFocus(String attentionFocus) {
            this.attentionFocus = attentionFocus == null ? "" : attentionFocus;
        }

        public void setAttentionPoints(String attentionPoints) {
            this.attentionPoints = attentionPoints == null ? "" : attentionPoints;
        }

        public void setAverageScore(String averageScore) {
            this.averageScore = averageScore == null ? "" : averageScore;
        }

        public void setBasicDrowsiness(String basicDrowsiness) {
            this.basicDrowsiness = basicDrowsiness == null ? "" : basicDrowsiness;
        }

        public void setBodyLanguage(String bodyLanguage) {
            this.bodyLanguage = bodyLanguage == null ? "" : bodyLanguage;
        }

        public void setBreakthroughPoint(String breakthroughPoint) {
            this.breakthroughPoint = breakthroughPoint == null ? "" : breakthroughPoint;
        }

        public void setCharacterAnalysis(String characterAnalysis) {
            this.characterAnalysis = characterAnalysis == null ? "" : characterAnalysis;
        }

        public void setCharacterSketch(String characterSketch) {
            this.characterSketch = characterSketch == null ? "" : characterSketch;
        }

        public void setCharacteristics(String characteristics) {
            this.characteristics = characteristics == null ? "" : characteristics;
        }

        public void setCommunicationMethods(String communicationMethods) {
            this.communicationMethods = communicationMethods == null ? "" : communicationMethods;
        }

        public void setConversationStyle(String conversationStyle) {
            this.conversationStyle = conversationStyle == null ? "" : conversationStyle;
        }

        public void setCorruptCustoms(String corruptCustoms) {
            this.corruptCustoms = corruptCustoms == null ? "" : corruptCustoms;
        }

        public void setDescription(String description) {
            this.description = description == null ? "" : description;
        }

        public void setDescriptionWords(String descriptionWords) {
            this.descriptionWords = descriptionWords == null ? "" : descriptionWords;
        }

        public void setDesire(String desire) {
            this.desire = desire == null ? "" : desire;
        }

        public void setDesireTrait(String desireTrait) {
            this.desireTrait = desireTrait == null ? "" : desireTrait;
        }

        public void setDisadvantage(String disadvantage) {
            this.disadvantage = disadvantage == null ? "" : disadvantage;
        }

        public void setDisposition(String disposition) {
            this.disposition = disposition == null ? "" : disposition;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion == null ? "" : emotion;
        }

        public void setEmotionsTerms(String emotionsTerms) {
            this.emotionsTerms = emotionsTerms == null ? "" : emotionsTerms;
        }

        public void setFear(String fear) {
            this.fear = fear == null ? "" : fear;
        }

        public void setFeature(String feature) {
            this.feature = feature == null ? "" : feature;
        }

        public void setFullScore(String fullScore) {
            this.fullScore = fullScore == null ? "" : fullScore;
        }

        public void setInterpersonalRelationship(String interpersonalRelationship) {
            this.interpersonalRelationship = interpersonalRelationship == null ? "" : interpersonalRelationship;
        }

        public void setLeadershipModel(String leadershipModel) {
            this.leadershipModel = leadershipModel == null ? "" : leadershipModel;
        }

        public void setLifestyle(String lifestyle) {
            this.lifestyle = lifestyle == null ? "" : lifestyle;
        }

        public void setMainCharacteristics(String mainCharacteristics) {
            this.mainCharacteristics = mainCharacteristics == null ? "" : mainCharacteristics;
        }

        public void setNeurologicalCharacteristics(String neurologicalCharacteristics) {
            this.neurologicalCharacteristics = neurologicalCharacteristics == null ? "" : neurologicalCharacteristics;
        }

        public void setNormalRange(String normalRange) {
            this.normalRange = normalRange == null ? "" : normalRange;
        }

        public void setPeoplePercentage(String peoplePercentage) {
            this.peoplePercentage = peoplePercentage == null ? "" : peoplePercentage;
        }

        public void setPerformance(String performance) {
            this.performance = performance == null ? "" : performance;
        }

        public void setPersonalityAalysis(String personalityAalysis) {
            this.personalityAalysis = personalityAalysis == null ? "" : personalityAalysis;
        }

        public void setPersonalityCharacteristics(String personalityCharacteristics) {
            this.personalityCharacteristics = personalityCharacteristics == null ? "" : personalityCharacteristics;
        }

        public void setPsychologicalCharacteristics(String psychologicalCharacteristics) {
            this.psychologicalCharacteristics = psychologicalCharacteristics == null ? "" : psychologicalCharacteristics;
        }

        public void setReferenceMajor(String referenceMajor) {
            this.referenceMajor = referenceMajor == null ? "" : referenceMajor;
        }

        public void setRroblemSolvingMode(String rroblemSolvingMode) {
            this.rroblemSolvingMode = rroblemSolvingMode == null ? "" : rroblemSolvingMode;
        }

        public void setScore(String score) {
            this.score = score == null ? "" : score;
        }

        public void setScoreFormat(String scoreFormat) {
            this.scoreFormat = scoreFormat == null ? "" : scoreFormat;
        }

        public void setScoreFormatExplain(String scoreFormatExplain) {
            this.scoreFormatExplain = scoreFormatExplain == null ? "" : scoreFormatExplain;
        }

        public void setScoreIsNormal(String scoreIsNormal) {
            this.scoreIsNormal = scoreIsNormal == null ? "" : scoreIsNormal;
        }

        public void setSelfProtectionMechanism(String selfProtectionMechanism) {
            this.selfProtectionMechanism = selfProtectionMechanism == null ? "" : selfProtectionMechanism;
        }

        public void setShortage(String shortage) {
            this.shortage = shortage == null ? "" : shortage;
        }

        public void setStrong(String strong) {
            this.strong = strong == null ? "" : strong;
        }

        public void setStyle(String style) {
            this.style = style == null ? "" : style;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest == null ? "" : suggest;
        }

        public void setSuitableFields(String suitableFields) {
            this.suitableFields = suitableFields == null ? "" : suitableFields;
        }

        public void setSuitableJob(String suitableJob) {
            this.suitableJob = suitableJob == null ? "" : suitableJob;
        }

        public void setTarget(String target) {
            this.target = target == null ? "" : target;
        }

        public void setTendentiousOrder(String tendentiousOrder) {
            this.tendentiousOrder = tendentiousOrder == null ? "" : tendentiousOrder;
        }

        public void setTime(String time) {
            this.time = time == null ? "" : time;
        }

        public void setTime2(String time2) {
            this.time2 = time2 == null ? "" : time2;
        }

        public void setTypicalPerformance(String typicalPerformance) {
            this.typicalPerformance = typicalPerformance == null ? "" : typicalPerformance;
        }

        public void setWorkEnvironmentOrientation(String workEnvironmentOrientation) {
            this.workEnvironmentOrientation = workEnvironmentOrientation == null ? "" : workEnvironmentOrientation;
        }

        public void setWorkStyleBehaviors(String workStyleBehaviors) {
            this.workStyleBehaviors = workStyleBehaviors == null ? "" : workStyleBehaviors;
        }

        /**
         * Last setter; like the others it stores "" for null, so the getters' null checks only
         * matter for fields no setter has touched.
         */
        public void setWorldView(String worldView) {
            this.worldView = worldView == null ? "" : worldView;
        }
    }

}
