/*
 * One step of the add-child flow: the user ticks allergy checkboxes and, for four of them, types
 * details into a text field that appears only while its box is ticked. Pressing next rebuilds the
 * full allergy list from the current checkbox states, stores it on the temporary child's nutrition
 * survey in ApplicationInfoManager, and asks AddKidsActivity to advance with the step key
 * "allergies". The visibility listeners and the next handler share the same view fields but no
 * other state.
 */
package com.alnonix.nungeumnutrition.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.model.Allergie;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KidsAllergiesFragment extends Fragment {
    private Button next;
    private CheckBox isEgg;
    private CheckBox isMilk;
    private CheckBox isBean;
    private CheckBox isWheat;
    private CheckBox isBuckwheat;
    private CheckBox isNut;
    private CheckBox isSeaFood;
    private CheckBox isFruit;
    private CheckBox isMeat;
    private EditText nutAllergies;
    private EditText seaFoodAllergies;
    private EditText fruitAllergies;
    private EditText meatAllergies;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids_allergies, container, false);
        next = view.findViewById(R.id.nextButton);

        isEgg = view.findViewById(R.id.checkEgg);
        isMilk = view.findViewById(R.id.checkMilk);
        isBean = view.findViewById(R.id.checkBean);
        isWheat = view.findViewById(R.id.checkWheat);
        isBuckwheat = view.findViewById(R.id.checkBuckwheat);
        isNut = view.findViewById(R.id.checkNut);
        isSeaFood = view.findViewById(R.id.checkSeaFood);
        isFruit = view.findViewById(R.id.checkFruit);
        isMeat = view.findViewById(R.id.checkMeat);

        nutAllergies = view.findViewById(R.id.nutAllergies);
        seaFoodAllergies = view.findViewById(R.id.seaFoodAllergies);
        fruitAllergies = view.findViewById(R.id.fruitAllergies);
        meatAllergies = view.findViewById(R.id.meatAllergies);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String others;
                // A new list is built on every press, so pressing next again replaces the stored
                // list rather than appending; if nothing is ticked an empty list is stored and the
                // flow still advances.
                List<Allergie> allergiesList = new ArrayList<>();
                // Entries are added in a fixed order, egg, milk, bean, wheat, buckwheat, then
                // nuts, seafood, fruit and meat; the first five always carry an empty detail
                // string.
                if(isEgg.isChecked()) allergiesList.add(new Allergie("egg", ""));
                if(isMilk.isChecked()) allergiesList.add(new Allergie("milk", ""));
                if(isBean.isChecked()) allergiesList.add(new Allergie("bean", ""));
                if(isWheat.isChecked()) allergiesList.add(new Allergie("wheat", ""));
                if(isBuckwheat.isChecked()) allergiesList.add(new Allergie("buckwheat", ""));
                // For the four grouped categories the detail text is read only when the box is
                // ticked, so text left in a hidden field is ignored; an empty field still adds the
                // entry with an empty detail.
                if(isNut.isChecked()) {
                    others = nutAllergies.getText().toString();
                    allergiesList.add(new Allergie("nuts", others));
                }
                if(isSeaFood.isChecked()) {
                    others = seaFoodAllergies.getText().toString();
                    allergiesList.add(new Allergie("seafood", others));
                }
                if(isFruit.isChecked()) {
                    others = fruitAllergies.getText().toString();
                    // The fruit checkbox and its field are stored under the key "vegetables".
                    allergiesList.add(new Allergie("vegetables", others));
                }

                if(isMeat.isChecked()) {
                    others = meatAllergies.getText().toString();
                    allergiesList.add(new Allergie("meat", others));
                }

                // The temporary child's nutrition and survey objects must already exist, since
                // this chain dereferences both without checks.
                ApplicationInfoManager.getInstance().getAddTempKid().getNutrition().getSurvey().setAllergies(allergiesList);

                ((AddKidsActivity)Objects.requireNonNull(getActivity())).next("allergies");
            }
        });

        // Unticking only hides the field with GONE, freeing its layout space; its text is kept, so
        // re-ticking shows the earlier entry again.
        isNut.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    nutAllergies.setVisibility(View.VISIBLE);
                else
                    nutAllergies.setVisibility(View.GONE);
            }
        });

        // Same show-and-hide rule as the nut field, applied to the seafood details.
        isSeaFood.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    seaFoodAllergies.setVisibility(View.VISIBLE);
                else
                    seaFoodAllergies.setVisibility(View.GONE);
            }
        });

        // Same show-and-hide rule, applied to the fruit details.
        isFruit.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    fruitAllergies.setVisibility(View.VISIBLE);
                else
                    fruitAllergies.setVisibility(View.GONE);
            }
        });

        // Same show-and-hide rule, applied to the meat details.
        isMeat.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    meatAllergies.setVisibility(View.VISIBLE);
                else
                    meatAllergies.setVisibility(View.GONE);
            }
        });
    }
}
