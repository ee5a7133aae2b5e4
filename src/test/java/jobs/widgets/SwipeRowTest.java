/*
 * Tests the swipeable row used by the app's lists, in two ways. The first test drives the
 * signed-in app through Steps to make a quick sale with one part, then deletes that line from its
 * row. The second test builds two bare rows in a plain activity and feeds them synthetic touches.
 * Each swipe and tap ends with settle, so a row's scroll animation is over before its scroll
 * position is read.
 */
package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/**
 * A line of a quick sale deleted from its row's delete (in the placeholder row layout the delete
 * sits beside an empty SwipeMenuLayout), and the swipe row itself as the adapters rely on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class SwipeRowTest {

    private AppDriver app;

    @After
    public void stop() {
        // The row test never sets app, and signing in can fail before it is set, so stop has
        // nothing to stop in those cases.
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void aSaleLineIsDeletedFromItsRow() throws Exception {
        app = SignIn.asManager();
        Steps.quickSaleAddingPart(app);
        Steps.run(app, "tap tv_edit", "wait", "tap dctv_affirm", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        // The sale's document is found by business type in the test server's store, and the last
        // match is taken as the sale just made.
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        JsonObject sale = sales.get(sales.size() - 1);
        assertEquals(1, sale.getAsJsonArray("Items").size());
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("【04465-33450】前刹车片"));

        Steps.run(app, "tap tv_del", "wait");
        assertTrue(app.shownTexts().contains("确定删除该配件吗？"));
        Steps.run(app, "tap 确定", "wait");
        assertEquals("删除成功", app.takeToast());
        // This reads the document fetched before the delete, so the check holds only if the store
        // changes that same object rather than replacing it.
        assertEquals(0, sale.getAsJsonArray("Items").size());
        assertFalse(app.shownTexts().contains("【04465-33450】前刹车片"));
    }

    // ---- the row as the adapters use it: content first, its menu (delete) to the right ----------

    private static final int MENU = 120;
    /**
     * JUnit builds a new instance for each test, so the list of clicked labels starts empty.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * Builds a row the way the adapters do. The content is the first child, 100 px tall. The
     * delete is the second child, MENU px wide, so a fully opened row has a scrollX of exactly
     * MENU.
     */
    private SwipeMenuLayout row(Activity activity, LinearLayout list, final String name) {
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        TextView content = new TextView(activity);
        content.setText(name);
        content.setOnClickListener(v -> clicks.add(name));
        row.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        TextView delete = new TextView(activity);
        delete.setText("删除");
        delete.setOnClickListener(v -> clicks.add("delete " + name));
        row.addView(delete, new ViewGroup.LayoutParams(MENU, ViewGroup.LayoutParams.MATCH_PARENT));
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static void touch(SwipeMenuLayout row, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the row at y 50, the middle of its 100 px content.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        row.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void swipe(SwipeMenuLayout row, float from, float to) {
        touch(row, MotionEvent.ACTION_DOWN, from);
        // Four moves split the drag evenly: from 500 to 240 they land at 435, 370, 305 and 240.
        for (int i = 1; i <= 4; i++) {
            touch(row, MotionEvent.ACTION_MOVE, from + (to - from) * i / 4);
        }
        touch(row, MotionEvent.ACTION_UP, to);
        settle();
    }

    private static void tap(SwipeMenuLayout row, float x) {
        touch(row, MotionEvent.ACTION_DOWN, x);
        touch(row, MotionEvent.ACTION_UP, x);
        settle();
    }

    private static void settle() {
        // Runs the main looper's queued work for 300 ms of clock time; these tests rely on that to
        // let an open or close animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * A left swipe opens the menu to its full width and its delete is tapped; a tap on the content
     * of an open row only closes it; touching another row closes the open one; smoothClose (the
     * adapters call it after their delete) closes; a row whose swipe is turned off stays shut.
     */
    @Test
    public void theMenuOpensByASwipeAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        SwipeMenuLayout first = row(activity, list, "first");
        SwipeMenuLayout second = row(activity, list, "second");
        activity.setContentView(list);
        settle();
        // The qualifiers give 360 dp at hdpi, which is 540 px. Each swipe below therefore runs
        // from 500 to 240, farther than the menu is wide, and still opens it only to MENU.
        int width = first.getWidth();

        swipe(first, width - 40, width - 300);
        assertEquals(MENU, first.getScrollX());
        // The delete now shows from 420 to 540, so a tap at 500 lands on it.
        tap(first, width - 40);
        assertEquals("[delete first]", clicks.toString());

        // A tap on an open row's content only closes the row. The same tap on the shut row then
        // reaches the content's listener.
        tap(first, 100);
        assertEquals(0, first.getScrollX());
        assertEquals("[delete first]", clicks.toString());
        tap(first, 100);
        assertEquals("[delete first, first]", clicks.toString());

        swipe(first, width - 40, width - 300);
        // A down on the other row is enough to close the open one. The cancel ends that gesture
        // without a click.
        touch(second, MotionEvent.ACTION_DOWN, 100);
        touch(second, MotionEvent.ACTION_CANCEL, 100);
        settle();
        assertEquals(0, first.getScrollX());

        swipe(second, width - 40, width - 300);
        second.smoothClose();
        settle();
        assertEquals(0, second.getScrollX());

        second.setSwipeEnable(false);
        swipe(second, width - 40, width - 300);
        assertEquals(0, second.getScrollX());
    }
}
