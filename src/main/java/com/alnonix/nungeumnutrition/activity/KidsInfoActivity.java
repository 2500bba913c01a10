/*
 * Shows one kid passed in by intent and lets the user change its photo or delete it. A photo comes
 * from the camera or the gallery and is turned into a local file path. That file is uploaded as
 * multipart, the returned location becomes the kid's avatar, and the whole kid is PUT back, with
 * the saved copy replacing the matching entry in the ApplicationInfoManager list. The camera path
 * depends on call order: createImageFile stores the target Uri in ApplicationInfoManager before
 * the camera starts, and onActivityResult and galleryAddPic read it back from there. Deleting asks
 * for confirmation, removes the kid on the server and from the shared list, then leaves the
 * screen.
 */
package com.alnonix.nungeumnutrition.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.common.Constants;
import com.alnonix.nungeumnutrition.databinding.ActivityKidsInfoBinding;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the kid being edited and the camera target Uri between pickImage and onActivityResult; the
 * view model gets the activity itself so bound views can call its public methods.
 */
public class KidsInfoActivity extends BaseActivity{

    private ActivityKidsInfoBinding binding;
    private KidsInfoActivityVM vm;
    /**
     * Starts as the intent extra and is replaced by the server's copy after a successful putKid,
     * so later calls send the latest version.
     */
    private Kid kid;
    private String currentPhotoPath;
    private Uri photoURI;
    private Uri photoUri;
    private String imageCaptureName;

    /**
     * The kid must be Serializable, because onCreate reads it back with getSerializableExtra under
     * the same "kid" key.
     */
    public static Intent buildIntent(Context context, Kid kid) {
        Intent intent = new Intent(context, KidsInfoActivity.class);
        intent.putExtra("kid", kid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_kids_info);

        // finish() only schedules the close and does not return, so with no extra the view model
        // below is still built, with kid left null.
        if(getIntent().getSerializableExtra("kid") != null){
            kid = (Kid) getIntent().getSerializableExtra("kid");
        }else {
            finish();
        }
        vm = new KidsInfoActivityVM(this, savedInstanceState, kid);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();
    }

