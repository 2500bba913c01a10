/*
 * Runs the kid screens end to end against the test server. It covers adding a kid through the
 * wizard, from the first-run screen or from Manage, and switching the selected kid on Main. It
 * also covers viewing, editing, re-photographing and deleting a kid, and finishing the survey page
 * through its s3app bridge. Each test creates its own user, with a distinct phone number, in the
 * shared server store and launches the app with that token. Assertions read the screens, the
 * stored JSON and ApplicationInfoManager's kid list. Failure paths save a "revoked" token or go
 * offline, then restore things and repeat the action.
 */
package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.AddKidsActivity;
import com.alnonix.nungeumnutrition.activity.AddKidsMainActivity;
import com.alnonix.nungeumnutrition.activity.CompleteAddKidsActivity;
import com.alnonix.nungeumnutrition.activity.EditKidsActivity;
import com.alnonix.nungeumnutrition.activity.KidsInfoActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.ManageActivity;
import com.alnonix.nungeumnutrition.activity.WebviewActivity;
import com.alnonix.nungeumnutrition.model.Allergie;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Survey;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.alnonix.nungeumnutrition.webview.S3AppNative;
import com.google.common.io.ByteStreams;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Add, switch, view, edit and delete a child, and the survey page. */
public class KidsJobsTest extends AppTestCase {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Answers the photo sheet: the camera writes a small picture where asked (and, as many do, answers with
     * extras but no thumbnail), or the gallery hands one.
     */
    private static void takePhoto(Activity a, boolean camera) throws Exception {
        // The photo sheet is the latest dialog; its camera row must start ACTION_IMAGE_CAPTURE and
        // its album row ACTION_PICK, as asserted just after.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), camera ? "사진 촬영" : "앨범에서 선택");
        Intent asked = shadowOf(app()).getNextStartedActivity();
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, asked.getAction());
        // the camera writes to the file behind its EXTRA_OUTPUT (the FileProvider's nungeumnt/ path)
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera picture must be written where the app's FileProvider Uri points, which is
        // external nungeumnt/ plus the Uri's last segment; for the album, any readable file will
        // do.
        File file = camera ? new File(Environment.getExternalStorageDirectory(), "nungeumnt/" + output.getLastPathSegment()) : new File(app().getCacheDir(), "album.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG is enough for the app to decode it as a real image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, camera ? new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output) : new Intent().setData(Uri.fromFile(file)));
    }

    /** The wizard from its name step to its last, answered as a parent would; a new run shows no earlier photo. */
    private static void addKid(AddKidsActivity w, boolean camera) throws Exception {
        // Each 다음 moves one step: name, sex and birth, height and weight, a 있음 answer, an 없어요
        // answer, allergies, eating habits, notes, then the photo.
        type(w, R.id.inputKidsName, "하늘");
        click(w, "다음");
        click(w, "여자");
        click(w, "생년월일 선택");
        // pickDate takes months 1-12, so this is March 7th, shown as 2019년 3월 7일 and later stored
        // as 2019-03-07.
        pickDate(2019, 3, 7);
        assertTrue(texts(w).contains("2019년 3월 7일"));
        click(w, "다음");
        // 105 and 17 are later read back from the server's history for today.
        type(w, R.id.inputKidsHeight, "105");
        type(w, R.id.inputKidsWeight, "17");
        click(w, "다음");
        click(w, "있음");
        click(w, "다음");
        click(w, "없어요");
        click(w, "다음");
        // 계란 and 견과류 become the allergies egg and nuts, in tap order, and 땅콩 becomes the comment
        // on nuts.
        click(w, "계란");
        click(w, "견과류");
        type(w, R.id.nutAllergies, "땅콩");
        click(w, "다음");
        type(w, R.id.inputImbalanced, "채소를 싫어해요");
        click(w, "다음");
        type(w, R.id.inputEtc, "우유를 잘 마셔요");
        click(w, "다음");
        // The default avatar must show before any photo is chosen; on a second run this proves the
        // draft dropped the previous child's picture.
        assertTrue(w.findViewById(R.id.kidsProfileDefaultImage).isShown());
        click(w, "사진 등록");
        takePhoto(w, camera);
        // The default image hides only once the photo result has been handled.
        waitUntil(() -> w.findViewById(R.id.kidsProfileDefaultImage).getVisibility() == View.GONE);
        click(w, "다음");
    }

