/*
 * Add-child step for a free-text note: focuses the comment field and raises the keyboard as soon
 * as the view exists, then on next stores the typed text as the survey comment of
 * ApplicationInfoManager's temporary child and asks AddKidsActivity to advance with the step key
 * "etc".
 */
package com.alnonix.nungeumnutrition.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.Objects;

public class KidsEtcFragment extends Fragment {
    private Button next;
    private EditText inputEtc;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_etc, container, false);
        next = view.findViewById(R.id.nextButton);

        inputEtc = view.findViewById(R.id.inputEtc);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus is requested before showKeyboard so the keyboard opens for this field.
        inputEtc.requestFocus();
        CommonUtils.getInstance().showKeyboard(inputEtc);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No check is made here, so an empty comment is stored as an empty string and the
                // flow still advances.
                String comment = inputEtc.getText().toString();
                ApplicationInfoManager.getInstance().getAddTempKid().getNutrition().getSurvey().setComment(comment);

                ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("etc");
            }
        });
    }
}
