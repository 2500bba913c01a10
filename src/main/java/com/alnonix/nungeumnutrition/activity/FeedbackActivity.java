/*
 * Sends user feedback. Back closes the screen. The send button checks that email and description
 * are both non-empty, posts them through the token-bearing API, and closes the screen only on a
 * successful HTTP status.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends AppCompatActivity {
    private ImageView back;

    private Button next;

    private EditText inputEmail;
    private EditText inputDescription;

    public static Intent buildIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        back = findViewById(R.id.backButton);
        next = findViewById(R.id.nextButton);

        inputEmail = findViewById(R.id.feedbackEmail);
        inputDescription = findViewById(R.id.feedbackEditText);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complete();
            }
        });
    }

    /**
     * Only an exact "" counts as empty, so a field holding just spaces passes the check and is
     * sent.
     */
    private void complete() {
        String email = inputEmail.getText().toString();
        String description = inputDescription.getText().toString();

        if (email.equals("") || description.equals(""))
            Toast.makeText(this, "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
        else
            RestfulAdapter.getInstance().getNeedTokenApiService()
                    .postFeedback(email, description).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // On a non-2xx status the screen stays open, so the typed text is kept for
                    // another attempt.
                    if (!response.isSuccessful()) {
                        Toast.makeText(getApplicationContext(),
                                "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(FeedbackActivity.this,
                            "피드백이 완료되었습니다.", Toast.LENGTH_SHORT).show();

                    finish();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(getApplicationContext(),
                            "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.",
                            Toast.LENGTH_SHORT).show();
                }
            });
    }
}
