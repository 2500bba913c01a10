/*
 * One step of the add-child flow: records the child's sex and birth date on the temporary child
 * held by ApplicationInfoManager, then asks AddKidsActivity to advance with the step key "age".
 * The child's name must already be set on that temporary child, since the description text is
 * built from it when the view is created. Sex is tracked in isMale and switched by the two layout
 * buttons through toggle, while the birth date lives only as the text of kidsBirth, written by the
 * date picker and read back when next is pressed.
 */
package com.alnonix.nungeumnutrition.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class KidsAgeFragment extends Fragment {
    private Button next;
    /**
     * Male is the default, so pressing next without touching either button records "m".
     */
    private boolean isMale = true;
    private RelativeLayout male;
    private RelativeLayout female;
    private TextView kidsBirth;
    private TextView maleText;
    private TextView femaleText;
    private TextView description;
    private RelativeLayout openDatePicker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_age, container, false);
        next = view.findViewById(R.id.nextButton);
        male = view.findViewById(R.id.maleLayout);
        female = view.findViewById(R.id.femaleLayout);
        openDatePicker = view.findViewById(R.id.selectKidsBirth);
        kidsBirth = view.findViewById(R.id.kidsBirthTextView);
        maleText = view.findViewById(R.id.maleText);
        femaleText = view.findViewById(R.id.femaleText);
        description = view.findViewById(R.id.kidsAgeDescription);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getAddTempKid must already return a kid here, or this line throws before any listener is
        // attached; the name is used twice in the description that asks for sex and birth date.
        String kidsName = ApplicationInfoManager.getInstance().getAddTempKid().getName();
        String text = kidsName + ", 정말 예쁜 이름이네요!\n나이와 성별에 맞는 영양 정보를 제공할 수 있도록 " + kidsName + "의 성별과 생년월일을 알려주세요.";
        description.setText(text);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sex;
                if(isMale)
                    sex = "m";
                else
                    sex = "f";

                String birth = kidsBirth.getText().toString();
                // While the label holds exactly this text, no date is treated as picked, so the
                // step stops with a toast and nothing is stored.
                if(birth.equals("생년월일 선택"))
                    Toast.makeText(getContext(), "생일을 선택해주세요.", Toast.LENGTH_SHORT).show();
                else {
                    ApplicationInfoManager.getInstance().getAddTempKid().setSex(sex);
                    // The birth is stored by passing the label's display text through the
                    // CommonUtils converter, so the format written in onDateSet and the format
                    // that converter expects must stay in step.
                    ApplicationInfoManager.getInstance().getAddTempKid().setBirth(CommonUtils.getInstance().getNormalDateToYYYYMMDD(birth));
                    ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("age");
                }
            }
        });


        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle("male");
            }
        });


        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle("female");
            }
        });


        openDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's year, month and day, styled with the spinner date
                // picker style.
                DatePickerDialog pickerDialog = new DatePickerDialog(
                        Objects.requireNonNull(getActivity()),
                        R.style.MySpinnerDatePickerStyle,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so month + 1 gives the
                                // calendar month: a picked month index of 2 is written as 3월; the
                                // app's current locale is used for formatting the numbers.
                                String dateToServer = String.format(ApplicationInfoManager.getInstance().getCurrentLocale(), "%d년 %d월 %d일", year, month + 1, dayOfMonth);
                                kidsBirth.setText(dateToServer);
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                // Capping the maximum at the current time keeps future birth dates out of the
                // picker.
                pickerDialog.getDatePicker().setMaxDate((new Date()).getTime());
                // Hides the calendar widget so only the spinner fields are shown.
                pickerDialog.getDatePicker().setCalendarViewShown(false);
                pickerDialog.show();
            }
        });
    }

    /**
     * Any value other than "male" selects female; both branches set isMale and swap the active and
     * inactive backgrounds and text colours of the two halves so exactly one looks selected.
     */
    private void toggle(String part) {
        if (part.equals("male")) {
            isMale = true;
            male.setBackground(getResources().getDrawable(R.drawable.item_divide_button_left_active));
            maleText.setTextColor(getResources().getColor(R.color.white));
            female.setBackground(getResources().getDrawable(R.drawable.item_divide_button_right_inactive));
            femaleText.setTextColor(getResources().getColor(R.color.tempColor));
        } else {
            isMale = false;
            male.setBackground(getResources().getDrawable(R.drawable.item_divide_button_left_inactive));
            maleText.setTextColor(getResources().getColor(R.color.tempColor));
            female.setBackground(getResources().getDrawable(R.drawable.item_divide_button_right_active));
            femaleText.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
