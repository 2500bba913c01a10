/*
 * Shows the intro screen for adding a child, whose next button opens the AddKidsActivity wizard.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.alnonix.nungeumnutrition.R;

public class AddKidsMainActivity extends AppCompatActivity {
    private Button next;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, AddKidsMainActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_kids_main);

        next = (Button) findViewById(R.id.nextButton);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here means that when the wizard closes, including by going back from
                // its first step, the user does not land on this intro screen again.
                startActivity(AddKidsActivity.buildIntent(getApplicationContext()));
                finish();
            }
        });
    }
}
