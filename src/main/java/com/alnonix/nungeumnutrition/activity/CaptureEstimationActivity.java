/*
 * Turns one day's nutrition history for the selected kid into an evaluation image and hands it to
 * the system share sheet. The flow is onCreate, then getHistory, then filterEstimationData, then
 * captureImage, then share. The view model vm is shared by every step: it receives the grouped
 * menus and the history, and it carries the loading flag. The loading flag is cleared when a step
 * stops early or when the share sheet opens. The screen finishes itself after the share sheet
 * opens or when the kid or date is missing.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityCaptureEstimationBinding;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.EstimationFormat;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaptureEstimationActivity extends BaseActivity {

	private ActivityCaptureEstimationBinding binding;
	private CaptureEstimationActivityVM vm;
	private TextView estimationTitle;
	private TextView managerName;

	/**
	 * The raw date goes into the "date" extra; getHistory sends it unchanged to the API, and
	 * onCreate only reformats it for the title.
	 */
	public static Intent buildIntent(Context context, String date) {
		Intent intent = new Intent(context, CaptureEstimationActivity.class);
		intent.putExtra("date", date);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_estimation);
		vm = new CaptureEstimationActivityVM(this, savedInstanceState);
		binding.setVariable(BR.vm, vm);
		// Runs the pending bindings at once, so the bound views exist before the title and manager
		// views are filled below.
		binding.executePendingBindings();

		estimationTitle = binding.estimationCaptureTitle;
		String date = CommonUtils.getInstance().getMonthWithDay(getIntent().getStringExtra("date"));
		// Falls back to an empty name when no kid is selected or the kid has no name, so the title
		// still renders.
		String kidsName = ApplicationInfoManager.getInstance().getSelectKid() != null && ApplicationInfoManager.getInstance().getSelectKid().getName() != null ? ApplicationInfoManager.getInstance().getSelectKid().getName() : "";
		estimationTitle.setText(Html.fromHtml("<strong>" + date + "<br>" + kidsName + "</strong>의 영양평가"));

		managerName = findViewById(R.id.captureManagerName);
		// Each link from the selected kid to its nutrition manager's name is null-checked, and an
		// empty name is used if any link is missing.
		String name = ApplicationInfoManager.getInstance().getSelectKid() != null && ApplicationInfoManager.getInstance().getSelectKid().getNutrition() != null && ApplicationInfoManager.getInstance().getSelectKid().getNutrition().getManager() != null && ApplicationInfoManager.getInstance().getSelectKid().getNutrition().getManager().getName() != null ? ApplicationInfoManager.getInstance().getSelectKid().getNutrition().getManager().getName() : "";
		managerName.setText(Html.fromHtml(name + "<strong><font color=\"#86c8c1\">매니저</font></strong>"));

		// The fetch starts only after the title and manager views are filled, so they are already
		// set when the capture runs.
		getHistory();
	}


	private void getHistory() {
		Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
		String date = getIntent().getStringExtra("date");
		// The date must be non-empty. Without a selected kid or a date, the busy message shows and
		// the screen closes.
		if (kid != null && !date.equals("")) {
			RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kid.getId(), date).enqueue(new Callback<History>() {
				@Override
				public void onResponse(Call<History> call, Response<History> response) {
					History history = response.body();
					// A history without nutrition data is handled like a failed call.
					if (history != null && history.getNutrition() != null) {
						// Grouping runs before setHistory, but the capture it schedules fires a
						// second later, so both values are bound by then.
						filterEstimationData(history);
						vm.setHistory(history);
					} else {
						Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
						vm.setLoading(false);
					}
				}

				@Override
				public void onFailure(Call<History> call, Throwable t) {
					Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
					vm.setLoading(false);
				}
			});
		} else {
			Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
			finish();
			vm.setLoading(false);
		}
	}

	/**
	 * Merges breakfast, lunch, dinner and snack menus in that order. Each meal and its menu list
	 * must be non-null, because only getNutrition was checked before the call.
	 */
	private void filterEstimationData(History history) {
		List<Menu> menus = new ArrayList<>();
		menus.addAll(history.getNutrition().getBreakfast().getMenu());
		menus.addAll(history.getNutrition().getLunch().getMenu());
		menus.addAll(history.getNutrition().getDinner().getMenu());
		menus.addAll(history.getNutrition().getSnack().getMenu());
		// With no menus at all, nothing is set or captured, so no share happens and loading ends.
		if (menus.size() == 0) {
			vm.setLoading(false);
			return;
		}
		List<Menu> first = new ArrayList<>();
		List<Menu> second = new ArrayList<>();
		List<Menu> third = new ArrayList<>();
		List<BaseModel> list = new ArrayList<>();
		for (Menu menu : menus) {
			// Menus with a null or empty evaluation are left out of every group.
			if (menu.getEvaluation() != null && !menu.getEvaluation().equals("")) {
				// "green" goes to first, "red" goes to third, and any other value goes to second.
				// For example, evaluations green, yellow, red, green give first 2, second 1 and
				// third 1.
				switch (menu.getEvaluation()) {
					case "green":
						first.add(menu);
						break;
					case "red":
						third.add(menu);
						break;
					default:
						second.add(menu);
						break;
				}
			}
		}
		// Groups are added in the order green, red, then the catch-all group as "orange", and
		// empty groups are skipped. If every evaluation is blank, an empty list is still bound and
		// captured.
		if (first.size() != 0) {
			list.add(new EstimationFormat(first, "green"));
		}
		if (third.size() != 0) {
			list.add(new EstimationFormat(third, "red"));
		}
		if (second.size() != 0) {
			list.add(new EstimationFormat(second, "orange"));
		}
		vm.setData(list);
		captureImage();
	}


	public void captureImage() {
		// The Handler is made on the main thread, so the delayed capture also runs there and can
		// read the views.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// A screen closed or recreated meanwhile captures and shares nothing.
				if (isFinishing() || isDestroyed()) return;
				// Draws the bound root view into a file, which share then turns into a stream URI.
				File tempFile = MediaUtils.getInstance().captureView(binding.estimationCaptureRoot);
				share(tempFile);
			}
		}, 1000);
	}

	public void share(File tempFile) {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/*");
		Uri uri;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(CaptureEstimationActivity.this, "com.alnonix.nungeumnutrition", tempFile);
		} else {
			uri = Uri.fromFile(tempFile);
		}

		sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
		// Loading is cleared just before the chooser opens, and finish right after means returning
		// from the share sheet does not come back to this screen.
		vm.setLoading(false);
		startActivity(Intent.createChooser(sharingIntent, "공유하기"));
		finish();
	}

}
