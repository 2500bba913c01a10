/*
 * Covers the talk between a parent and the kid's manager on MainActivity's third tab: loading and
 * the unread badge, sending, failures without network, the case with no manager, photo
 * attachments, opening attachments, the manager header and WriteActivity questions. openMain seeds
 * one user and kid in the stub store and launches MainActivity through launchKept. It stores the
 * kid id and the controller in static fields that the helpers and later steps read. openTalk taps
 * the tab, and send types into the input and taps the send icon. Results are checked on screen and
 * on the server, through the app's own RestfulAdapter services.
 */
package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.ManagerInfoActivity;
import com.alnonix.nungeumnutrition.activity.PreviewActivity;
import com.alnonix.nungeumnutrition.activity.WriteActivity;
import com.alnonix.nungeumnutrition.model.Talk;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/** The talk with the kid's manager. */
public class TalkJobsTest extends AppTestCase {

    /**
     * The kid the current test is about. openMain or seeTheManager sets it and serverTalks reads
     * it, so it is valid only after one of them has run.
     */
    static String kidId;
    /**
     * The controller of the launched MainActivity, kept so that a test can drive its lifecycle
     * later, as talkWithoutNetwork does with leave.
     */
    static ActivityController<MainActivity> mainKept;

    /** A signed-in user with a managed kid (its manager's talks given), from the launcher to MainActivity. */
    static MainActivity openMain(boolean assigned, String... managerTalks) {
        String token = server.store().createUser("엄마", "010-1234-5678");
        kidId = server.store().createKid(token, "하늘", "2019-03-01", "female", true);
        // Unassigning right after creation gives a kid with no manager.
        if (!assigned) {
            server.store().unassignManager(kidId);
        }
        // Each text becomes a manager talk, in argument order.
        for (String text : managerTalks) {
            server.store().addManagerTalk(kidId, text);
        }
        MainActivity main = (mainKept = launchKept(token, MainActivity.class)).get();
        TabLayout tabs = main.findViewById(R.id.mainTab);
        // Three tabs means the user and kids have arrived and the tab bar is built.
        waitUntil(() -> tabs.getTabCount() == 3);
        return main;
    }

