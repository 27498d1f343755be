/*
 * Holds a generated test: its name, purpose, instructions and duration as strings, a list of
 * questions with their options, and an evaluation made of score ranges and result types. Nested
 * static DTO classes carry the questions and the evaluation as plain getter and setter holders.
 * The outer class extends LitePalSupport for LitePal persistence and implements Parcelable. Its
 * Parcel form carries only the four test strings, written and read in one fixed order, so
 * evaluation and questions are null on an instance rebuilt from a Parcel.
 */
package com.torneza.hziq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class AIQuestionBean extends LitePalSupport implements Parcelable, Serializable {
    /**
     * Not written to the Parcel, so it is null on an instance built by createFromParcel.
     */
    private EvaluationDTO evaluation;
    /**
     * Also left out of the Parcel form, so it is null on an instance built from a Parcel.
     */
    private List<QuestionsDTO> questions;
    private String test_duration;
    private String test_instructions;
    private String test_name;

    private String test_purpose;

    /**
     * Reads name, purpose, instructions and duration in exactly the order writeToParcel writes
     * them. Changing one order without the other shifts every later string into the wrong field.
     * Fields not read here keep Java's default of null.
     */
    public AIQuestionBean(Parcel in) {
        test_name = in.readString();
        test_purpose = in.readString();
        test_instructions = in.readString();
        test_duration = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates a typed array of nulls of
     * the given size.
     */
    public static final Creator<AIQuestionBean> CREATOR = new Creator<AIQuestionBean>() {
        @Override
        public AIQuestionBean createFromParcel(Parcel in) {
            return new AIQuestionBean(in);
        }

        @Override
        public AIQuestionBean[] newArray(int size) {
            return new AIQuestionBean[size];
        }
    };

    public EvaluationDTO getEvaluation() {
        return evaluation;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean. It
     * is null until set.
     */
    public List<QuestionsDTO> getQuestions() {
        return questions;
    }

    public String getTest_duration() {
        return test_duration;
    }

    public String getTest_instructions() {
        return test_instructions;
    }

    public String getTest_name() {
        return test_name;
    }

    public String getTest_purpose() {
        return test_purpose;
    }

    public void setEvaluation(EvaluationDTO evaluation) {
        this.evaluation = evaluation;
    }

    public void setQuestions(List<QuestionsDTO> questions) {
        this.questions = questions;
    }

    public void setTest_duration(String test_duration) {
        this.test_duration = test_duration;
    }

    public void setTest_instructions(String test_instructions) {
        this.test_instructions = test_instructions;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public void setTest_purpose(String test_purpose) {
        this.test_purpose = test_purpose;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(test_name);
        dest.writeString(test_purpose);
        dest.writeString(test_instructions);
        dest.writeString(test_duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Groups two lists for judging a result, numeric score_ranges and named types. Both are null
     * until set.
     */
    public static class EvaluationDTO {
        private List<ScoreRangesDTO> score_ranges;
        private List<Types> types;

        public List<ScoreRangesDTO> getScore_ranges() {
            return score_ranges;
        }

        public List<Types> getTypes() {
            return types;
        }

        public void setScore_ranges(List<ScoreRangesDTO> score_ranges) {
            this.score_ranges = score_ranges;
        }

        public void setTypes(List<Types> types) {
            this.types = types;
        }

        /**
         * One named result type with its result text, its description and a list of suggestion
         * strings.
         */
        public static class Types {
            private String description;
            private String result;
            private List<String> suggestions;
            private String type;

            public String getDescription() {
                return description;
            }

            public String getResult() {
                return result;
            }

            public List<String> getSuggestions() {
                return suggestions;
            }

            public String getType() {
                return type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setSuggestions(List<String> suggestions) {
                this.suggestions = suggestions;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One band of scores bounded by min and max, with the result text, description and
         * suggestions for that band. Both bounds default to 0 when unset. The class keeps no rule
         * between min and max, so callers decide whether the bounds are inclusive and how
         * overlapping bands resolve.
         */
        public static class ScoreRangesDTO {
            private String description;
            private int max;
            private int min;
            private String result;
            private List<String> suggestions;

            public String getDescription() {
                return description;
            }

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }

            public String getResult() {
                return result;
            }

            public List<String> getSuggestions() {
                return suggestions;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setSuggestions(List<String> suggestions) {
                this.suggestions = suggestions;
            }
        }
    }

    /**
     * One question with its id, text, type, a title image string, an explanation and its list of
     * answer options. The id defaults to 0 when unset.
     */
    public static class QuestionsDTO {
        private String explanation;
        private int id;
        private List<OptionsDTO> options;
        private String question;
        private String titleImg;
        private String type;

        public String getExplanation() {
            return explanation;
        }

        public int getId() {
            return id;
        }

        public List<OptionsDTO> getOptions() {
            return options;
        }

        public String getQuestion() {
            return question;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getType() {
            return type;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOptions(List<OptionsDTO> options) {
            this.options = options;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One answer choice, pairing a text string with a separate value string.
         */
        public static class OptionsDTO {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
