/*
 * Renders the selected kid's weekly menu table, captures it as an image and shares it. onCreate
 * sets the title and calls getMenus only when the kid has a nutrition survey and a date was
 * passed. getMenus fills the shared list field with one ViewMenu per day of that date's week and
 * requests the menus for the week's first to last day. It then attaches each returned menu to its
 * day, binds the list and calls share(). share() captures the root view a second later and passes
 * the file to share(File), which opens the share sheet and finishes.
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
import com.alnonix.nungeumnutrition.databinding.ActivityCaptureWeekBinding;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.CaptureActivityVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaptureWeekActivity extends BaseActivity {

	private ActivityCaptureWeekBinding binding;
	private CaptureActivityVM vm;
	private TextView title;
	private Kid kid;
	private List<BaseModel> list;

	public static Intent buildIntent(Context context, String date) {
		Intent intent = new Intent(context, CaptureWeekActivity.class);
		intent.putExtra("date", date);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_week);
		vm = new CaptureActivityVM(this, savedInstanceState);
		binding.setVariable(BR.vm, vm);
		binding.executePendingBindings();

		title = binding.captureWeekTitle;
		kid = ApplicationInfoManager.getInstance().getSelectKid();

		// When no kid is selected, a fixed placeholder replaces the bold name.
		String name = kid != null ? "<strong>" + kid.getName() + "</font></strong>" : "이름 없음";

		title.setText(Html.fromHtml(name + "의<br><strong>주간 식단표</font></strong>"));

		// If any condition fails, nothing is requested and the screen shows only its title.
		if (kid != null && kid.isHasNutritionSurvey() && getIntent() != null && getIntent().getStringExtra("date") != null && !getIntent().getStringExtra("date").equals("")) {
			getMenus();
		}

	}

	public void share(File tempFile) {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/*");
		Uri uri;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// Uses the application context for the FileProvider URI; requireNonNull throws if
			// getApplication returns null.
			uri = FileProvider.getUriForFile(Objects.requireNonNull(CaptureWeekActivity.this.getApplication()), "com.alnonix.nungeumnutrition", tempFile);
		} else {
			uri = Uri.fromFile(tempFile);
		}

		sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
		vm.setLoading(false);
		startActivity(Intent.createChooser(sharingIntent, "공유하기"));
		finish();
	}

	public void share() {
		// The one-second delay on the main-thread Handler gives the list bound by getMenus time to
		// draw before the root view is captured.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// A screen closed or recreated meanwhile captures and shares nothing.
				if (isFinishing() || isDestroyed()) return;
				File tempFile = MediaUtils.getInstance().captureView(binding.captureWeekRoot);
				share(tempFile);
			}
		}, 1000);
	}

	/**
	 * Get Weekly Menus
	 */
	public void getMenus() {
		if (kid != null) {
			//get intent - date
			String date = getIntent().getStringExtra("date");
			//create weekly calendar
			String[] week = CommonUtils.getInstance().weekCalendar(date);
			String start = week[0];
			String end = week[6];

			// The week label joins both ends, turned from dash form to dot form, with " ~ ".
			vm.setThisWeek(CommonUtils.getInstance().convertLineDateToDot(start) + " ~ " + CommonUtils.getInstance().convertLineDateToDot(end));
			// Rebuilt on each call with seven placeholders in week order, so the table always has
			// one row per day even if no menu is returned for it.
			list = new ArrayList<>();
			for (String dateStr : week) {
				list.add(new ViewMenu(dateStr));
			}

			RestfulAdapter.getInstance().getNeedTokenApiService().getWeelyMenu(kid.getId(), start, end).enqueue(new Callback<List<MenuSchema>>() {
				@Override
				public void onResponse(Call<List<MenuSchema>> call, Response<List<MenuSchema>> response) {
					List<MenuSchema> menus = response.body();

					// A null or empty body binds nothing, marks the menus as empty and skips the
					// capture and share.
					if (menus != null && menus.size() != 0) {
						for (int i = 0; i < list.size(); i++) {
							for (int j = 0; j < menus.size(); j++) {
								// The message comes from the first menu's description. It is set
								// once per day in the outer loop, so with 7 days it is set 7 times
								// to the same value.
								if (j == 0) {
									if (menus.get(j) != null && menus.get(j).getDescription() != null) {
										vm.setMessage(menus.get(j).getDescription());
									}
								}
								// Days match on exact date string equality. A day with no match
								// keeps no menu, and if two menus share a date, the later one
								// wins.
								if (((ViewMenu) list.get(i)).getDate().equals(menus.get(j).getDate())) {
									((ViewMenu) list.get(i)).setMenu(menus.get(j));
								}
							}
						}
						vm.setData(list);
						share();
					} else {
						vm.setLoading(false);
						vm.setEmptyMenus(true);
					}
				}

				@Override
				public void onFailure(Call<List<MenuSchema>> call, Throwable t) {
					Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
					vm.setLoading(false);
				}
			});
		}
	}

}
