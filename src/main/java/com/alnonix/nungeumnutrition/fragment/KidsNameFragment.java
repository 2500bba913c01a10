/*
 * Name step that opens the add-kid wizard. The field is focused and the keyboard shown as soon as
 * the view exists. On next, an empty name is refused with a toast. Otherwise the name is put on
 * the temp Kid shared through ApplicationInfoManager, and missing nested objects are added. The
 * host is then asked to advance with the key "name". This click must happen before the rhinitis
 * and picky-eating steps submit, since they write into the objects created here.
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
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Survey;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.Objects;

/**
 * First step: the kid's name. It also gives the temp kid the nutrition and survey objects that
 * the later steps write into without checks. The host must be an AddKidsActivity.
 */
public class KidsNameFragment extends Fragment {
    private Button next;
    private EditText inputKidsName;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_name, container, false);
        next = view.findViewById(R.id.nextButton);

        inputKidsName = view.findViewById(R.id.inputKidsName);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputKidsName.requestFocus();
        CommonUtils.getInstance().showKeyboard(inputKidsName);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = inputKidsName.getText().toString();
                // The check runs before anything is written, so a refused click leaves the temp
                // kid unchanged.
                if(name.equals(""))
                    Toast.makeText(getContext(), "이름을 입력해주세요.", Toast.LENGTH_SHORT).show();
                else {
                    // The same Kid instance is read by the later steps, so changes made here reach
                    // them without being passed along.
                    Kid kid = ApplicationInfoManager.getInstance().getAddTempKid();
                    kid.setName(name);
                    // Created once; going back to this step keeps the answers already given.
                    if(kid.getNutrition() == null)
                        kid.setNutrition(new Kid.Nutrition());
                    // Checked on its own so that an existing Nutrition without a survey still gets
                    // one.
                    if(kid.getNutrition().getSurvey() == null)
                        kid.getNutrition().setSurvey(new Survey());

                    ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("name");
                }
            }
        });
    }
}