    /**
     * Starts the camera with a file target; the result comes back under PICK_IMAGE_CODE. If
     * createImageFile throws, the exception is swallowed, nothing is launched and no message is
     * shown.
     */
    public void pickImage() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                }
                if (photoFile != null) {
                    photoURI = FileProvider.getUriForFile(this, getPackageName(), photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The request code tells onActivityResult that this result is a camera
                    // capture.
                    startActivityForResult(takePictureIntent, Constants.PICK_IMAGE_CODE);
                }
            }else{
                Toast.makeText(getApplicationContext(), "사진 저장에 실패하였습니다.", Toast.LENGTH_SHORT).show();
            }
        } else{
            Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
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
     * Builds a path in a "nungeumnt" folder under the external storage root, named with a
     * second-resolution timestamp plus ".png". Two captures in the same second therefore get the
     * same name. Only the path is made here; the camera app writes the file.
     */
    private File createImageFile() throws IOException {

        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/nungeumnt");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        String imageFileName = "";
        String imageFileTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        imageFileName = imageFileTime + ".png";

        File image = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/nungeumnt/" + imageFileName);

        currentPhotoPath = image.getAbsolutePath();
        imageCaptureName = imageFileName;
        ApplicationInfoManager.getInstance().setBeUploadedUri(Uri.fromFile(image));

        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            // Camera result. Only RESULT_OK is handled, so a cancelled capture uploads nothing and
            // leaves the empty target path stored.
            if (requestCode == Constants.PICK_IMAGE_CODE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // Media scanning is only requested on N and above, where the file was written
                    // through the FileProvider Uri.
                    galleryAddPic();
                }
                // When the camera fills EXTRA_OUTPUT it usually returns no "data" extra. A "data"
                // extra holds a bitmap that is first stored in MediaStore so it has a Uri to upload.
                if(intent != null && intent.getExtras() != null && intent.getExtras().get("data") != null) {
                    Bitmap imageBitmap = (Bitmap) intent.getExtras().get("data");
                    Uri uri = getImageUri(getApplicationContext(),imageBitmap);
                    uploadImage(uri);
                }else{
                    uploadImage(ApplicationInfoManager.getInstance().getBeUploadedUri());
                }
            } else if(requestCode == Constants.PICK_GALLARY_CODE) {
                if(intent != null) {
                    Uri selectedImageUri = null;
                    if(intent.getAction() == null){
                        selectedImageUri = intent.getData();
                        uploadImage(selectedImageUri);
                    }else{
                        if(intent.getExtras() != null && intent.getExtras().get("data") != null) {
                            Bitmap imageBitmap = (Bitmap) intent.getExtras().get("data");
                            Uri uri = getImageUri(getApplicationContext(),imageBitmap);
                            uploadImage(uri);
                        }
                    }

                }
            }
        }
    }


    /**
     * Saves the bitmap as a new MediaStore image titled "Title" and returns the content Uri string
     * that insertImage gives back, parsed, so it can go through the same upload path as a picked
     * image.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Broadcasts a media scan for the captured file so it shows up in the device's gallery; it
     * reads the path from the Uri saved by createImageFile.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(ApplicationInfoManager.getInstance().getBeUploadedUri().getPath());
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Opens an image picker whose result arrives under PICK_GALLARY_CODE and is handled by the
     * gallery branch of onActivityResult.
     */
    @SuppressLint("IntentReset")
    public void pickFileForFileManager() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.PICK_GALLARY_CODE);
    }


    /**
     * Turns loading on, then maps the Uri to a file path and derives the MIME type from the file
     * extension. For example, "x.png" gives extension "png" and type "image/png". The file is then
     * posted as form field "file". With no known type, loading is turned off and nothing is sent.
     */
    public void uploadImage(Uri uri){
        vm.setLoading(true);
        String path = MediaUtils.getInstance().getRealPathFromURI(getApplicationContext(), uri);
        File file = new File(path);

        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        if (type != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(type), file);
            MultipartBody.Part partBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            RestfulAdapter.getInstance()
                    .getNeedTokenApiService()
                    .postUpload(partBody)
                    .enqueue(new Callback<Attachment>() {
                        @Override
                        public void onResponse(Call<Attachment> call, Response<Attachment> response) {
                            // Loading ends here, before putKid starts, so the follow-up PUT runs
                            // without the loading state.
                            vm.setLoading(false);
                            Attachment attachment = response.body();
                            // A response without a body, such as an HTTP error, changes nothing
                            // and shows no message.
                            if(attachment != null) {
                                // The avatar is set on the local kid before the PUT, so the view
                                // model shows the new location even if putKid later fails.
                                kid.setAvatar(attachment.getLocation());
                                vm.setKid(kid);
                                putKid();
                            }
                        }

                        @Override
                        public void onFailure(Call<Attachment> call, Throwable t) {
                            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            Log.e("kids info ac", "uploadImage - postUpload failure");
                            vm.setLoading(false);
                        }
                    });
        }else{
            vm.setLoading(false);
        }
    }

    /**
     * Sends the full kid, not just the avatar. The kid field is replaced by the response body
     * when one comes back.
     */
    private void putKid(){
        RestfulAdapter.getInstance()
                .getNeedTokenApiService()
                .putKid(kid.getId(), kid)
                .enqueue(new Callback<Kid>() {
                    @Override
                    public void onResponse(Call<Kid> call, Response<Kid> response) {
                        Kid saved = response.body();
                        if(saved != null) {
                            kid = saved;
                            // The shared list is changed in place and then set back. Every entry
                            // with the same id is replaced by the saved copy, so other screens see
                            // the new avatar.
                            List<Kid> temp = ApplicationInfoManager.getInstance().getKids();
                            for(int i = 0 ; i < temp.size() ; i ++){
                                if(temp.get(i).getId().equals(kid.getId())){
                                    temp.set(i, kid);
                                }
                            }
                            ApplicationInfoManager.getInstance().setKids(temp);
                        }else{
                            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<Kid> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only the positive button goes on to confirmDelete; the negative button just closes the
     * dialog.
     */
    public void deleteKid(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                confirmDelete();
            }
        });
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setMessage("정말로 아이를 삭제하시겠어요?");
        builder.show();
    }

    /**
     * Loading is turned on here and turned off when the delete fails; the activity finishes on
     * success.
     */
    private void confirmDelete(){
        vm.setLoading(true);
        RestfulAdapter.getInstance()
                .getNeedTokenApiService()
                .deleteKid(kid.getId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(!response.isSuccessful()){
                            Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            vm.setLoading(false);
                            return;
                        }
                        // Removes entries matching the deleted kid's id from the shared list, then
                        // stores the list back.
                        List<Kid> kids = ApplicationInfoManager.getInstance()
                                .getKids();

                        for(int i = 0 ; i < kids.size() ; i++){
                            if(kids.get(i).getId().equals(kid.getId())){
                                kids.remove(i);
                            }
                        }

                        ApplicationInfoManager.getInstance().setKids(kids);
                        // When kids remain, the first one becomes the selected kid, so the
                        // selection never points at the deleted kid.
                        if(kids.size() > 0) {
                            ApplicationInfoManager.getInstance().setSelectKid(kids.get(0));
                        }
                        // With no kids left, the user is sent to AddKidsMainActivity. CLEAR_TASK
                        // takes effect only together with NEW_TASK, and the pair empties the back
                        // stack so the user cannot return to screens of the deleted kid.
                        if(kids.size() == 0) {
                            Intent intent = AddKidsMainActivity.buildIntent(getApplicationContext());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        vm.setLoading(false);
                    }
                });
    }
}
