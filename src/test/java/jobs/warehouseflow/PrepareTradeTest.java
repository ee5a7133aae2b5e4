/*
 * Signs in, opens the 配货 tile and works on FT orders. One test reserves the checked line. Others
 * refuse a batch with nothing checked, open the order holding a scanned part and show the order's
 * progress. One checks that the scan broadcast receivers are unregistered when the screens close.
 * openOrder is the shared path from the list to FT20261218001's wait-detail screen.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** Jobs 46 and 49: reserve stock for FT orders (tile 配货) and follow the order's progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PrepareTradeTest extends FlowTest {

    /**
     * Fails early unless the tap on FT20261218001 opened its wait-detail screen.
     */
    private void openOrder() throws Exception {
        signInAsManager();
        openTile("配货");
        assertEquals("PrepareTradeListActivity", screen());
        app.step("tap FT20261218001");
        app.step("wait");
        assertEquals("PrepareTradeListWaitDetailActivity", screen());
    }

    /**
     * Reserving raises ReserveAmount to 2 but leaves stock 1's Amount at 10, the same figure
     * QualityCheckPickTest expects.
     */
    @Test
    public void checkedPartIsReserved() throws Exception {
        openOrder();
        app.step("tap selectCheckBox");
        app.step("tap dctv_prepare_batch");
        app.step("tap 确认");
        app.step("wait");

        assertEquals("批量备货成功", toast());
        assertEquals(2, num(record("ftassigns", 1), "ReserveAmount"));
        assertEquals(10, num(record("stocks", 1), "Amount"));
    }

    /**
     * Refused before any confirm dialog, so ReserveAmount stays 0.
     */
    @Test
    public void nothingCheckedIsRefused() throws Exception {
        openOrder();
        app.step("tap dctv_prepare_batch");

        assertEquals("请勾选要备货的配件", toast());
        assertEquals(0, num(record("ftassigns", 1), "ReserveAmount"));
    }

    /**
     * Scanning from the list opens FT20261218002, the order that holds this part, not the first
     * order in the list.
     */
    @Test
    public void scannedPartOpensTheOrderHoldingIt() throws Exception {
        signInAsManager();
        openTile("配货");
        app.step("scan 90915-YZZE1");
        app.step("wait");

        assertEquals("PrepareTradeListWaitDetailActivity", screen());
        assertTrue(shows("FT20261218002"));
    }

    /** Leaving the order and then the list lets go of their scan receivers. */
    @Test
    public void closedScreensLeaveTheScanner() throws Exception {
        openOrder();
        app.step("back");
        app.step("back");

        // Matches on class names. A receiver declared inside PrepareTradeListActivity or
        // PrepareTradeListWaitDetailActivity would have that name in its binary name, so it would
        // fail the test.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(w.getBroadcastReceiver().getClass().getName(),
                    w.getBroadcastReceiver().getClass().getName().contains("PrepareTradeList"));
        }
    }

    @Test
    public void orderProgressIsShown() throws Exception {
        openOrder();
        app.step("tap tv_show_order_info");
        app.step("wait");

        // The progress screen must show the order number and its customer 快捷养护中心.
        assertEquals("TradeScheduleDetailActivity", screen());
        assertTrue(shows("FT20261218001"));
        assertTrue(shows("快捷养护中心"));
    }
}
