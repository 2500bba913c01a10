/*
 * Shows one manager's details, passed in the intent by buildIntent as a Serializable extra under
 * "manager", with a title built from the selected kid's name. onCreate binds
 * ManagerInfoActivityVM, then either closes with a toast when the extra is missing or hands the
 * manager to the view model and turns its loading state off.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.databinding.ActivityManagerInfoBinding;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Manager;
import com.alnonix.nungeumnutrition.vms.ManagerInfoActivityVM;

public class ManagerInfoActivity extends BaseActivity {
    private String TAG = "ManagerInfoActivity ::: ";
    private ActivityManagerInfoBinding binding;
    private ManagerInfoActivityVM vm;

    public static Intent buildIntent(Context context, Manager manager) {
        Intent intent = new Intent(context, ManagerInfoActivity.class);
        intent.putExtra("manager", manager);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_info);
        vm = new ManagerInfoActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        // Without the extra, the screen shows a failure toast and finishes, and the view model
        // never receives a manager.
        if(getIntent() == null || getIntent().getSerializableExtra("manager") == null){
            Toast.makeText(this, "매니저 정보를 불러오는데 실패하였습니다.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
            // With no selected kid, the title uses the fixed fallback text instead of a name; the
            // whole string is parsed as HTML, so the name is inserted into markup.
            String desc = kid != null ? "<strong>" + kid.getName() + "</font></strong>" : "이름 없음";
            binding.managerInfoTitle.setText(Html.fromHtml( desc + "의<br><strong>궁금해요</font></strong>"));
            vm.setManager((Manager)getIntent().getSerializableExtra("manager"));
            vm.setLoading(false);
        }
    }
}
