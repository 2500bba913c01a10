/*
 * First step of phone login: collects a phone number and passes it to PhoneLoginActivity.next when
 * the next button is pressed, or shows a toast asking for the number when the field is empty. The
 * cast means the fragment only works inside that activity.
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

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.PhoneLoginActivity;

import java.util.Objects;

public class InputPhoneNumberFragment extends Fragment {
    private Button next;
    private EditText input;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_phone_number, container, false);

        next = view.findViewById(R.id.nextButton);
        input = view.findViewById(R.id.loginInputNumber);

        return view;
    }

    /**
     * The click listener is attached here because the button and input fields are bound in
     * onCreateView, which the lifecycle runs before this method.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = input.getText().toString();
                // No format check is made; any non-empty text, including spaces, is passed on
                // exactly as typed.
                if(!phoneNumber.equals("")) {
                    ((PhoneLoginActivity) Objects.requireNonNull(getActivity())).next(phoneNumber);
                } else {
                    Toast.makeText(getContext(), "휴대폰 번호를 입력하세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