    /** Taps the talk tab; returns the talk list. */
    private static RecyclerView openTalk(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.mainTab);
        // The click goes to the parent of the tab's custom view, the tab view that handles taps.
        click((View) tabs.getTabAt(2).getCustomView().getParent());
        idle(1000);
        return main.findViewById(R.id.chatRecyclerView);
    }

    private static void send(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.messageEditText)).setText(text);
        click(main.findViewById(R.id.sendMessageIcon));
    }

    /** The talk page's loading cover (loading) and the cover over the message input while a send runs (-1). */
    private static View cover(MainActivity main, int sending) {
        // The talk page is the parent of the header view; both covers are among its children.
        ViewGroup page = (ViewGroup) main.findViewById(R.id.qaScrollView).getParent();
        // The child is picked relative to the loading cover's index: offset 0 is that cover, and
        // -1 is the child just before it, the cover over the input.
        return page.getChildAt(page.indexOfChild(page.findViewById(R.id.loginAuthProgressBarContainer)) + sending);
    }

    private static List<Talk> serverTalks() throws Exception {
        // Reads talks straight from the server with the app's token-bearing service, without going
        // through the screen.
        return RestfulAdapter.getInstance().getNeedTokenApiService().getTalks(kidId).execute().body();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 8 blank bitmap encoded as PNG; attachAPhoto compares the bytes of a fresh call
        // with the downloaded file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Unread badge, the talks oldest first in manager bubbles, an empty message refused, a typed one sent. */
    @Test
    public void talkWithTheManager() throws Exception {
        MainActivity main = openMain(true, "안녕하세요", "식단 보냈어요");
        // The badge sits in the talk tab's custom view and shows while the seeded talks are
        // unread.
        View badge = ((TabLayout) main.findViewById(R.id.mainTab)).getTabAt(2).getCustomView().findViewById(R.id.customTabBadge);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // the talks load with the screen and again when the tab opens: both are in before a message is sent
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.chatRecyclerView)).getAdapter().getItemCount() == 2);
        idle(600);
        RecyclerView list = openTalk(main);
        // Each bubble gives two texts here, so four means both talks are bound.
        waitUntil(() -> texts(list).size() == 4);
        View loading = main.findViewById(R.id.loginAuthProgressBarContainer);
        // Idling inside the condition keeps the main looper running while the cover is waited on.
        waitUntil(() -> {
            idle(100);
            return loading.getVisibility() == View.GONE;
        });
        // Opening the tab clears the badge and marks the talks read, so the server reports zero
        // unread.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(Arrays.asList("안녕하세요", "식단 보냈어요"), Arrays.asList(texts(list).get(0), texts(list).get(2)));
        // Adapter position 1 is the second manager talk, drawn with the other-side layout.
        assertEquals(R.layout.item_message_other, list.getAdapter().getItemViewType(1));
        assertEquals(0, RestfulAdapter.getInstance().getNeedTokenApiService().getUnreadCount(kidId).execute().body().getCount());

        // An empty text is refused with a toast.
        send(main, "");
        assertEquals("메시지를 입력해주세요.", toast());
        send(main, "감사합니다");
        // Six texts: the sent message has its own bubble, the third.
        waitUntil(() -> texts(list).size() == 6);
        assertEquals("감사합니다", texts(list).get(4));
        // The new talk at position 2 uses the layout for the user's own messages.
        assertEquals(R.layout.item_message_mine, list.getAdapter().getItemViewType(2));
        waitUntil(() -> serverTalks().size() == 3);
        // The server lists the newest talk first, the opposite of the screen's oldest-first order.
        assertEquals("감사합니다", serverTalks().get(0).getText());
    }

    /**
     * The talk without network: the talks' reload and a message fail with a notice; the loading ends and the
     * message goes back to the input to send again. A reply that comes after the user left is let go.
     */
    @Test
    public void talkWithoutNetwork() throws Exception {
        MainActivity main = openMain(true, "안녕하세요");
        RecyclerView list = openTalk(main);
        // Both talk texts must be bound and the loading cover gone before the network is switched
        // off.
        waitUntil(() -> texts(list).size() == 2 && cover(main, 0).getVisibility() == View.GONE);
        TabLayout tabs = main.findViewById(R.id.mainTab);
        offline(true);
        // Going to the first tab and back makes the talks load again, which fails offline.
        click((View) tabs.getTabAt(0).getCustomView().getParent());
        openTalk(main);
        waitUntil(() -> BUSY.equals(toast()));
        // The failed reload must still hide the loading cover.
        waitUntil(() -> cover(main, 0).getVisibility() == View.GONE);

        ShadowToast.reset();
        send(main, "감사합니다");
        // A failed send puts the text back into the input so it can be sent again as it is.
        waitUntil(() -> "감사합니다".contentEquals(((EditText) main.findViewById(R.id.messageEditText)).getText()));
        assertEquals(BUSY, toast());
        // The list keeps only the earlier talk; the failed message does not stay as a bubble.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && texts(list).size() == 2);
        offline(false);
        // Tapping send alone sends the restored text again, now online.
        click(main.findViewById(R.id.sendMessageIcon));
        waitUntil(() -> serverTalks().size() == 2 && texts(list).contains("감사합니다"));

        // One more reload starts offline and the activity is left at once, so its failure reply
        // arrives after the user left and must not break anything.
        offline(true);
        click((View) tabs.getTabAt(0).getCustomView().getParent());
        ((View) tabs.getTabAt(2).getCustomView().getParent()).performClick();
        leave(mainKept);
    }

    /** Before a manager is assigned nothing is sent. */
    @Test
    public void noTalkBeforeAManagerIsAssigned() throws Exception {
        MainActivity main = openMain(false);
        RecyclerView list = openTalk(main);
        // The header shows the placeholder for a manager still being assigned.
        assertTrue(texts(main.findViewById(R.id.qaScrollView)).contains("매니저 할당중"));
        send(main, "안녕하세요");
        // The send is refused with a toast.
        assertEquals("매니저가 할당되어야 톡을 보낼 수 있습니다.", toast());
        idle(500);
        // After some idle time, neither the server nor the list holds a talk.
        assertEquals(0, serverTalks().size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Attach icon, bottom sheet, camera; the name and thumbnail show and the sent talk carries the upload. */
    @Test
    public void attachAPhoto() throws Exception {
        MainActivity main = openMain(true);
        openTalk(main);
        click(main.findViewById(R.id.fileUploadIcon));
        // The bottom sheet's first item starts the camera.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetFirstItem));
        // The camera was started for a result, so its intent is taken from the queue of activities
        // started for a result.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes the picture where the app asked
        String path = ApplicationInfoManager.getInstance().getBeUploadedUri().getPath();
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(png());
        }
        // as many cameras do, it answers with extras but no thumbnail
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, (Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        idle(100);
        ViewGroup upload = (ViewGroup) main.findViewById(R.id.deleteFileLayout).getParent();
        // Child 1 of the upload row shows the file name, the part of the path after the last
        // slash.
        assertEquals(path.substring(path.lastIndexOf('/') + 1), ((TextView) upload.getChildAt(1)).getText().toString());
        // Child 0 must still show a drawable although the result carried no thumbnail, so the
        // picture comes from the written file.
        assertTrue(upload.getChildAt(0).isShown() && ((ImageView) upload.getChildAt(0)).getDrawable() != null);

        // without network the upload fails with a notice, and the file stays to send again
        offline(true);
        send(main, "사진이에요");
        waitUntil(() -> "파일 업로드에 실패했습니다. 잠시 후 다시 시도해주세요.".equals(toast()));
        // The cover over the input (offset -1) must be gone after the failed upload.
        waitUntil(() -> cover(main, -1).getVisibility() == View.GONE);
        offline(false);
        // The same text is sent again with the kept file, now online.
        send(main, "사진이에요");
        waitUntil(() -> serverTalks().size() == 1);
        Talk talk = serverTalks().get(0);
        assertEquals("사진이에요", talk.getText());
        assertEquals("image/png", talk.getAttachment().getMimetype());
        // The stub server serves the upload under files/, and downloading it must return exactly
        // the bytes that were written.
        assertTrue(talk.getAttachment().getUrl().startsWith(server.url() + "files/"));
        assertTrue(Arrays.equals(png(), new OkHttpClient().newCall(new Request.Builder().url(talk.getAttachment().getUrl()).build())
                .execute().body().bytes()));
    }

    /**
     * Builds the attachment JSON that the store puts on a manager talk.
     */
    private static JsonObject attachment(String name, String url, String mimetype) {
        JsonObject a = new JsonObject();
        a.addProperty("name", name);
        a.addProperty("url", url);
        a.addProperty("mimetype", mimetype);
        return a;
    }

    /** An image bubble opens PreviewActivity with the picture, a file bubble a view intent on its URL. */
    @Test
    public void openAttachments() {
        MainActivity main = openMain(true);
        // saveFile stores the bytes and returns the name used after files/ in the URL.
        String image = server.url() + "files/" + server.store().saveFile(png(), "image/png");
        // Both talks have empty text, so their bubbles carry only the attachments.
        server.store().addManagerTalk(kidId, "", attachment("식단.png", image, "image/png"));
        server.store().addManagerTalk(kidId, "", attachment("안내.pdf", server.url() + "files/guide", "application/pdf"));
        RecyclerView list = openTalk(main);
        // Two child views, one for each talk.
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(texts(list).contains("안내.pdf"));
        // Child 1 of the first bubble is clicked as the image; child 2 of the second bubble is
        // clicked as the file below.
        click(((ViewGroup) list.getChildAt(0)).getChildAt(1));
        PreviewActivity preview = next(PreviewActivity.class);
        ImageView picture = preview.findViewById(R.id.previewImage);
        waitUntil(() -> picture.getDrawable() != null);
        // The preview gets the image URL in its url extra.
        assertEquals(image, preview.getIntent().getStringExtra("url"));

        click(((ViewGroup) list.getChildAt(1)).getChildAt(2));
        // A non-image attachment goes out as a VIEW intent on its URL.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.url() + "files/guide", view.getDataString());
    }

    /**
     * The talk header follows the kid picked on the main strip (its manager, or the placeholder
     * for a kid without one), and opens ManagerInfoActivity with avatar, name and bio.
     */
    @Test
    public void seeTheManager() {
        String token = server.store().createUser("엄마", "010-3200-0001");
        // Three kids: the first two have managers, and the third is unassigned right after
        // creation.
        String first = server.store().createKid(token, "하늘", "2019-03-01", "f", true);
        kidId = server.store().createKid(token, "바다", "2017-01-02", "m", true);
        server.store().unassignManager(server.store().createKid(token, "별", "2020-02-02", "f", true));
        MainActivity main = launch(token, MainActivity.class);
        waitUntil(() -> ((TabLayout) main.findViewById(R.id.mainTab)).getTabCount() == 3);
        openTalk(main);
        View header = main.findViewById(R.id.qaScrollView);
        // The header first shows the first kid's manager.
        waitUntil(() -> texts(header).contains(manager(first).get("name").getAsString()));
        RecyclerView strip = first(main.getWindow().getDecorView(), RecyclerView.class);
        // Strip child 1 is the second kid; its manager's name and bio must replace those in the
        // header.
        click(strip.getChildAt(1));
        JsonObject manager = manager(kidId);
        waitUntil(() -> texts(header).containsAll(Arrays.asList(manager.get("name").getAsString(), manager.get("bio").getAsString())));
        // The avatar's grandparent is the header row that opens the manager info.
        click((View) main.findViewById(R.id.managerAvatar).getParent().getParent());
        ManagerInfoActivity info = next(ManagerInfoActivity.class);
        assertTrue(texts(info).containsAll(Arrays.asList(manager.get("name").getAsString(), manager.get("bio").getAsString())));
        ImageView avatar = info.findViewById(R.id.managerAvatar);
        waitUntil(() -> avatar.getDrawable() != null);

        // Child 2, the kid with no manager, brings back the placeholder texts.
        click(strip.getChildAt(2));
        waitUntil(() -> texts(header).containsAll(Arrays.asList("매니저 할당중", "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.")));
    }

    /** WriteActivity refuses an empty question, posts a typed one and closes on 201. */
    @Test
    public void askAQuestion() {
        MainActivity main = openMain(true);
        // WriteActivity is started directly from its builder intent, with MainActivity as the
        // context.
        WriteActivity write = start(WriteActivity.class, WriteActivity.buildIntent(main));
        // The send control is child 2 of the cancel button's parent.
        View sendButton = ((ViewGroup) write.findViewById(R.id.cancelWrite).getParent()).getChildAt(2);
        click(sendButton);
        assertEquals("내용을 입력하세요.", toast());
        ((EditText) write.findViewById(R.id.writeEditText)).setText("편식이 심해요");
        click(sendButton);
        // Finishing the activity is the only on-screen sign of a successful post.
        waitUntil(write::isFinishing);
        // The last stored question is the one just posted; it must carry the kid, the manager's id
        // and the text.
        JsonObject question = server.store().questions().get(server.store().questions().size() - 1);
        assertEquals(kidId, question.get("kid").getAsString());
        assertEquals(manager(kidId).get("_id"), question.get("manager"));
        assertEquals("편식이 심해요", question.get("question").getAsString());
    }
}