    /**
     * Today's date as CommonUtils formats the current time, used as the key to find the history
     * written during the wizard.
     */
    private static String today() {
        return CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getCurrentTime());
    }

    @Test
    public void addFirstKidFromAddKidsMain() throws Exception {
        // A user with no kids is launched straight to AddKidsMainActivity.
        String token = server.store().createUser("엄마", "010-1000-0009");
        AddKidsMainActivity start = launch(token, AddKidsMainActivity.class);
        click(start, "시작");
        AddKidsActivity wizard = next(AddKidsActivity.class);
        // 다음 with an empty name is refused with a toast, and the step does not change.
        click(wizard, "다음");
        assertEquals("이름을 입력해주세요.", toast());
        type(wizard, R.id.inputKidsName, "하늘");
        click(wizard, "다음");
        // 뒤로 from the second step must bring the name field back into view.
        click(wizard, "뒤로");
        assertTrue(wizard.findViewById(R.id.inputKidsName).isShown());
        addKid(wizard, true);

        CompleteAddKidsActivity complete = next(CompleteAddKidsActivity.class);
        assertTrue(texts(complete).contains("이제 하늘의 모든 준비가 끝났습니다!"));
        // The chosen photo replaces the default image on the completion screen.
        assertFalse(complete.findViewById(R.id.completeProfileDefaultImage).isShown());
        // with no network the chain stops with a message and the loading overlay goes, so 완료 works again
        offline(true);
        click(complete, "완료");
        waitUntil(() -> BUSY.equals(toast()));
        assertFalse(complete.findViewById(R.id.completeAddKidsLoading).isShown());
        offline(false);
        // Back online, the same 완료 tap goes through and MainActivity opens.
        click(complete, "완료");
        MainActivity main = next(MainActivity.class);
        // The newly added kid becomes the selected kid.
        Kid kid = ApplicationInfoManager.getInstance().getSelectKid();
        assertEquals("하늘", kid.getName());
        JsonObject saved = server.store().kid(kid.getId());
        assertEquals("2019-03-07", saved.get("birth").getAsString());
        // The wizard's 여자 is stored as f.
        assertEquals("f", saved.get("sex").getAsString());
        // The avatar holds a URL to a file uploaded to the server, not the local photo path.
        assertTrue(saved.get("avatar").getAsString().startsWith(server.url() + "files/"));
        JsonObject survey = saved.getAsJsonObject("nutrition").getAsJsonObject("survey");
        assertTrue(survey.get("hasRhinitis").getAsBoolean());
        // Allergies keep the tap order, and only nuts carries a comment; egg's comment is an empty
        // string.
        assertEquals("[{\"food\":\"egg\",\"comment\":\"\"},{\"food\":\"nuts\",\"comment\":\"땅콩\"}]", survey.get("allergies").toString());
        assertEquals("채소를 싫어해요", survey.get("foodHabits").getAsString());
        assertEquals("우유를 잘 마셔요", survey.get("comment").getAsString());
        JsonObject history = server.store().history(kid.getId(), today());
        assertEquals(105, history.get("height").getAsInt());
        assertEquals(17, history.get("weight").getAsInt());
        waitUntil(() -> ((TextView) main.findViewById(R.id.mainTitle)).getText().toString().startsWith("하늘"));
    }

    @Test
    public void addKidFromManage() throws Exception {
        String token = server.store().createUser("아빠", "010-2000-0009");
        server.store().createKid(token, "바다", "2017-01-02", "m", true);
        MainActivity main = launch(token, MainActivity.class);
        click(main, "관리");
        // nextKept keeps Manage's controller so that the test can return to it after each wizard
        // run.
        ActivityController<ManageActivity> manage = nextKept(ManageActivity.class);
        click(manage.get(), "아이 추가");
        // The first kid's photo comes from the album, and the second one's, below, from the
        // camera.
        addKid(next(AddKidsActivity.class), false);
        click(next(CompleteAddKidsActivity.class), "완료");
        // Waiting for two kids in the shared list shows that the first add has been saved.
        waitUntil(() -> ApplicationInfoManager.getInstance().getKids().size() == 2);
        // a second run starts from an empty draft, not from the first child's photo and answers
        click(manage.get(), "아이 추가");
        addKid(next(AddKidsActivity.class), true);
        click(next(CompleteAddKidsActivity.class), "완료");
        waitUntil(() -> ApplicationInfoManager.getInstance().getKids().size() == 3);
        // Pausing and resuming replays a return to Manage, so its list of kids is shown afresh.
        manage.pause().resume();
        idle(100);
        assertTrue(texts(manage.get()).containsAll(Arrays.asList("바다", "하늘")));
        // Adding from Manage leaves 바다 selected, while the first-run add selects the new kid.
        assertEquals("바다", ApplicationInfoManager.getInstance().getSelectKid().getName());
    }

    @Test
    public void switchKidOnMainStrip() {
        String token = server.store().createUser("엄마", "010-1000-0010");
        server.store().createKid(token, "바다", "2017-01-02", "m", true);
        server.store().createKid(token, "하늘", "2019-03-07", "f", false);
        MainActivity main = launch(token, MainActivity.class);
        waitUntil(() -> ((TextView) main.findViewById(R.id.mainTitle)).getText().toString().startsWith("바다"));
        // The kid strip is the first RecyclerView in the window.
        RecyclerView strip = first(main.getWindow().getDecorView(), RecyclerView.class);
        // Both kid rows must be laid out before the second row can be tapped.
        waitUntil(() -> strip.getChildCount() == 2);
        strip.getChildAt(1).performClick();
        idle(400);
        waitUntil(() -> ((TextView) main.findViewById(R.id.mainTitle)).getText().toString().startsWith("하늘"));
        // 하늘 is shown with the message for a kid who is not yet under nutrition care.
        assertTrue(texts(main).contains("하늘(은)는 아직 영양 관리를 받고 있지 않아요!"));
        assertEquals("하늘", ApplicationInfoManager.getInstance().getSelectKid().getName());
    }

    /** A user whose kids "바다" (with survey answers) and "하늘" were registered earlier, on Manage (from Main). */
    private static ActivityController<ManageActivity> manage(String token) throws Exception {
        String id = server.store().createKid(token, "바다", "2017-01-02", "m", true);
        server.store().createKid(token, "하늘", "2019-03-07", "f", false);
        saveToken(token);
        // The kid is fetched through the API so that its survey can be changed on the app's own
        // model and sent back with putKid; execute runs synchronously.
        Kid kid = RestfulAdapter.getInstance().getNeedTokenApiService().getKids().execute().body().get(0);
        Survey survey = kid.getNutrition().getSurvey();
        survey.setHasAtopy(true);
        // milk and seafood, with the comment 새우, are what the info screen later lists as 우유, 해산물.
        survey.setAllergies(Arrays.asList(new Allergie("milk", ""), new Allergie("seafood", "새우")));
        survey.setFoodHabits("고기만 먹어요");
        survey.setComment("잘 자요");
        RestfulAdapter.getInstance().getNeedTokenApiService().putKid(id, kid).execute();
        // Launching only after the survey is saved means the app loads the kids with these
        // answers.
        click(launch(token, MainActivity.class), "관리");
        return nextKept(ManageActivity.class);
    }

    private static KidsInfoActivity open(ActivityController<ManageActivity> manage, String name) {
        // Tapping the kid's name on Manage opens KidsInfoActivity for that kid.
        click(manage.get(), name);
        return next(KidsInfoActivity.class);
    }

    @Test
    public void viewKid() throws Exception {
        KidsInfoActivity info = open(manage(server.store().createUser("엄마", "010-1000-0011")), "바다");
        // The stored m shows as 남자, and the allergy codes show translated as 우유, 해산물.
        assertTrue(texts(info).containsAll(Arrays.asList("바다", "2017-01-02", "남자", "있음", "없음", "우유, 해산물", "고기만 먹어요", "잘 자요")));
    }

    @Test
    public void missingBirthHasItsOwnPlaceholder() {
        Kid kid = new Kid();
        kid.setName("별");
        // A kid with only a name, started directly, must show the birth placeholder but never the
        // name placeholder.
        List<String> shown = texts(start(KidsInfoActivity.class, KidsInfoActivity.buildIntent(app(), kid)));
        assertTrue(shown.contains("생년월일 없음") && !shown.contains("이름 없음"));
    }

    @Test
    public void changeKidPhoto() throws Exception {
        KidsInfoActivity info = open(manage(server.store().createUser("엄마", "010-1000-0012")), "바다");
        // The first kid in the shared list is 바다, the one created first.
        String id = ApplicationInfoManager.getInstance().getKids().get(0).getId();
        // The round avatar image is the tap target that opens the photo sheet.
        first(info.getWindow().getDecorView(), RoundedImageView.class).performClick();
        idle(400);
        takePhoto(info, true);
        // the saved kid's reply, which updates the app's list, comes after the server has stored it
        waitUntil(() -> server.store().kid(id).has("avatar") && !texts(info).contains("사진 등록")
                && ApplicationInfoManager.getInstance().getKids().get(0).getAvatar() != null);
        assertEquals(server.store().kid(id).get("avatar").getAsString(), ApplicationInfoManager.getInstance().getKids().get(0).getAvatar());
        // the new photo is handed to the media scanner by its real path
        Intent scan = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).exists());
        // the kid deleted on another phone meanwhile: the refused save leaves the screen its kid, and a delete says so
        RestfulAdapter.getInstance().getNeedTokenApiService().deleteKid(id).execute();
        // Clearing the toasts means the BUSY toast awaited next must come from the refused save.
        ShadowToast.reset();
        first(info.getWindow().getDecorView(), RoundedImageView.class).performClick();
        idle(400);
        takePhoto(info, true);
        waitUntil(() -> BUSY.equals(toast()));
        // With the kid gone from the server, the delete fails too, and the screen keeps both kids.
        deleteFails(info);
    }

    @Test
    public void editKid() throws Exception {
        String token = server.store().createUser("엄마", "010-1000-0013");
        KidsInfoActivity info = open(manage(token), "바다");
        click(info, "수정");
        EditKidsActivity edit = next(EditKidsActivity.class);
        type(edit, R.id.editUserName, "바다별");
        // The birth field is found by its current value, 2017-01-02, and tapping it opens the date
        // picker.
        click(edit, "2017-01-02");
        // 2016-12-25 shows as 2016년 12월 25일 and is stored as 2016-12-25.
        pickDate(2016, 12, 25);
        // the picked birth shows in the text colour, no longer the hint's
        TextView birth = (TextView) find(edit.getWindow().getDecorView(), "2016년 12월 25일");
        assertEquals(edit.getResources().getColor(R.color.primaryDark), birth.getCurrentTextColor());
        ((Spinner) edit.findViewById(R.id.kidsSexSpinner)).setSelection(1);
        click(edit, "비염");
        click(edit, "우유");
        // a save the server refuses (the login ended meanwhile) says so, and the edits can be saved again
        saveToken("revoked");
        // Two refusals in a row show that the save can be retried after each failure, and that
        // each one shows its own toast.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            click(edit, "저장");
            waitUntil(() -> BUSY.equals(toast()));
        }
        saveToken(token);
        // With the real token back, the save goes through and a new KidsInfoActivity shows the
        // edited kid.
        click(edit, "저장");
        KidsInfoActivity shown = next(KidsInfoActivity.class);
        assertTrue(texts(shown).containsAll(Arrays.asList("바다별", "2016-12-25", "여자", "해산물")));
        assertFalse(texts(shown).contains("없음"));
        // The new name is checked in the server's store, not only on the screen.
        assertEquals("바다별", server.store().kid(ApplicationInfoManager.getInstance().getKids().get(0).getId()).get("name").getAsString());
    }

    @Test
    public void editKidWithoutSurvey() throws Exception {
        ActivityController<ManageActivity> manage = manage(server.store().createUser("엄마", "010-1000-0113"));
        // a kid that comes without a survey, as one not yet managed may
        ApplicationInfoManager.getInstance().getKids().get(1).getNutrition().setSurvey(null);
        click(open(manage, "하늘"), "수정");
        EditKidsActivity edit = next(EditKidsActivity.class);
        // Ticking an allergy for a kid without a survey must create the survey, and saving must
        // then list the allergy.
        click(edit, "우유");
        click(edit, "저장");
        assertTrue(texts(next(KidsInfoActivity.class)).contains("우유"));
    }

    private static void delete(KidsInfoActivity info) {
        click(info, "아이 삭제");
        // The positive button is pressed with no idling, so callers wait for the outcome
        // themselves.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A delete that does not go through: a message, the loading overlay gone, the screen and both kids kept. */
    private static void deleteFails(KidsInfoActivity info) {
        ShadowToast.reset();
        delete(info);
        // The refusal arrives in a reply, so its toast is waited for before the screen's state is
        // checked.
        waitUntil(() -> BUSY.equals(toast()));
        idle(100);
        // The ProgressBar's parent is the loading overlay, which must be hidden again after the
        // failure.
        assertEquals(View.GONE, ((View) first(info.getWindow().getDecorView(), ProgressBar.class).getParent()).getVisibility());
        assertFalse(info.isFinishing());
        // Both kids stay in the shared list after the failed delete.
        assertEquals(2, ApplicationInfoManager.getInstance().getKids().size());
    }

    @Test
    public void deleteKids() throws Exception {
        String token = server.store().createUser("엄마", "010-1000-0014");
        ActivityController<ManageActivity> manage = manage(token);
        String sea = ApplicationInfoManager.getInstance().getKids().get(0).getId();
        KidsInfoActivity info = open(manage, "바다");
        // refused (the login ended meanwhile) or not sent (no network), the delete keeps the kid
        saveToken("revoked");
        deleteFails(info);
        // After the refusal, the same delete is tried with no network, and it must fail the same
        // way.
        offline(true);
        deleteFails(info);
        offline(false);
        saveToken(token);
        delete(info);
        waitUntil(info::isFinishing);
        // The store returns null for a kid that the server has removed.
        assertNull(server.store().kid(sea));
        manage.pause().resume();
        idle(100);
        assertFalse(texts(manage.get()).contains("바다"));
        // Deleting the last kid sends the app to AddKidsMainActivity and leaves the shared list
        // empty.
        delete(open(manage, "하늘"));
        next(AddKidsMainActivity.class);
        assertTrue(ApplicationInfoManager.getInstance().getKids().isEmpty());
    }

    @Test
    public void survey() throws Exception {
        String token = server.store().createUser("엄마", "010-1000-0015");
        String id = server.store().createKid(token, "하늘", "2019-03-07", "f", false);
        MainActivity main = launch(token, MainActivity.class);
        click(main, "영양 관리 시작");
        WebviewActivity web = next(WebviewActivity.class);
        WebView page = web.findViewById(R.id.webview);
        // The page loads from the app's assets, with a hash route and the kid's name
        // percent-encoded as a query.
        assertEquals("file:///android_asset/index.html#/step1?name=%ED%95%98%EB%8A%98", shadowOf(page).getLastLoadedUrl());
        // the page ships in the app's assets and talks to the s3app bridge
        String html = new String(ByteStreams.toByteArray(web.getAssets().open("index.html")), StandardCharsets.UTF_8);
        assertTrue(html.contains("s3app.pushProfileData(JSON.stringify(survey))") && html.contains("s3app.cancelSurvey()"));
        ((S3AppNative) shadowOf(page).getJavascriptInterface("s3app")).cancelSurvey();
        assertTrue(web.isFinishing());
        click(main, "영양 관리 시작");
        WebviewActivity again = next(WebviewActivity.class);
        ((S3AppNative) shadowOf((WebView) again.findViewById(R.id.webview)).getJavascriptInterface("s3app")).pushProfileData(
                "{\"hasRhinitis\":false,\"hasAtopy\":true,\"hasLowHeight\":true,\"foodHabits\":\"단것을 좋아해요\",\"allergies\":[{\"food\":\"milk\",\"comment\":\"\"}]}");
        // Submitting the answers saves them and closes the screen, which is waited for before the
        // store is read.
        waitUntil(again::isFinishing);
        JsonObject kid = server.store().kid(id);
        // The submit also sets the kid's hasNutritionSurvey flag on the server.
        assertTrue(kid.get("hasNutritionSurvey").getAsBoolean());
        JsonObject survey = kid.getAsJsonObject("nutrition").getAsJsonObject("survey");
        assertTrue(survey.get("hasAtopy").getAsBoolean() && survey.get("hasLowHeight").getAsBoolean());
        assertEquals("단것을 좋아해요", survey.get("foodHabits").getAsString());
        assertEquals("milk", survey.getAsJsonArray("allergies").get(0).getAsJsonObject().get("food").getAsString());
        // The selected kid in the app's own list is updated as well, not only the server's copy.
        assertTrue(ApplicationInfoManager.getInstance().getSelectKid().isHasNutritionSurvey());
    }
}
