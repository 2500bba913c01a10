/*
 * Backs a screen showing one child's profile through data binding. The bindable getters read
 * fields of the held Kid on every call and fall back to fixed placeholder text when a field or the
 * nested survey is missing. setKid swaps the child and notifies every derived property so bound
 * views re-read them. Several click handlers cast the host to KidsInfoActivity, so the host must
 * be one. Choosing a photo goes through getImage, which first makes sure camera and storage
 * permissions are granted and then shows a two-item bottom sheet that hands off to the activity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.EditKidsActivity;
import com.alnonix.nungeumnutrition.activity.KidsInfoActivity;
import com.alnonix.nungeumnutrition.dialog.BottomSheetDialog;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.ArrayList;

public class KidsInfoActivityVM extends ActivityVM {
    private Kid kid;
    private boolean loading = false;
    /**
     * The constructor creates this, and getImage and the permission callback rebuild it if it is
     * ever null. Both sheet items dismiss it before calling into the activity, so the sheet is
     * gone by the time the picker opens.
     */
    private BottomSheetDialog bottomSheetDialog;
    public KidsInfoActivityVM(BaseActivity baseActivity, @Nullable Bundle savedInstanceState, Kid kid) {
        super(baseActivity, savedInstanceState);
        // This runs before kid is assigned, which does no harm because the click listeners read
        // only the activity, never kid.
        initBottomSheet();
        this.kid = kid;
    }
    public void editKid(View view){
        // The current kid goes into the edit screen's intent as is, and it can be null if the
        // constructor received none.
        getActivity().startActivity(EditKidsActivity.buildIntent(getContext(),kid));
    }
    private void initBottomSheet(){
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.getFirstItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                ((KidsInfoActivity)getActivity()).pickImage();
            }
        });
        bottomSheetDialog.getSecondItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                ((KidsInfoActivity)getActivity()).pickFileForFileManager();
            }
        });
    }

    public void getImage(View v){

        // The sheet opens directly only when all three permissions are already granted.
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED){
            // A null dialog is rebuilt with its listeners before it is shown, so show is never
            // called on null.
            if(bottomSheetDialog != null){
                bottomSheetDialog.show();
            }else{
                initBottomSheet();
                bottomSheetDialog.show();
            }
        }else{
            // If any one of the three checks fails, all three permissions are requested together,
            // not just the missing one.
            permissionCheck();
        }
    }

    private void permissionCheck(){
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if(bottomSheetDialog != null){
                    bottomSheetDialog.show();
                }else{
                    initBottomSheet();
                    bottomSheetDialog.show();
                }
            }

            // Nothing happens on denial, so the sheet stays closed. The only user feedback set up
            // here is the denied message passed below.
            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }
        };

        TedPermission.with(getActivity())
                .setPermissionListener(permissionListener)
                .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .check();
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // This is the same id every setLoading in these view models uses.
        notifyPropertyChanged(BR.loading);
    }



    public void back(View view){
        getActivity().finish();
    }
    public void deleteKid(View view){
        ((KidsInfoActivity)getActivity()).deleteKid();
    }
    @Bindable
    public String getName() {
        // Only a null name gets the placeholder; an empty name is returned as it is.
        if(kid != null && kid.getName() != null){
            return kid.getName();
        }
        return "이름 없음";
    }
    @Bindable
    public String getAvatar(){
        // A null or empty avatar falls back to a fixed resource name, using the same test as
        // isEmptyAvatar.
        if(kid != null && kid.getAvatar() != null && !kid.getAvatar().equals("")){
            return kid.getAvatar();
        }
        return "default_large";
    }
    @Bindable
    public String getBirth() {
        if(kid != null && kid.getBirth() != null){
            return kid.getBirth();
        }
        return "생년월일 없음";
    }
    @Bindable
    public String getSex() {
        if(kid != null && kid.getSex() != null){
            // Any value other than exactly "m", such as "f" or "M", maps to the second label.
            return kid.getSex().equals("m") ? "남자" : "여자";
        }
        // With no kid or no sex value the label is an empty string rather than a placeholder.
        return "";
    }

    @Bindable
    public String getAtopy() {
        if(kid != null && kid.getNutrition() != null && kid.getNutrition().getSurvey() != null){
            return kid.getNutrition().getSurvey().isHasAtopy() ? "있음" : "없음";
        }
        return "없음";
    }

    @Bindable
    public String getRhinitis() {
        if (kid != null && kid.getNutrition() != null && kid.getNutrition().getSurvey() != null) {
            return kid.getNutrition().getSurvey().isHasRhinitis() ? "있음" : "없음";
        }
        return "없음";
    }

    @Bindable
    public String getAllergies() {
        // An empty list short-circuits to an empty string, so the formatter only ever gets a list
        // with at least one entry.
        if (kid != null && kid.getNutrition() != null && kid.getNutrition().getSurvey() != null && kid.getNutrition().getSurvey().getAllergies() != null && kid.getNutrition().getSurvey().getAllergies().size() != 0) {
            return CommonUtils.getInstance().getAllergiesText(kid.getNutrition().getSurvey().getAllergies());
        }
        return "";

    }
    @Bindable
    public String getImbalanced() {
        if(kid != null && kid.getNutrition() != null && kid.getNutrition().getSurvey() != null && kid.getNutrition().getSurvey().getFoodHabits() != null && !kid.getNutrition().getSurvey().getFoodHabits().equals("")) {
            return kid.getNutrition().getSurvey().getFoodHabits();
        }
        return "편식 없음";
    }
    @Bindable
    public String getEtc() {
        if(kid != null && kid.getNutrition() != null && kid.getNutrition().getSurvey() != null  && kid.getNutrition().getSurvey().getComment() != null && !kid.getNutrition().getSurvey().getComment().equals("")) {
            return kid.getNutrition().getSurvey().getComment();
        }
        return "특이사항 없음";
    }

    public void setKid(Kid kid){
        // The getters read kid lazily, so all ten derived ids must be notified for bound views to
        // refresh. A new kid-based getter needs its id added here. loading is not touched.
        this.kid = kid;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.birth);
        notifyPropertyChanged(BR.avatar);
        notifyPropertyChanged(BR.sex);
        notifyPropertyChanged(BR.atopy);
        notifyPropertyChanged(BR.rhinitis);
        notifyPropertyChanged(BR.allergies);
        notifyPropertyChanged(BR.imbalanced);
        notifyPropertyChanged(BR.etc);
        notifyPropertyChanged(BR.emptyAvatar);
    }

    @Bindable
    public boolean isEmptyAvatar() {
        return kid == null || kid.getAvatar() == null || kid.getAvatar().equals("");
    }
}
