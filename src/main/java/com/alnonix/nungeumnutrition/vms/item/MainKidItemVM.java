/*
 * Backs one kid avatar in the main screen's list and keeps a single selection across items through
 * ApplicationInfoManager, which stores the selected Kid and the VM showing it. A tap clears the
 * stored VM, selects this one, records both in the manager and asks MainActivity to switch to the
 * new kid.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.vms.ActivityVM;
import com.alnonix.nungeumnutrition.vms.MainActivityVM;

public class MainKidItemVM extends ActivityVM {
    private Kid kid;
    private MainActivityVM vm;

    public MainKidItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Kid kid, MainActivityVM vm) {
        super(activity, savedInstanceState);
        this.kid = kid;
        this.vm = vm;
        // A kid that is already flagged selected registers its VM here, so the first tap on
        // another kid can clear it. kid must be non-null at construction.
        if(this.kid.isSelected())
            ApplicationInfoManager.getInstance().setKidVM(this);
    }

    @Bindable
    public boolean isSelected () {
        return kid.isSelected();
    }

    public void setSelected (boolean isSelected) {
        kid.setSelected(isSelected);
        notifyPropertyChanged(BR.selected);
    }

    public void clickKid (View view) {
        if(vm!=null) {
            // Both branches make the same selection steps, and this one first clears the previous
            // VM. Tapping the kid that is already selected deselects it, reselects it and still
            // calls changeKid.
            if (ApplicationInfoManager.getInstance().getKidVM() != null) {
                ApplicationInfoManager.getInstance().getKidVM().setSelected(false);
                setSelected(true);
                ApplicationInfoManager.getInstance().setKidVM(this);
                ApplicationInfoManager.getInstance().setSelectKid(kid);
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).changeKid();
            } else {
                setSelected(true);
                ApplicationInfoManager.getInstance().setKidVM(this);
                ApplicationInfoManager.getInstance().setSelectKid(kid);
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).changeKid();
            }
        }
    }

    @Bindable
    public String getAvatar () {
        if (kid !=null && kid.getAvatar() !=null && !kid.getAvatar().equals("")) {
            return kid.getAvatar();
        }
        // A null or empty avatar falls back to the fixed name "default_profile".
        return "default_profile";
    }
}
