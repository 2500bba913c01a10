/*
 * Runs a step-by-step wizard that collects a new child's details through nine fragments, shown one
 * at a time in a single container, and then opens CompleteAddKidsActivity. The pageType string
 * records which step is showing: next moves forward from a given step, and prev moves back from
 * pageType, each swapping fragments with slide animations. The answers live in a draft kid and
 * history held by ApplicationInfoManager, which onCreate clears on a fresh start. For the profile
 * step it can take a camera photo or pick a gallery image, then uploads it and stores the returned
 * location as the draft kid's avatar, with the view model's loading flag on while the upload runs.
 */
package com.alnonix.nungeumnutrition.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.common.Constants;
import com.alnonix.nungeumnutrition.databinding.ActivityAddKidsBinding;
import com.alnonix.nungeumnutrition.fragment.KidsAgeFragment;
import com.alnonix.nungeumnutrition.fragment.KidsAllergiesFragment;
import com.alnonix.nungeumnutrition.fragment.KidsEtcFragment;
import com.alnonix.nungeumnutrition.fragment.KidsHasAtopyFragment;
import com.alnonix.nungeumnutrition.fragment.KidsHasRhinitisFragment;
import com.alnonix.nungeumnutrition.fragment.KidsImbalancedFragment;
import com.alnonix.nungeumnutrition.fragment.KidsMainInfoFragment;
import com.alnonix.nungeumnutrition.fragment.KidsNameFragment;
import com.alnonix.nungeumnutrition.fragment.KidsProfileFragment;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.AddKidsActivityVM;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddKidsActivity extends BaseActivity {
    private ActivityAddKidsBinding binding;

    private FragmentManager fragmentManager;
    /**
     * Used only for the first fragment added in onCreate; later swaps start their own
     * transactions.
     */
    private FragmentTransaction transaction;

    private ImageView backButton;
    private RelativeLayout root;
    private KidsProfileFragment profileFragment;
    private KidsAgeFragment ageFragment;
    private KidsNameFragment kidsNameFragment;
    private KidsMainInfoFragment mainInfoFragment;
    private KidsImbalancedFragment imbalancedFragment;
    private KidsEtcFragment etcFragment;
    private KidsAllergiesFragment allergiesFragment;
    private KidsHasAtopyFragment atopyFragment;
    private KidsHasRhinitisFragment rhinitisFragment;

    /**
     * Names the step on screen ("name", "age", "mainInfo", "rhinitis", "atopy", "allergies",
     * "imbalanced", "etc", "profile"), or "finish" once the wizard is left.
     */
    private String pageType = "";

    private AddKidsActivityVM vm;

    /**
     * currentPhotoPath and imageCaptureName are set by createImageFile; photoURI is the uri handed
     * to the camera app as its output.
     */
    private String currentPhotoPath;
    private String imageCaptureName;
    private Uri photoURI;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, AddKidsActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_kids);

        vm = new AddKidsActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        root = (RelativeLayout)findViewById(R.id.addKidsFragmentContainer);
        // A new run of the wizard starts from an empty draft kid and history; a recreated screen keeps its run's answers.
        if (savedInstanceState == null) {
            ApplicationInfoManager.getInstance().setAddTempKid(null);
            ApplicationInfoManager.getInstance().setAddTempHistory(null);
        }
        backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prev();
            }
        });

        // Each step fragment is created once here and reused, so going back and forth shows the
        // same fragment objects.
        kidsNameFragment = new KidsNameFragment();
        mainInfoFragment = new KidsMainInfoFragment();
        imbalancedFragment = new KidsImbalancedFragment();
        ageFragment = new KidsAgeFragment();
        profileFragment = new KidsProfileFragment();
        etcFragment = new KidsEtcFragment();
        allergiesFragment = new KidsAllergiesFragment();
        atopyFragment = new KidsHasAtopyFragment();
        rhinitisFragment = new KidsHasRhinitisFragment();

        fragmentManager = getSupportFragmentManager();
        // The first step is added rather than replaced because the container starts empty; later
        // steps use replace.
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.addKidsFragmentContainer, kidsNameFragment);
        transaction.commit();

        pageType = "name";
    }

    /**
     * type is the step just completed, and the page that follows it is shown; for example
     * next("allergies") shows the imbalanced fragment and sets pageType to "imbalanced". Any type
     * not listed, such as "profile", ends the wizard by starting CompleteAddKidsActivity and
     * finishing this activity.
     */
    public void next(String type){
        pageType = type;
        Fragment newFragment = null;

        if (type.equals("name")) {
            newFragment = ageFragment;
            pageType = "age";
        } else if (type.equals("age")) {
            newFragment = mainInfoFragment;
            pageType = "mainInfo";
        } else if (type.equals("mainInfo")) {
            newFragment = rhinitisFragment;
            pageType = "rhinitis";
        } else if (type.equals("rhinitis")) {
            newFragment = atopyFragment;
            pageType = "atopy";
        } else if (type.equals("atopy")) {
            newFragment = allergiesFragment;
            pageType = "allergies";
        } else if (type.equals("allergies")) {
            newFragment = imbalancedFragment;
            pageType = "imbalanced";
        } else if (type.equals("imbalanced")) {
            newFragment = etcFragment;
            pageType = "etc";
        } else if (type.equals("etc")) {
            newFragment = profileFragment;
            pageType = "profile";
        } else {
            pageType = "finish";
            startActivity(CompleteAddKidsActivity.buildIntent(getApplicationContext()));
            finish();
        }

        // newFragment stays null only on the finish path, so the swap is skipped there.
        if (!pageType.equals("finish")) {
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.pull_in_right_activity, R.anim.push_out_left_activity, R.anim.pull_in_left_activity, R.anim.push_out_right_activity)
                    .replace(R.id.addKidsFragmentContainer, newFragment).commit();

        }
    }

    /**
     * Moves one step back from pageType; from "name" the whole activity is finished. The back
     * button calls this too. Any value not listed, including "profile", falls through to the etc
     * page.
     */
    public void prev(){
        Fragment newFragment = null;

        if (pageType.equals("name")) {
            pageType = "finish";
            finish();
        } else if (pageType.equals("age")) {
            newFragment = kidsNameFragment;
            pageType = "name";
        } else if (pageType.equals("mainInfo")) {
            newFragment = ageFragment;
            pageType = "age";
        } else if (pageType.equals("rhinitis")) {
            newFragment = mainInfoFragment;
            pageType = "mainInfo";
        } else if (pageType.equals("atopy")) {
            newFragment = rhinitisFragment;
            pageType = "rhinitis";
        } else if (pageType.equals("allergies")) {
            newFragment = atopyFragment;
            pageType = "atopy";
        } else if (pageType.equals("imbalanced")) {
            newFragment = allergiesFragment;
            pageType = "allergies";
        } else if (pageType.equals("etc")) {
            newFragment = imbalancedFragment;
            pageType = "imbalanced";
        } else {
            newFragment = etcFragment;
            pageType = "etc";
        }

        if (!pageType.equals("finish")) {
            // These animations mirror those in next, sliding the earlier page in from the left.
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.pull_in_left_activity, R.anim.push_out_right_activity, R.anim.pull_in_right_activity, R.anim.push_out_left_activity)
                    .replace(R.id.addKidsFragmentContainer, newFragment).commit();
        }
    }

    /**
     * Delegates to the view model's dialog, and does nothing while vm is null.
     */
    public void openBottomSheet(){
        if(vm != null){
            vm.openDialog();
        }
    }

    /**
     * Launches the camera to write a full-size photo into a file made by createImageFile. From
     * Android N the file is shared through a FileProvider whose authority is the package name, and
     * only when external storage is mounted. Below N a file uri is used, and only if some app can
     * handle the capture intent. If making the file throws, the IOException is dropped, photoFile
     * stays null and no camera starts.
     */
    public void pickImage() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                File photoFile = null;

                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                }

                if (photoFile != null) {

                    photoURI = FileProvider.getUriForFile(this, getPackageName(), photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, Constants.PICK_IMAGE_CODE);
                }
            } else {
                Toast.makeText(getApplicationContext(), "사진 저장에 실패하였습니다.", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go

                File photoFile = null;

                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    photoURI = Uri.fromFile(photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, Constants.PICK_IMAGE_CODE);
                }
            }
        }
    }

    /**
     * Creates the nungeumnt folder under external storage if it is missing and names the photo by
     * the yyyyMMdd_HHmmss time plus ".png", so two photos taken within the same second share a
     * name. The new File only names the path; the camera app writes the file. Its file uri is
     * stored in ApplicationInfoManager as the upload uri, which onActivityResult and galleryAddPic
     * read after the camera returns.
     */
    private File createImageFile() throws IOException {

        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/nungeumnt");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

        String imageFileName = sdf.format(new Date());
        imageCaptureName = imageFileName + ".png";

        File image = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/nungeumnt/" + imageCaptureName);

        currentPhotoPath = image.getAbsolutePath();

        ApplicationInfoManager.getInstance().setBeUploadedUri(Uri.fromFile(image));

        return image;
    }

    /**
     * Asks for an image from the shared images collection; the choice comes back in
     * onActivityResult under PICK_GALLARY_CODE.
     */
    @SuppressLint("IntentReset")
    public void pickFileForFileManager() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.PICK_GALLARY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.PICK_IMAGE_CODE) {

                // On N and above, a broadcast makes the saved photo show up in the gallery.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    galleryAddPic();
                }

                Uri uri = null;
                // If the camera returned a thumbnail bitmap in the "data" extra, it is saved to
                // the media store and that uri is uploaded. Otherwise the photo is taken to be in
                // the EXTRA_OUTPUT file, whose uri createImageFile stored.
                if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    uri = getImageUri(getApplicationContext(), bitmap);

                    uploadImage(uri);
                } else {
                    uri = ApplicationInfoManager.getInstance().getBeUploadedUri();
                    uploadImage(uri);
                }
            } else if (requestCode == Constants.PICK_GALLARY_CODE) {

                if(data != null) {

                    // A pick with no action carries the chosen image's content uri in getData.
                    if (data.getAction() == null) {

                        uploadImage(data.getData());

                    } else {
                        // picker returned a bitmap instead of a content uri
                        if (data.getExtras() != null && data.getExtras().get("data") != null) {
                            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                            Uri uri = getImageUri(getApplicationContext(), bitmap);

                            uploadImage(uri);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the media scanner to index the file at the stored upload uri's path, so that uri must
     * already have been set by createImageFile.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(ApplicationInfoManager.getInstance().getBeUploadedUri().getPath());

        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * insertImage saves the bitmap in the shared images store under the title "Title" and returns
     * its uri as a string, which is parsed here.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Turns the uri into a file path through MediaUtils and guesses the MIME type from the file's
     * extension. Without a known type nothing is sent and loading is turned off at once. Otherwise
     * the file is sent as the multipart field "file" under its own name, and loading is cleared in
     * both callbacks.
     */
    public void uploadImage(Uri uri) {
        String path = MediaUtils.getInstance().getRealPathFromURI(getApplicationContext(), uri);
        File file = new File(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));

        vm.setLoading(true);

        if (mimeType != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            RestfulAdapter.getInstance().getNeedTokenApiService()
                    .postUpload(body)
                    .enqueue(new Callback<Attachment>() {
                        @Override
                        public void onResponse(Call<Attachment> call, Response<Attachment> response) {
                            // Retrofit gives a null body for an unsuccessful response, so then
                            // nothing changes except that loading is cleared.
                            Attachment attachment = response.body();
                            if (attachment != null && attachment.getLocation() != null) {
                                if (profileFragment != null) {
                                    // The returned location becomes the draft kid's avatar, and
                                    // the profile fragment redraws its image from the attachment;
                                    // this needs a draft kid already set by the earlier steps.
                                    ApplicationInfoManager.getInstance().getAddTempKid().setAvatar(attachment.getLocation());
                                    profileFragment.updateProfileImage(attachment);
                                }
                            }

                            vm.setLoading(false);
                        }

                        @Override
                        public void onFailure(Call<Attachment> call, Throwable t) {
                            // A network or conversion failure shows a busy toast and logs the
                            // error.
                            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            Log.e("AddKidsActivity ::: ", "uploadImage - postUpload failure");
                            vm.setLoading(false);
                        }
                    });
        } else {
            vm.setLoading(false);
        }
    }
}
