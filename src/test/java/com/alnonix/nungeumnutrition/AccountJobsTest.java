/*
 * Drives the account screens reached from Manage against the test server. The screens covered are
 * profile editing with its three-level address, the marketing switch, feedback, the store review
 * link, and the profile-complete screen. Every screen is followed through the intent the app
 * started. Requests that must fail are made by saving a "revoked" token, then the real token is
 * restored and the action is repeated. Results are read back from the server, through the token
 * API or the server's store, as well as from the screen.
 */
package com.alnonix.nungeumnutrition;

import static com.alnonix.nungeumnutrition.TalkJobsTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Instrumentation;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.CompleteProfileActivity;
import com.alnonix.nungeumnutrition.activity.EditUserActivity;
import com.alnonix.nungeumnutrition.activity.FeedbackActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.ManageActivity;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The account screens. */
public class AccountJobsTest extends AppTestCase {

    /**
     * Taps 관리 on the Main screen that openMain(true) returns, and builds ManageActivity from the
     * started intent; next fails if another screen is started.
     */
    private static ManageActivity openManage() {
        MainActivity main = openMain(true);
        click(main, "관리");
        return next(ManageActivity.class);
    }

    /**
     * Asks the server directly with the saved token; execute() runs synchronously on this thread,
     * so the assertions see what putMe really stored rather than what a screen shows.
     */
    private static User me() throws Exception {
        return RestfulAdapter.getInstance().getNeedTokenApiService().getMe().execute().body();
    }

    /** Sent while the login is revoked, the server refuses: the screen says so and stays; sent again, it closes. */
    private static void refusedThenSent(Activity screen) {
        // The current token is kept so that it can be put back after the refused attempt.
        String token = SignInJobsTest.token();
        saveToken("revoked");
        click(screen.findViewById(R.id.nextButton));
        // waitUntil idles the main looper until the refusal's toast shows, since the reply's
        // callback is posted there.
        waitUntil(() -> BUSY.equals(toast()));
        // The screen must stay open after the refusal so that the entered data survives and the
        // second tap can resend it.
        assertFalse(screen.isFinishing());
        saveToken(token);
        click(screen.findViewById(R.id.nextButton));
        waitUntil(screen::isFinishing);
    }

    /**
     * Picks a row by its position in the most recent AlertDialog's list, then presses the positive
     * button, as a user confirming a choice.
     */
    private static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The Main header opens ManageActivity with name, phone, marketing state and the kids. */
    @Test
    public void openAccount() {
        ManageActivity manage = openManage();
        // The kid's name arrives with a network reply, so it is waited for first; the other texts
        // are then checked at once.
        waitUntil(() -> texts(manage).contains("하늘"));
        assertTrue(texts(manage).containsAll(Arrays.asList("엄마", "010-1234-5678", "OFF")));
    }

    /** EditUserActivity: gender, name, email, birth, residence from the server; saved by putMe and shown on Manage. */
    @Test
    public void editTheProfile() throws Exception {
        ManageActivity manage = openManage();
        click(manage, "내 정보 수정");
        EditUserActivity edit = next(EditUserActivity.class);
        View root = edit.getWindow().getDecorView();
        // Fields are changed only after the loading overlay is gone, that is, once the profile
        // reply has been applied.
        waitUntil(() -> edit.findViewById(R.id.editUserLoading).getVisibility() == View.GONE);
        ((Spinner) edit.findViewById(R.id.userSexSpinner)).setSelection(0);
        ((EditText) edit.findViewById(R.id.editUserName)).setText("김엄마");
        ((EditText) edit.findViewById(R.id.editUserEmail)).setText("mom@example.com");
        // The birth field is found by its placeholder text, and its placeholder colour is kept so
        // the change after a date is picked can be checked.
        TextView birth = (TextView) find(root, "년/월/일");
        int placeholderColour = birth.getCurrentTextColor();
        click(root, "년/월/일");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so 2 is March: the field shows 2015년 3월 7일 and the
        // server later holds 2015-03-07.
        picker.updateDate(2015, 2, 7);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2015년 3월 7일", birth.getText().toString());
        assertFalse(placeholderColour == birth.getCurrentTextColor());
        // a new sido clears the gugun and dong chosen under the old one
        click(edit.findViewById(R.id.firstAddress));
        choose(0);
        // Each sido or gugun choice loads the next level's list, so the loading overlay is waited
        // out before the next dialog is opened.
        waitUntil(() -> edit.findViewById(R.id.editUserLoading).getVisibility() == View.GONE);
        click(edit.findViewById(R.id.secondAddress));
        choose(0);
        waitUntil(() -> edit.findViewById(R.id.editUserLoading).getVisibility() == View.GONE);
        click(edit.findViewById(R.id.thirdAddress));
        choose(1);
        click(edit.findViewById(R.id.firstAddress));
        choose(1);
        // 경기도 is sido row 1, and 구, 군 and 동, 읍, 면 are the placeholders that the cleared lower
        // levels show again.
        assertTrue(texts(edit).containsAll(Arrays.asList("경기도", "구, 군", "동, 읍, 면")));
        waitUntil(() -> edit.findViewById(R.id.editUserLoading).getVisibility() == View.GONE);
        click(edit.findViewById(R.id.secondAddress));
        choose(0);
        waitUntil(() -> edit.findViewById(R.id.editUserLoading).getVisibility() == View.GONE);
        click(edit.findViewById(R.id.thirdAddress));
        choose(1);
        // The save goes through the refused-then-sent cycle, so a failed putMe must leave the
        // screen and every choice in place.
        refusedThenSent(edit);

        User me = me();
        // Spinner row 0 was saved as male, and the second sido row, with gugun 0 and dong 1,
        // resolved to 경기도, 성남시 분당구, 서현동.
        assertEquals(Arrays.asList("김엄마", "male", "mom@example.com", "2015-03-07", "경기도", "성남시 분당구", "서현동"),
                Arrays.asList(me.getName(), me.getGender(), me.getEmail(), me.getBirth(),
                        me.getResidence().getSido(), me.getResidence().getGugun(), me.getResidence().getDong()));
        // back on ManageActivity
        new Instrumentation().callActivityOnResume(manage);
        // Lets the resumed Manage screen pick up and show the edited name.
        idle(100);
        assertTrue(texts(manage).contains("김엄마"));
    }

