/*
 * Lets the user add a portion of one food, passed in through the intent, to the menu list kept by
 * ApplicationInfoManager. buildIntent packs the Food as a serializable extra, onCreate reads it
 * back and hands it to the view model bound to the layout, and save turns the chosen portion into
 * a Menu. After saving, it returns to AddRecordActivity with the currently selected record type
 * and closes itself.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityAddFoodBinding;
import com.alnonix.nungeumnutrition.model.Food;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.vms.AddFoodActivityVM;

public class AddFoodActivity extends BaseActivity {

    private ActivityAddFoodBinding binding;

    private Food food;
    private AddFoodActivityVM vm;

    /**
     * Callers should use this so the Food lands under the "food" key that onCreate reads.
     */
    public static Intent buildIntent(Context context, Food food) {
        Intent intent = new Intent(context, AddFoodActivity.class);
        intent.putExtra("food", food);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_food);

        // Without a food the screen shows a toast and is finished; finish only schedules the
        // close, so the rest of onCreate still runs.
        if (getIntent().getSerializableExtra("food") == null) {
            Toast.makeText(AddFoodActivity.this, "음식 정보가 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            food = (Food) getIntent().getSerializableExtra("food");
        }

        vm = new AddFoodActivityVM(this, savedInstanceState, food);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
    }

    /**
     * Builds one Menu from the selected portion option, or shows a toast if none is selected.
     * Direct entry is checked first, then half, one and two servings, so if several flags were
     * true the earlier one would win.
     */
    public void save() {
        if (vm.isHalf() || vm.isOne() || vm.isTwo() || vm.isDirect()) {
            Menu menu = null;

            if (vm.isDirect()) {
                // Direct mode needs a typed gram amount; an empty field stops the save with the
                // same toast as having no selection.
                if (binding.addFoodGram.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                int grams;
                try {
                    grams = Integer.parseInt(binding.addFoodGram.getText().toString());
                } catch (NumberFormatException e) {
                    // A value past the int range does not parse; the same toast is shown.
                    Toast.makeText(getApplicationContext(), "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Calories scale from the food's reference serving: its kcal per gram times the
                // chosen grams, and the int cast in the Menu drops any fraction.
                double kcal = (food.getKcal() / food.getG()) * grams;

                menu = new Menu(food.getName(), grams, (int) kcal);

            } else if (vm.isHalf()) {
                // Integer halving rounds down, so a 101 g serving gives 50 g.
                int grams = food.getG() / 2;
                double kcal = (food.getKcal() / food.getG()) * grams;

                menu = new Menu(food.getName(), grams, (int) kcal);

            } else if (vm.isOne()) {
                int grams = food.getG();
                double kcal = (food.getKcal() / food.getG()) * grams;

                menu = new Menu(food.getName(), grams, (int) kcal);

            } else {
                // Reached only when isTwo holds, since the other three options were ruled out
                // above.
                int grams = food.getG() * 2;
                double kcal = (food.getKcal() / food.getG()) * grams;

                menu = new Menu(food.getName(), grams, (int) kcal);
            }

            // A missing selected type becomes the empty string, so AddRecordActivity always gets a
            // non-null value.
            String type = "";
            if (ApplicationInfoManager.getInstance().getSelectType() != null) {
                type = ApplicationInfoManager.getInstance().getSelectType();
            }

            ApplicationInfoManager.getInstance().addMenu(menu);

            Intent intent = AddRecordActivity.buildIntent(getApplicationContext(), type);
            // CLEAR_TOP closes the activities above an existing AddRecordActivity in the task, so
            // the add-food screens do not stay on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);


            finish();
        } else {
            Toast.makeText(getApplicationContext(), "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
