/*
 * Edits the buy price of a scanned part in the part-maintenance tile, then checks the price
 * history list for that change. An entry shows the old price over the new one, here 300.00/310.00,
 * and is expected to name 配件维护 as the place of the change.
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

/** Job 37: a buy price changed in 配件维护 shows in the purchase price history (采购历史价格). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PriceChangeLogTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("配件维护");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void changedBuyPriceIsLogged() {
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap ll_root_view");
        app.step("wait");
        // Typing 310 replaces the stored 300.00, which the history then shows as the value before
        // the change.
        app.step("type ed_buy_price 310");
        app.step("tap tv_new_add");
        app.step("wait");
        assertEquals("配件信息修改成功", Shop.toast(app));
        app.step("back");
        app.step("wait");
        app.step("tap 采购历史价格");
        app.step("wait");
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "300.00/310.00"));
        assertTrue(Shop.shows(app, "配件维护"));
    }
}
