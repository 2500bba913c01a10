/*
 * Drives push handling and the back-to-exit rule through the app's real activities against the
 * stub server. The open helper builds an OSNotificationOpenResult whose additionalData is the
 * given JSON. It then reaches, by reflection, the opened handler held in OneSignal's static init
 * builder, so it works only after BaseApplication has registered that builder. Each push test
 * seeds the store, then either saves a token or launches MainActivity, fires the push and follows
 * the started screens with next. The selected kid is read back from the ApplicationInfoManager
 * singleton, which the tests share with the app.
 */
package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.EstimationActivity;
import com.alnonix.nungeumnutrition.activity.LandingActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.WeeklyFoodActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;

import stubserver.Store;

public class PushAndExitJobsTest extends AppTestCase {

    /** Plays OneSignal: hands the opened handler BaseApplication registered a result with this data. */
    private static void open(String data) throws Exception {
        // Only the payload is filled in, and additionalData is parsed from the given text, so
        // malformed JSON throws JSONException before any handler runs.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = new JSONObject(data);
        // mInitBuilder is static, hence get(null); a test that resets process state must run
        // BaseApplication.onCreate again before opening a push.
        Field builder = OneSignal.class.getDeclaredField("mInitBuilder");
        builder.setAccessible(true);
        Object b = builder.get(null);
        // The field is looked up on the builder's runtime class; if no handler was set, get
        // returns null and the call below throws NullPointerException.
        Field handler = b.getClass().getDeclaredField("mNotificationOpenedHandler");
        handler.setAccessible(true);
        ((OneSignal.NotificationOpenedHandler) handler.get(b)).notificationOpened(result);
    }

    /**
     * A talk, menu or history push about the second kid opens its screen with that kid's data,
     * in a fresh process and over MainActivity showing the first kid; a push with no type opens Landing.
     */
    @Test
    public void pushOpensItsScreen() throws Exception {
        Store store = server.store();
        String token = store.createUser("엄마", "010-4100-0001");
        store.createKid(token, "첫째", "2018-03-01", "m", true);
        // Two kids are made and the push names the second, so a screen that merely kept the
        // default first kid fails the final id check.
        String kid = store.createKid(token, "둘째", "2020-05-05", "f", true);
        // The manager's name is read back from the store because the weekly menu screen is
        // expected to show it.
        String manager = manager(kid).get("name").getAsString();
        store.addManagerTalk(kid, "둘째 저녁 식단 확인해 주세요");
        // The same date goes into the evaluated day and into the push payload, so the history push
        // lands on the record just written.
        String date = LocalDate.now().toString();
        store.evaluateDay(kid, date, "good", "채소를 잘 먹었어요", null);
        // a running MainActivity is closed by the push's CLEAR_TOP and made anew, not handed the push in onNewIntent
        ActivityInfo main = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, main.launchMode);

        // Six rounds: each of the three types is tried from a cold start with only a saved token,
        // then with MainActivity already showing the first kid.
        for (boolean running : new boolean[]{false, true}) {
            for (String type : new String[]{"talk", "menu", "history"}) {
                // a new process: nothing loaded, BaseApplication set up again
                forgetProcessState();
                RuntimeEnvironment.getApplication().onCreate();
                if (running) {
                    MainActivity first = launch(token, MainActivity.class);
                    // Waiting for the first kid's title proves the running screen loaded before
                    // the push replaces it, so the later selection check shows a real switch.
                    waitUntil(() -> ((TextView) first.findViewById(R.id.mainTitle)).getText().toString().startsWith("첫째"));
                } else {
                    saveToken(token);
                }
                open("{\"type\":\"" + type + "\",\"date\":\"" + date + "\",\"kid\":\"" + kid + "\"}");
                // Every type goes through MainActivity first; menu and history then open their own
                // screen on top, which the next call picks up in order.
                MainActivity pushed = next(MainActivity.class);
                if (type.equals("talk")) {
                    ViewPager pager = pushed.findViewById(R.id.mainViewPager);
                    // Page index 2 is the talk tab; the seeded manager talk must also be rendered,
                    // which shows the talks were loaded for the second kid.
                    waitUntil(() -> pager.getCurrentItem() == 2 && texts(pushed).contains("둘째 저녁 식단 확인해 주세요"));
                } else if (type.equals("menu")) {
                    WeeklyFoodActivity weekly = next(WeeklyFoodActivity.class);
                    waitUntil(() -> texts(weekly).containsAll(Arrays.asList("한 주를 든든한 아침으로 시작해요.", manager)));
                } else {
                    EstimationActivity estimation = next(EstimationActivity.class);
                    waitUntil(() -> texts(estimation).contains("채소를 잘 먹었어요"));
                }
                // Whatever the type and start state, the app-wide selection must end on the pushed
                // kid.
                assertEquals(kid, ApplicationInfoManager.getInstance().getSelectKid().getId());
            }
        }

        // An empty payload has no type, and the handler is expected to fall back to the landing
        // screen.
        open("{}");
        next(LandingActivity.class);
    }

    /** After a talk push about the second kid, the first kid tapped on the strip is selected and its pages shown. */
    @Test
    public void aKidChosenAfterATalkPushShowsItsPages() throws Exception {
        String token = server.store().createUser("엄마", "010-4100-0002");
        server.store().createKid(token, "첫째", "2018-03-01", "m", true);
        String kid = server.store().createKid(token, "둘째", "2020-05-05", "f", true);
        saveToken(token);
        // LocalDate.now() is concatenated through toString, which gives the ISO year-month-day
        // form.
        open("{\"type\":\"talk\",\"date\":\"" + LocalDate.now() + "\",\"kid\":\"" + kid + "\"}");
        MainActivity main = next(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        waitUntil(() -> pager.getCurrentItem() == 2);
        // first returns the first RecyclerView found under the decor view, used here as the kid
        // strip.
        RecyclerView strip = first(main.getWindow().getDecorView(), RecyclerView.class);
        // Two children means both kids are bound; clicking earlier could hit a missing view.
        waitUntil(() -> strip.getChildCount() == 2);
        // Child 0 is the first kid; a tap after a push-driven selection must still switch both the
        // title and the shared selected kid.
        strip.getChildAt(0).performClick();
        waitUntil(() -> ((TextView) main.findViewById(R.id.mainTitle)).getText().toString().startsWith("첫째"));
        assertEquals("첫째", ApplicationInfoManager.getInstance().getSelectKid().getName());
    }

    /** Back once warns, Back again within two seconds leaves. */
    @Test
    public void backTwiceLeaves() {
        String token = server.store().createUser("아빠", "010-4200-0001");
        server.store().createKid(token, "막내", "2019-07-07", "m", true);
        MainActivity main = launch(token, MainActivity.class);
        // The first Back only shows the warning toast and leaves the activity running.
        main.onBackPressed();
        assertEquals("'뒤로'버튼을 한번 더 누르시면 종료됩니다.", toast());
        assertFalse(main.isFinishing());
        // Called at once, well inside the two-second window, so this Back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
