/*
 * Checks one quick sale return. The helper opens the return-line screen, the test sets one line's
 * quantity and price and stores it, then confirms the return and follows its effect into stock.
 * The return is read back as the last document of the return business type. That same object, read
 * before confirming, is checked again afterwards, so the store is expected to hand out its live
 * records.
 */
package jobs.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutDetailsActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutPartSetQuickActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 52 (quick): a quick sale return's line set to a quantity and price, stored, and the return confirmed into stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickReturnLinesTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void oneOfTwoReturnedAtALowerPrice() throws Exception {
        app = Taps.returnLines(true);
        assertEquals(SaleContractBackOutPartSetQuickActivity.class, app.current().getClass());
        // the goods go back where the sale took them from
        assertTrue(app.shownTexts().contains("主仓"));
        Taps.typeIn(app, "ccl_nurmal_num_1", "et_count", "1");
        Taps.run(app, "type ed_back_price 400", "tap dctv_affirm", "wait");
        assertEquals(SaleContractBackOutDetailsActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("申1/入0"));
        // The stored line carries the typed quantity, 1, and price, 400, and warehouse 1, the one
        // the screen showed.
        JsonObject ret = Taps.lastReturn(app);
        JsonObject line = ret.getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(1, line.get("Amount").getAsLong());
        assertEquals(400.0, line.get("Price").getAsDouble(), 0.001);
        assertEquals(1, line.get("WarehouseId").getAsLong());
        // The first tap confirms the return and the second answers the confirmation dialog. Stock
        // changes only after both.
        Taps.run(app, "tap dctv_affirm", "wait", "tap 确认", "wait");
        assertEquals("确认成功", Taps.toast(app));
        assertEquals("Finished", ret.get("Status").getAsString());
        // One unit returned into warehouse 1 is expected to leave the stock record with Id 1 at
        // 13.
        assertEquals(13, app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }
}
