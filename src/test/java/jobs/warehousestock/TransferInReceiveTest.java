/*
 * Checks taking in a transfer from a chain shop (调拨入库). Before each test, setup opens transfer
 * DB20261218201's detail screen. A position set on the line before take-in moves the document's
 * AllotStatus and raises the stock; without a position the take-in is refused and both stay as
 * they were.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 40: transfer in from a chain shop (调拨入库) — take in a transfer the sending shop confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class TransferInReceiveTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("调拨入库");
        app.step("tap 调拨单");
        app.step("wait");
        app.step("tap DB20261218201");
        app.step("wait");
        assertEquals("TransferInListOrderDetailActivity", Shop.screen(app));
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * The take-in steps both tests share; the tests differ only in whether a position was set
     * first.
     */
    private void takeIn() {
        app.step("tap tv_direct_onsehlf");
        app.step("wait");
        app.step("tap 确认");
        app.step("wait");
    }

    @Test
    public void aConfirmedTransferGoesIntoThePositionSet() {
        app.step("tap iv_select");
        app.step("tap tv_batch_setting_warehouse_confire");
        app.step("wait");
        // The scanned position code carries the warehouse and position, so the line's InPositionId
        // becomes 1 without a list pick.
        app.step("scan SCD1&wi=1&wn=主仓&pi=1&pn=A-01-01");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals(1, Shop.record(app, "documents", 2601).getAsJsonArray("Items").get(0).getAsJsonObject().get("InPositionId").getAsInt());
        takeIn();
        assertEquals("D045010", Shop.record(app, "documents", 2601).get("AllotStatus").getAsString());
        // The stock goes from 5, which the refused test shows is unchanged, to 9: the transfer's
        // four pieces were taken in.
        assertEquals(9, Shop.stockAt(app, 1, 1, 3));
    }

    @Test
    public void withoutAPositionNothingIsTakenIn() {
        takeIn();
        assertEquals("请先选择仓位", Shop.toast(app));
        assertEquals("D045003", Shop.record(app, "documents", 2601).get("AllotStatus").getAsString());
        assertEquals(5, Shop.stockAt(app, 1, 1, 3));
    }
}
