/*
 * Lets the user build one meal record for the selected kid and date. A photo taken with the camera
 * or picked from the gallery is uploaded and becomes the meal image, the menu list is kept in the
 * shared ApplicationInfoManager singleton, and complete() writes both into the day's History and
 * sends it with putHistory. onCreate seeds the view model from an optional Meal extra and from the
 * singleton's temporary attachment and menus, then starts getHistory(). Its asynchronous reply
 * must arrive before complete() can save, because nothing is sent while history is null. Camera
 * capture stores the target file URI in the singleton before launching, and onActivityResult reads
 * it back when no thumbnail is returned.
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
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.common.Constants;
import com.alnonix.nungeumnutrition.databinding.ActivityAddRecordBinding;
import com.alnonix.nungeumnutrition.model.Attachment;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Meal;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.MediaUtils;
import com.alnonix.nungeumnutrition.vms.AddRecordActivityVM;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRecordActivity extends BaseActivity
{
    private ActivityAddRecordBinding binding;
    private AddRecordActivityVM vm;
    /**
     * Day record loaded by getHistory(). It stays null until that call returns a body, and
     * complete() saves only when it is set.
     */
    private History history;
    /**
     * Current image, either uploaded here or restored from the singleton. Its location becomes the
     * saved meal image.
     */
    private Attachment attachment;
    private String TAG = "AddRecordActivity ::: ";
    private Uri photoUri;
    /**
     * Meal passed in for editing. It is null when the screen is opened through the two-argument
     * buildIntent.
     */
    private Meal meal;
    /**
     * Intent for a new record. type is shown in the title and chooses the nutrition slot in
     * complete().
     */
    public static Intent buildIntent(Context context, String type)
    {
        Intent intent = new Intent(context, AddRecordActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Same as above, but also carries an existing meal, which onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent buildIntent(Context context, String type, Meal meal)
    {
        Intent intent = new Intent(context, AddRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("meal", meal);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_record);

        vm = new AddRecordActivityVM(this, savedInstanceState);
        binding.setVariable(BR.vm, vm);
        binding.executePendingBindings();

        // The image and menus of an edited meal go into the view model and are mirrored into the
        // singleton, so upload, removeMenu and complete all see the same data.
        if (getIntent().getSerializableExtra("meal") != null)
        {
            meal = (Meal) getIntent().getSerializableExtra("meal");
        }

        if(meal != null){
            if (meal.getImage() != null && !meal.getImage().equals("")) {
                vm.setEmptyImage(false);
                vm.setImageUrl(meal.getImage());
                // Wrapping the existing image URL in an Attachment lets the block below restore it
                // as attachment, so saving without a new photo keeps the old image.
                ApplicationInfoManager.getInstance().setAddRecordTempFile(new Attachment(meal.getImage()));
            }

            if(meal.getMenu() != null){
                List<BaseModel> data = new ArrayList<>();
                data.addAll(meal.getMenu());
                vm.setData(data);
                // The view model gets a copy while the singleton keeps the meal's own list.
                // removeMenu deletes from both by the same index, so both lists must stay in the
                // same order.
                ApplicationInfoManager.getInstance().setMeuns(meal.getMenu());
            }
        }

        // 식사 기록 타이틀 설정
        String type = "식사";
        // The title is the type extra plus fixed suffixes. For example, type "아침" gives "아침 식사
        // 기록", and a missing or empty type leaves "식사 기록".
        if (getIntent().getStringExtra("type") != null
            && !getIntent().getStringExtra("type").equals(""))
        {
            type = getIntent().getStringExtra("type") + " 식사";
        }
        type += " 기록";
        binding.addRecordTitle.setText(type);

        // 기 선택된 사진 있는지
        if (ApplicationInfoManager.getInstance().getAddRecordTempFile() != null)
        {
            attachment = ApplicationInfoManager.getInstance().getAddRecordTempFile();
            vm.setEmptyImage(false);
            vm.setImageUrl(attachment.getLocation());
        }

        // 메뉴 들어있는지
        if (ApplicationInfoManager.getInstance().getMeuns() != null)
        {
            List<BaseModel> data = new ArrayList<>();
            data.addAll(ApplicationInfoManager.getInstance().getMeuns());
            vm.setData(data);
        }

        // The fetch is asynchronous; complete() depends on its result being stored in history.
        getHistory();
    }

    /**
     * 기존에 저장된 history를 가져옴
     */
    private void getHistory(){
        // An empty viewed date skips the request and leaves history null. kid must be non-null
        // here, because its id is read without a check.
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        String date = ApplicationInfoManager.getInstance().getViewRecordDate();
        if (!date.equals("")){
            RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kid.getId(), date).enqueue(new Callback<History>() {
                @Override
                public void onResponse(Call<History> call, Response<History> response) {
                    // A reply without a body leaves history null, so a later complete() will not
                    // save.
                    history = response.body();
                }

                @Override
                public void onFailure(Call<History> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "getHistory - getHistory failure");
                }
            });
        }
    }

    private String currentPhotoPath;
    /**
     * Output URI handed to the camera: a FileProvider content URI on API 24 and above, a plain
     * file URI below.
     */
    private Uri photoURI;
    private String imageCaptureName;
    /**
     * 사진 찍기
     */
    public void pickImage()
    {
        // From API 24 on, a file URI cannot be handed to another app, so the file is exposed
        // through FileProvider with the package name as authority. This branch checks that
        // external storage is mounted rather than that a camera app exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            String state = Environment.getExternalStorageState() ;
            if ( Environment.MEDIA_MOUNTED.equals(state) )
            {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE) ;
                File photoFile = null ;

                try
                {
                    photoFile = createImageFile() ;
                } catch (IOException e) {}
                if ( photoFile != null )
                {
                    photoURI = FileProvider.getUriForFile(AddRecordActivity.this,getPackageName(),photoFile) ;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI) ;
                    startActivityForResult(intent, Constants.PICK_IMAGE_CODE) ;
                }
            } else {
                Toast.makeText(getApplicationContext() , "사진 저장에 실패하였습니다.", Toast.LENGTH_SHORT).show() ;
            }
        } else {
            // Older versions pass the file URI directly and launch only when some app can handle
            // the capture intent.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE) ;
            if ( intent.resolveActivity(getPackageManager()) != null )
            {
                File photoFile = null ;
                try
                {
                    photoFile = createImageFile() ;
                }
                catch (IOException e) {}
                if ( photoFile != null )
                {
                    photoURI = Uri.fromFile(photoFile) ;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI) ;
                    startActivityForResult(intent, Constants.PICK_IMAGE_CODE) ;
                }
            }
        }
    }

    /**
     * 찍은 사진 파일을 만들어서 넘기기
     * @return 파일
     * @throws IOException 에러
     */
    private File createImageFile() throws IOException
    {
        // The photo goes into a nungeumnt folder on external storage, which is created on first
        // use.
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/nungeumnt");

        // 앨범 폴더가 없으면 생성
        if (!directory.exists())
            directory.mkdirs();

        // Names have the form yyyyMMdd_HHmmss.png, so two captures within the same second get the
        // same file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // 이미지 이름 설정
        imageCaptureName = dateFormat.format(new Date()) + ".png";
        File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/nungeumnt/" + imageCaptureName);
        currentPhotoPath = file.getAbsolutePath();
        // The URI is kept in the singleton because the camera result does not return it.
        // onActivityResult and galleryAddPic read it from there after the camera closes.
        ApplicationInfoManager.getInstance().setBeUploadedUri(Uri.fromFile(file));
        return file;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks change nothing.
        if(resultCode == RESULT_OK){
            if(requestCode == Constants.PICK_IMAGE_CODE){
                //갤러리에 내 사진 추가
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // The media scan runs only on API 24 and above and uses the path saved by
                    // createImageFile.
                    galleryAddPic();
                }
                //업로드 로직 사진
                if(data != null && data.getExtras() != null && data.getExtras().get("data") != null)
                {
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    //비트맵을 uri화
                    Uri uri = getImageUri(getApplicationContext(), imageBitmap);
                    uploadImage(uri);
                } else {
                    uploadImage(ApplicationInfoManager.getInstance().getBeUploadedUri());
                }

            } else if(requestCode == Constants.PICK_GALLARY_CODE){
                if (data != null)
                {
                    // A gallery pick with no action gives the chosen content URI directly. A
                    // result carrying a bitmap under "data" is saved to the media store first.
                    if (data.getAction() == null)
                    {
                        uploadImage(data.getData());
                    }
                    else if (data.getExtras() != null && data.getExtras().get("data") != null)
                    {
                        uploadImage(getImageUri(getApplicationContext(), (Bitmap) data.getExtras().get("data")));
                    }
                }
            }
        }
    }

    /**
     * bitmap 을 uri 화
     * @param inContext 컨텍스트
     * @param inImage bitmap
     * @return uri
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Inserts the bitmap into the system image store titled "Title" and parses the returned
        // URI string, giving uploadImage a content URI it can resolve to a file path.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * 갤러리 추가
     */
    private void galleryAddPic()
    {
        // Broadcasts a media scan for the captured file so it shows up in the gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(ApplicationInfoManager.getInstance().getBeUploadedUri().getPath());
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * 내 폴더에서 가져오기
     */
    @SuppressLint("IntentReset") public void pickFileForFileManager()
    {
        // Opens a picker over external images; the result returns under PICK_GALLARY_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.PICK_GALLARY_CODE);
    }

    /**
     * 업로드 하기
     * @param uri 이미지 Uri
     */
    public void uploadImage(final Uri uri)
    {
        //절대경로
        String imagePath = MediaUtils.getInstance().getRealPathFromURI(getApplicationContext(), uri);

        // The MIME type comes from the file extension of the resolved path. A path ending in .png
        // gives extension png and type image/png; an unknown or missing extension gives null, and
        // then nothing is uploaded.
        File file = new File(imagePath);
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String imageType = myMime.getMimeTypeFromExtension(extension);
        // Loading is switched on before the branch, so each exit below clears it: both callbacks
        // and the null-type branch call setLoading(false).
        vm.setLoading(true);

        if(imageType != null){
            RequestBody imageBody = RequestBody.create(MediaType.parse(imageType), file);
            // The file is sent as multipart field "file" under its own file name.
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
            RestfulAdapter.getInstance().getNeedTokenApiService().postUpload(fileToUpload).enqueue(new Callback<Attachment>() {
                @Override public void onResponse(Call<Attachment> call, Response<Attachment> response)
                {
                    // A reply without a body keeps the current attachment.
                    Attachment uploaded = response.body();
                    if (uploaded != null)
                    {
                        // Only a reply with a location replaces the attachment; otherwise the
                        // current image stays.
                        if(uploaded.getLocation() != null){
                            attachment = uploaded;
                            vm.setEmptyImage(false);
                            vm.setImageUrl(attachment.getLocation());
                            // The upload is also stored in the singleton, so the image survives
                            // reopening this screen until clearRecordTempFile is called.
                            ApplicationInfoManager.getInstance().setAddRecordTempFile(attachment);
                        }
                    }
                    vm.setLoading(false);
                }

                @Override public void onFailure(Call<Attachment> call, Throwable t)
                {
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "uploadImage - postUpload failure");
                    vm.setLoading(false);
                }
            });
        } else {
            vm.setLoading(false);
        }
    }

    @Override public void onBackPressed()
    {
        super.onBackPressed();
        // Only the temporary attachment is cleared; the singleton's menu list is left as it is.
        ApplicationInfoManager.getInstance().clearRecordTempFile();
    }

    /**
     * 메뉴 삭제
     * @param menu 메뉴
     */
    public void removeMenu(Menu menu){
        // Matches by reference, not equals, so menu must be the very object held in the singleton
        // list. Only the first match is removed, and its index is also used to delete from the
        // view model.
        List<Menu> menuList = ApplicationInfoManager.getInstance().getMeuns();
        if(menuList.size() != 0){
            for (int i = 0; i < menuList.size(); i++)
            {
                if(menuList.get(i) == menu){
                    menuList.remove(i);
                    ApplicationInfoManager.getInstance().setMeuns(menuList);
                    vm.deleteByIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * 저장하기
     */
    public void complete(){
        // Needs at least one menu; an empty list only shows a toast. menus must be non-null, since
        // size() is called directly.
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        String date = ApplicationInfoManager.getInstance().getViewRecordDate();
        List<Menu> menus = ApplicationInfoManager.getInstance().getMeuns();
        if(menus.size() == 0){
            Toast.makeText(
                this, "하나 이상의 메뉴를 추가해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without a loaded history, nothing is saved and no message is shown.
        if (history != null)
        {
            if (history.getNutrition() == null)
            {
                history.setNutrition(new History.Nutrition());
            }

            History.Nutrition nutrition = history.getNutrition();

            // A new Meal replaces whatever was stored for this slot. Its image stays unset when
            // the attachment has no location.
            Meal meal = new Meal();
            if(attachment != null && attachment.getLocation() != null){
                meal.setImage(attachment.getLocation());
            }
            meal.setMenu(menus);

            // type must be non-null here, since switching on a null String throws. A type matching
            // none of the four cases leaves nutrition unchanged, yet the history is still sent.
            switch (getIntent().getStringExtra("type")){
                case "아침" :
                    nutrition.setBreakfast(meal);
                    break;
                case "점심" :
                    nutrition.setLunch(meal);
                    break;
                case "저녁" :
                    nutrition.setDinner(meal);
                    break;
                case "간식" :
                    nutrition.setSnack(meal);
                    break;
            }

            history.setNutrition(nutrition);

            // 메뉴 목록 초기화
            ApplicationInfoManager.getInstance().setMeuns(new ArrayList<>());

            RestfulAdapter.getInstance().getNeedTokenApiService().putHistory(kid.getId(), date, history).enqueue(new Callback<History>() {
                @Override
                public void onResponse(Call<History> call, Response<History> response) {
                    // Shared menus, type and temporary file are cleared on every outcome. Only a
                    // reply with a body closes the screen; an empty body or a failure shows a
                    // toast and stays open.
                    History item = response.body();
                    if(item != null){
                        ApplicationInfoManager.getInstance().clearMenus();
                        ApplicationInfoManager.getInstance().setSelectType("");
                        ApplicationInfoManager.getInstance().clearRecordTempFile();
                        finish();
                    } else {
                        ApplicationInfoManager.getInstance().clearMenus();
                        ApplicationInfoManager.getInstance().setSelectType("");
                        ApplicationInfoManager.getInstance().clearRecordTempFile();
                        Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "complete - putHistory data is null");
                    }
                }

                @Override
                public void onFailure(Call<History> call, Throwable t) {
                    ApplicationInfoManager.getInstance().clearMenus();
                    ApplicationInfoManager.getInstance().setSelectType("");
                    ApplicationInfoManager.getInstance().clearRecordTempFile();
                    Toast.makeText(getApplicationContext(), "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "complete - putHistory failure");
                }
            });
        }
    }
}
