/*
 * Shows next week's menu for the kid selected in ApplicationInfoManager. onCreate binds the layout
 * to a WeeklyFoodActivityVM, writes a title with the kid's name and then calls getMenus. getMenus
 * makes one ViewMenu row per date from weekCalendar, asks the server for menus between the first
 * and last of those dates, attaches each MenuSchema to the row with the same date and hands the
 * rows to the VM. captureImage passes the same nextWeekDay to CaptureWeekActivity, so it carries a
 * date only after getMenus ran with a kid selected.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityWeeklyFoodBinding;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyFoodActivity extends BaseActivity {

	private WeeklyFoodActivityVM vm;
	private ActivityWeeklyFoodBinding binding;

	private TextView title;
	private Kid kid;
	private String TAG = "WeeklyFoodActivity ::: ";
	private List<BaseModel> list;
	/**
	 * Stays empty unless getMenus finds a selected kid, in which case captureImage sends an empty
	 * string.
	 */
	private String nextWeekDay = "";
	private Attachment attachment;

	public static Intent buildIntent(Context context) {
		Intent intent = new Intent(context, WeeklyFoodActivity.class);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_weekly_food);
		vm = new WeeklyFoodActivityVM(this, savedInstanceState);
		binding.setVariable(BR.vm, vm);
		binding.executePendingBindings();

		title = binding.weeklyFoodTitle;

		kid = ApplicationInfoManager.getInstance().getSelectKid();

		String name;

		if (kid != null) {
			name = "<strong>" + kid.getName() + "</font></strong>";
		} else {
			name = "이름 없음";
		}

		// Html.fromHtml renders the strong tags as bold, so the kid's name and the second line
		// appear bold.
		title.setText(Html.fromHtml(name + "의<br><strong>다음주 주간 식단표</font></strong>"));

		getMenus();
	}

	public void getMenus() {
		// With no selected kid nothing is requested, list stays null and the VM never receives
		// rows.
		if (kid != null) {
			nextWeekDay = CommonUtils.getInstance().getNextWeekDay();

			String[] weekDays = CommonUtils.getInstance().weekCalendar(nextWeekDay);
			String start = weekDays[0];
			String end = weekDays[6];

			// Label for the whole week, built from the first and last dates after
			// convertLineDateToDot reformats them.
			vm.setThisWeek(CommonUtils.getInstance().convertLineDateToDot(start) + " ~ " + CommonUtils.getInstance().convertLineDateToDot(end));
			// Rows are rebuilt on every call, so each row starts without a menu before the
			// response fills it in.
			list = new ArrayList<>();

			for (String week : weekDays) {
				list.add(new ViewMenu(week));
			}

			RestfulAdapter.getInstance().getNeedTokenApiService().getWeelyMenu(kid.getId(), start, end).enqueue(new Callback<List<MenuSchema>>() {
				@Override
				public void onResponse(Call<List<MenuSchema>> call, Response<List<MenuSchema>> response) {
					List<MenuSchema> menus = response.body();

					// A null body shows an error toast, but an empty list returns silently; in
					// both cases the VM keeps whatever rows it had.
					if (menus == null || menus.size() == 0) {
						if (menus == null) {
							Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
							Log.e(TAG, "getMenus - getMenus data is null");
						}
						return;
					}


					// Each row is checked against every menu, for example 7 rows by 3 menus gives
					// 21 comparisons; if two menus share a date, the later one wins.
					for (int i = 0; i < list.size(); i++) {

						for (int j = 0; j < menus.size(); j++) {

							if (j == 0) {
								if (menus.get(j) != null && menus.get(j).getDescription() != null) {
									vm.setMessage(menus.get(j).getDescription());
								}
							}

							// Matching compares date strings exactly, so the server's dates must
							// use the same format that weekCalendar produces.
							if (((ViewMenu) list.get(i)).getDate().equals(menus.get(j).getDate())) {
								((ViewMenu) list.get(i)).setMenu(menus.get(j));
							}
						}
					}

					vm.setData(list);
				}

				@Override
				public void onFailure(Call<List<MenuSchema>> call, Throwable t) {
					Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
					Log.e(TAG, "getMenus - putHistory failure");
				}
			});
		}
	}

	public void captureImage() {
		startActivity(CaptureWeekActivity.buildIntent(getApplicationContext(), nextWeekDay));
	}

	public void share(File file) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");

		Uri uri = null;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			uri = FileProvider.getUriForFile(
					this,
					"com.alnonix.nungeumnutrition",
					file);
		} else {
			uri = Uri.fromFile(file);
		}

		share.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(share, "공유하기"));
	}
}
