/*
 * Collects the user's name during signup. The button reads the text field and rejects an empty
 * entry with a toast. Otherwise it stores the name on the shared current-user object from
 * ApplicationInfoManager and opens SignupDefaultActivity. On creation the field takes focus and
 * the keyboard is shown, so typing can start at once.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

public class SignupNameActivity extends AppCompatActivity {

    private EditText inputName;
    private Button next;

    private String name;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SignupNameActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_name);

        inputName = (EditText)findViewById(R.id.signupName);
        inputName.requestFocus();
        next = (Button)findViewById(R.id.nextButton);

        CommonUtils.getInstance().showKeyboard(inputName);


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read only when the button is pressed, so the stored value is
                // whatever the field holds at that moment.
                name = inputName.getText().toString();

                // Only an exactly empty string is rejected; a name made only of spaces passes and
                // is stored as typed.
                if(name.equals("")) {
                    Toast.makeText(SignupNameActivity.this, "이름을 입력해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    ApplicationInfoManager.getInstance().getMe().setName(name);
                    // This screen is not finished, so pressing back from the next step returns
                    // here with the name still filled in.
                    startActivity(SignupDefaultActivity.buildIntent(getApplicationContext()));
                }
            }
        });

    }
}
