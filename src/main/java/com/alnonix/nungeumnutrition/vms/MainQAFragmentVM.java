/*
 * Backs the manager Q&A chat screen with data-binding state. Its recycler adapter draws each Talk
 * with a "mine" or "other" message layout, depending on whether the manager sent it, and its
 * header properties describe the selected kid's manager. Attaching runs as a chain: getImage
 * checks camera and storage permissions, requesting them through TedPermission when needed, then
 * shows a bottom sheet whose two items start an image or file picker on MainActivity. The shared
 * upload listener then stores the picked file, derives its MIME type and sets the upload flag. The
 * file, its MIME type and the upload flag are shared state behind the file name, thumbnail and
 * empty-image properties, so changes go through setUpload to refresh them.
 */
package com.alnonix.nungeumnutrition.vms;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.ManagerInfoActivity;
import com.alnonix.nungeumnutrition.activity.WriteActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.dialog.BottomSheetDialog;
import com.alnonix.nungeumnutrition.fragment.MainQAFragment;
import com.alnonix.nungeumnutrition.listener.OnFinishedUploadListener;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Talk;
import com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM;
import com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainQAFragmentVM extends FragmentVM {
    /**
     * Starts true, so the bound view is in its loading state until the owner calls
     * setLoading(false).
     */
    private boolean loading = true;
    private boolean showHeader = false;
    /**
     * isUploadFile, file and mimeType together describe the pending attachment; mimeType starts
     * empty and becomes null when the extension has no known MIME type.
     */
    private boolean isUploadFile = false;
    private File file;
    private String mimeType = "";
    private boolean isSendMessage = false;

    private BottomSheetDialog bottomSheetDialog;

    private BindingRecyclerViewAdapter<BaseModel> adapter;

    /**
     * Receives the file chosen by either bottom-sheet picker; the same instance is handed to both
     * MainActivity pickers.
     */
    private OnFinishedUploadListener listener = new OnFinishedUploadListener() {
        @Override
        public void onFinished(File file) {
            MainQAFragmentVM.this.file = file;
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            // The extension is taken from the file's URI form, e.g. /storage/photo.png gives
            // "png", which MimeTypeMap maps to "image/png".
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(MainQAFragmentVM.this.file).toString());
            mimeType = myMime.getMimeTypeFromExtension(fileExtension);
            // Called after file and mimeType are stored, so the properties refreshed by setUpload
            // read the new attachment.
            setUpload(true);
        }
    };

    public MainQAFragmentVM(Fragment fragment, @Nullable Bundle savedInstanceState) {
        super(fragment, savedInstanceState);
        // Chooses layout and item view model per row from the Talk's isByManager flag: false gives
        // the "mine" layout and MessageMineItemVM, true gives the "other" layout and
        // MessageOtherItemvM.
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected int selectViewLayoutType(BaseModel item) {
                if (item instanceof Talk) {
                    if (!((Talk) item).isByManager()) {
                        return R.layout.item_message_mine;
                    } else {
                        return R.layout.item_message_other;
                    }
                }
                // Non-Talk items get layout id 0, and bindVariables sets no variable for them.
                return 0;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                if (item instanceof Talk) {
                    Talk talk = (Talk) item;
                    if (!talk.isByManager()) {
                        binding.setVariable(BR.vm, new MessageMineItemVM(getFragment(), savedInstanceState, talk));
                    } else {
                        binding.setVariable(BR.vm, new MessageOtherItemvM(getFragment(), savedInstanceState, talk));
                    }
                }
            }
        };
        // Tries to build the attach sheet now; if the host is not yet a MainActivity,
        // bottomSheetDialog stays null until getImage or the permission callback retries.
        initBottomSheet();
    }

    private void initBottomSheet() {
        // The sheet is only built when the hosting activity is a MainActivity, because both items
        // call its picker methods.
        if (getFragment().getActivity() != null && getFragment().getActivity() instanceof MainActivity) {
            final MainActivity activity = (MainActivity) getFragment().getActivity();
            bottomSheetDialog = new BottomSheetDialog(getFragment().getActivity());
            bottomSheetDialog.getFirstItem().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item closes the sheet before starting the picker, so the sheet is
                    // already gone when the picker's result comes back.
                    bottomSheetDialog.dismiss();
                    activity.pickImage(listener);
                }
            });
            bottomSheetDialog.getSecondItem().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    activity.pickFileForFileManager(listener);
                }
            });
        }
    }

    /**
     * Shows the attach sheet only when camera, read storage and write storage are all granted.
     * Otherwise the permissions are requested first.
     */
    public void getImage(View view) {
        // A permission counts as held when its state is anything other than PERMISSION_DENIED; the
        // sheet is reused when it exists and otherwise built on demand.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)
            if (bottomSheetDialog != null) {
                bottomSheetDialog.show();
            } else {
                // Builds the sheet lazily when the constructor left it null, for example because
                // getActivity() returned null at that time.
                initBottomSheet();
                bottomSheetDialog.show();
            }
        else {
            permissionCheck();
        }
    }

    /**
     * Requests read storage, write storage and camera together; the sheet opens only after the
     * grant callback.
     */
    private void permissionCheck() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Same show-or-build path as getImage, so a grant opens the sheet at once.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                } else {
                    initBottomSheet();
                    bottomSheetDialog.show();
                }
            }

            // A denial is ignored here; TedPermission is given the denied message to show.
            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        };
        TedPermission.with(getContext())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

    /**
     * Returns a new vertical, non-reversed manager on each call.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces the whole adapter list; clearData empties it and setDataForEnd appends one talk.
     */
    public void setData(List<BaseModel> data) {
        if (adapter != null)
            adapter.setData(data);
    }

    public void clearData() {
        if (adapter != null)
            adapter.clear();
    }

    /**
     * Opens the compose screen only when the selected kid has a nutrition record with an assigned
     * manager; otherwise it shows a short toast.
     */
    public void write(View view) {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        if (kid != null && kid.getNutrition() != null && kid.getNutrition().getManager() != null) {
            getContext().startActivity(WriteActivity.buildIntent(getContext()));
        } else {
            Toast.makeText(getContext(), "매니저가 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Notifies on every call, even when the value is unchanged.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getManagerAvatar() {
        // Read from the selected kid each time binding asks; a missing avatar falls back to the
        // literal "default_manager_profile".
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getAvatar() != null) {
            return nutrition.getManager().getAvatar();
        } else {
            return "default_manager_profile";
        }
    }

    @Bindable
    public String getManagerName() {
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getName() != null) {
            return nutrition.getManager().getName();
        } else {
            return "매니저 할당중";
        }
    }

    @Bindable
    public String getManagerBio() {
        // Two fallbacks: an assigned manager without a bio gives an empty string, while no manager
        // at all gives a fixed assignment notice.
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null) {
            if (nutrition.getManager().getBio() != null) {
                return nutrition.getManager().getBio();
            } else {
                return "";
            }
        } else {
            return "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.";
        }
    }

    @Bindable
    public boolean isShowHeader() {
        return this.showHeader;
    }

    /**
     * Notifies only when the value actually changes, so repeated calls with the same value do not
     * rebind the header.
     */
    public void setShowHeader(boolean showHeader) {
        if (this.showHeader != showHeader) {
            this.showHeader = showHeader;
            notifyPropertyChanged(BR.showHeader);
        }
    }

    @Bindable
    public boolean isUploadFile() {
        return isUploadFile;
    }

    /**
     * false also drops the file. All four attachment properties are refreshed every time because
     * their getters derive from file and mimeType.
     */
    public void setUpload(boolean isUpload) {
        if (!isUpload) {
            this.file = null;
        }
        this.isUploadFile = isUpload;
        notifyPropertyChanged(BR.uploadFile);
        notifyPropertyChanged(BR.fileName);
        notifyPropertyChanged(BR.fileImage);
        notifyPropertyChanged(BR.emptyImage);
    }

    @Bindable
    public String getFileName() {
        if (file != null) {
            return file.getName();
        }
        return "파일명 없음";
    }

    @Bindable
    public Bitmap getFileImage() {
        // Matches by substring of the MIME type, e.g. "image/jpeg" contains "jpeg" and "image/png"
        // contains "png". It decodes the full file and scales it to a 64x64 thumbnail on every
        // read.
        if (file != null && mimeType != null && (mimeType.contains("jpg") || mimeType.contains("jpeg") || mimeType.contains("png") || mimeType.contains("gif"))) {
            return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file.getPath()), 64, 64);
        }
        return null;
    }

    @Bindable
    public boolean isEmptyImage() {
        // Exact negation of the condition in getFileImage, so it is true whenever there is no
        // file, no MIME type or a non-image type.
        return !(file != null && mimeType != null && (mimeType.contains("jpg") || mimeType.contains("jpeg") || mimeType.contains("png") || mimeType.contains("gif")));
    }

    public void cancelFile(View view) {
        this.file = null;
        setUpload(false);
    }

    public File getFile() {
        return file;
    }

    /**
     * A null file resets the upload state through setUpload(false); a non-null file is stored
     * without changing the upload flag or mimeType.
     */
    public void setFile(File file) {
        this.file = file;
        if (this.file == null) {
            setUpload(false);
        }
    }

    /**
     * Requires the owning fragment to be a MainQAFragment; the cast fails otherwise.
     */
    public void sendMessage(View view) {
        ((MainQAFragment) getFragment()).sendTalk();
    }

    /**
     * Appends a single talk without replacing the list; removeData takes it out again by looking
     * up its index.
     */
    public void setDataForEnd(Talk talk) {
        if (adapter != null)
            adapter.addToEnd(talk);
    }

    /**
     * Drops a talk added by setDataForEnd; one no longer in the list is ignored.
     */
    public void removeData(Talk talk) {
        if (adapter != null)
            adapter.deleteByIndex(adapter.getData().indexOf(talk));
    }

    /**
     * Opens the manager profile only when one is assigned; unlike write, nothing is shown
     * otherwise.
     */
    public void showManager(View view) {
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        Kid.Nutrition nutrition = kid.getNutrition();
        if (nutrition != null && nutrition.getManager() != null) {
            getContext().startActivity(ManagerInfoActivity.buildIntent(getContext(), nutrition.getManager()));
        }
    }

    /**
     * Like getManagerName, but appends a fixed suffix to the name for the header.
     */
    @Bindable
    public String getHeaderManagerName() {
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getName() != null) {
            return nutrition.getManager().getName() + " 매니저";
        } else {
            return "매니저 할당중";
        }
    }

    @Bindable
    public boolean isSendMessage() {
        return isSendMessage;
    }

    /**
     * Notifies on every call, even when the value is unchanged.
     */
    public void setSendMessage(boolean sendMessage) {
        isSendMessage = sendMessage;
        notifyPropertyChanged(BR.sendMessage);
    }
}
