/*
 * Shows the selected child's meal plan for the current week and whether a later week is already
 * planned. Once the view exists, it titles the screen with the child's name. When the child has a
 * nutrition survey, it builds one day slot per entry of the week calendar, fetches that range's
 * menus asynchronously and attaches each menu to the slot with the same date string before passing
 * the list to the view model. getMenus must run before getNextWeekMenus, because it sets the
 * shared today field. Every resume shows loading and fetches the week again.
 */
package com.alnonix.nungeumnutrition.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.CaptureWeekActivity;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 주간 식단 화면
 */

public class MainWeekFragment extends Fragment {
    private String TAG = "MainWeekFragment ::: ";
    private MainWeekFragmentVM vm;
    private ViewDataBinding binding;

    private Kid kid;
    private TextView title;
    /**
     * One ViewMenu per week day, replaced on each getMenus call and cast back to ViewMenu in the
     * callback.
     */
    private List<BaseModel> list;
    /**
     * Set by getMenus and reused by getNextWeekMenus and captureImage; keeps its initial value
     * until getMenus runs with a kid.
     */
    private String today = "";
    private LinearLayout requestFocusLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated through data binding so the view model can be set as the layout variable vm;
        // not attached to container, as a fragment's view must not be.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_main_week,
                container, false);
        vm = new MainWeekFragmentVM(MainWeekFragment.this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        requestFocusLayout = binding.getRoot().findViewById(R.id.requestFocusLayout);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        title = binding.getRoot().findViewById(R.id.mainWeekTitle);
        kid = ApplicationInfoManager.getInstance().getSelectKid();
        String name = (kid != null) ? "<strong>" + kid.getName() + "</font></strong>" : "이름 없음";
        title.setText(Html.fromHtml(name + "의<br><strong>" + "이번주 주간 식단표" + "</font></strong>"));

        // getMenus must come first: it sets today, which getNextWeekMenus uses to find the current
        // week.
        if (kid != null && ApplicationInfoManager.getInstance().getSelectKid().isHasNutritionSurvey()) {
            getMenus();
            getNextWeekMenus();
        }
    }

    public void getMenus() {
        if (kid != null) {
            today = CommonUtils.getInstance().convertTimeToNoneLineFormat(
                    CommonUtils.getInstance().getCurrentTime());
            // weekCalendar must return at least seven dates; the first and seventh bound both the
            // request and the shown range.
            String[] calendar = CommonUtils.getInstance().weekCalendar(today);
            String startDate = calendar[0];
            String endDate = calendar[6];
            vm.setThisWeek(CommonUtils.getInstance().convertLineDateToDot(startDate) + " ~ "
                    + CommonUtils.getInstance().convertLineDateToDot(endDate));

            // The callback reads this field when the response arrives, so it fills whichever list
            // the latest call created.
            list = new ArrayList<>();
            for (String s : calendar) {
                list.add(new ViewMenu(s));
            }

            RestfulAdapter.getInstance().getNeedTokenApiService().getWeelyMenu(kid.getId(), startDate, endDate)
                    .enqueue(new Callback<List<MenuSchema>>() {
                        @Override
                        public void onResponse(Call<List<MenuSchema>> call, Response<List<MenuSchema>> response) {
                            // Retrofit gives a null body for an unsuccessful HTTP status, which
                            // lands in the empty branch.
                            List<MenuSchema> data = response.body();
                            if (data != null && data.size() != 0) {
                                // Each day slot is compared with each returned menu by exact date
                                // string, so both sides need the same format. Seven days and three
                                // menus make 21 comparisons. A later duplicate date overwrites an
                                // earlier one, and unmatched days keep a null menu.
                                for (int i = 0; i < list.size(); i++) {
                                    for (int k = 0; k < data.size(); k++) {
                                        // The message always comes from the first returned menu
                                        // and is set again with the same value on every outer
                                        // pass.
                                        if (k == 0) {
                                            if (data.get(k) != null && data.get(k).getDescription() != null)
                                                vm.setMessage(data.get(k).getDescription());
                                        }
                                        if (((ViewMenu) list.get(i)).getDate().equals(data.get(k).getDate())) {
                                            ((ViewMenu) list.get(i)).setMenu(data.get(k));
                                        }
                                    }
                                }
                                vm.setData(list);

                                binding.getRoot().findViewById(R.id.weeklyRecyclerView).setFocusable(false);
                                MainWeekFragment.this.requestFocusLayout.requestFocus();
                                vm.setLoading(false);
                            } else {
                                vm.setEmptyMenus(true);
                            }
                            vm.setLoading(false);
                        }

                        @Override
                        public void onFailure(Call<List<MenuSchema>> call, Throwable t) {
                            // Only notifies and ends loading; the current list and view model
                            // data stay as they were.
                            vm.setLoading(false);
                            // The response can arrive after the fragment has detached, when
                            // getContext() is null.
                            if (getContext() != null)
                                Toast.makeText(getContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "getMenus - getMenus failure");
                        }
                    });
        }
    }

    public void getNextWeekMenus() {
        // Without a kid or a non-empty last menu date, next week is marked empty.
        if (kid == null || kid.getLastMenuDate() == null || kid.getLastMenuDate().equals("")) {
            vm.setEmptyNextWeek(true);
        } else {
            String[] calendar = CommonUtils.getInstance().weekCalendar(today);
            String thisWeekLastDate = calendar[6];
            // Both dates are compared as parsed integers, which orders them only when the
            // converted strings are equal-length digits with the largest unit first; non-digits
            // make parseInt throw NumberFormatException. With thisWeekLast 100 and nextLast 107,
            // the flag is cleared.
            int thisWeekLast = Integer.parseInt(CommonUtils.getInstance().convertNoneLineFormat(thisWeekLastDate));
            int nextLast = Integer.parseInt(CommonUtils.getInstance().convertNoneLineFormat(kid.getLastMenuDate()));

            // Only a strictly later last menu date changes the flag; otherwise it keeps its
            // previous value.
            if (thisWeekLast < nextLast) {
                vm.setEmptyNextWeek(false);
            }
        }
    }

    public void captureImage() {
        startActivity(CaptureWeekActivity.buildIntent(getContext(), today));
    }

    public void share(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        Uri uri = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ?
                FileProvider.getUriForFile(Objects.requireNonNull(this.getContext()),
                        "com.alnonix.nungeumnutrition", file) : Uri.fromFile(file);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "공유하기"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches only this week's menus, without the survey check that
        // onViewCreated applies.
        if (vm != null) {
            vm.setLoading(true);
            getMenus();
        }
    }
}
