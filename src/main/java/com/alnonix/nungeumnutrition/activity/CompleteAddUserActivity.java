/*
 * Ends sign-up by sending the user to the main screen or to the add-kids flow, depending on
 * whether the account already has kids. When a signed-in user taps the button, the kid list is
 * fetched. A non-empty list is stored, its first kid is selected and the main screen opens. An
 * empty list opens the add-kids start screen, and either way this screen finishes.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteAddUserActivity extends AppCompatActivity {

	private RelativeLayout next;
	private RelativeLayout loading;

	public static Intent buildIntent(Context context) {
		Intent intent = new Intent(context, CompleteAddUserActivity.class);

		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_complete_add_user);

		next = findViewById(R.id.nextButton);
		loading = findViewById(R.id.completeAddUserLoading);

		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				complete();
			}
		});
	}

	private void complete() {
		//1.getKids
		//1-1.if exist get first of List -> main
		//1-2.if null or not exist -> addKidsMain
		if (ApplicationInfoManager.getInstance().getMe() != null) {
			RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
				@Override
				public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
					List<Kid> kids = response.body();
					if (kids != null) {
						if (kids.size() != 0) {
							ApplicationInfoManager.getInstance().setKids(kids);
							// The first kid in the server's order becomes the selected kid, which
							// the main screen reads.
							ApplicationInfoManager.getInstance().setSelectKid(kids.get(0));
							startActivity(MainActivity.buildIntent(CompleteAddUserActivity.this));
							finish();
						} else {
							startActivity(AddKidsMainActivity.buildIntent(CompleteAddUserActivity.this));
							finish();
						}
					} else if (kids == null) {
						// A null body or a failed call only shows the busy message; the screen
						// stays open so the button can be tapped again.
						Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				@Override
				public void onFailure(Call<List<Kid>> call, Throwable t) {
					Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
					return;
				}
			});
		}

	}


}
