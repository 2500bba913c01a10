/*
 * Add-child step asking whether the child has atopy through two radio buttons. Pressing next
 * refuses with a toast until one is checked, then stores the answer as a boolean on the temporary
 * child's nutrition survey in ApplicationInfoManager and asks AddKidsActivity to advance with the
 * step key "atopy".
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

public class KidsHasAtopyFragment extends Fragment {
    private Button next;
    private RadioButton noneItem;
    private RadioButton hasItem;
    /**
     * Holds the last stored answer; it is written only in the next handler, just before being
     * saved.
     */
    private boolean isCheck = false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_has_atopy, container, false);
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
                // Both unchecked means no answer yet, so nothing is saved and the step does not
                // advance.
                if(!noneItem.isChecked() && !hasItem.isChecked())
                    Toast.makeText(getContext(), "항목을 선택해주세요.", Toast.LENGTH_SHORT).show();
                else {
                    // noneItem decides the value: checked gives false, otherwise hasItem must be
                    // the checked one and the answer is true.
                    if(noneItem.isChecked())
                        isCheck = false;
                    else
                        isCheck = true;

                    ApplicationInfoManager.getInstance().getAddTempKid().getNutrition().getSurvey().setHasAtopy(isCheck);

                    ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("atopy");
                }
            }
        });
    }
}