    /** The marketing switch adds "marketing" to the agreements through putMe, and removes it again. */
    @Test
    public void turnMarketingOnAndOff() throws Exception {
        ManageActivity manage = openManage();
        // OFF is the switch's label while marketing is not agreed; after the tap, the label turns
        // ON only once the putMe reply has arrived.
        click(manage, "OFF");
        waitUntil(() -> find(manage.getWindow().getDecorView(), "ON") != null);
        // Marketing is appended after terms and privacy, and the second tap removes only that
        // entry.
        assertEquals(Arrays.asList("terms", "privacy", "marketing"), me().getAgreements());
        click(manage, "ON");
        waitUntil(() -> find(manage.getWindow().getDecorView(), "OFF") != null);
        assertEquals(Arrays.asList("terms", "privacy"), me().getAgreements());
    }

    /** FeedbackActivity refuses empty fields, says when the server refuses, then posts email and text. */
    @Test
    public void sendFeedback() {
        ManageActivity manage = openManage();
        click(manage, "의견 보내기");
        FeedbackActivity feedback = next(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedbackEmail)).setText("mom@example.com");
        // Only the email is filled in, so the empty-field check stops the send before any request
        // is made.
        click(feedback.findViewById(R.id.nextButton));
        assertEquals("비어있는 항목이 있습니다.", toast());
        ((EditText) feedback.findViewById(R.id.feedbackEditText)).setText("식단이 좋아요");
        refusedThenSent(feedback);
        assertEquals("피드백이 완료되었습니다.", toast());
        // The newest stored feedback is read because the server is shared by all tests and may
        // already hold feedback from earlier ones.
        JsonObject sent = server.store().feedbacks().get(server.store().feedbacks().size() - 1);
        assertEquals("mom@example.com", sent.get("email").getAsString());
        assertEquals("식단이 좋아요", sent.get("description").getAsString());
    }

    /** The review opens the store app, or the store's web page when no store app answers. */
    @Test
    public void writeAReview() {
        ManageActivity manage = openManage();
        Application app = RuntimeEnvironment.getApplication();
        String web = "https://play.google.com/store/apps/details?id=com.alnonix.nungeumnutrition";
        click(manage, "리뷰 쓰기");
        assertEquals("market://details?id=com.alnonix.nungeumnutrition", shadowOf(app).getNextStartedActivity().getDataString());
        // only a browser is installed
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // that no activity answers, so the screen has to fall back to the web address.
        shadowOf(app).checkActivities(true);
        click(manage, "리뷰 쓰기");
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** CompleteProfileActivity, started by its intent: back closes it, 시작하기 opens MainActivity. */
    @Test
    public void profileCompleted() {
        // The user and kid are created directly in the server's store, with no sign-up, and the
        // token is saved as if from an earlier login.
        String token = server.store().createUser("아빠", "010-2222-3333");
        server.store().createKid(token, "바다", "2020-05-05", "male", true);
        saveToken(token);
        Application app = RuntimeEnvironment.getApplication();
        CompleteProfileActivity done = start(CompleteProfileActivity.class, CompleteProfileActivity.buildIntent(app));
        click(done, "뒤로");
        assertTrue(done.isFinishing());
        // A new instance is started because the first one finished on 뒤로.
        done = start(CompleteProfileActivity.class, CompleteProfileActivity.buildIntent(app));
        click(done, "시작하기");
        assertTrue(done.isFinishing());
        TabLayout tabs = next(MainActivity.class).findViewById(R.id.mainTab);
        // MainActivity is only checked for showing three tabs once it has loaded.
        waitUntil(() -> tabs.getTabCount() == 3);
    }
}
