package jobs.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;
import stubserver.Store;

/**
 * Job: a list that pages (the new quick sales of the sales tab): the first page of 20 comes at once,
 * swiping to the end of the list fetches the next page, and pulling it down at the top starts over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ListPagingTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /** A new quick sale like the seed's first one, created today at 07:mm. */
    private static void newQuickSale(Store store, String number, int minute) {
        JsonObject sale = store.first("documents", "Id", 1).deepCopy();
        sale.addProperty("BusinessNo", number);
        sale.addProperty("Status", "New");
        String day = sale.get("CreateTime").getAsString().substring(0, 10);
        sale.addProperty("CreateTime", String.format("%s 07:%02d:00", day, minute));
        store.insert("documents", sale);
    }

    private XRecyclerView list() {
        int id = app.current().getResources().getIdentifier("recyclerview", "id", app.current().getPackageName());
        return app.current().findViewById(id);
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    /** A finger drawn slowly along the list by dy pixels (negative: up), then held and lifted. */
    private void drag(float dy) {
        XRecyclerView list = list();
        float x = list.getWidth() / 2f;
        float y = dy < 0 ? list.getHeight() * 0.9f : list.getHeight() * 0.1f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        long end = down + 10 * 50;
        list.dispatchTouchEvent(MotionEvent.obtain(down, end + 300, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, end + 400, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipeToTheEnd() {
        for (int i = 0; i < 200 && list().canScrollVertically(1); i++) {
            drag(-list().getHeight() * 0.8f);
        }
        app.step("wait");
    }

    private String firstNumber() {
        int id = app.current().getResources().getIdentifier("tv_sale_num", "id", app.current().getPackageName());
        return ((TextView) list().findViewById(id)).getText().toString();
    }

    @Test
    public void theNextPageComesAtTheEndAndAPullStartsOver() throws Exception {
        app = SignIn.asManager();
        for (int i = 1; i <= 25; i++) {
            newQuickSale(app.server.store, String.format("XS2099%04d", i), i);
        }
        app.step("tap btn_sale_manager");
        app.step("wait");
        app.step("tap lly_speedy_new_order");
        app.step("wait");
        assertEquals("SpeedySaleActivity", app.current().getClass().getSimpleName());
        assertEquals(20, rows());
        assertEquals("XS20990025", firstNumber());
        assertTrue(app.shownTexts().contains("25"));       // the count of all the new ones

        swipeToTheEnd();
        assertEquals(25, rows());
        swipeToTheEnd();                                   // past the last page: nothing more comes
        assertEquals(25, rows());
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("XS20990001"));

        newQuickSale(app.server.store, "XS20990026", 26);
        for (int i = 0; i < 200 && list().canScrollVertically(-1); i++) {
            drag(list().getHeight() * 0.8f);
        }
        drag(list().getHeight() * 0.5f);                   // the pull at the top
        app.step("wait");
        assertEquals(20, rows());
        assertEquals("XS20990026", firstNumber());
    }
}
