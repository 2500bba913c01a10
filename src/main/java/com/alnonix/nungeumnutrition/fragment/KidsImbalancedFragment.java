/*
 * Picky-eating step of the add-kid wizard. The edit field is cached in onCreateView and, in
 * onViewCreated, given focus with the soft keyboard shown so typing can start at once. The next
 * button runs no validation. It copies whatever text is present into the temp kid's survey through
 * ApplicationInfoManager. It then asks the host to advance with the key "imbalanced".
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

/**
 * Optional free-text step for picky eating (편식), stored as the survey's food habits. The host
 * must be an AddKidsActivity.
 */
public class KidsImbalancedFragment extends Fragment {
    private Button next;
    private EditText inputImbalanced;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_imbalanced, container, false);
        next = view.findViewById(R.id.nextButton);

        inputImbalanced = view.findViewById(R.id.inputImbalanced);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field takes focus before the keyboard is requested for it.
        inputImbalanced.requestFocus();
        CommonUtils.getInstance().showKeyboard(inputImbalanced);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty text is allowed; the kid's info screen then shows "편식 없음".
                String foodHabits = inputImbalanced.getText().toString();
                // Overwrites any earlier answer, so going back and forward keeps only the latest
                // text. The survey must already exist, which KidsNameFragment ensures.
                ApplicationInfoManager.getInstance().getAddTempKid().getNutrition().getSurvey().setFoodHabits(foodHabits);

                ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("imbalanced");
            }
        });
    }
}
