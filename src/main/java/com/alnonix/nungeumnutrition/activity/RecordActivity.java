/*
 * Shows the selected kid's nutrition record for one date, taken from the "date" intent extra.
 * onCreate binds RecordActivityVM, builds an HTML title from the formatted date and the kid's
 * name, and loads the history. onResume loads it again, so coming back to the screen refreshes it.
 * getHistory stores the reply in the history field and passes it to the view model, and onDestroy
 * sets the shared view-record date in ApplicationInfoManager to an empty string.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityRecordBinding;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.RecordActivityVM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordActivity extends BaseActivity {
    private String TAG = "RecordActivity ::: ";
    private ActivityRecordBinding binding;
    private RecordActivityVM vm;
    private History history;
    private String date;
    private TextView recordTitle;

    public static Intent buildIntent(Context context, String date) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("date", date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        vm = new RecordActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
        date = getIntent().getStringExtra("date");

        // finish() does not end onCreate, so the title and the first request still run; kidName is
        // guarded for this, and getHistory checks the kid again.
        if(ApplicationInfoManager.getInstance().getSelectKid() == null
                || ApplicationInfoManager.getInstance().getSelectKid().getName() == null
                || ApplicationInfoManager.getInstance().getSelectKid().getId() == null){
            finish();
        }
        recordTitle = binding.recordTitle;
        String highlight = "<strong><font color=\"#353535\">";
        String highlightEnd = "</font></strong>";
        String getYYYYMMDDToNormalDate = CommonUtils.getInstance().getYYYYMMDDToNormalDate(date);
        String kidName = ApplicationInfoManager.getInstance().getSelectKid() != null ? ApplicationInfoManager.getInstance().getSelectKid().getName() : "";
        String desc = highlight + getYYYYMMDDToNormalDate + "<br>" + kidName + highlightEnd;
        recordTitle.setText(Html.fromHtml( desc + "의 영양기록"));

        // onResume follows onCreate on first start, so this call and the one in onResume both run,
        // giving two requests for the same date.
        getHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApplicationInfoManager.getInstance().setViewRecordDate("");
    }

    private void getHistory(){
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        // Without a selected kid or its id, no request is made and the view model is left as it
        // is.
        if(kid == null || kid.getId() == null){
            return;
        }
        RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kid.getId(), date).enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                history = response.body();
                if(history != null){
                    // The loading flag is cleared here only when the record has no nutrition; when
                    // nutrition is present, only setHistory is called, and a null body changes
                    // nothing.
                    if(history.getNutrition() == null){
                        vm.setLoading(false);
                    }
                    vm.setHistory(history);
                }
            }
            @Override
            public void onFailure(Call<History> call, Throwable t) {
                // A failure only shows a toast; the view model keeps its current state.
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "getHistory - getHistory failure");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHistory();
    }
}
