/*
 * Second step of phone login: shows which number the code was sent to and hands the entered
 * verification code to the host activity. The number arrives in the fragment arguments under the
 * key "phoneNumber", is read once the view exists, and fills the description label. Pressing next
 * forwards any non-empty code to PhoneLoginActivity.complete, so the fragment works only while
 * hosted by that activity.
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
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.PhoneLoginActivity;

import java.util.Objects;

public class AuthCodeFragment extends Fragment {
    private Button next;
    private EditText input;
    private TextView description;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auth_code, container, false);
        next = view.findViewById(R.id.nextButton);
        input = view.findViewById(R.id.AuthInputCode);
        description = view.findViewById(R.id.loginAuthCodeInput);

        return view;
    }

    /**
     * Needs onCreateView to have run first, because description is bound only there; the text
     * tells the user the six-digit code was sent to the given number.
     */
    public void setDescription(String phoneNumber) {
        String text = phoneNumber + " " + "번호로 발송된 6자리 인증 번호를 입력하세요.";
        description.setText(text);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if the fragment was added without an arguments bundle.
        setDescription(Objects.requireNonNull(getArguments()).getString("phoneNumber"));
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = input.getText().toString();
                // Only an exact empty string is rejected; spaces or a code of any length go to the
                // activity as typed.
                if(!code.equals("")) {
                    ((PhoneLoginActivity) Objects.requireNonNull(getActivity())).complete(code);
                } else {
                    Toast.makeText(getContext(), "인증 번호를 입력하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
