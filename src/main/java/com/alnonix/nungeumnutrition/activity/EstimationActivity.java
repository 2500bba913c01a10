/*
 * Shows the nutrition evaluation of the selected kid for one date passed as the "date" extra.
 * onCreate fills the header with the date, the kid's name and the manager's name, then getHistory
 * fetches that day's History. filterEstimationData gathers the menus of all four meals, groups
 * them by evaluation colour into EstimationFormat entries, and hands them to the view model.
 * captureImage opens CaptureEstimationActivity for the same date, and share sends an image file
 * through the system chooser.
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
import com.alnonix.nungeumnutrition.databinding.ActivityEstimationBinding;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.EstimationFormat;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.EstimationActivityVM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstimationActivity extends BaseActivity {
    private String TAG = "EstimationActivity ::: ";

    private ActivityEstimationBinding binding;

    private EstimationActivityVM vm;

    private TextView estimationTitle;
    private TextView managerName;

    /**
     * Set in getHistory from the intent extra, so captureImage sends "" if it runs before
     * getHistory.
     */
    private String date = "";

    public static Intent buildIntent(Context context, String date) {
        Intent intent = new Intent(context, EstimationActivity.class);
        intent.putExtra("date", date);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_estimation);
        vm = new EstimationActivityVM(this, savedInstanceState);

        binding.setVariable(BR.vm, vm);

        binding.executePendingBindings();

        estimationTitle = binding.estimationTitle;

        // The header is bold HTML: the converted date, a line break, then the kid's name, or ""
        // when there is no kid or no name.
        String html = "<strong>" + CommonUtils.getInstance().getYYYYMMDDToNormalDate(getIntent().getStringExtra("date"))
                + "<br>" + ((ApplicationInfoManager.getInstance().getSelectKid() != null
                && ApplicationInfoManager.getInstance().getSelectKid().getName() != null)
                ? ApplicationInfoManager.getInstance().getSelectKid().getName() : "") + "</strong>";

        estimationTitle.setText(Html.fromHtml(html + "의 영양평가"));

        managerName = binding.managerName;

        String managerName = (ApplicationInfoManager.getInstance().getSelectKid().getNutrition() != null
                && ApplicationInfoManager.getInstance().getSelectKid().getNutrition().getManager() != null
                && ApplicationInfoManager.getInstance().getSelectKid().getNutrition().getManager().getName() != null) ?
                ApplicationInfoManager.getInstance().getSelectKid().getNutrition().getManager().getName() : "";

        // The manager name is followed by a bold "매니저" label in a fixed colour; an empty name
        // leaves just the label.
        this.managerName.setText(Html.fromHtml(managerName + "<strong><font color=\"#86c8c1\">매니저</font></strong>"));

        getHistory();
    }

    private void getHistory() {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        this.date = getIntent().getStringExtra("date");

        // Without a selected kid or with an empty date, no request is made: a toast shows and the
        // screen closes.
        if (kid == null || this.date.equals("")) {
            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();

            Log.e(TAG, "getHistory - kid is null");
            finish();
        } else
            RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kid.getId(), this.date).enqueue(new Callback<History>() {
                @Override
                public void onResponse(Call<History> call, Response<History> response) {
                    History history = response.body();

                    // Nutrition must be present, because filterEstimationData reads its four meals
                    // directly.
                    if (history != null && history.getNutrition() != null) {
                        filterEstimationData(history);

                        vm.setHistory(history);
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.",
                                Toast.LENGTH_SHORT).show();

                        Log.e(TAG, "getHistory - getHistory data is null");
                    }
                }

                @Override
                public void onFailure(Call<History> call, Throwable t) {
                    Toast.makeText(getApplicationContext(),
                            "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.",
                            Toast.LENGTH_SHORT).show();

                    Log.e(TAG, "getHistory - putHistory failure");
                }
            });
    }

    /**
     * A menu is grouped by its evaluation: "green" and "red" go to their own lists, and any other
     * non-empty value falls to orange. For example, the evaluations green, "yellow" and red yield
     * green, orange and red groups, while a null or "" evaluation drops the menu. Groups are added
     * in the fixed order green, red, orange, and empty ones are skipped. If no meal has menus,
     * setData is never called.
     */
    private void filterEstimationData(History history) {
        List<Menu> menus = new ArrayList<>();
        menus.addAll(history.getNutrition().getBreakfast().getMenu());
        menus.addAll(history.getNutrition().getLunch().getMenu());
        menus.addAll(history.getNutrition().getDinner().getMenu());
        menus.addAll(history.getNutrition().getSnack().getMenu());

        if (menus.size() != 0) {
            List<Menu> greenMenus = new ArrayList<>();
            List<Menu> redMenus = new ArrayList<>();
            List<Menu> orangeMenus = new ArrayList<>();

            List<BaseModel> data = new ArrayList<>();

            for (Menu menu : menus) {
                if (menu.getEvaluation() != null && !menu.getEvaluation().equals(""))
                    switch (menu.getEvaluation()) {
                        case "green":
                            greenMenus.add(menu);
                            break;

                        case "red":
                            redMenus.add(menu);
                            break;

                        default:
                            orangeMenus.add(menu);
                            break;
                    }
            }

            if (greenMenus.size() != 0)
                data.add(new EstimationFormat(greenMenus, "green"));

            if (redMenus.size() != 0)
                data.add(new EstimationFormat(redMenus, "red"));

            if (orangeMenus.size() != 0)
                data.add(new EstimationFormat(orangeMenus, "orange"));

            vm.setData(data);
        }
    }

    public void captureImage() {
        startActivity(CaptureEstimationActivity.buildIntent(getApplicationContext(), this.date));
    }

    public void share(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("image/*");

        intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(EstimationActivity.this, "com.alnonix.nungeumnutrition", file) : Uri.fromFile(file));

        //chooser 이름 설정가능
        startActivity(Intent.createChooser(intent, "공유하기"));
    }
}
