/*
 * Turns a food the user types by hand into a Menu. complete reads the name, grams and kcal fields
 * from the binding passed at construction, stores the new Menu in the shared
 * ApplicationInfoManager, and returns to the record-adding screen for the currently selected meal
 * type. Any empty or unparseable field only shows a toast.
 */
package com.alnonix.nungeumnutrition.vms;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.activity.AddRecordActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.databinding.ActivityDirectAddFoodBinding;
import com.alnonix.nungeumnutrition.model.Menu;

public class DirectAddFoodActivityVM extends ActivityVM {
    /**
     * The generated binding for this screen. complete reads its three text fields, so it must be
     * the binding inflated for this layout.
     */
    private ActivityDirectAddFoodBinding binding;

    public DirectAddFoodActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState, ActivityDirectAddFoodBinding binding) {
        super(activity, savedInstanceState);
        this.binding = binding;
    }

    public void back(View view) {
        getActivity().finish();
    }

    /**
     * Saves a user-entered food only when title, grams and kcal are all non-empty and the numbers
     * parse. Otherwise it shows a toast and the screen stays open.
     */
    public void complete(View view) {
        String title = binding.addFoodTitle.getText().toString();
        String g = binding.directAddFoodG.getText().toString();
        String kcal = binding.directAddFoodKcal.getText().toString();
        // Only a fully empty field is caught here. "  " passes this check, then fails
        // Integer.parseInt and reaches the same toast through the catch.
        if (!title.equals("") && !g.equals("") && !kcal.equals("")) {
            int _g, _kcal;
            try {
                _g = Integer.parseInt(g);
                _kcal = Integer.parseInt(kcal);
            } catch (NumberFormatException e) {
                // A decimal or a value past the int range does not parse; the same toast is shown.
                Toast.makeText(getContext(), "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
                return;
            }
            Menu menu = new Menu(title, _g, _kcal);
            // Empty when no meal type is selected, so buildIntent never receives null.
            String selectType = "";
            if (ApplicationInfoManager.getInstance().getSelectType() != null) {
                selectType = ApplicationInfoManager.getInstance().getSelectType();
            }
            // The new food goes into the shared manager; the intent below carries only the meal
            // type.
            ApplicationInfoManager.getInstance().addMenu(menu);

            Intent intent = AddRecordActivity.buildIntent(getContext(), selectType);
            // CLEAR_TOP returns to an AddRecordActivity already in the task and removes the
            // screens above it, instead of stacking a second copy. finish() then also ends this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
            getActivity().finish();
        } else {
            Toast.makeText(getContext(), "비어있는 항목이 있습니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
