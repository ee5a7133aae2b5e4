/*
 * Takes purchase CG20261217009, stored as document 1301, from the purchase list through counting
 * and then hand-over to shelving. Counting needs ticked parts, and the hand-over needs a counting
 * first. After the hand-over the counting is Arrived, the purchase is Finished, and there is one
 * put-on task for each counted item.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import host.AppDriver;

/** Job 48: receive a purchase into stock (采购) — count the goods in, hand them over to shelving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ReceivePurchaseTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("采购");
        assertEquals("PurchaseListActivity", Shop.screen(app));
        app.step("tap CG20261217009");
        app.step("wait");
        assertEquals("PurchaseDetailActivity", Shop.screen(app));
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void countedGoodsGoToShelving() {
        // With selectCheckBox ticked, the new counting is expected to hold two items.
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        app.step("tap 确定");
        app.step("wait");
        assertEquals("点货完成", Shop.toast(app));
        JsonObject counting = Shop.record(app, "countings", 1);
        assertEquals(2, counting.getAsJsonArray("Items").size());

        assertTrue(app.shownTexts().contains("转上架"));
        app.step("tap tv_enter");
        app.step("tap 确定");
        app.step("wait");
        assertEquals("转上架成功", Shop.toast(app));
        List<JsonObject> tasks = app.server.store.where("putontasks", "BusinessId", 1301);
        // There is one shelving task per counted item, two in all, each tied to the purchase by
        // BusinessId 1301.
        assertEquals(2, tasks.size());
        assertEquals("Arrived", Shop.record(app, "countings", 1).get("Status").getAsString());
        assertEquals("Finished", Shop.record(app, "documents", 1301).get("Status").getAsString());
        assertEquals("PurchaseListActivity", Shop.screen(app));
    }

    @Test
    public void nothingCountedCannotGoToShelving() {
        // Without a counting the hand-over is refused first, and counting with nothing ticked is
        // refused next; no shelving task may exist afterwards.
        app.step("tap tv_enter");
        assertEquals("入库单还未点货，请先点货", Shop.toast(app));
        app.step("tap dctv_create");
        assertEquals("请勾选配件", Shop.toast(app));
        assertTrue(app.server.store.where("putontasks", "BusinessId", 1301).isEmpty());
    }

    @Test
    public void aPurchaseInDollarsIsCountedAtTheDayRateAndItsSettlementByName() {
        // The USD currency and the removed counting only take effect once the purchase is loaded
        // again, which the two backs and the reopening bring about.
        Shop.record(app, "documents", 1301).addProperty("CurrencyType", "USD");
        app.server.store.all("countings").remove(Shop.record(app, "countings", 1));   // not yet counted
        app.step("back");
        app.step("back");
        app.step("tap 采购");
        app.step("wait");
        app.step("tap CG20261217009");
        app.step("wait");
        app.step("tap dctv_create");
        app.step("wait");

        assertEquals("PurchaseOrderCreateActivity", Shop.screen(app));
        // 7.12 is expected as the day rate shown for the purchase in dollars.
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "7.12"));
        assertTrue(Shop.shows(app, "[挂账]"));
    }
}
