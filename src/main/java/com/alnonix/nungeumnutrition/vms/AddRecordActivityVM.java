/*
 * Backs the add-record screen: a vertical list of menu items, a photo picker behind a permission
 * check, and bound flags for the image and the loading state. The list adapter wraps each Menu in
 * an AddRecordFoodItemVM, and setData, addData and deleteByIndex pass straight through to it.
 * Tapping the image slot shows a two-item bottom sheet once camera and storage permissions are
 * granted; otherwise TedPermission asks first and shows the sheet on grant. Cancel clears the
 * temporary record file before finishing, and complete and the sheet items call into
 * AddRecordActivity, so that must be the host.
 */
package com.alnonix.nungeumnutrition.vms;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.AddRecordActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.SearchFoodActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.dialog.BottomSheetDialog;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM;

import java.util.ArrayList;
import java.util.List;

public class AddRecordActivityVM extends ActivityVM {
    /**
     * Typed as BaseModel, but the binder casts each item to Menu, so only Menu instances may be
     * passed to setData or addData.
     */
    private BindingRecyclerViewAdapter<BaseModel> adapter;
    private BottomSheetDialog bottomSheetDialog;
    private boolean isEmptyImage = true;
    private String imageUrl = "";
    private boolean loading = false;

    public AddRecordActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel data) {
                // Builds a fresh item view model on every bind and passes the constructor's saved
                // state through to it.
                binding.setVariable(BR.vm, new AddRecordFoodItemVM(getActivity(), savedInstanceState, (Menu) data));
            }

            @Override
            protected int selectViewLayoutType(BaseModel data) {
                // Every row uses the same layout, so the view type never varies.
                return R.layout.item_add_record_food;
            }
        };

        initBottomSheet();
    }

    /**
     * Returns a new vertical, non-reversed manager on each call.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> data) {
        if (adapter != null) {
            adapter.setDataNotifyItemRangeChanged(data);
        }
    }

    public void deleteByIndex(int index) {
        if (adapter != null) {
            adapter.deleteByIndex(index);
        }
    }

    public void addData(BaseModel data) {
        if (adapter != null) {
            adapter.addData(data);
        }
    }

    /**
     * Called from the constructor and again from any show path that finds the field null; each
     * listener closes the sheet before calling the activity.
     */
    private void initBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.getFirstItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                ((AddRecordActivity)getActivity()).pickImage();
            }
        });
        bottomSheetDialog.getSecondItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                ((AddRecordActivity)getActivity()).pickFileForFileManager();
            }
        });
    }


    public void getImage(View view) {
        // Opens the sheet only when camera, read-storage and write-storage are all granted. If any
        // one is missing, all three are requested.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {

            // Uses the same rebuild-then-show fallback as openDialog in AddKidsActivityVM, so show
            // never runs on a null sheet.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.show();
            } else {
                initBottomSheet();
                bottomSheetDialog.show();
            }
        } else {
            permissionCheck();
        }
    }

    /**
     * Requests all three permissions in one prompt and opens the sheet only from the grant
     * callback. The denial callback does nothing, so the sheet stays closed.
     */
    private void permissionCheck() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                } else {
                    initBottomSheet();
                    bottomSheetDialog.show();
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        };

        TedPermission.with(getActivity())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

    /**
     * Clears the temporary record file before finishing, so cancelling leaves no temporary record
     * file behind.
     */
    public void cancel(View view) {
        ApplicationInfoManager.getInstance().clearRecordTempFile();
        getActivity().finish();
    }

    public void complete(View view) {
        ((AddRecordActivity)getActivity()).complete();
    }

    /**
     * Uses startActivity rather than startActivityForResult, so nothing comes back through this
     * call.
     */
    public void addFood(View view) {
        getActivity().startActivity(SearchFoodActivity.buildIntent(getContext()));
    }

    @Bindable
    public boolean isEmptyImage() {
        return isEmptyImage;
    }

    /**
     * Starts true, and imageUrl starts as an empty string, until a caller sets them.
     */
    public void setEmptyImage(boolean emptyImage) {
        isEmptyImage = emptyImage;
        notifyPropertyChanged(BR.emptyImage);
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.imageUrl);
        notifyPropertyChanged(BR.loading);
    }
}
