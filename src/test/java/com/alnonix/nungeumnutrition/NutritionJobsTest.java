/*
 * Robolectric tests that drive the nutrition screens against the suite's server. Each test first
 * creates a parent and child through the server store and the REST API, then writes a day's meals
 * and an evaluation. It launches Home and follows taps through the record, add, search and
 * evaluation screens, checking visible texts, toasts and the stored JSON. The helpers share the
 * token, kidId and kept fields, so parent() must run before recorded(), home() or addTo(). The
 * last test checks BindingRecyclerViewAdapter's change notices directly with a counting observer.
 */
package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.AddFoodActivity;
import com.alnonix.nungeumnutrition.activity.AddRecordActivity;
import com.alnonix.nungeumnutrition.activity.CaptureEstimationActivity;
import com.alnonix.nungeumnutrition.activity.DirectAddFoodActivity;
import com.alnonix.nungeumnutrition.activity.EstimationActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.RecordActivity;
import com.alnonix.nungeumnutrition.activity.SearchFoodActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Meal;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.network.RestfulAdapter;
import com.alnonix.nungeumnutrition.utils.CommonUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The day's nutrition summary, meal records, food search and the evaluation. A tall
 * screen, so that a day's four meals fit on the record screen without scrolling.
 */
@Config(qualifiers = "h1000dp")
public class NutritionJobsTest extends AppTestCase {

    private String token, kidId;
    /**
     * Controller of the Main activity that home() last launched, kept so a test can drive its
     * lifecycle, as aDayOfTheStripLoadsThatDay does with leave(kept).
     */
    private ActivityController<MainActivity> kept;
    /**
     * The app's own date string for now; LocalDate.parse below needs it to be ISO yyyy-MM-dd, or
     * field initialisation throws before any test runs.
     */
    private final String today = CommonUtils.getInstance().getTZFormatToLineYYYYMMDD(CommonUtils.getInstance().getCurrentTime());
    private final String twoAgo = LocalDate.parse(today).minusDays(2).toString();

    /**
     * A signed-in parent whose managed boy (5) was measured at 112.8 cm and 20.5 kg two days ago (as the
     * app's sign-up puts it).
     */
    private void parent() throws Exception {
        // Math.random() * 9000 truncates to 0..8999, so the middle part of the phone number is
        // 1000..9999 and repeated runs rarely collide on one user.
        token = server.store().createUser("엄마", "010-" + (1000 + (int) (Math.random() * 9000)) + "-0000");
        // Born five years and three days ago, so the child is a full five on every test day, which
        // the "만 5세" text in homeShowsTheDaySummary relies on.
        kidId = server.store().createKid(token, "하늘", LocalDate.parse(today).minusYears(5).minusDays(3).toString(), "m", true);
        saveToken(token);
        History measured = new History();
        measured.setHeight(112.8);
        measured.setWeight(20.5);
        // execute() runs the call synchronously, so the measurement is stored before any screen is
        // launched.
        RestfulAdapter.getInstance().getNeedTokenApiService().putHistory(kidId, twoAgo, measured).execute();
    }

    /** Meals recorded on a day by an earlier run: breakfast, lunch, dinner, snack as name, g, kcal, ... (or null). */
    private void recorded(String date, Object[]... meals) throws Exception {
        // Starts from the day's stored history and changes only its nutrition before putting it
        // back.
        History h = RestfulAdapter.getInstance().getNeedTokenApiService().getHistory(kidId, date).execute().body();
        History.Nutrition n = new History.Nutrition();
        Meal[] slots = new Meal[4];
        for (int i = 0; i < 4; i++) {
            slots[i] = new Meal();
            slots[i].setMenu(new ArrayList<>());
            // The j loop runs only for a meal that was passed and is not null, stepping over name,
            // grams and kcal triples. For recorded(twoAgo, null, {"불고기",150,280}), breakfast stays
            // empty, lunch gets one menu, and dinner and snack stay empty because i >=
            // meals.length.
            for (int j = 0; i < meals.length && meals[i] != null && j < meals[i].length; j += 3) {
                // The casts need exactly String, Integer, Integer in each triple; any other type
                // throws ClassCastException.
                slots[i].getMenu().add(new Menu((String) meals[i][j], (Integer) meals[i][j + 1], (Integer) meals[i][j + 2]));
            }
        }
        n.setBreakfast(slots[0]);
        n.setLunch(slots[1]);
        n.setDinner(slots[2]);
        n.setSnack(slots[3]);
        h.setNutrition(n);
        RestfulAdapter.getInstance().getNeedTokenApiService().putHistory(kidId, date, h).execute();
    }

