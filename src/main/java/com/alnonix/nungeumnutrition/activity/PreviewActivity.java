/*
 * Displays one image full screen in a PhotoView, loading the URL that buildIntent puts in the
 * "url" extra through Glide with the app's normal options; the back area just finishes the
 * activity.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

public class PreviewActivity extends AppCompatActivity {
    private PhotoView previewImage;
    private RelativeLayout back;

    public static Intent buildIntent(Context context, String url) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        previewImage = (PhotoView) findViewById(R.id.previewImage);
        back = (RelativeLayout) findViewById(R.id.previewBackButton);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra gives a null URL, which is handed to Glide unchanged.
        String url = getIntent().getStringExtra("url");
        // Loaded with this activity, so Glide cancels the request when the preview is closed.
        Glide.with(this).load(url).apply(new CommonUtils().getGlideNormalOptions()).into(previewImage);
    }
}
