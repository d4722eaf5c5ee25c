/*
 * Maps one FAQ entry from the keys question and answer.
 */
package com.jalrinor.agrivita.Models.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question with its answer.
 */
public class FaqResponseData {

    /**
     * Both fields are text kept as received, and a missing key leaves its field null.
     */
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
