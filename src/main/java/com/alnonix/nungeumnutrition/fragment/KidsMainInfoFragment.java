/*
 * Growth step of the add-kid wizard. It reads height and weight from two text fields and stores
 * them on the temp History from ApplicationInfoManager, not on the temp Kid. Views are cached in
 * onCreateView. onViewCreated wires the next button, which checks that both fields have text,
 * parses them and asks the host AddKidsActivity to advance with the key "mainInfo". If either
 * field is empty, only a toast is shown and nothing is written.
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

import java.util.Objects;

/**
 * Height (cm) and weight (kg) step. Both are required and go to the temp history, which
 * CompleteAddKidsActivity puts into today's record.
 */
public class KidsMainInfoFragment extends Fragment {
    private Button next;
    private EditText inputHeight;
    private EditText inputWeight;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_main_info, container, false);
        next = view.findViewById(R.id.nextButton);

        inputHeight = view.findViewById(R.id.inputKidsHeight);
        inputWeight = view.findViewById(R.id.inputKidsWeight);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = inputHeight.getText().toString();
                String weight = inputWeight.getText().toString();
                // Checked before Integer.parseInt, which throws on an empty string.
                if(height.equals("") || weight.equals(""))
                    Toast.makeText(getContext(), "비어있는 필드가 있습니다.", Toast.LENGTH_SHORT).show();
                else {
                    // Integer.parseInt turns "120" into 120, and History.setHeight takes a double,
                    // so the value is stored widened to 120.0.
                    ApplicationInfoManager.getInstance().getAddTempHistory().setHeight(Integer.parseInt(height));
                    // Weight follows the same path; for example "23" is stored as 23.0.
                    ApplicationInfoManager.getInstance().getAddTempHistory().setWeight(Integer.parseInt(weight));

                    ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("mainInfo");
                }
            }
        });
    }
}
