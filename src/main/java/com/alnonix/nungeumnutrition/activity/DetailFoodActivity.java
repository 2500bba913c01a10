/*
 * Shows one day's meal plan for the selected child. The menu id and date come in as intent extras.
 * onCreate builds the HTML title and keeps the three meal layouts, then getMenu fetches the menu
 * asynchronously. Its success callback hands the schema to the view model and has pushData add one
 * inflated row per food to the breakfast, lunch and dinner layouts. captureImage opens the capture
 * screen with the same date and id, and share sends an image file through the system chooser.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityDetailFoodBinding;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM;

import java.io.File;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailFoodActivity extends BaseActivity
{
    // Declare
    private ActivityDetailFoodBinding binding;
    private DetailFoodActivityVM vm;
    private TextView title;
    private String id = "";
    private String date = "";
    private LinearLayout breakfastLayout;
    private LinearLayout lunchfastLayout;
    private LinearLayout dinnerfastLayout;
    private String TAG = "DetailFoodActivity ::: ";

    public static Intent buildIntent(Context context, String date, String id)
    {
        Intent intent = new Intent(context, DetailFoodActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("id", id);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_food);
        vm = new DetailFoodActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
        title = binding.detailFoodTitle;

        // The id is required: a missing or empty value shows a toast and closes the screen, and
        // the return skips the network request.
        id = getIntent().getStringExtra("id");
        if (id == null || id.equals("")){
            Toast.makeText(this,"잘못된 접근입니다.",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The date is reformatted only when the extra is present; otherwise it stays empty and the
        // titles show no date.
        if (getIntent().getStringExtra("date") != null)
            date = (CommonUtils.getInstance().getMonthWithDay(getIntent().getStringExtra("date")));
        // With no selected child a fixed placeholder text replaces the bold name.
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();

        String kidName, myTitle;

        if (kid != null)
            kidName = "<strong>" + kid.getName() + "</font></strong>";//아이이름
        else
            kidName = "이름 없음";

        // This fragment is appended to the name, so the title reads as the name, a line break, the
        // bold date and the plan label; Html.fromHtml renders the strong and br tags.
        myTitle = "의<br>" + "<strong>" + date + "</font></strong> " + "식단표";
        String altText = date + " 식단표";
        // The navigation bar gets a plain-text version without markup.
        binding.detailFoodNavTitle.setText(altText);

        title.setText(Html.fromHtml(kidName + myTitle));

        // The layouts must be assigned before getMenu, because the asynchronous callback adds rows
        // to them.
        breakfastLayout = binding.breakFastFoodList;
        lunchfastLayout = binding.lunchFoodList;
        dinnerfastLayout = binding.dinnerFoodList;

        getMenu();
    }

    /**
     * 식단 정보를 서버로부터 받아옵니다.
     */
    private void getMenu()
    {
        // enqueue runs the request in the background; on Android, Retrofit delivers these
        // callbacks on the main thread, so touching views there is allowed.
        RestfulAdapter.getInstance().getNeedTokenApiService().getMenu(id).enqueue(new Callback<MenuSchema>()
        {
            @Override
            public void onResponse(Call<MenuSchema> call, Response<MenuSchema> response)
            {
                // Retrofit returns a null body for non-2xx responses, so both that case and
                // onFailure end in the same toast.
                MenuSchema menu = response.body();
                if (menu != null){
                    vm.setMenu(menu);
                    pushData(menu);
                }
                else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "getMenu - getMenu data is null");
                }
            }

            @Override
            public void onFailure(Call<MenuSchema> call, Throwable t)
            {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getMenu - getMenu failure");
            }
        });
    }

    /**
     * Runs the same pass over breakfast, lunch and dinner; a null or empty meal list adds nothing,
     * and entries without a food or food name are skipped.
     */
    private void pushData(MenuSchema menu){

        //조식
        if (menu.getBreakfast() != null && menu.getBreakfast().size() != 0) {
            for (int i = 0; i < menu.getBreakfast().size(); i++) {
                MenuSchema.childMenu child = menu.getBreakfast().get(i);
                if (child.getFood() != null && child.getFood().getName() != null) {
                    String name = child.getFood().getName();
                    // The weight shown is the food's reference weight, not the amount eaten.
                    int weight = child.getFood().getG(); //음식 기준 무게
                    // Scales the food's reference calories to the amount eaten: 150 g eaten of a
                    // food listed at 200 kcal per 100 g gives 150*200/100 = 300 kcal.
                    double kcal = (child.getG() * child.getFood().getKcal())/ child.getFood().getG();    //섭취량
                    addView(breakfastLayout, new Menu(name, weight, kcal));
                }

            }
        }
        //중식
        if (menu.getLunch() != null && menu.getLunch().size() != 0) {
            for (int i = 0; i < menu.getLunch().size(); i++) {
                MenuSchema.childMenu child = menu.getLunch().get(i);
                if (child.getFood() != null && child.getFood().getName() != null) {
                    String name = child.getFood().getName();
                    int weight = child.getFood().getG(); //음식 기준 무게
                    double kcal = (child.getG() * child.getFood().getKcal())/ child.getFood().getG();    //섭취량
                    addView(lunchfastLayout, new Menu(name, weight, kcal));
                }

            }
        }

        //석식
        if (menu.getDinner() != null && menu.getDinner().size() != 0) {
            for (int i = 0; i < menu.getDinner().size(); i++) {
                MenuSchema.childMenu child = menu.getDinner().get(i);
                if (child.getFood() != null && child.getFood().getName() != null) {
                    String name = child.getFood().getName();
                    int weight = child.getFood().getG(); //음식 기준 무게
                    double kcal = (child.getG() * child.getFood().getKcal())/ child.getFood().getG();    //섭취량
                    addView(dinnerfastLayout, new Menu(name, weight, kcal));
                }

            }
        }

    }

    public void addView(LinearLayout layout, Menu menu) {
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the row is attached only by layout.addView at the end.
        View v = Objects.requireNonNull(vi).inflate(R.layout.item_food_info, null);

        // fill in any details dynamically here
        String foodName = menu.getName();
        String foodWeight = menu.getG() +"g";
        // The cast drops the fraction, so 287.9 kcal shows as "287kcal".
        String foodKcal = (int) menu.getKcal() +"kcal";


        ((TextView) v.findViewById(R.id.foodInfoName)).setText(foodName);
        ((TextView) v.findViewById(R.id.foodInfoWeight)).setText(foodWeight);
        ((TextView) v.findViewById(R.id.foodInfoKcal)).setText(foodKcal);

        // insert into main view
        layout.addView(v);
    }

    public void captureImage() {
        // Passes the date already reformatted in onCreate, not the raw extra.
        startActivity(CaptureDetailActivity.buildIntent(getApplicationContext(), date, id));
    }

    public void share(File imageFile){

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        Uri temp;
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.N) {
            temp = FileProvider.getUriForFile(
                    this,
                    "com.alnonix.nungeumnutrition",
                    imageFile);
        }
        else
            temp = Uri.fromFile(imageFile);

        intent.putExtra(Intent.EXTRA_STREAM, temp);
        // The chooser lets the user pick the target app for the image.
        startActivity(Intent.createChooser(intent, "공유하기"));
    }

}