    /** The launcher (storage and the permissions granted), then Home with today's summary loaded. */
    private MainActivity home() {
        // Stores the controller in kept as well as returning the activity, so a later leave(kept)
        // acts on this launch.
        MainActivity main = (kept = launchKept(token, MainActivity.class)).get();
        // "112cm" only appears once the summary has loaded: the expected text shows 112.8 cm as
        // 112.
        waitUntil(() -> texts(main).toString().contains("112cm"));
        return main;
    }

    /** Home's evaluation colour dot. */
    private static View dot(Activity main) {
        // The dot is taken to be the second child of the title's parent, so moving views in that
        // row changes what this returns.
        return ((ViewGroup) find(main.getWindow().getDecorView(), "오늘의 영양평가").getParent()).getChildAt(1);
    }

    private static void waitFor(Activity activity, String... shown) {
        try {
            // Waits until every given text is on screen at once, not merely each at some point.
            waitUntil(() -> texts(activity).containsAll(Arrays.asList(shown)));
        } catch (AssertionError e) {
            // Turns waitUntil's bare timeout into a message listing both the expected texts and
            // what was actually shown.
            throw new AssertionError("not shown: " + Arrays.asList(shown) + " in " + texts(activity));
        }
    }

    @Test
    public void homeShowsTheDaySummary() throws Exception {
        parent();
        recorded(today, new Object[]{"현미밥", 210, 310}, null, null, new Object[]{"사과", 150, 80});
        server.store().evaluateDay(kidId, today, "green", "잘 먹었어요", null);
        MainActivity main = home();
        // Breakfast 310 plus snack 80 gives 390 kcal; lunch and dinner were passed as null and
        // count zero.
        waitFor(main, "390/1500kcal");
        assertTrue(texts(main).contains("하늘의\n영양 주치의"));
        // The BMI 15.94 equals 20 / (1.12 × 1.12), the shown truncated figures, not 20.5 / 1.128²
        // ≈ 16.11.
        assertTrue(texts(main).contains("만 5세 남아, 112cm, 20kg (BMI 15.94- 정상)\n균형 성장 식단"));
        assertEquals(ContextCompat.getColor(main, R.color.defaultGreen), ((ColorDrawable) dot(main).getBackground()).getColor());
    }

    @Test
    public void aDayOfTheStripLoadsThatDay() throws Exception {
        parent();
        recorded(twoAgo, null, new Object[]{"불고기", 150, 280});
        server.store().evaluateDay(kidId, twoAgo, "red", "채소도 먹어요", null);
        MainActivity main = home();
        // Home opens on today, which has no meals, so it shows 0 until the strip's day is tapped.
        assertTrue(texts(main).contains("0/1500kcal"));
        // The strip is addressed by the day-of-month number of twoAgo.
        click(main, String.valueOf(LocalDate.parse(twoAgo).getDayOfMonth()));
        waitFor(main, "280/1500kcal");
        assertEquals(ContextCompat.getColor(main, R.color.defaultRed), ((ColorDrawable) dot(main).getBackground()).getColor());
        // without network the user taps the day again and leaves before the reply: it is let go
        offline(true);
        tap(main.getWindow().getDecorView(), String.valueOf(LocalDate.parse(twoAgo).getDayOfMonth()));
        leave(kept);
    }

