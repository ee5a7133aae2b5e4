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

        search("17801");
        assertFalse("another shop's change is not listed: " + app.shownTexts(), Shop.shows(app, "17801-21050"));
    }

    private void search(String partNumber) {
        app.step("tap shdz_add");
        app.step("wait");
        app.step("type tv_part_number " + partNumber);
        app.step("tap tv_search");
        app.step("wait");
        assertEquals("PriceHistoryListActivity", Shop.screen(app));
    }
}
