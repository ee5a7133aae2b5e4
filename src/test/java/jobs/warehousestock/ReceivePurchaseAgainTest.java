/*
 * Scans parts in the purchase tile to find a purchase that is waiting to be received. A part that
 * a purchase carries opens that purchase, while a part that no purchase brings is refused on the
 * list. Receiving only a selection leaves the purchase unfinished, and a second receiving started
 * from it adds a second counting.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 48: receive a purchase (采购入库) — find it by scanning a part, receive part of it, open a second receiving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ReceivePurchaseAgainTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("采购");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void aScannedPartOpensItsPurchaseAndTheRestGetsANewReceiving() {
        app.step("scan 90915-YZZE1");
        app.step("wait");
        assertEquals("PurchaseDetailActivity", Shop.screen(app));
        // With only the row under iv_select ticked before counting, the receipt is partial, so
        // document 1301 is expected to stay UnFinished.
        app.step("tap iv_select");
        app.step("tap dctv_create");
        app.step("tap 确定");
        app.step("wait");
        app.step("tap tv_enter");
        app.step("tap 确定");
        app.step("wait");
        assertEquals("UnFinished", Shop.record(app, "documents", 1301).get("Status").getAsString());
        app.step("tap CG20261217009");
        app.step("wait");
        app.step("tap tv_enter");
        app.step("wait");
        assertEquals("PurchaseOrderCreateActivity", Shop.screen(app));
        app.step("tap tv_add");
        app.step("wait");
        assertEquals("PurchaseDetailActivity", Shop.screen(app));
        // Two countings under contract 1301 mean that the first counting stays and the new
        // receiving adds another.
        assertEquals(2, app.server.store.where("countings", "ContractId", 1301).size());
    }

    @Test
    public void aPartNoPurchaseBringsIsRefused() {
        app.step("scan 04465-33450");
        app.step("wait");
        assertTrue(Shop.shows(app, "该配件没有待入库的采购单"));
        assertEquals("PurchaseListActivity", Shop.screen(app));
    }
}
