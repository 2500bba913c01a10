/*
 * Exercises sign-up: agreeing to and reading the terms, the step-by-step profile sign-up through
 * name, gender, birth and address, and the one-screen sign-up that also creates a kid with height
 * and weight. toTerms reaches the terms screen by verifying a phone number that has no account,
 * reusing phoneLogin and pause from SignInJobsTest. choose and offlineStep work on
 * SignupAddressActivity. choose waits for loading to end, opens a field's list dialog and picks a
 * value; offlineStep runs such a step with the network off and waits for the busy toast. Results
 * are checked on the ApplicationInfoManager user and in the stub server's store.
 */
package com.alnonix.nungeumnutrition;

import static com.alnonix.nungeumnutrition.SignInJobsTest.pause;
import static com.alnonix.nungeumnutrition.SignInJobsTest.phoneLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.AddKidsMainActivity;
import com.alnonix.nungeumnutrition.activity.CompleteAddUserActivity;
import com.alnonix.nungeumnutrition.activity.DetailTermsActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.PhoneLoginActivity;
import com.alnonix.nungeumnutrition.activity.SignupActivity;
import com.alnonix.nungeumnutrition.activity.SignupAddressActivity;
import com.alnonix.nungeumnutrition.activity.SignupDefaultActivity;
import com.alnonix.nungeumnutrition.activity.SignupNameActivity;
import com.alnonix.nungeumnutrition.activity.TermsActivity;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Terms, profile sign-up, one-screen sign-up. */
public class SignUpJobsTest extends AppTestCase {

    /** A new phone number signs up by its pin code: the terms screen. */
    static TermsActivity toTerms(String phone) {
        // The sign-up button also leads to phone login; a number unknown to the store makes a
        // correct pin open TermsActivity.
        PhoneLoginActivity login = phoneLogin("회원가입");
        type(login, R.id.loginInputNumber, phone);
        click(login, "인증 번호 받기");
        waitUntil(() -> server.store().lastPinCode(phone) != null);
        // The short pause lets the code step appear before the code is typed.
        pause(300);
        type(login, R.id.AuthInputCode, server.store().lastPinCode(phone));
        click(login, "확인");
        TermsActivity terms = next(TermsActivity.class);
        // A partial user holding the verified number already exists before any profile data is
        // given.
        assertEquals(phone, ApplicationInfoManager.getInstance().getMe().getPhoneNumber());
        return terms;
    }

    static boolean checked(TermsActivity terms, int id) {
        return ((CheckBox) terms.findViewById(id)).isChecked();
    }

