/*
 * Opens the screen for adding a food by hand and passes the binding itself to
 * DirectAddFoodActivityVM, so the view model can reach the views directly. The caller's search
 * text arrives as the "q" extra and, when non-empty, becomes the screen title.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityDirectAddFoodBinding;
import com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM;

public class DirectAddFoodActivity extends BaseActivity
{
    // Declare
    private ActivityDirectAddFoodBinding binding;
    private DirectAddFoodActivityVM vm;

    public static Intent buildIntent(Context context, String search)
    {
        Intent intent = new Intent(context, DirectAddFoodActivity.class);
        intent.putExtra("q", search);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_direct_add_food);
        vm = new DirectAddFoodActivityVM(this, savedInstanceState, binding);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        // A null or empty query leaves the title the layout defines.
        if (getIntent().getStringExtra("q") != null && !getIntent().getStringExtra("q").equals(""))
            binding.addFoodTitle.setText(getIntent().getStringExtra("q"));
    }
}
