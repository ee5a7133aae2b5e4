/*
 * Tests dispatch registration, mostly for self-pickup: registering package 1, the format of the
 * send time, the history search reset, the printer check for the delivery label, refusing a
 * send-back of a package already sent, and the delivery tab's list after a scan. openPackage is
 * the shared start for four tests and leaves the self-pickup edit form of package 1 open. The last
 * test seeds thirty more packages before sign-in and swipes the list with raw touch events so that
 * it loads more.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** Job 27: register the dispatch of packed goods (tile 发货登记), here a self-pickup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DispatchRegisterTest extends FlowTest {

    /**
     * The screen checks make a wrong path fail here, at the step that went astray, instead of
     * later in the caller.
     */
    private void openPackage() throws Exception {
        signInAsManager();
        openTile("发货登记");
        assertEquals("DelivergoodsListActivity", screen());
        app.step("tap tv_title_self");
        app.step("wait");
        assertTrue(shows("BZ20261218001"));
        app.step("tap 编辑");
        app.step("wait");
        assertEquals("DelivergoodsSendDetailActivity", screen());
    }

    @Test
    public void pickedUpPackageIsRegistered() throws Exception {
        openPackage();
        // Submitting with nothing changed must be enough to register a self-pickup. The manager,
        // id 1, is stored as sender.
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        JsonObject sent = record("packages", 1);
        assertEquals("Sent", sent.get("Status").getAsString());
        assertEquals(1, num(sent, "SendUser"));
    }

    /** A hand-over date picked while the time is kept goes to the server as "yyyy-MM-dd HH:mm:ss". */
    @Test
    public void pickedDateKeepsTheSendTimeFormat() throws Exception {
        openPackage();
        app.step("tap tv_send_time");
        app.step("tap OK");                                 // the date picker, in front
        app.step("tap Cancel");                             // the time picker: the time stays
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        String sendTime = record("packages", 1).get("SendTime").getAsString();
        // The pattern needs a four-digit year, two-digit fields and seconds. A stored value
        // without seconds, or in another layout, fails.
        assertTrue(sendTime, sendTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** The history search's reset also empties the order number, so the registered package is found again. */
    @Test
    public void historySearchResetClearsTheOrderNumber() throws Exception {
        openPackage();
        app.step("tap btnText");
        app.step("wait");
        app.step("tap tv_title_history");
        app.step("wait");
        app.step("tap iv_search_pandian");
        app.step("wait");
        // The typed order number must be wiped by the reset. The package showing in the results
        // afterwards proves it was.
        app.step("type ed_order_sn XS99999");
        app.step("tap tv_reset");
        app.step("tap tv_search");
        app.step("wait");

        assertEquals("DelivergoodsHistoryResultActivity", screen());
        assertTrue(shows("BZ20261218001"));
    }

    @Test
    public void deliveryLabelNeedsAPrinter() throws Exception {
        openPackage();
        // Ticking the label option needs a printer. The submit is refused with that toast, and
        // package 1 stays Packaged.
        app.step("tap cb_huotie");
        app.step("tap btnText");

        assertEquals("需要连接蓝牙打印机或配置打印服务站", toast());
        assertEquals("Packaged", record("packages", 1).get("Status").getAsString());
    }

    /** 自提's search results: a ticked package sent meanwhile by someone else is refused, not reported as sent back. */
    @Test
    public void sendBackOfAPackageSentMeanwhileIsNotReportedDone() throws Exception {
        signInAsManager();
        openTile("发货登记");
        app.step("tap tv_title_self");
        app.step("wait");
        app.step("tap iv_search_pandian");
        app.step("wait");
        app.step("tap tv_search");
        app.step("wait");
        assertEquals("DelivergoodsSelfResultActivity", screen());
        app.step("tap selectCheckBox");
        // Changes the live stored record after the results were loaded, so the app still shows the
        // package as unsent when the send-back is tried.
        record("packages", 1).addProperty("Status", "Sent");   // sent meanwhile from another phone
        app.step("tap dctv_create");
        app.step("tap 确认");
        app.step("wait");

        assertEquals("该包裹已发货,不能撤销", toast());
    }

    /** 送货: after a scan the list holds the scanned sale's packages alone; swiping to its end appends no other packages. */
    @Test
    public void scannedSaleListTakesNoUnfilteredPageOnLoadMore() throws Exception {
        // Adds thirty copies of package 1 without their Id, numbered 01 to 30, all with delivery
        // type D009003 and different times. The first ten belong to sale XS20261218103 and the
        // other twenty to XS20261218100.
        signInAsManager(s -> {
            for (int i = 1; i <= 30; i++) {
                JsonObject k = s.first("packages", "Id", 1).deepCopy();
                k.remove("Id");
                k.addProperty("PackageNo", String.format("BZ2026121830%02d", i));
                k.addProperty("SaleContractNo", i <= 10 ? "XS20261218103" : "XS20261218100");
                k.addProperty("DistributionType", "D009003");
                k.addProperty("PackageTime", String.format("2026-12-18 09:%02d:00", i));
                s.insert("packages", k);
            }
        });
        openTile("发货登记");
        app.step("tap tv_title_send");
        app.step("wait");
        // The scanned code names sale XS20261218103, so only its ten packages should be listed.
        app.step("scan 0,101,XS20261218103,0");
        app.step("wait");
        XRecyclerView list = null;
        // Only the list inside a visible fragment is taken, since another fragment of this screen
        // may hold a view with the same id.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {                                                 // the 送货 tab's list
                list = f.getView().findViewById(app.current().getResources().getIdentifier("recyclerview", "id", app.current().getPackageName()));
            }
        }
        assertEquals(10, list.getAdapter().getItemCount());
        // Up to 20 swipes, stopping once the list cannot scroll further down. Each swipe is a
        // press at 90% of the height, ten moves adding up to 80% of the height, and a release 900
        // ms later. For a list 1000 px high that runs from y 900 to 100 in 80 px steps. The main
        // looper is idled after each swipe so the load-more runs.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {      // a finger swiping up to the end
            float x = list.getWidth() / 2f, y = list.getHeight() * 0.9f, dy = -list.getHeight() * 0.8f;
            long down = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int m = 1; m <= 10; m++) {
                list.dispatchTouchEvent(MotionEvent.obtain(down, down + m * 50, MotionEvent.ACTION_MOVE, x, y + dy * m / 10, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 900, MotionEvent.ACTION_UP, x, y + dy, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        app.step("wait");

        // The list still holds ten rows after the load-more, so no page of other packages was
        // appended.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
