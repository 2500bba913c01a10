/*
 * Collects a parent's name, a child's name, birth date, sex, height and weight, then signs up
 * through a chain of asynchronous requests, each started from the previous one's success callback.
 * The steps are: create the user, create the child, fetch today's history record, write height and
 * weight into it, reload the child list, and open the main screen. The fields below carry the form
 * values and the created child across those callbacks, since each step runs after callSignup has
 * returned. The view model's loading flag is raised once before the first request. It is lowered
 * by whichever failure branch stops the chain, or by complete.
 */
package com.alnonix.nungeumnutrition.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivitySignupBinding;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;
import com.alnonix.nungeumnutrition.vms.SignupActivityVM;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivity extends BaseActivity {

    private ActivitySignupBinding binding;
    private SignupActivityVM vm;

    /**
     * Snapshot of the form taken in callSignup; postKid and putHistory read these later, so
     * editing the form while requests are in flight does not change what is sent.
     */
    private String name = "", kidName = "", birth = "", sex = "";
    private int height, weight;
    /**
     * Child returned by the server in postKid; putHistory needs its id for both the history fetch
     * and the history update.
     */
    private Kid kid;

    private String TAG = "SignupActivity ::: ";

    public static Intent buildIntent(Context context) {
        return new Intent(context, SignupActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        vm = new SignupActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
        // Seeds the birth-date field with today's date, so callSignup has a date to convert even
        // when the picker is never opened.
        vm.setDate(CommonUtils.getInstance().getTZFormatToYYYYMMDD(CommonUtils.getInstance().getCurrentTime()));
    }

    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence month + 1: picking 5 March 2020 gives
                // year 2020, month 2, day 5 and the text "2020년 3월 5일", which callSignup later
                // passes to getNormalDateToYYYYMMDD.
                String date = String.format(ApplicationInfoManager.getInstance().getCurrentLocale(), "%d년 %d월 %d일", year, month + 1, dayOfMonth);
                vm.setDate(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment so a future birth date cannot be chosen; the
        // dialog opens on today's date.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    public void callSignup() {
        // Height and weight are checked before parsing because Integer.parseInt throws
        // NumberFormatException on an empty string; the names are checked only after all values
        // are read.
        if (binding.signupHeight.getText().toString().equals("") || binding.signupWeight.getText().toString().equals("")) {
            Toast.makeText(this, "비어있는 필드가 있습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        this.name = binding.signupName.getText().toString();
        this.kidName = binding.signupKidName.getText().toString();
        this.height = Integer.parseInt(binding.signupHeight.getText().toString());
        this.weight = Integer.parseInt(binding.signupWeight.getText().toString());
        this.birth = CommonUtils.getInstance().getNormalDateToYYYYMMDD(vm.getDate());
        // Sex is sent as the single letter m or f, taken from the view model's toggle.
        this.sex = vm.isMale() ? "m" : "f";
        if (name.equals("") || kidName.equals("")) {
            Toast.makeText(this, "비어있는 필드가 있습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The keyboard is hidden and the spinner raised before the first request; from here the
        // callbacks are responsible for lowering it again.
        CommonUtils.getInstance().hideKeyboardNonView(this);
        vm.setLoading(true);
        // The first request uses the plain service because no token exists yet, and only the user
        // name is sent; a response without a token is treated as failure.
        RestfulAdapter.getInstance().getServiceApi().postUsers(name).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User data = response.body();
                if (data != null && data.getToken() != null) {
                    // The user and its token are stored before postKid runs, and every later step
                    // goes through getNeedTokenApiService.
                    ApplicationInfoManager.getInstance().setMe(data);
                    SharedPreferenceManager.getInstance().setUserToken(getApplicationContext(), data.getToken());
                    postKid();
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "callSignup - postUser data is null");
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callSignup - postUser failure");
                vm.setLoading(false);
            }
        });
    }

    private void postKid() {
        // Sends the values snapshotted in callSignup; birth is already in the form produced by
        // getNormalDateToYYYYMMDD.
        RestfulAdapter.getInstance().getNeedTokenApiService().postKids(this.kidName, this.birth, this.sex).enqueue(new Callback<Kid>() {
            @Override
            public void onResponse(Call<Kid> call, Response<Kid> response) {
                kid = response.body();
                if (kid != null) {
                    // The new child is marked selected and made the app-wide selected child here.
                    // As a result, callData finds a selection already present and keeps it rather
                    // than picking the first list entry.
                    kid.setSelected(true);
                    ApplicationInfoManager.getInstance().setSelectKid(kid);
                    putHistory();
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "postKid - postKid data is null");
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<Kid> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postKid - postKid failure");
                vm.setLoading(false);
            }
        });
    }

    private void putHistory() {
        // One date string is computed up front and captured by both nested callbacks, so the
        // history is fetched and written back under the same day even if the requests span
        // midnight.
        String date = CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getCurrentTime());
        RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kid.getId(), date).enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                History history = response.body();
                if (history != null) {
                    // Only weight and height change on the fetched record and the rest is sent
                    // back as received, so the record has to be fetched before it can be updated.
                    history.setWeight(weight);
                    history.setHeight(height);
                    RestfulAdapter.getInstance().getNeedTokenApiService().putHistory(kid.getId(), date, history).enqueue(new Callback<History>() {
                        @Override
                        public void onResponse(Call<History> call, Response<History> response) {
                            History data = response.body();
                            if (data != null) {
                                callData();
                            } else {
                                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                                Log.e(TAG, "putHistory - putHistory data is null");
                                vm.setLoading(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<History> call, Throwable t) {
                            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "putHistory - putHistory failure");
                            vm.setLoading(false);
                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "putHistory - getHistory data is null");
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "putHistory - getHistory failure");
                vm.setLoading(false);
            }
        });
    }

    private void callData() {
        RestfulAdapter.getInstance().getNeedTokenApiService().getKids().enqueue(new Callback<List<Kid>>() {
            @Override
            public void onResponse(Call<List<Kid>> call, Response<List<Kid>> response) {
                List<Kid> list = response.body();
                // A non-empty list is installed and finishes the chain; the already selected child
                // keeps its selected flag, otherwise the first entry becomes the selection.
                if (list != null && list.size() != 0) {
                    if (ApplicationInfoManager.getInstance().getSelectKid() != null) {
                        ApplicationInfoManager.getInstance().getSelectKid().setSelected(true);
                    } else {
                        list.get(0).setSelected(true);
                        ApplicationInfoManager.getInstance().setSelectKid(list.get(0));
                    }
                    ApplicationInfoManager.getInstance().setKids(list);
                    complete();
                } else if (list == null) {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "callData - getKids data is null");
                    vm.setLoading(false);
                }
            }

            @Override
            public void onFailure(Call<List<Kid>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "callData - getKids failure");
                vm.setLoading(false);
            }
        });
    }

    public void complete() {
        vm.setLoading(false);
        Intent intent = MainActivity.buildIntent(getApplicationContext());
        // CLEAR_TASK together with NEW_TASK removes the signup screens from the task, so back from
        // MainActivity leaves the app instead of returning here; finish() also ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