    @Test
    public void recordShowsTheDaysMeals() throws Exception {
        parent();
        recorded(today, new Object[]{"현미밥", 210, 310, "미역국", 250, 60}, new Object[]{"불고기", 150, 280},
                new Object[]{"고등어구이", 120, 230}, new Object[]{"우유", 200, 130});
        MainActivity main = home();
        click(main, "식사 기록");
        ActivityController<RecordActivity> kept = nextKept(RecordActivity.class);
        RecordActivity record = kept.get();
        // Breakfast's 370kcal is 310 + 60, the sum of its two rows.
        waitFor(record, "아침 식사", "370kcal", "현미밥", "210g", "310kcal", "미역국", "점심 식사", "불고기", "저녁 식사", "고등어구이",
                "간식 식사", "우유", "130kcal");
        // 370 + 280 + 230 + 130 = 1010 kcal for the day.
        assertTrue(texts(record).containsAll(Arrays.asList("1010kcal 섭취", "1500kcal 권장")));
        // a day whose nutrition has no snack at all, then one with no nutrition, as the screen comes back
        server.store().history(kidId, today).getAsJsonObject("nutrition").remove("snack");
        // Pausing and resuming makes the record screen load the day again.
        kept.pause().resume();
        waitUntil(() -> find(record.getWindow().getDecorView(), "우유") == null);
        // Without the snack, 1010 − 130 = 880 kcal.
        waitFor(record, "아침 식사", "현미밥", "저녁 식사", "고등어구이", "880kcal 섭취");
        server.store().history(kidId, today).remove("nutrition");
        kept.pause().resume();
        waitFor(record, "아직 기록이 없습니다.", "0kcal 섭취");
    }

