/*
 * Shows the profile-completion screen by inflating its data-bound layout and handing all screen
 * logic to CompleteProfileActivityVM, which gets the activity and any saved state.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityCompleteProfileBinding;
import com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM;

public class CompleteProfileActivity extends BaseActivity
{
    // Declare
    private ActivityCompleteProfileBinding binding;
    private CompleteProfileActivityVM vm;

    /**
     * Callers start this screen with the returned intent, which carries no extras.
     */
    public static Intent buildIntent(Context context)
    {
        return new Intent(context, CompleteProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_profile);
        vm = new CompleteProfileActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        // Applies the vm binding now rather than on the next frame, so the first draw already
        // shows the view model's values.
        binding.executePendingBindings();
    }
}
