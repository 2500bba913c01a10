/*
 * Shows one day's meal plan for the selected kid as a card, turns the card into an image and
 * shares it. onCreate builds the title from the kid's name and the date extra, then getMenu()
 * loads the plan by id. On a reply, pushData() inflates one row per food into the breakfast, lunch
 * and dinner lists and calls captureImage(). One second later the root view is saved to a file,
 * share() opens the system chooser with it, and the activity finishes.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityCaptureDetailBinding;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM;

import java.io.File;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaptureDetailActivity extends BaseActivity
{
    private ActivityCaptureDetailBinding binding;
    private CaptureDetailActivityVM vm;
    /**
     * Plan id from the intent; getMenu() requests it.
     */
    private String id = "";
    /**
     * The date extra after getMonthWithDay formatting, used only in the title.
     */
    private String date = "";
    private TextView title;
    private LinearLayout breakfastLayout;
    private LinearLayout lunchfastLayout;
    private LinearLayout dinnerfastLayout;

    public static Intent buildIntent(Context context, String date, String id)
    {
        Intent intent = new Intent(context, CaptureDetailActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("id", id);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_capture_detail);

        vm = new CaptureDetailActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        title = binding.captureDetailTitle;
        id = getIntent().getStringExtra("id");
        date = CommonUtils.getInstance().getMonthWithDay(getIntent().getStringExtra("date"));
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        // The title is HTML with the kid's name, or a fixed fallback when no kid is selected,
        // followed by the formatted date, both in bold via Html.fromHtml.
        String html = kid != null ? "<strong>" + kid.getName() + "</font></strong>" : "이름 없음";
        html += "의<br><strong>" + date + "</font></strong> 식단표";
        title.setText(Html.fromHtml(html));

        breakfastLayout = binding.breakFastFoodList;
        lunchfastLayout = binding.lunchFoodList;
        dinnerfastLayout = binding.dinnerFoodList;

        getMenu();
    }

    /**
     * 메뉴 가져오기
     */
    private void getMenu(){
        RestfulAdapter.getInstance().getNeedTokenApiService().getMenu(id).enqueue(new Callback<MenuSchema>() {
            @Override
            public void onResponse(Call<MenuSchema> call, Response<MenuSchema> response) {
                // A reply without a body shows a toast and clears loading but captures nothing. A
                // failure only clears loading.
                MenuSchema item = response.body();
                if(item != null){
                    vm.setMenu(item);
                    pushData(item);
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<MenuSchema> call, Throwable t) {
                vm.setLoading(false);
            }
        });
    }

    /**
     * 데이터 뿌려주기
     * @param menuSchema 메뉴 스키마
     */
    private void pushData(MenuSchema menuSchema){
        // Each meal is handled the same way. Entries missing a food or a food name are skipped,
        // and kcal is cast to int, so 123.9 becomes 123.
        if(menuSchema.getBreakfast() != null && menuSchema.getBreakfast().size() != 0)
        {
            for (int i = 0; i < menuSchema.getBreakfast().size(); i++)
            {
                MenuSchema.childMenu item = menuSchema.getBreakfast().get(i);
                if(item.getFood() != null && item.getFood().getName() != null){
                    String name = item.getFood().getName();
                    int weight = item.getFood().getG();
                    int kcal = (int) item.getFood().getKcal();
                    addView(breakfastLayout, new Menu(name, weight, kcal));
                }
            }
        }

        if(menuSchema.getLunch() != null && menuSchema.getLunch().size() != 0)
        {
            for (int i = 0; i < menuSchema.getLunch().size(); i++)
            {
                MenuSchema.childMenu item = menuSchema.getLunch().get(i);
                if(item.getFood() != null && item.getFood().getName() != null){
                    String name = item.getFood().getName();
                    int weight = item.getFood().getG();
                    int kcal = (int) item.getFood().getKcal();
                    addView(lunchfastLayout, new Menu(name, weight, kcal));
                }
            }
        }

        if(menuSchema.getDinner() != null && menuSchema.getDinner().size() != 0)
        {
            for (int i = 0; i < menuSchema.getDinner().size(); i++)
            {
                MenuSchema.childMenu item = menuSchema.getDinner().get(i);
                if(item.getFood() != null && item.getFood().getName() != null){
                    String name = item.getFood().getName();
                    int weight = item.getFood().getG();
                    int kcal = (int) item.getFood().getKcal();
                    addView(dinnerfastLayout, new Menu(name, weight, kcal));
                }
            }
        }

        // Capture starts only after all three lists are filled; only breakfast, lunch and dinner
        // are drawn.
        captureImage();
    }

    /**
     * 음식 박스를 뿌림
     * @param layout 끼니 컨텐츠 레이아웃
     * @param menu 메뉴
     */
    public void addView(LinearLayout layout, Menu menu){
        // Each call inflates a new row with no parent and appends it. Weight and kcal get units,
        // so 150 and 230.7 show as "150g" and "230kcal".
        View foodItemLayout = ((LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.item_food_info, null);
        String foodName = menu.getName();
        String foodWeight = menu.getG() + "g";
        String foodKcal = (int) menu.getKcal() + "kcal";
        TextView name = foodItemLayout.findViewById(R.id.foodInfoName);
        name.setText(foodName);

        TextView weight = foodItemLayout.findViewById(R.id.foodInfoWeight);
        weight.setText(foodWeight);

        TextView kcal = foodItemLayout.findViewById(R.id.foodInfoKcal);
        kcal.setText(foodKcal);

        layout.addView(foodItemLayout);
    }

    public void captureImage(){
        // The 1000 ms delay gives the newly added rows time to be laid out before the root view is
        // drawn into a file.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen closed or recreated meanwhile captures and shares nothing.
                if (isFinishing() || isDestroyed()) return;
                File myImage = MediaUtils.getInstance().captureView(binding.captureDetailRoot);
                share(myImage);
            }
        }, 1000);
    }

    public void share(File file) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");

        Uri photoURI = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // From API 24 on, the file is shared through FileProvider under the app's authority,
            // since a file URI cannot be passed to other apps there. Older versions share the file
            // URI directly.
            photoURI = FileProvider.getUriForFile(CaptureDetailActivity.this, "com.alnonix.nungeumnutrition", file);
        } else {
            photoURI  = Uri.fromFile(file);
        }

        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        vm.setLoading(false);
        // The screen closes right after launching the chooser, so it is shown only long enough to
        // produce the image.
        startActivity(Intent.createChooser(share, "공유하기"));
        finish();
    }
}