    @Test
    public void recordAMealWithPhoto() throws Exception {
        parent();
        // Breakfast holds two rows of the same food, 210 g and 105 g, so deleting by row can be
        // told apart from deleting by name.
        recorded(today, new Object[]{"현미밥", 210, 310, "미역국", 250, 60, "현미밥", 105, 155});
        MainActivity main = home();
        click(main, "식사 기록");
        ActivityController<RecordActivity> record = nextKept(RecordActivity.class);
        waitFor(record.get(), "미역국");
        click(record.get(), "미역국");
        AddRecordActivity add = next(AddRecordActivity.class);
        // Tapping a breakfast row opens the add screen for breakfast, titled from the meal.
        assertEquals("아침 식사 기록", ((TextView) add.findViewById(R.id.addRecordTitle)).getText().toString());
        waitFor(add, "현미밥", "210g ・ 310kcal", "미역국");
        click(add, "사진 추가");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "사진 촬영");
        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its photo where the FileProvider Uri points
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The Uri path is resolved under external storage, and an 8×8 PNG is written there before
        // the result is delivered.
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), photo.getPath()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as many cameras do, it answers with extras but no thumbnail
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, photo));
        // The 사진 추가 label going away shows the photo was taken from the written file, as the
        // result carries no thumbnail.
        waitUntil(() -> find(add.getWindow().getDecorView(), "사진 추가") == null);
        // The text's grandparent is the row, so 삭제 is searched only inside that row.
        click((View) find(add.getWindow().getDecorView(), "미역국").getParent().getParent(), "삭제");
        waitUntil(() -> find(add.getWindow().getDecorView(), "미역국") == null);
        // 삭제 removes the tapped row only, not the other row of the same food
        click((View) find(add.getWindow().getDecorView(), "105g ・ 155kcal").getParent().getParent(), "삭제");
        waitUntil(() -> find(add.getWindow().getDecorView(), "105g ・ 155kcal") == null);
        click(add, "완료");
        waitUntil(add::isFinishing);
        JsonObject breakfast = server.store().history(kidId, today).getAsJsonObject("nutrition").getAsJsonObject("breakfast");
        // Of three breakfast rows, 미역국 and the 105 g 현미밥 were deleted, leaving one menu.
        assertEquals(1, breakfast.getAsJsonArray("menu").size());
        // The photo was uploaded and the meal stores a URL under the server's files/ path.
        assertTrue(breakfast.get("image").getAsString().startsWith(server.url() + "files/"));
        record.pause().resume();
        waitUntil(() -> find(record.get().getWindow().getDecorView(), "미역국") == null);
        // Only the 210 g 현미밥 remains, so the day totals 310 kcal.
        waitFor(record.get(), "현미밥", "310kcal 섭취");
    }

    /** Home, its record of today, and the empty meal's add button. */
    private AddRecordActivity addTo(String meal) {
        click(home(), "식사 기록");
        RecordActivity record = next(RecordActivity.class);
        // Waits for the empty-day text first; clicking before the day has loaded could miss the
        // meal's button.
        waitUntil(() -> find(record.getWindow().getDecorView(), "아직 기록이 없습니다.") != null);
        click(record, meal);
        return next(AddRecordActivity.class);
    }

    @Test
    public void searchAFoodAndAddAPortion() throws Exception {
        parent();
        AddRecordActivity add = addTo("점심");
        click(add, "완료");
        // 완료 with no menu shows a toast instead of saving.
        assertEquals("하나 이상의 메뉴를 추가해주세요.", toast());
        click(add, "음식 추가");
        SearchFoodActivity search = next(SearchFoodActivity.class);
        type(search, R.id.searchFoodEditText, "현");
        // With a one-letter query no direct-add row is offered.
        assertNull(find(search.getWindow().getDecorView(), "직접 추가"));
        type(search, R.id.searchFoodEditText, "현미");
        // The query is echoed in quotes alongside the matching food.
        waitFor(search, "'현미'", "현미밥", "210g ・ 310kcal");
        click(search, "현미밥");
        AddFoodActivity food = next(AddFoodActivity.class);
        waitFor(food, "현미밥", "1회 제공량 210g / 310kcal");
        click(food, "직접입력");
        // 30000000000 exceeds the int range (2147483647), and the screen treats it as an empty
        // field.
        type(food, R.id.addFoodGram, "30000000000");
        click(food, "추가");
        assertEquals("비어있는 항목이 있습니다.", toast());
        assertFalse(food.isFinishing());
        // Half a serving of 210 g / 310 kcal is 105 g / 155 kcal, checked on the returned screen.
        click(food, "1/2인분");
        click(food, "추가");
        AddRecordActivity back = next(AddRecordActivity.class);
        assertEquals("점심 식사 기록", ((TextView) back.findViewById(R.id.addRecordTitle)).getText().toString());
        waitFor(back, "현미밥", "105g ・ 155kcal");
    }

    @Test
    public void addAFoodNotInTheList() throws Exception {
        parent();
        click(addTo("간식"), "음식 추가");
        SearchFoodActivity search = next(SearchFoodActivity.class);
        type(search, R.id.searchFoodEditText, "수제쿠키");
        waitFor(search, "'수제쿠키'");
        // Tapping the quoted query opens direct entry with the typed name as its title.
        click(search, "'수제쿠키'");
        DirectAddFoodActivity direct = next(DirectAddFoodActivity.class);
        assertEquals("수제쿠키", ((TextView) direct.findViewById(R.id.addFoodTitle)).getText().toString());
        // As on the portion screen, a gram value past the int range is reported as empty and the
        // screen stays open.
        type(direct, R.id.directAddFoodG, "30000000000");
        type(direct, R.id.directAddFoodKcal, "150");
        click(direct, "추가");
        assertEquals("비어있는 항목이 있습니다.", toast());
        assertFalse(direct.isFinishing());
        type(direct, R.id.directAddFoodG, "30");
        click(direct, "추가");
        AddRecordActivity back = next(AddRecordActivity.class);
        assertEquals("간식 식사 기록", ((TextView) back.findViewById(R.id.addRecordTitle)).getText().toString());
        waitFor(back, "수제쿠키", "30g ・ 150kcal");
    }

    /** A day of four meals the manager has evaluated, with the catalogue's colours. */
    private void evaluated(String date) throws Exception {
        // Daily total 310 + 310 + 315 + 80 = 1015 kcal, which readTheDaysEvaluation waits for.
        recorded(date, new Object[]{"현미밥", 210, 310}, new Object[]{"감자튀김", 100, 310},
                new Object[]{"흰쌀밥", 210, 315}, new Object[]{"사과", 150, 80});
        server.store().evaluateDay(kidId, date, "orange", "튀김은 줄여 주세요", null);
    }

    @Test
    public void readTheDaysEvaluation() throws Exception {
        parent();
        evaluated(twoAgo);
        MainActivity main = home();
        click(main, "오늘의 영양평가");
        // Today has no evaluation, so the button only toasts and opens nothing.
        assertEquals("오늘의 영양평가가 도착하지 않았습니다.", toast());
        click(main, String.valueOf(LocalDate.parse(twoAgo).getDayOfMonth()));
        waitFor(main, "1015/1500kcal");
        click(main, "오늘의 영양평가");
        EstimationActivity estimation = next(EstimationActivity.class);
        String manager = manager(kidId).get("name").getAsString();
        // The green group's 390kcal is 현미밥 310 + 사과 80; the manager's name is read from the server
        // so the expected signature matches it.
        waitFor(estimation, "초록색 음식", "390kcal", "현미밥", "사과", "빨간색 음식", "감자튀김", "주황색 음식", "흰쌀밥",
                "튀김은 줄여 주세요", manager + "매니저");
    }

    @Test
    public void shareTheEvaluation() throws Exception {
        parent();
        evaluated(today);
        click(home(), "오늘의 영양평가");
        EstimationActivity estimation = next(EstimationActivity.class);
        waitFor(estimation, "튀김은 줄여 주세요");
        click(estimation, "공유하기");
        CaptureEstimationActivity capture = next(CaptureEstimationActivity.class);
        waitFor(capture, "감자튀김", "튀김은 줄여 주세요");
        // Gives the capture screen a second before the shared picture is checked.
        idle(1000);
        assertSharedPicture(capture);
    }

    /** Replacing, refreshing, inserting and moving rows rebinds and announces every row, the last one too. */
    @Test
    public void adapterRebindsItsLastRow() {
        // A bare activity hosts the list, so the adapter is tested apart from any app screen.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BindingRecyclerViewAdapter<String> adapter = new BindingRecyclerViewAdapter<String>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, String item) {
                // Pending bindings run before the text is set, so the item's text is not
                // overwritten afterwards.
                binding.executePendingBindings();
                ((TextView) binding.getRoot().findViewById(R.id.searchResultInfo)).setText(item);
            }

            @Override
            protected int selectViewLayoutType(String item) {
                return R.layout.item_search_result;
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setData(new ArrayList<>(Arrays.asList("a", "b")));
        waitUntil(() -> texts(list).equals(Arrays.asList("a", "b")));
        adapter.setDataNotifyItemRangeChanged(new ArrayList<>(Arrays.asList("a", "c")));
        waitUntil(() -> texts(list).equals(Arrays.asList("a", "c")));
        adapter.getData().set(1, "d");
        adapter.refresh();
        waitUntil(() -> texts(list).equals(Arrays.asList("a", "d")));
        adapter.addFirstChatData(Arrays.asList("x", "y"));
        // addFirstChatData inserts after the first row, not at index 0.
        waitUntil(() -> texts(list).equals(Arrays.asList("a", "x", "y", "d")));
        // Replacing the last row and moving a row each post two notices, a removal and one more: the
        // row count they announce to a view, [count, notices, last insert], stays the adapter's.
        list.setAdapter(null);
        // Starts from the four rows the adapter holds, with no notices and no insert seen.
        int[] announced = {4, 0, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                announced[1]++;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                announced[0] += count;
                announced[1]++;
                announced[2] = start;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                announced[0] -= count;
                announced[1]++;
            }
        });
        // Replaces the last row, d, with e.
        adapter.updateBeforeMessage("e");
        waitUntil(() -> announced[1] == 2);
        assertEquals(Arrays.asList("a", "x", "y", "e"), adapter.getData());
        assertEquals(4, announced[0]);
        // Moves e from index 3 to index 1, and the row count stays 4.
        adapter.addFirstData("e", 1, 3);
        waitUntil(() -> announced[1] == 4);
        assertEquals(Arrays.asList("a", "e", "x", "y"), adapter.getData());
        assertEquals(4, announced[0]);
        // A talk appended and dropped again before its notice arrives (a failed send) is announced
        // where it was appended.
        adapter.addToEnd("z");
        // Index 4 is the z just appended, so the list is back to a, e, x, y.
        adapter.deleteByIndex(4);
        waitUntil(() -> announced[1] == 6);
        // The pending insert is announced at index 4, where z was appended, even though z was
        // removed before the notice arrived.
        assertEquals(4, announced[2]);
        assertEquals(4, announced[0]);
    }
}
