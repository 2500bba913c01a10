package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.CaptureDetailActivity;
import com.alnonix.nungeumnutrition.activity.CaptureWeekActivity;
import com.alnonix.nungeumnutrition.activity.DetailFoodActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;
import com.alnonix.nungeumnutrition.activity.WeeklyFoodActivity;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** The weekly menu, next week, a day in detail and their shared images. */
public class WeekMenuJobsTest extends AppTestCase {

    private String kidId;
    private ActivityController<MainActivity> kept;

    /** A signed-in user whose first kid is managed or not: splash, main screen, then the week tab. */
    private MainActivity openWeekTab(boolean managed) {
        String token = server.store().createUser("엄마", "010-5555-" + (1000 + (int) (Math.random() * 8999)));
        kidId = server.store().createKid(token, "하늘", "2018-03-02", "f", managed);
        MainActivity main = (kept = launchKept(token, MainActivity.class)).get();
        TabLayout tabs = main.findViewById(R.id.mainTab);
        waitUntil(() -> tabs.getTabCount() == 3);
        if (managed) { // without a manager the tabs are hidden; the kept-alive week page still loads
            ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        }
        return main;
    }

    private static int pictures(View view) {
        int n = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += pictures(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /** Seven day rows, each with the two foods of breakfast, lunch and dinner as pictures. */
    private static void assertWeek(RecyclerView rows, String monday) {
        waitUntil(() -> {
            for (int i = 0; i < 7; i++) {
                if (rows.getChildCount() < 7 || pictures(rows.getChildAt(i)) != 6) return false;
            }
            return true;
        });
        List<String> t = texts(rows);
        assertEquals("월요일", t.get(0));
        assertEquals(LocalDate.parse(monday).plusDays(6).format(DateTimeFormatter.ofPattern("MM/dd ")), t.get(t.indexOf("일요일") + 1));
    }

    private static String monday(String yyyyMMdd) {
        return CommonUtils.getInstance().weekCalendar(yyyyMMdd)[0];
    }

    @Test
    public void weekTabShowsThisWeeksMenus() {
        MainActivity main = openWeekTab(true);
        String today = LocalDate.now().toString().replace("-", "");
        assertWeek(main.findViewById(R.id.weeklyRecyclerView), monday(today));
        List<String> t = texts(main);
        String manager = manager(kidId).get("name").getAsString();
        assertTrue(t.toString(), t.contains(monday(today).replace("-", ".") + "  ~ "
                + CommonUtils.getInstance().weekCalendar(today)[6].replace("-", ".") + " "));
        assertTrue(t.contains("한 주를 든든한 아침으로 시작해요.") && t.contains(manager) && t.contains("다음 주"));
    }

    /**
     * The weekly menu without network: the reload on coming back to the screen fails with a notice and its loading
     * ends; a reply that comes after the user left is let go.
     */
    @Test
    public void weekWithoutNetwork() throws Exception {
        MainActivity main = openWeekTab(true);
        assertWeek(main.findViewById(R.id.weeklyRecyclerView), monday(LocalDate.now().toString().replace("-", "")));
        ViewGroup page = (ViewGroup) main.findViewById(R.id.mainWeekCaptureLayout).getParent();
        View loading = page.getChildAt(page.getChildCount() - 1);
        waitUntil(() -> loading.getVisibility() == View.GONE);
        offline(true);
        kept.pause().resume();
        waitUntil(() -> BUSY.equals(toast()));
        waitUntil(() -> loading.getVisibility() == View.GONE);
        kept.pause().resume();
        leave(kept);
    }

    @Test
    public void weekWithoutMenusShowsEmptyState() {
        MainActivity main = openWeekTab(false);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> find(root, "등록된 식단이 없습니다.") != null);
        // the share button (the holder of 공유, last on the page) stays hidden
        ViewGroup page = (ViewGroup) find(root, "등록된 식단이 없습니다.").getParent().getParent();
        ViewGroup share = (ViewGroup) page.getChildAt(page.getChildCount() - 1);
        assertEquals("공유", ((TextView) share.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void nextWeekButtonOpensNextWeeksMenus() {
        MainActivity main = openWeekTab(true);
        waitUntil(() -> find(main.getWindow().getDecorView(), "다음 주").isShown());
        click(main, "다음 주");
        WeeklyFoodActivity next = next(WeeklyFoodActivity.class);
        assertWeek(first(next.getWindow().getDecorView(), RecyclerView.class),
                monday(LocalDate.now().plusDays(8).toString().replace("-", "")));
    }

    /** Week tab, then a tap on Monday's row. */
    private DetailFoodActivity openMonday() {
        RecyclerView rows = openWeekTab(true).findViewById(R.id.weeklyRecyclerView);
        waitUntil(() -> rows.getChildCount() == 7);
        rows.getChildAt(0).performClick();
        DetailFoodActivity detail = next(DetailFoodActivity.class);
        waitUntil(() -> texts(detail).contains("현미밥"));
        return detail;
    }

    @Test
    public void dayRowOpensItsFoodsWithMealTotals() {
        List<String> t = texts(openMonday());
        // Monday's breakfast: 현미밥 150 g of 210 g / 310 kcal and 미역국 200 g of 250 g / 60 kcal
        assertEquals(Arrays.asList("현미밥", "210g", "221kcal", "미역국", "250g", "48kcal"),
                t.subList(t.indexOf("현미밥"), t.indexOf("현미밥") + 6));
        assertTrue(t.contains("269kcal"));
    }

    @Test
    public void shareDaySendsItsPictureWithWholeMealTotals() throws Exception {
        click(openMonday(), "공유하기");
        CaptureDetailActivity capture = next(CaptureDetailActivity.class);
        waitUntil(() -> texts(capture).contains("현미밥"));
        assertTrue(texts(capture).toString(), texts(capture).contains("269kcal"));
        idle(1000);
        assertSharedPicture(capture);
    }

    @Test
    public void shareWeekSendsItsPicture() throws Exception {
        MainActivity main = openWeekTab(true);
        waitUntil(() -> find(main.getWindow().getDecorView(), "공유").isShown());
        // with no network the screen says so and leaves its loading state
        offline(true);
        click(main, "공유");
        CaptureWeekActivity failed = next(CaptureWeekActivity.class);
        waitUntil(() -> BUSY.equals(toast()));
        idle(100);
        assertEquals(View.GONE, failed.findViewById(R.id.loginAuthProgressBarContainer).getVisibility());
        offline(false);
        click(main, "공유");
        CaptureWeekActivity capture = next(CaptureWeekActivity.class);
        assertWeek(first(capture.getWindow().getDecorView(), RecyclerView.class), monday(LocalDate.now().toString().replace("-", "")));
        // the shared picture (the page's width) holds each day's dinner too: Monday's first dinner picture lies inside its row
        View row = capture.findViewById(R.id.weelkyFoodScrollView), dinner = first(capture.findViewById(R.id.rightFood), ImageView.class);
        int[] rowAt = new int[2], dinnerAt = new int[2];
        row.getLocationInWindow(rowAt);
        dinner.getLocationInWindow(dinnerAt);
        assertTrue(dinnerAt[0] + dinner.getWidth() <= rowAt[0] + row.getWidth());
        idle(1000);
        assertSharedPicture(capture);
    }
}
