/*
 * Lets the signed-in user edit their profile: name, email, gender from a spinner, birth date from
 * a date picker, and a three-level residence chosen through dialogs. onCreate loads the cached
 * User from ApplicationInfoManager, binds the view model, seeds the spinner, and fetches the
 * first-level region list. Each region fetch installs a choice dialog on its row through
 * setListener. Confirming a choice stores it, resets the lower levels and starts the next fetch.
 * complete() writes every non-empty edit onto the User and PUTs it. A non-null reply replaces the
 * cached user and closes the screen.
 */
package com.alnonix.nungeumnutrition.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityEditUserBinding;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.EditUserAcitvityVM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditUserActivity extends BaseActivity {

    /**
     * User read in onCreate; complete() writes the edits onto this object before sending it.
     */
    private User me;

    /**
     * Each level stays empty until confirmed in its dialog. Choosing a higher level clears the
     * lower ones, and complete() sets the residence only when all three are non-empty, so a
     * partial pick leaves the stored residence unchanged.
     */
    private String sido = ""; // 시/도
    private String gugun = ""; // 구/군
    private String dong = ""; // 동/면/읍

    private ActivityEditUserBinding binding;

    private EditUserAcitvityVM vm;

    private Spinner spinner;

    /**
     * Holds the spinner label "남" or "여", not the server value; complete() maps "남" to "male" and
     * any other label to "female".
     */
    private String gender = ""; // 성별 값
    /**
     * Empty until a date is confirmed, then "%d년 %d월 %d일" text that complete() converts with
     * CommonUtils.
     */
    private String birth = ""; // 생일 값

    private ArrayAdapter adapter;

    private RelativeLayout firstAddress;
    private RelativeLayout secondAddress;
    private RelativeLayout thirdAddress;

    private TextView firstAddressInput;
    private TextView secondAddressInput;
    private TextView thirdAddressInput;

    /**
     * Rebuilt on every click of an address row.
     */
    private AlertDialog.Builder dialog;

    private EditText inputName;
    private EditText inputEmail;

    private Button next;

    private RelativeLayout loading;

    public static Intent buildIntent(Context context) {
        return new Intent(context, EditUserActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The user must already be cached with a non-null gender, because getGender() is
        // dereferenced a few lines below.
        me = ApplicationInfoManager.getInstance().getMe();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user);
        vm = new EditUserAcitvityVM(this, savedInstanceState, me);

        binding.setVariable(BR.vm, vm);

        binding.executePendingBindings();

        spinner = binding.userSexSpinner;
        loading = binding.editUserLoading;

        inputName = binding.editUserName;
        inputEmail = binding.editUserEmail;

        next = binding.nextButton;

        //성별 셋팅
        gender = !me.getGender().equals("male") ? "여" : "남";

        //스피너 항목 리스트 생성
        String[] gender = {"남", "여"};
        //ArrayAdapter에 실제 데이터 배열과 출력될 레이아웃을 지정하면서 초기화
        adapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner, gender);
        //스피너에 어댑터 장착
        spinner.setAdapter(adapter);

        // Index 0 ("남") is the spinner default, so only the female case needs an explicit
        // selection.
        if (this.gender.equals("여")) spinner.setSelection(1);

        //드롭다운시 보이는 아이템의 UI를 지정합니다.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                EditUserActivity.this.gender = spinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        firstAddress = binding.firstAddress;
        secondAddress = binding.secondAddress;
        thirdAddress = binding.thirdAddress;

        firstAddressInput = binding.firstAddressInput;
        secondAddressInput = binding.secondAddressInput;
        thirdAddressInput = binding.thirdAddressInput;

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complete();
            }
        });

        // The loading view stays up until the sido list arrives or fails.
        loading.setVisibility(View.VISIBLE);

        // The second and third address rows get no click listener until their lists arrive, so
        // they cannot be opened before a higher level is chosen.
        getSido();
    }

    /**
     * Blank inputs keep the old values. For example, an empty name box leaves getName() as it was,
     * and an unchanged birth (still "") skips setBirth.
     */
    private void complete() {
        User me = this.me;

        if (!this.sido.equals("") && !this.gugun.equals("") && !this.dong.equals(""))
            me.setResidence(new User.Residence(this.sido, this.gugun, this.dong));

        if (!inputName.getText().toString().equals(""))
            me.setName(inputName.getText().toString());

        if (!birth.equals(""))
            me.setBirth(CommonUtils.getInstance().getNormalDateToYYYYMMDD(birth));

        if (!gender.equals("")) {
            me.setGender(gender.equals("남") ? "male" : "female");
        }

        if (!inputEmail.getText().toString().equals(""))
            me.setEmail(inputEmail.getText().toString());

        // A response with a null body, as Retrofit gives for error statuses, leaves the screen
        // open with the busy message; the edits above stay on the cached user.
        RestfulAdapter.getInstance().getNeedTokenApiService().putMe(me).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User getMe = response.body();

                if (getMe != null) {
                    // The server's copy, not the locally edited object, becomes the cached user.
                    ApplicationInfoManager.getInstance().setMe(getMe);

                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Log.e("call Login :: ", "false");
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Empty strings are dropped from the list. If the body is null or empty, the first row gets no
     * new listener, but the loader is still hidden.
     */
    private void getSido() {
        RestfulAdapter.getInstance().getServiceApi().getSido().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                List<String> res = response.body();

                if (res != null && res.size() != 0) {
                    List<String> sidos = new ArrayList<>();

                    for (String sido : res) {
                        if (!sido.equals(""))
                            sidos.add(sido);
                    }

                    // The array is captured by the row's dialog, so later clicks show this same
                    // list until a new fetch replaces the listener.
                    setListener(firstAddress, firstAddressInput, sidos.toArray(new String[0]), "sido");
                }

                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e("sidosido :: ", "false");
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reads the sido from the row's text rather than the field, and skips the request while the
     * row still shows its placeholder "시, 도".
     */
    private void getGugun() {
        loading.setVisibility(View.VISIBLE);

        String sido = firstAddressInput.getText().toString();

        if (!sido.equals("시, 도"))
            RestfulAdapter.getInstance().getServiceApi().getGuguns(sido).enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    List<String> res = response.body();

                    if (res != null && res.size() != 0) {
                        List<String> gugun = new ArrayList<>();

                        for (String value : res) {
                            if (!value.equals(""))
                                gugun.add(value);
                        }

                        // The "guguns" tag selects the branch in setListener that stores the gugun
                        // and fetches dongs.
                        setListener(secondAddress, secondAddressInput, gugun.toArray(new String[0]), "guguns");
                    }

                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<String>> call, Throwable t) {
                    Log.e("gugugugun :: ", "false");
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    loading.setVisibility(View.GONE);
                }
            });

    }


    /**
     * Both upper rows must show real values, not their placeholders, before dongs are requested.
     */
    private void getDongs() {
        loading.setVisibility(View.VISIBLE);

        String sido = firstAddressInput.getText().toString();
        String gugun = secondAddressInput.getText().toString();

        if (!sido.equals("시, 도") && !gugun.equals("구, 군"))
            RestfulAdapter.getInstance().getServiceApi().getDongs(sido, gugun).enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    List<String> res = response.body();

                    if (res != null && res.size() != 0) {
                        List<String> dongs = new ArrayList<>();

                        for (String value : res) {
                            if (!value.equals(""))
                                dongs.add(value);
                        }

                        // "dongs" matches neither named branch in setListener, so a confirmed
                        // choice only stores the dong.
                        setListener(thirdAddress, thirdAddressInput, dongs.toArray(new String[0]), "dongs");
                    }

                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<String>> call, Throwable t) {
                    Log.e("dongsdongs :: ", "false");
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    loading.setVisibility(View.GONE);
                }
            });
    }


    /**
     * Replaces any earlier click listener on the row, so a fresh list from a new higher-level
     * choice supersedes the old options.
     */
    private void setListener(RelativeLayout layout, TextView textView, String[] array, String type) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A one-element array lets the inner listener update the choice from an anonymous
                // class. It starts at 0 to match the pre-checked item, so pressing 확인 without
                // touching the list picks the first entry.
                final int[] clickPosition = {0};

                dialog = new AlertDialog.Builder(EditUserActivity.this);

                dialog.setTitle("선택하세요")
                        .setSingleChoiceItems(array, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickPosition[0] = which;
                            }
                        })
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                textView.setText(array[clickPosition[0]]);

                                // "sido" and "guguns" chain to the next fetch and clear the levels
                                // below. Any other type stores the dong, which ends the chain.
                                if (type.equals("sido")) {
                                    sido = array[clickPosition[0]];
                                    gugun = ""; secondAddressInput.setText("구, 군");
                                    dong = ""; thirdAddressInput.setText("동, 읍, 면");

                                    getGugun();
                                } else if (type.equals("guguns")) {
                                    gugun = array[clickPosition[0]];
                                    dong = ""; thirdAddressInput.setText("동, 읍, 면");

                                    getDongs();
                                } else {
                                    dong = array[clickPosition[0]];
                                }
                            }
                        })
                        .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Opens on today's date. The listener's month is zero-based, hence the +1: a month index of 2
     * becomes "3월".
     */
    public void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.MySpinnerDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                birth = String.format(ApplicationInfoManager.getInstance().getCurrentLocale(),
                        "%d년 %d월 %d일", year, month + 1, dayOfMonth);

                vm.setDate(birth);
            }
        },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be chosen.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        // Hides the calendar pane so only the spinner-style picker shows.
        dialog.getDatePicker().setCalendarViewShown(false);

        dialog.show();
    }
}
