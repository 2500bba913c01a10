/*
 * Shows either the terms text or the privacy text, chosen by the "type" extra that buildIntent
 * puts on the intent; the back button closes the screen.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;

public class DetailTermsActivity extends AppCompatActivity
{
    private ImageView back;
    private TextView description;

    public static Intent buildIntent(Context context, String type)
    {
        Intent intent = new Intent(context, DetailTermsActivity.class);
        intent.putExtra("type", type);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_terms);
        back = findViewById(R.id.detailTermsBackButton);
        description = findViewById(R.id.detailTermsDescription);
        back.setOnClickListener(v -> finish());

        String type = "";
        // A missing extra calls finish(), which only schedules closing, so execution goes on with
        // type still empty and the privacy text is set.
        if (getIntent().getStringExtra("type") != null)
            type = getIntent().getStringExtra("type");
        else
            finish();

        // Only the exact value "terms" selects the terms string; any other value shows the privacy
        // string.
        if (type.equals("terms"))
            description.setText(getResources().getString(R.string.term));
        else
            description.setText(getResources().getString(R.string.privacy));

    }
}