    /** Picks the value in the address field that shows this text, once the screen has loaded. */
    static void choose(SignupAddressActivity address, String field, String value) {
        // Each list comes from the server, so picking before the loading view hides could find an
        // empty dialog.
        waitUntil(() -> !address.findViewById(R.id.signupAddressLoading).isShown());
        // field is the text the button shows now: a placeholder before a choice, or the earlier
        // value when a choice is changed.
        click(address, field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item is found by its visible label; a label missing from the list gives index -1.
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(value));
        // The choice takes effect on the positive button, and idling the main looper runs the work
        // that follows it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Without the network the step says so and hides the loading view; then the network is back. */
    static void offlineStep(SignupAddressActivity address, Runnable step) {
        // Toasts are reset first so that an older busy toast cannot satisfy the wait.
        ShadowToast.reset();
        offline(true);
        step.run();
        // The step has failed cleanly only when the busy toast shows and the loading view is
        // hidden.
        waitUntil(() -> BUSY.equals(toast()) && !address.findViewById(R.id.signupAddressLoading).isShown());
        offline(false);
    }

    @Test
    public void termsAgreedAndRead() {
        TermsActivity terms = toTerms("010-3000-0003");
        // The all-agree box followed by the three single terms.
        int[] boxes = {R.id.allAgreeCheckBox, R.id.termsCheckBox, R.id.policyCheckBox, R.id.marketingCheckBox};
        // Next with nothing ticked is refused.
        click(terms, "다음");
        assertEquals("필수약관에 동의하셔야합니다.", toast());
        click(terms, "전체 동의");
        for (int id : boxes) assertTrue(checked(terms, id));
        // unticked one by one, then all-agree ticks everything again
        click(terms, "(필수) 이용약관");
        click(terms, "(필수) 개인정보 처리방침");
        click(terms, "(선택) 마케팅 정보 수신");
        click(terms, "전체 동의");
        for (int id : boxes) assertTrue(checked(terms, id));
        click(terms, "(선택) 마케팅 정보 수신");
        // Unticking the optional box alone clears all-agree, while the required ones stay ticked.
        assertTrue(!checked(terms, R.id.allAgreeCheckBox));
        // Each view link opens DetailTermsActivity with the matching string resource, and its back
        // button finishes it.
        terms.findViewById(R.id.viewTerms).performClick();
        DetailTermsActivity detail = next(DetailTermsActivity.class);
        assertEquals(terms.getString(R.string.term), ((TextView) detail.findViewById(R.id.detailTermsDescription)).getText().toString());
        detail.findViewById(R.id.detailTermsBackButton).performClick();
        assertTrue(detail.isFinishing());
        terms.findViewById(R.id.viewPolicy).performClick();
        detail = next(DetailTermsActivity.class);
        assertEquals(terms.getString(R.string.privacy), ((TextView) detail.findViewById(R.id.detailTermsDescription)).getText().toString());
        click(terms, "다음");
        next(SignupNameActivity.class);
        // With marketing unticked, only the two required agreements are recorded on the user.
        assertEquals(Arrays.asList("terms", "privacy"), ApplicationInfoManager.getInstance().getMe().getAgreements());
    }

    @Test
    public void profileSignUpOfANewUser() {
        TermsActivity terms = toTerms("010-4000-0004");
        click(terms, "전체 동의");
        click(terms, "다음");
        SignupNameActivity name = next(SignupNameActivity.class);
        type(name, R.id.signupName, "한가람");
        click(name, "다음");
        SignupDefaultActivity profile = next(SignupDefaultActivity.class);
        click(profile, "여성");
        click(profile, "생년월일 선택");
        // The birth checked at the end shows that pickDate takes a one-based month: month 5 is
        // stored as 05.
        pickDate(1990, 5, 20);
        // without the network each address list and the save say so and hide the loading view
        offline(true);
        click(profile, "다음");
        SignupAddressActivity first = next(SignupAddressActivity.class);
        // Offline, the first address screen fails its first list load; it is left with Back and
        // the step is reopened online.
        waitUntil(() -> BUSY.equals(toast()) && !first.findViewById(R.id.signupAddressLoading).isShown());
        offline(false);
        first.onBackPressed();
        click(profile, "다음");
        SignupAddressActivity address = next(SignupAddressActivity.class);
        choose(address, "시, 도", "서울특별시");
        choose(address, "구, 군", "마포구");
        choose(address, "동, 읍, 면", "합정동");
        // The sido is changed while offline, so the lists for the new sido fail to load.
        offlineStep(address, () -> choose(address, "서울특별시", "경기도"));
        // the new sido has cleared the gugun and dong chosen under the old one
        click(address, "다음");
        assertEquals("비어있는 항목이 있습니다.", toast());
        // The field already shows the new sido although its lists failed, so that same value is
        // picked again online to load the gugun list.
        choose(address, "경기도", "경기도");
        choose(address, "구, 군", "수원시 영통구");
        // The same fail-then-retry is done for the gugun, so its dong list is loaded online.
        offlineStep(address, () -> choose(address, "수원시 영통구", "수원시 영통구"));
        choose(address, "수원시 영통구", "수원시 영통구");
        choose(address, "동, 읍, 면", "영통동");
        // Saving offline fails too; the second Next, online, saves and moves on.
        offlineStep(address, () -> click(address, "다음"));
        click(address, "다음");
        click(next(CompleteAddUserActivity.class), "시작");
        next(AddKidsMainActivity.class);
        User me = ApplicationInfoManager.getInstance().getMe();
        // The gender picked by its label is stored as female, and the birth in dashed ISO form.
        assertEquals(Arrays.asList("한가람", "female", "1990-05-20", "010-4000-0004"),
                Arrays.asList(me.getName(), me.getGender(), me.getBirth(), me.getPhoneNumber()));
        // All-agree at the start records marketing as well.
        assertEquals(Arrays.asList("terms", "privacy", "marketing"), me.getAgreements());
        // Only the second address chosen is kept.
        assertEquals(Arrays.asList("경기도", "수원시 영통구", "영통동"),
                Arrays.asList(me.getResidence().getSido(), me.getResidence().getGugun(), me.getResidence().getDong()));
    }

    @Test
    public void oneScreenSignUp() throws Exception {
        // The single-form sign-up starts directly from its own intent builder, with no prior
        // login.
        SignupActivity signup = start(SignupActivity.class, SignupActivity.buildIntent(RuntimeEnvironment.getApplication()));
        type(signup, R.id.signupName, "오보호");
        type(signup, R.id.signupKidName, "오새봄");
        click(signup, "여아");
        // Until a date is picked, the birth button shows today's date, so it is found by that
        // text.
        click(signup, CommonUtils.getInstance().getTZFormatToYYYYMMDD(CommonUtils.getInstance().getCurrentTime()));
        pickDate(2019, 3, 5);
        type(signup, R.id.signupHeight, "98");
        type(signup, R.id.signupWeight, "15");
        // the login is revoked once the kid is made: no day record comes back, and the form says so
        tap(signup.getWindow().getDecorView(), "완료");
        // A ten-second budget shared by both loops below.
        long end = System.currentTimeMillis() + 10000;
        // Main-looper tasks run one at a time until the sign-up reply sets the user.
        while (ApplicationInfoManager.getInstance().getMe() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        // The kid list is then polled directly from the test thread until the created kid appears;
        // only then is the token replaced.
        while (RestfulAdapter.getInstance().getNeedTokenApiService().getKids().execute().body().isEmpty()
                && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // A token the server does not know makes the next request of the form fail.
        saveToken("revoked");
        // The form must show the busy toast and hide its progress bar, leaving it ready to try
        // again.
        waitUntil(() -> BUSY.equals(toast()) && !first(signup.getWindow().getDecorView(), ProgressBar.class).isShown());
        // A second tap on the complete button now reaches MainActivity.
        click(signup, "완료");
        next(MainActivity.class);
        String kid = ApplicationInfoManager.getInstance().getSelectKid().getId();
        // The kid is read back from the store by the selected id; its sex is stored as the single
        // letter f.
        assertEquals(Arrays.asList("오새봄", "2019-03-05", "f"), Arrays.asList(server.store().kid(kid).get("name").getAsString(),
                server.store().kid(kid).get("birth").getAsString(), server.store().kid(kid).get("sex").getAsString()));
        // Today's date in dashed form keys the history record holding the height and weight typed
        // into the form.
        String today = CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getCurrentTime());
        assertEquals(98, server.store().history(kid, today).get("height").getAsInt());
        assertEquals(15, server.store().history(kid, today).get("weight").getAsInt());
        assertEquals("오보호", ApplicationInfoManager.getInstance().getMe().getName());
    }
}
