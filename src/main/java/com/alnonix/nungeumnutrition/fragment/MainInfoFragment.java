/*
 * Shows the selected kid's nutrition summary: a title, a description line with age, sex, height,
 * weight, optional BMI and program, a calorie record, and a list of days from the kid's birth to
 * today. onCreateView reads a History from the arguments and binds a MainInfoFragmentVM, then
 * onViewCreated reads the selected kid from ApplicationInfoManager, fills the text views and view
 * model, and calls setDate. The fields kid, history, binding and mainTitle are shared by all
 * methods. callHistory later replaces the History for another date, and updateTitle redraws the
 * title after the selected kid changes.
 */
package com.alnonix.nungeumnutrition.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Day;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.KcalTable;
import com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainInfoFragment extends Fragment {

    
    private ViewDataBinding binding;
    private MainInfoFragmentVM vm;
    /**
     * History of the shown day, taken from the arguments and replaced by each callHistory
     * response.
     */
    private History history;
    /**
     * Cached selected kid, read in onViewCreated and updateTitle. callApp uses this copy, while
     * callHistory reads the manager afresh.
     */
    private Kid kid;

    private String TAG = "MainInfoFragment ::: ";
    /**
     * Stays null until onViewCreated runs, which is why updateTitle checks it.
     */
    private TextView mainTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The key is "history". Without arguments, history stays null and the description, calorie
        // record and view-model history are all skipped.
        if (getArguments() != null) {
            history = (History) getArguments().getSerializable("history");
        }

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_main_info, container, false);
        vm = new MainInfoFragmentVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainTitle = binding.getRoot().findViewById(R.id.mainTitle);
        kid = ApplicationInfoManager.getInstance().getSelectKid();

        // Fixed title used when no kid is selected.
        String title = "이름 없음";
        if (kid != null) {
            // The name is wrapped in HTML so that Html.fromHtml in the setText below renders it
            // bold.
            title = "<strong>" + kid.getName() + "</font></strong>";
            if(!kid.isHasNutritionSurvey()){
                String msg = kid.getName() + "(은)는 아직 영양 관리를 받고 있지 않아요!";
                TextView emptyTitle = binding.getRoot().findViewById(R.id.emptyTitle);
                emptyTitle.setText(msg);
            }

        }



        mainTitle.setText(Html.fromHtml(title + "의<br><strong>영양 주치의</font></strong>"));

        // The manage flag is true only when a kid is selected and that kid has a nutrition survey.
        if (kid != null && kid.isHasNutritionSurvey()) {
            vm.setManage(true);
        } else {
            vm.setManage(false);
        }

        // The details need both a birth date and a history. The check reads the manager, but the
        // body uses the cached kid that was read from it a few lines above.
        if (ApplicationInfoManager.getInstance().getSelectKid() != null) {
            if (ApplicationInfoManager.getInstance().getSelectKid().getBirth() != null && history != null) {
                int age = CommonUtils.getInstance().getAge(kid.getBirth());
                String sex = kid.getSex().equals("m") ? "남아" : "여아";
                // Height and weight are cut to ints before the BMI is computed, so 112.7 cm and
                // 19.9 kg become 112 and 19.
                int height = (int) history.getHeight();
                int weight = (int) history.getWeight();

                String des = "";
                double BMI = CommonUtils.getInstance().getBMI(weight, height);
                String BMIState = CommonUtils.getInstance().getBMIState(BMI, kid.getBirth());

                // Stays empty when the kid has no nutrition record, so no second line is appended.
                String program = "";

                if (kid.getNutrition() != null) {
                    if (kid.getNutrition().getProgram() != null) {
                        program = "\n" + kid.getNutrition().getProgram();
                    } else {
                        program = "\n프로그램 설계중";
                    }
                }

                // The BMI part is added only when isTwoYear holds. The "%.2f" format with
                // Locale.KOREA prints two decimals with a dot, so 15.7 becomes "15.70".
                if (CommonUtils.getInstance().isTwoYear(kid.getBirth())) {
                    des = "만 " + age + "세 " + sex + ", " + height + "cm, " + weight + "kg " + "(BMI " + String.format(Locale.KOREA, "%.2f", BMI) + "- " + BMIState + ")";
                } else {
                    des = "만 " + age + "세 " + sex + ", " + height + "cm, " + weight + "kg " + "";
                }

                des += program;

                TextView mainDescription = binding.getRoot().findViewById(R.id.mainDescription);
                mainDescription.setText(des);

                // Eaten calories over the recommended value for the kid's birth date and sex, e.g.
                // "1200/1400kcal".
                String strRecord = CommonUtils.getInstance().getEatKcal(history) + "/" + KcalTable.getInstance().getRecommendKcal(kid.getBirth(), kid.getSex()) + "kcal";

                vm.setKcalRecord(strRecord);
            }
        }


        if (history != null) {
            vm.setHistory(history);
        }

        setDate();
    }

    /**
     * Builds the day list from the birth date to today and records today as the selected date in
     * the manager. Without a selected kid or birth date, neither the view-model data nor the
     * selected date changes.
     */
    private void setDate() {
        if (ApplicationInfoManager.getInstance().getSelectKid() != null) {
            if (ApplicationInfoManager.getInstance().getSelectKid().getBirth() != null) {
                String start = ApplicationInfoManager.getInstance().getSelectKid().getBirth();
                String end = CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getCurrentTime());

                List<Day> days = CommonUtils.getInstance().diffDays(start, end);
                // The days are copied into a List<BaseModel> because a List<Day> is not assignable
                // to that type in Java generics.
                List<BaseModel> data = new ArrayList<>();
                data.addAll(days);
                ApplicationInfoManager.getInstance().setSelectDate(end);
                vm.setData(data);
            }
        }
    }

    /**
     * Fetches the History for the selected kid and date asynchronously. A selected kid is
     * required, since its id is read directly. The history field takes the body even when it is
     * null, but the view model and calorie record change only for a non-null body.
     */
    public void callHistory(String date) {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kid.getId(), date).enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                 history = response.body();

                if(history != null){
                    vm.setHistory(history);
                    // The recommendation uses the kid captured when the request was made, not
                    // whichever kid is selected when the reply arrives.
                    String strRecord = CommonUtils.getInstance().getEatKcal(history) + "/" + KcalTable.getInstance().getRecommendKcal(kid.getBirth(), kid.getSex()) + "kcal";

                    vm.setKcalRecord(strRecord);
                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                // The callback may run after the fragment is detached, when getContext returns
                // null.
                if (getContext() != null)
                    Toast.makeText(getContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callHistory - getHistory failure");

            }
        });
    }

    /**
     * Checks whether the companion app's package has a launch intent. If it does, a deep link
     * carrying the kid id as the kidId query parameter is opened. Otherwise a dialog offers the
     * store page. Nothing happens when no kid is cached, and requireNonNull throws if the fragment
     * has no activity.
     */
    public void callApp() {
        Intent nunGeum = Objects.requireNonNull(getActivity()).getPackageManager().getLaunchIntentForPackage("com.alnonix.nungeum");
        if (kid != null) {
            if (nunGeum != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("nungeum://main?kidId=" + kid.getId()));
                Log.e("kidId: ", kid.getId());
                startActivity(intent);

            } else {

                AlertDialog.Builder alertBox = new AlertDialog.Builder(getContext());
                alertBox.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    // 확인 버튼 클릭시 설정
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The store-app URI is tried first. ActivityNotFoundException means
                        // nothing handles it, so the Play Store web page is opened instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alnonix.nungeum")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alnonix.nungeum")));
                        }

                        dialog.dismiss();
                    }
                });
                alertBox.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    // 취소 버튼 클릭시 설정
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alertBox.setMessage("키/몸무게 업데이트는 눈금앱에서 가능합니다. 스토어에서 눈금앱을 설치해주세요.");
                // 알림창 띄우기
                alertBox.show();

            }
        }
    }

    /**
     * Re-reads the selected kid and redraws only the title and empty-state message. The manage
     * flag and description keep the values set in onViewCreated. It may run before the view
     * exists, since binding and mainTitle are each checked.
     */
    public void updateTitle() {
        kid = ApplicationInfoManager.getInstance().getSelectKid();
        String title = "이름 없음";
        if (kid != null && binding != null) {
            title = "<strong>" + kid.getName() + "</font></strong>";
            if(!kid.isHasNutritionSurvey()){
                String msg = kid.getName() + "(은)는 아직 영양 관리를 받고 있지 않아요!";
                TextView emptyTitle = binding.getRoot().findViewById(R.id.emptyTitle);
                emptyTitle.setText(msg);
            }
        }

        if (mainTitle != null) {
            mainTitle.setText(Html.fromHtml(title + "의<br><strong>영양 주치의</font></strong>"));
        }
    }
}
