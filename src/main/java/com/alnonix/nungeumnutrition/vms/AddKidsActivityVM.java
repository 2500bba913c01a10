/*
 * Backs the add-child screen with a two-item bottom sheet for choosing a photo source and a bound
 * loading flag. The first sheet item closes the sheet and calls AddKidsActivity.pickImage, and the
 * second closes it and calls pickFileForFileManager, so the host must be an AddKidsActivity. The
 * sheet is built in the constructor and rebuilt on demand if the field is null.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.dialog.BottomSheetDialog;

public class AddKidsActivityVM extends ActivityVM {
    private BottomSheetDialog bottomSheetDialog;
    private boolean loading = false;

    public AddKidsActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);

        initBottomSheet();
    }

    /**
     * Each listener dismisses the sheet before handing off to the activity, so the sheet does not
     * stay open over the picker.
     */
    private void initBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.getFirstItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                ((AddKidsActivity)getActivity()).pickImage();
            }
        });
        bottomSheetDialog.getSecondItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                ((AddKidsActivity)getActivity()).pickFileForFileManager();
            }
        });
    }

    /**
     * Rebuilds the sheet if the field is null, so show is never called on a null dialog.
     */
    public void openDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        } else {
            initBottomSheet();
            bottomSheetDialog.show();
        }
    }

    public void closeDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Notifying BR.loading lets any view bound to isLoading update as soon as the value is set.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
}
