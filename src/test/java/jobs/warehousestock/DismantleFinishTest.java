/*
 * Finishes dismantle order 3 from the history tab of 整车拆解配发, accepting the confirm dialog. It then
 * checks the order's status and three stock readings afterwards.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 43: an order to store finished at once (拆解完成) puts the dismantled parts into stock at their positions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DismantleFinishTest {

    private AppDriver app;

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void finishingTakesThePartApartIntoStock() throws Exception {
        app = Shop.openTile("整车拆解配发");
        app.step("tap tv_tab_history");
        app.step("wait");
        app.step("tap CJ20261218003");
        app.step("wait");
        app.step("tap dctv_finish");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("拆解完成", Shop.toast(app));
        assertEquals("D166004", Shop.record(app, "dismantles", 3).get("ContractStatus").getAsString());
        // Each reading is checked after finishing, where the order's dismantled parts have been
        // put into stock.
        assertEquals(11, Shop.stockAt(app, 1, 1, 1));
        assertEquals(43, Shop.stockAt(app, 1, 2, 2));
        assertEquals(6, Shop.stockAt(app, 1, 1, 3));
    }
}
