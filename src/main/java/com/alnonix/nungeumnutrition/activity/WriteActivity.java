/*
 * Lets the user type a question and post it to the nutrition manager of the selected kid. The
 * cancel button hides the keyboard and closes the screen. writeQuestion checks the text, finds the
 * manager's id and posts the question, and the screen closes only when the server answers with
 * status 201.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Question;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteActivity extends BaseActivity {

	private EditText editText;
	private RelativeLayout cancel;
	private String TAG = "WriteActivity ::: ";

	public static Intent buildIntent(Context context) {
		Intent intent = new Intent(context, WriteActivity.class);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write);

		editText = (EditText) findViewById(R.id.writeEditText);
		cancel = (RelativeLayout) findViewById(R.id.cancelWrite);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				backForWrite();
			}
		});
	}

	public void backForWrite() {
		CommonUtils.getInstance().hideKeyboardNonView(this);
		finish();
	}

	public void writeQuestion(View view) {
		// Only 201 counts as success, so any other status, even 200, shows the error toast and the
		// screen stays open.
		final int req_status = 201;

		// Only a zero length is rejected, so text made only of spaces is still sent.
		if (editText.getText().toString().length() == 0) {
			Toast.makeText(this, "내용을 입력하세요.", Toast.LENGTH_SHORT).show();
			return;
		}

		// The keyboard is hidden before the checks below, so it stays hidden even when one of them
		// stops the post.
		CommonUtils.getInstance().hideKeyboardNonView(this);

		Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
		String userId;
		String managerId;
		String content = editText.getText().toString();

		if (kid.getNutrition() != null && kid.getNutrition().getManager() != null) {
			userId = kid.getId();
			managerId = kid.getNutrition().getManager().getId();

			// A missing or empty manager id ends here without any message to the user.
			if (managerId == null || managerId.equals("")) {
				return;
			}

			RestfulAdapter.getInstance().getNeedTokenApiService().postQuestion(userId, managerId, content).enqueue(new Callback<Question>() {
				@Override
				public void onResponse(Call<Question> call, Response<Question> response) {
					// Closing the screen is the only feedback on success.
					if (response.code() == req_status) {
						finish();
					} else {
						Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
						Log.e(TAG, "writeQuestion - postQuestion data is null");
					}
				}

				@Override
				public void onFailure(Call<Question> call, Throwable t) {
					Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
					Log.e(TAG, "writeQuestion - postQuestion failure");
				}
			});
		} else {
			Toast.makeText(this, "매니저가 없습니다.", Toast.LENGTH_SHORT).show();
			return;
		}
	}
}
