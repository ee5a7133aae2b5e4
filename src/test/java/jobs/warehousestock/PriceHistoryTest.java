/*
 * Checks the price history tile's list and its part-number search, then edits parts in part
 * maintenance and checks the entry each changed price adds. Entries read as old price over new,
 * with two decimals. The editing tests go back from the history list to the warehouse tab, open
 * part maintenance, use openPart to scan and open a part, and return to the history tile to read
 * the log.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import com.solsaro.palmerp.R;

import host.AppDriver;

/** Job 37: price history (采购历史价格) — the shop's price changes, filtered by the search screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PriceHistoryTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("采购历史价格");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void listsTheShopsPriceChangesAndFiltersByPartNumber() {
        assertEquals("PriceHistoryListActivity", Shop.screen(app));
        assertTrue("the newest change comes first: " + app.shownTexts(), Shop.shows(app, "90915-YZZE1"));
        assertTrue(Shop.shows(app, "26.00/28.50"));

        search("04465");
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "04465-33450"));
        assertTrue(Shop.shows(app, "280.00/300.00"));
        assertFalse(Shop.shows(app, "90915-YZZE1"));

        // 17801 matches only a change made by another shop, so the filtered list must not show it.
        search("17801");
        assertFalse("another shop's change is not listed: " + app.shownTexts(), Shop.shows(app, "17801-21050"));
    }

    @Test
    public void aChangedLowestSalePriceAloneIsLogged() {
        // Back leaves the history list so that the part-maintenance tile can be tapped.
        app.step("back");
        app.step("tap 配件维护");
        app.step("wait");
        openPart("TZ-0001");
        app.step("tap tv_part_unit");
        app.step("tap 个");
        app.step("type ed_sale_price_min 40");
        app.step("tap tv_new_add");
        app.step("wait");
        assertEquals("配件信息修改成功", Shop.toast(app));
        app.step("back");
        app.step("tap 采购历史价格");
        app.step("wait");
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "TZ-0001"));
        assertTrue("最低售价 0.00 → 40.00: " + app.shownTexts(), Shop.shows(app, "0.00/40.00"));
    }

    @Test
    public void savedPricesAndFieldsComeBackAndEachChangedPriceIsLogged() {
        app.step("back");
        app.step("tap 配件维护");
        app.step("wait");
        openPart("90915-YZZE1");
        app.step("type ed_sale_price_max 80");
        app.step("type ed_batch_buy_price 50");
        app.step("type ed_transfer_price 30");
        app.step("type ed_remark 原厂包装");
        app.step("tap tv_part_unit");
        app.step("tap 个");
        app.step("tap tv_new_add");
        app.step("wait");
        assertEquals("配件信息修改成功", Shop.toast(app));
        // Reopening the part after the save shows the stored values with two decimals: the 80, 50
        // and 30 typed come back as 80.00, 50.00 and 30.00.
        openPart("90915-YZZE1");
        assertEquals("80.00", text(R.id.ed_sale_price_max));
        assertEquals("50.00", text(R.id.ed_batch_buy_price));
        assertEquals("30.00", text(R.id.ed_transfer_price));
        assertEquals("原厂包装", text(R.id.ed_remark));
        // Two backs leave the edit screen and then the maintenance list before the history tile is
        // tapped.
        app.step("back");
        app.step("wait");
        app.step("back");
        app.step("tap 采购历史价格");
        app.step("wait");
        // Three changed prices give three entries, each showing its old value over its new one.
        assertTrue("最高售价 0.00 → 80.00: " + app.shownTexts(), Shop.shows(app, "0.00/80.00"));
        assertTrue("批发价 45.00 → 50.00", Shop.shows(app, "45.00/50.00"));
        assertTrue("调拨价 28.50 → 30.00", Shop.shows(app, "28.50/30.00"));
    }

    /** In 配件维护, scans a part and opens it in its edit screen. */
    private void openPart(String partNumber) {
        app.scan(partNumber);
        app.step("wait");
        app.step("tap ll_root_view");
        app.step("wait");
    }

    private String text(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    /**
     * shdz_add opens the search screen; the typed part number acts as a filter there, and the
     * search must bring the list screen back.
     */
    private void search(String partNumber) {
        app.step("tap shdz_add");
        app.step("wait");
        app.step("type tv_part_number " + partNumber);
        app.step("tap tv_search");
        app.step("wait");
        assertEquals("PriceHistoryListActivity", Shop.screen(app));
    }
}
