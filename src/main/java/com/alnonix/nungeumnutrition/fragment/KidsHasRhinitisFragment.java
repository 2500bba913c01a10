/*
 * Rhinitis step of the add-kid wizard. onCreateView inflates the layout and caches the next button
 * and both radio buttons. onViewCreated, which the fragment lifecycle runs after onCreateView,
 * attaches the click handler that uses those cached views. On a valid choice, the handler writes
 * into the temp Kid shared through ApplicationInfoManager. It then asks the host AddKidsActivity
 * to advance with the key "rhinitis".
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
import android.widget.RadioButton;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;

import java.util.Objects;

/**
 * Yes/no rhinitis step. A choice is required, and the answer is stored on the temp kid's survey.
 */
public class KidsHasRhinitisFragment extends Fragment {
    private Button next;
    private RadioButton noneItem;
    private RadioButton hasItem;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_has_rhinitis, container, false);
        next = view.findViewById(R.id.nextButton);

        noneItem = view.findViewById(R.id.noneItem);
        hasItem = view.findViewById(R.id.hasItem);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No answer yet means both radios are unchecked. After that, only hasItem decides
                // the stored value, so a checked noneItem stores false.
                if(!noneItem.isChecked() && !hasItem.isChecked())
                    Toast.makeText(getContext(), "항목을 선택해주세요.", Toast.LENGTH_SHORT).show();
                else {
                    // Needs the Nutrition and Survey objects that KidsNameFragment attaches to the
                    // temp kid, otherwise this chain hits null.
                    ApplicationInfoManager.getInstance().getAddTempKid().getNutrition().getSurvey().setHasRhinitis(hasItem.isChecked());

                    ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("rhinitis");
                }
            }
        });
    }
}
