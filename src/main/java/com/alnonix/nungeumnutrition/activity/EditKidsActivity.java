/*
 * Lets the user edit an existing kid's profile and allergy survey, then saves the result to the
 * server. onCreate reads the Kid from the launching intent, binds it to an EditKidsActivityVM, and
 * fills the checkboxes, comment fields and sex spinner from the kid's saved survey. The spinner
 * and the date picker keep the chosen sex and birth in fields. complete() copies those fields and
 * the form state onto the same Kid and sends it with putKid. On success it updates the kid list
 * and selected kid held by ApplicationInfoManager, then returns to KidsInfoActivity; buildIntent
 * supplies the "kid" extra that onCreate reads.
 */
package com.alnonix.nungeumnutrition.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityEditKidsBinding;
import com.alnonix.nungeumnutrition.model.Allergie;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Survey;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.vms.EditKidsActivityVM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditKidsActivity extends BaseActivity{

    private AlertDialog.Builder dialog;

    private Spinner spinner;
    private ArrayAdapter adapter;

    private ActivityEditKidsBinding binding;
    private EditKidsActivityVM vm;

    private EditText inputName,imbalaned,etc;
    private EditText nutAllergies,seaFoodAllergies,fruitAllergies,meatAllergies;
    private CheckBox isAtopy,isRhinitis,isEgg,isMilk,isBean,isWheat,isBuckwheat,isNut,isSeaFood,isFruit,isMeat;

    private String name ="";
    /**
     * Holds the spinner label rather than the server's sex code; complete() maps the first label
     * back to "m" and any other label to "f".
     */
    private String sex="";
    /**
     * Stays empty until the date picker sets it, which is how complete() tells whether the birth
     * date was changed.
     */
    private String birth="";

    private Button next;
    /**
     * The object edited in place and sent to the server; after a successful save it is replaced by
     * the server's copy.
     */
    private Kid kid;

    /**
     * The Kid goes in as a Serializable extra under "kid", the key onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent buildIntent(Context context,Kid kid){
        Intent intent = new Intent(context, EditKidsActivity.class);
        intent.putExtra("kid",kid);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_kids);
        if(getIntent().getSerializableExtra("kid")!=null){
            kid = (Kid)getIntent().getSerializableExtra("kid");
        }else{
            finish();
        }
        vm = new EditKidsActivityVM(this,savedInstanceState,kid);
        binding.setVariable(BR.vm,vm);
        binding.executePendingBindings();

        inputName = binding.editUserName;
        next = (Button)findViewById(R.id.nextButton);
        isAtopy = (CheckBox)findViewById(R.id.checkAtopy);
        isRhinitis = (CheckBox)findViewById(R.id.checkRhinitis);
        isEgg = (CheckBox)findViewById(R.id.checkEgg);
        isMilk = (CheckBox)findViewById(R.id.checkMilk);
        isBean = (CheckBox)findViewById(R.id.checkBean);
        isWheat = (CheckBox)findViewById(R.id.checkWheat);
        isBuckwheat = (CheckBox)findViewById(R.id.checkBuckwheat);
        isNut = (CheckBox)findViewById(R.id.checkNut);
        isSeaFood = (CheckBox)findViewById(R.id.checkSeaFood);
        isFruit = (CheckBox)findViewById(R.id.checkFruit);
        isMeat = (CheckBox)findViewById(R.id.checkMeat);
        imbalaned = (EditText)findViewById(R.id.editKidImbalanced);
        etc = (EditText)findViewById(R.id.editKidEtc);

        nutAllergies = (EditText)findViewById(R.id.nutAllergies);
        seaFoodAllergies = (EditText)findViewById(R.id.seaFoodAllergies);
        fruitAllergies = (EditText)findViewById(R.id.fruitAllergies);
        meatAllergies = (EditText)findViewById(R.id.meatAllergies);

        next = binding.nextButton;
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });


        // The stored code "m" selects the first spinner label, and any other value selects the
        // second.
        sex = kid.getSex().equals("m")?"남":"여";


        spinner = binding.kidsSexSpinner;

        // Each of these four category checkboxes shows its free-text field only while checked and
        // hides it (GONE) otherwise. The listeners are set before the saved allergies are loaded
        // below, so ticking a box there also reveals its field.
        isNut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    nutAllergies.setVisibility(View.VISIBLE);
                }else{
                    nutAllergies.setVisibility(View.GONE);
                }
            }
        });
        isSeaFood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    seaFoodAllergies.setVisibility(View.VISIBLE);
                }else{
                    seaFoodAllergies.setVisibility(View.GONE);
                }
            }
        });
        isFruit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    fruitAllergies.setVisibility(View.VISIBLE);
                }else{
                    fruitAllergies.setVisibility(View.GONE);
                }
            }
        });
        isMeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    meatAllergies.setVisibility(View.VISIBLE);
                }else{
                    meatAllergies.setVisibility(View.GONE);
                }
            }
        });

        // Restores the saved survey: each allergy's food code ticks one box. The codes "nuts",
        // "seafood" and "vegetables" also restore their text when a comment exists. "vegetables"
        // belongs to the fruit box, and any code not matched above, "meat" included, ticks the
        // meat box and fills its field.
        if(kid.getNutrition() !=null && kid.getNutrition().getSurvey() !=null){
            if(kid.getNutrition().getSurvey().getAllergies() !=null && kid.getNutrition().getSurvey().getAllergies().size()!=0){
                List<Allergie> list = kid.getNutrition().getSurvey().getAllergies();
                for(int i=0; i<kid.getNutrition().getSurvey().getAllergies().size(); i++){
                    if(list.get(i).getFood().equals("egg")){
                        isEgg.setChecked(true);
                    }else if(list.get(i).getFood().equals("milk")){
                        isMilk.setChecked(true);
                    }else if(list.get(i).getFood().equals("bean")) {
                        isBean.setChecked(true);
                    }else if(list.get(i).getFood().equals("wheat")){
                        isWheat.setChecked(true);
                    }else if(list.get(i).getFood().equals("buckwheat")){
                        isBuckwheat.setChecked(true);
                    }else if(list.get(i).getFood().equals("nuts")){
                        isNut.setChecked(true);
                        if(list.get(i).getComment()!=null){
                            nutAllergies.setVisibility(View.VISIBLE);
                            nutAllergies.setText(list.get(i).getComment());
                        }
                    }else if(list.get(i).getFood().equals("seafood")){
                        isSeaFood.setChecked(true);
                        if(list.get(i).getComment()!=null){
                            seaFoodAllergies.setVisibility(View.VISIBLE);
                            seaFoodAllergies.setText(list.get(i).getComment());
                        }
                    }else if(list.get(i).getFood().equals("vegetables")){
                        isFruit.setChecked(true);
                        if(list.get(i).getComment()!=null){
                            fruitAllergies.setVisibility(View.VISIBLE);
                            fruitAllergies.setText(list.get(i).getComment());
                        }
                    }else{
                        isMeat.setChecked(true);
                        if(list.get(i).getComment()!=null){
                            meatAllergies.setVisibility(View.VISIBLE);
                            meatAllergies.setText(list.get(i).getComment());
                        }
                    }


                }
            }
            if(kid.getNutrition().getSurvey()!=null) {
                // These flags are only ever set to checked here; a false value leaves the box in
                // its layout default state.
                if (kid.getNutrition().getSurvey().isHasAtopy()) {
                    isAtopy.setChecked(true);
                }
                if (kid.getNutrition().getSurvey().isHasRhinitis()) {
                    isRhinitis.setChecked(true);
                }
            }
        }

        // Positions must match the labels used for mapping: position 0 is the label for "m" and
        // position 1 the other one.
        String[] sexes = {"남","여",};
        adapter = new ArrayAdapter(getApplicationContext(),R.layout.custom_spinner,sexes);
        spinner.setAdapter(adapter);
        // Preselects the second position for a kid whose stored code was not "m"; otherwise the
        // spinner stays on position 0.
        if(sex.equals("여")){
            spinner.setSelection(1);
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Overwrites sex with the label now shown, so once the spinner reports a selection the
        // field follows it.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sex = spinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Copies the form onto kid and sends it. An empty name, sex or birth leaves the kid's stored
     * value untouched, so clearing the name field does not blank the name.
     */
    private void complete() {
        if (!inputName.getText().toString().equals("")) {
            kid.setName(inputName.getText().toString());
        }
        if (!sex.equals("")) {
            kid.setSex(sex.equals("남") ? "m" : "f");
        }
        if (!birth.equals("")) {
            // birth holds the text built in showDatePicker, which CommonUtils converts before it
            // is stored on the kid.
            kid.setBirth(CommonUtils.getInstance().getNormalDateToYYYYMMDD(birth));
        }

        // The allergy list is rebuilt from the checkboxes and replaces the old one wholesale, so
        // unchecking a box drops its entry. Fixed foods carry an empty comment, while the four
        // category foods carry their field's text, which may be empty. For example, egg and nut
        // checked with "peanut" typed gives [("egg",""), ("nuts","peanut")].
        List<Allergie> finalArray = new ArrayList<>();

        if(isEgg.isChecked()){
            finalArray.add(new Allergie("egg",""));
        }

        if(isMilk.isChecked()){
            finalArray.add(new Allergie("milk",""));
        }

        if(isBean.isChecked()){
            finalArray.add(new Allergie("bean",""));
        }

        if(isWheat.isChecked()){
            finalArray.add(new Allergie("wheat",""));
        }

        if(isBuckwheat.isChecked()){
            finalArray.add(new Allergie("buckwheat",""));
        }

        if(isNut.isChecked()){
            String nutSecond = nutAllergies.getText().toString();
            finalArray.add(new Allergie("nuts",nutSecond));
        }

        if(isSeaFood.isChecked()){
            String seaFoodSecond = seaFoodAllergies.getText().toString();
            finalArray.add(new Allergie("seafood",seaFoodSecond));
        }

        if(isFruit.isChecked()){
            String fruitAllergiesSecond = fruitAllergies.getText().toString();
            // The fruit box is saved under "vegetables", the same code onCreate reads back into
            // it.
            finalArray.add(new Allergie("vegetables",fruitAllergiesSecond));
        }

        if(isMeat.isChecked()){
            String meatAllergiesSecond = meatAllergies.getText().toString();
            finalArray.add(new Allergie("meat",meatAllergiesSecond));
        }

        // A kid without nutrition data or a survey yet, as onCreate allows, gets empty ones to hold
        // the answers.
        if (kid.getNutrition() == null) {
            kid.setNutrition(new Kid.Nutrition());
        }
        if (kid.getNutrition().getSurvey() == null) {
            kid.getNutrition().setSurvey(new Survey());
        }
        kid.getNutrition().getSurvey().setAllergies(finalArray);

        kid.getNutrition().getSurvey().setHasAtopy(isAtopy.isChecked());
        kid.getNutrition().getSurvey().setHasRhinitis(isRhinitis.isChecked());
        // Food habits and the free comment are only overwritten when non-empty, so emptying a
        // field keeps the earlier text.
        if (!imbalaned.getText().toString().equals("")) {
            kid.getNutrition().getSurvey().setFoodHabits(imbalaned.getText().toString());
        }
        if (!etc.getText().toString().equals("")) {
            kid.getNutrition().getSurvey().setComment(etc.getText().toString());
        }
        // Sends the kid's id and body asynchronously through the service that attaches the token.
        // Retrofit on Android delivers these callbacks on the main thread, so they can show toasts
        // and start activities.
        RestfulAdapter.getInstance().getNeedTokenApiService().putKid(kid.getId(), kid).enqueue(new Callback<Kid>() {
            @Override
            public void onResponse(Call<Kid> call, Response<Kid> response) {
                // A null body, as Retrofit returns for a non-2xx response, gets the same message
                // as a network failure and keeps the edited kid for another try.
                Kid saved = response.body();
                if (saved != null) {
                    kid = saved;
                    // Replaces every cached kid with a matching id by the server's copy, and also
                    // the selected kid if it has the same id. Other screens reading
                    // ApplicationInfoManager then see the saved data.
                    List<Kid> kids = ApplicationInfoManager.getInstance().getKids();
                    for(int i = 0; i<kids.size(); i++){
                        if(kids.get(i).getId().equals(kid.getId())){
                            kids.set(i,kid);
                        }
                    }
                    if(ApplicationInfoManager.getInstance().getSelectKid().getId().equals(kid.getId())){
                        ApplicationInfoManager.getInstance().setSelectKid(kid);
                    }
                    ApplicationInfoManager.getInstance().setKids(kids);

                    // Returns to KidsInfoActivity with the saved kid, using CLEAR_TOP so
                    // activities above an existing instance are removed. finish() closes this
                    // screen as well.
                    Intent intent = KidsInfoActivity.buildIntent(getApplicationContext(),kid);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Kid> call, Throwable t) {
                // A network failure shows the same toast. The kid keeps its edits, so pressing
                // next again resends them.
                Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Opens a spinner-style date dialog that starts at today's date; the chosen date goes into
     * birth and into the view model.
     */
    public void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DATE);

        DatePickerDialog datePicker;

        datePicker = new DatePickerDialog(this, R.style.MySpinnerDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {


                // DatePicker months are zero-based, hence month + 1: a picked month index of 2
                // with day 5 is written as month 3, day 5. The text is formatted with the app's
                // current locale and handed to vm.setDate for display.
                birth = String.format(ApplicationInfoManager.getInstance().getCurrentLocale(), "%d년 %d월 %d일", year, month + 1, day);
                vm.setDate(birth);
            }
        }, year, month, day);
        // Capping the picker at the current time keeps future birth dates from being chosen.
        datePicker.getDatePicker().setMaxDate(new Date().getTime());

        datePicker.getDatePicker().setCalendarViewShown(false);    // 년월일만 표시

        datePicker.show();
    }
}
