/*
 * Binds one question-and-answer entry: question and answer text with empty-string fallbacks, a
 * flag for an unanswered question, and a date label made by formatting createdAt through
 * CommonUtils and adding a fixed Korean suffix.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alnonix.nungeumnutrition.model.Question;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.FragmentVM;

public class QAListItemVM extends FragmentVM {
    private Question q;

    public QAListItemVM(Fragment fragment, @Nullable Bundle savedInstanceState, Question q) {
        super(fragment, savedInstanceState);
        this.q = q;
    }

    @Bindable
    public String getQuestion() {
        if (q != null && q.getQuestion() != null) return q.getQuestion();
        return "";
    }

    @Bindable
    public String getAnswer() {
        if (q != null && q.getAnswer() != null) return q.getAnswer();
        return "";
    }

    @Bindable
    public boolean isEmptyAnswer() {
        // A null answer and an empty answer both count as unanswered.
        return q == null || q.getAnswer() == null || q.getAnswer().equals("");
    }

    @Bindable
    public String getDate() {
        if (q != null && q.getCreatedAt() != null) {
            return CommonUtils.getInstance().getSimpleLineToDateFormat(q.getCreatedAt()) + " 질문";
        }

        // Without a creation date, only the suffix word is shown and no date.
        return "질문";
    }
}
