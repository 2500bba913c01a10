/*
 * Second signup step: stores the chosen birth date and gender on the shared user held by
 * ApplicationInfoManager and hands over to SignupAddressActivity, which later sends the user
 * through putMe; nothing is sent from here.
 */
package com.alnonix.nungeumnutrition.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivitySignupDefaultBinding;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM;

import java.util.Calendar;
import java.util.Date;

public class SignupDefaultActivity extends BaseActivity {

    private ActivitySignupDefaultBinding binding;
    private SignupDefaultActivityVM vm;

    public static Intent buildIntent(Context context) {
        return new Intent(context, SignupDefaultActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_default);
        vm = new SignupDefaultActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
    }

    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Spinner-style theme with the calendar view hidden, capped at today so no future birth
        // date can be picked; the zero-based month is shifted by one in the text.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MySpinnerDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String date = String.format(ApplicationInfoManager.getInstance().getCurrentLocale(), "%d년 %d월 %d일", year, month + 1, dayOfMonth);
                vm.setDate(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.show();
    }

    public void callSignup() {
        // If the view model still holds this prompt text, no date was picked.
        if(vm.getDate().equals("생년월일 선택")) {
            Toast.makeText(this, "생년월일을 선택해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        if(vm.isMale()) ApplicationInfoManager.getInstance().getMe().setGender("male");
        else ApplicationInfoManager.getInstance().getMe().setGender("female");
        // The displayed year-month-day text is converted with getViewDateToLineDate before it is
        // stored.
        ApplicationInfoManager.getInstance().getMe().setBirth(CommonUtils.getInstance().getViewDateToLineDate(vm.getDate()));
        // This activity is not finished, so back from the address screen returns here with the
        // values kept.
        startActivity(SignupAddressActivity.buildIntent(getApplicationContext()));
    }
}
