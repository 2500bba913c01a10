package com.alnonix.nungeumnutrition;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.SplashActivity;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.SharedPreferenceManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs the app as its host would: the stand-in server on a free port of this machine, the app pointed
 * at it through RestfulAdapter's setting, screens followed from the intents the app starts, and the
 * main looper idled until the awaited change shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StubServer server;

    /** The app's message for a request that failed or was refused. */
    protected static final String BUSY = "시스템이 바쁩니다. 잠시 후 다시 시도해주세요.";

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        // read by BaseApplication.onCreate (RestfulAdapter.build), which runs before each test
        System.setProperty("nungeum.server.url", server.url());
    }

    /**
     * A new process starts with an empty ApplicationInfoManager and FileProvider roots not yet read.
     * Replies still on their way to the last screens are let in first (until the main looper stays
     * quiet), so they do not land in the next test.
     */
    @After
    public void forgetProcessState() throws Exception {
        long end = System.currentTimeMillis() + 3000, quiet = System.currentTimeMillis();
        for (ShadowLooper main = shadowOf(Looper.getMainLooper()); System.currentTimeMillis() - quiet < 300
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            if (!main.isIdle()) quiet = System.currentTimeMillis();
            main.idleFor(Duration.ofMillis(100));
        }
        Field instance = ApplicationInfoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // each test has its own storage folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The kid's manager as the server assigned it. */
    protected static JsonObject manager(String kid) {
        return server.store().kid(kid).getAsJsonObject("nutrition").getAsJsonObject("manager");
    }

    /**
     * With true, the app's requests go to a port of this machine where nothing listens, as with no
     * network; with false, to the server again.
     */
    protected static void offline(boolean off) {
        int closed = 0;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        } catch (IOException e) {
            fail(e.toString());
        }
        System.setProperty("nungeum.server.url", off ? "http://127.0.0.1:" + closed + "/" : server.url());
        RestfulAdapter.build();
        RestfulAdapter.getInstance().setContext(RuntimeEnvironment.getApplication());
        System.setProperty("nungeum.server.url", server.url());
    }

    /** Saves a token, as a login on an earlier run would have. */
    protected static void saveToken(String token) {
        SharedPreferenceManager.getInstance().setUserToken(RuntimeEnvironment.getApplication(), token);
    }

    /**
     * Idles the main looper, letting the server's replies arrive, until the condition holds (10 s at most).
     * A view the condition reads that is not laid out yet counts as not yet.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    if (Boolean.TRUE.equals(condition.call())) {
                        return;
                    }
                } catch (NullPointerException notYet) {
                    if (System.currentTimeMillis() > end) {
                        throw notYet;
                    }
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not reached in time");
                }
                Thread.sleep(20);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the next screen the app starts, checks which it is, and creates it from that intent. */
    protected static <T extends Activity> T next(Class<T> expected) {
        return nextKept(expected).get();
    }

    /** Like next(), keeping the controller of a screen the user comes back to. */
    protected static <T extends Activity> ActivityController<T> nextKept(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** Starts the launcher for a saved login, permissions allowed and storage mounted, up to the first screen it opens. */
    protected static <T extends Activity> T launch(String token, Class<T> first) {
        return launchKept(token, first).get();
    }

    /** Like launch(), keeping the first screen's controller, so that the user can leave it. */
    protected static <T extends Activity> ActivityController<T> launchKept(String token, Class<T> first) {
        Application app = RuntimeEnvironment.getApplication();
        saveToken(token);
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle(1000);
        return nextKept(first);
    }

    /** The user leaves the screen at once; replies still on their way arrive after. */
    protected static void leave(ActivityController<?> screen) throws InterruptedException {
        screen.pause().stop().destroy();
        for (int i = 0; i < 20; i++, Thread.sleep(20)) {
            idle(100);
        }
    }

    /** Lets this much time pass on the main looper. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The shown view with this text or description, or null. */
    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || text.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view of this type, the root included, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text (or its clickable parent) as the user would, once it shows, and lets the screen settle. */
    protected static void click(View root, String text) {
        try {
            waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(root));
        }
        tap(root, text);
        idle(400);
    }

    /** Taps the shown text (or its clickable parent) at once, letting no time pass. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    protected static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** A person's tap on a shown view. */
    protected static void click(View view) {
        assertTrue(view.isShown());
        view.performClick();
        idle(100);
    }

    /** Types into the field, and lets the screen react (a search as you type). */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle(300);
    }

    /** Picks the date (month 1-12) on the open date picker and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** Starts a screen by its own intent. */
    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The last toast's text, or null. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text on the screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The sent chooser carries the FileProvider Uri of a PNG the screen drew. */
    protected static void assertSharedPicture(Activity capture) {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.alnonix.nungeumnutrition", uri.getAuthority());
        // file_paths.xml names external nungeumnt/ "nungeumnt", so the Uri's path is the file's there
        Bitmap image = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + uri.getPath());
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
        assertTrue(capture.isFinishing());
    }
}
