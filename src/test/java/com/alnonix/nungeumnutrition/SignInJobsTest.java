/*
 * Walks the sign-in paths end to end against the stub server: the splash start, phone login with
 * pin codes, the app-code reply link, login by link, and log out from the manage screen. The
 * static helpers pause, token and phoneLogin are reused by SignUpJobsTest, so any change to them
 * affects both classes. Each test seeds a user through server.store(), drives screens with
 * AppTestCase's click, type and next helpers, and checks toasts, the token saved through
 * SharedPreferenceManager and the ApplicationInfoManager singleton. offline(true) switches the
 * network off for the failure branches and is switched back before the next online step.
 */
package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.AddKidsMainActivity;
import com.alnonix.nungeumnutrition.activity.LandingActivity;
import com.alnonix.nungeumnutrition.activity.LoginActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.ManageActivity;
import com.alnonix.nungeumnutrition.activity.PhoneLoginActivity;
import com.alnonix.nungeumnutrition.activity.SplashActivity;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Start, phone login, app-code reply, link login, log out. */
public class SignInJobsTest extends AppTestCase {

    /** Lets time pass on the main looper and on the network (a person reading the screen). */
    static void pause(long ms) {
        // A one-element array lets the lambda count the remaining time down, since captured locals
        // must be effectively final.
        long[] left = {ms};
        waitUntil(() -> {
            // Each poll advances the main looper's clock by 20 ms, so pause(1000) takes 50 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The subtraction comes before the comparison, so a value that is not a multiple of 20
            // rounds up: 30 takes two polls.
            return (left[0] -= 20) <= 0;
        });
    }

    static String token() {
        // After a failed login or a log out the tests expect the empty string here, not null.
        return SharedPreferenceManager.getInstance().getUserToken(RuntimeEnvironment.getApplication());
    }

    /** Splash without a token, the permission notice passed, a click on the landing screen: phone login. */
    static PhoneLoginActivity phoneLogin(String button) {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // The waits let the splash delay and the permission notice run before its confirm button
        // is clicked.
        pause(1000);
        click(splash, "확인");
        pause(600);
        // The button text picks the branch; the login and sign-up buttons both lead to
        // PhoneLoginActivity.
        click(next(LandingActivity.class), button);
        return next(PhoneLoginActivity.class);
    }

    @Test
    public void startWithSavedTokenAndNoKidAsksPermissionsThenAddsKid() {
        // With a saved token but no kid, the account can only go on to kid registration.
        saveToken(server.store().createUser("김하나", "010-1000-0001"));
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // After 1.5 s the notice must be fully shown; alpha 1 means its fade has ended, not just
        // started.
        pause(1500);
        View notice = splash.findViewById(R.id.permissionNotice);
        assertTrue(notice.isShown() && notice.getAlpha() == 1f);
        click(splash, "확인");
        pause(600);
        // The user fetched with the token must already be kept in ApplicationInfoManager.
        next(AddKidsMainActivity.class);
        assertEquals("김하나", ApplicationInfoManager.getInstance().getMe().getName());
    }

    @Test
    public void phoneLoginOfAnExistingUserWithCodeMessages() {
        String token = server.store().createUser("박엄마", "010-2000-0002");
        server.store().createKid(token, "지우", "2019-03-05", "f", true);
        PhoneLoginActivity login = phoneLogin("로그인");
        // Asking for a code with an empty number is refused with a toast.
        click(login, "인증 번호 받기");
        assertEquals("휴대폰 번호를 입력하세요.", toast());
        // no pin code sent without the network: the code step says so and can be left
        type(login, R.id.loginInputNumber, "010-2000-0002");
        offline(true);
        click(login, "인증 번호 받기");
        pause(300);
        type(login, R.id.AuthInputCode, "123456");
        click(login, "확인");
        // Offline, confirming reports the busy message and must leave the progress view hidden.
        assertEquals(BUSY, toast());
        assertFalse(login.findViewById(R.id.loginProgress).isShown());
        offline(false);
        // The code is cleared and the back button returns to the number step, so the code can be
        // asked for again online.
        type(login, R.id.AuthInputCode, "");
        click(login.findViewById(R.id.backButton));
        type(login, R.id.loginInputNumber, "010-2000-0002");
        click(login, "인증 번호 받기");
        assertTrue(texts(login).contains("010-2000-0002 번호로 발송된 6자리 인증 번호를 입력하세요."));
        // Waiting for the pin in the store makes sure the server has answered before the code is
        // typed.
        waitUntil(() -> server.store().lastPinCode("01020000002") != null);
        pause(300);
        click(login, "확인");
        // Confirming with an empty code field is refused with a toast.
        assertEquals("인증 번호를 입력하세요.", toast());
        String pin = server.store().lastPinCode("01020000002");
        // The wrong code is whichever of two fixed values differs from the real pin, so it can
        // never match by chance.
        type(login, R.id.AuthInputCode, pin.equals("000000") ? "111111" : "000000");
        click(login, "확인");
        pause(500);
        // A wrong pin must start no activity, store no token and hide the progress view again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", token());
        assertEquals("로그인에 실패하였습니다. 잠시 후 다시 시도해주세요.", toast());
        assertFalse(login.findViewById(R.id.loginProgress).isShown());
        // The real pin then logs the existing user in, and the only kid becomes selected.
        type(login, R.id.AuthInputCode, pin);
        click(login, "확인");
        next(MainActivity.class);
        assertEquals("박엄마", ApplicationInfoManager.getInstance().getMe().getName());
        assertEquals("지우", ApplicationInfoManager.getInstance().getSelectKid().getName());
    }

    @Test
    public void appCodeReplyLogsInOrShowsTheMessage() throws Exception {
        String token = server.store().createUser("최아빠", "010-5000-0005");
        server.store().createKid(token, "도윤", "2018-01-02", "m", true);
        // the outgoing half: a nonce saved and an app-code made with it, then authorized in the other app
        SharedPreferenceManager.getInstance().setUUID(RuntimeEnvironment.getApplication(), "nonce-5");
        String id = RestfulAdapter.getInstance().getServiceApi().postAppCodes("nonce-5").execute().body().getId();
        // The store authorizes that code for the user and returns the code that the reply link
        // carries.
        String code = server.store().authorizeAppCode(id, token);
        // The reply reaches LandingActivity as a VIEW intent on the nungeumnt scheme; status
        // success with a code must finish the login.
        start(LandingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nungeumnt://login?status=success&message=ok&code=" + code)));
        next(MainActivity.class);
        assertEquals("도윤", ApplicationInfoManager.getInstance().getSelectKid().getName());
        // The saved token must be a new one, so the app really exchanged the code instead of
        // keeping the seeded token.
        assertTrue(token() != null && !token().equals(token));
        // A fail status shows the message parameter as a toast instead of logging in.
        start(LandingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nungeumnt://login?status=fail&message=거절되었습니다")));
        assertEquals("거절되었습니다", toast());
    }

    @Test
    public void linkLogin() {
        String token = server.store().createUser("이링크", "010-6000-0006");
        server.store().createKid(token, "서아", "2020-07-08", "f", false);
        LoginActivity login = start(LoginActivity.class, LoginActivity.buildIntent(RuntimeEnvironment.getApplication()));
        type(login, R.id.loginLinkEditText, "no-such-link");
        click(login, "로그인");
        // The link is checked by a server round trip, so the toast is waited for rather than read
        // at once.
        waitUntil(() -> "로그인 링크를 확인해주세요.".equals(toast()));
        // createLink gives a valid link for this user; logging in with it selects the only kid.
        type(login, R.id.loginLinkEditText, server.store().createLink(token));
        click(login, "로그인");
        next(MainActivity.class);
        assertEquals("서아", ApplicationInfoManager.getInstance().getSelectKid().getName());
    }

    @Test
    public void logOutFromManage() {
        String token = server.store().createUser("정로그", "010-8000-0008");
        server.store().createKid(token, "하준", "2017-11-12", "m", true);
        MainActivity main = launch(token, MainActivity.class);
        // the user and kids have arrived (no reply left to land after the log out)
        waitUntil(() -> ((TabLayout) main.findViewById(R.id.mainTab)).getTabCount() == 3);
        click(main, "관리");
        click(next(ManageActivity.class), "로그아웃");
        // getNextStartedActivity takes the intent that the log out started.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        // The flags must be exactly CLEAR_TASK plus NEW_TASK, so the landing screen replaces the
        // whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, landing.getFlags());
        // Log out must empty the token and drop the cached user and kids.
        assertEquals("", token());
        assertNull(ApplicationInfoManager.getInstance().getMe());
        assertNull(ApplicationInfoManager.getInstance().getKids());
    }
}
