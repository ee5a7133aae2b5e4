/*
 * Moves one scanned part to a scanned position on the 调仓 create screen. It also checks the
 * refusals for confirming with no part and for a target equal to the source. Both tests scan the
 * part first and the position after.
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

/** Job 29: move stock between positions (调仓) by scanning the part and the position it goes to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class MoveStockTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("调仓");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void scannedPartMovesToTheScannedPosition() {
        assertEquals("SiloCreateActivity", Shop.screen(app));
        app.scan("04465-33450");
        app.step("wait");
        app.scan("SCD1A0102");
        app.step("wait");
        app.step("tap btn_confire");
        app.step("wait");
        assertEquals("调仓成功", Shop.toast(app));
        // All 12 pieces leave stock record 1 and read at the target position.
        assertEquals(0, Shop.record(app, "stocks", 1).get("Amount").getAsInt());
        assertEquals(12, Shop.stockAt(app, 1, 2, 1));
    }

    @Test
    public void nothingToMoveOrTheSamePositionIsRefused() {
        app.step("tap btn_confire");
        assertEquals("请先选择配件", Shop.toast(app));
        app.scan("04465-33450");
        app.step("wait");
        app.scan("SCD1A0101");
        app.step("wait");
        app.step("tap btn_confire");
        assertEquals("第1项调出仓位与调入仓位不可相同", Shop.toast(app));
        // The refused move leaves stock record 1 at 12.
        assertEquals(12, Shop.record(app, "stocks", 1).get("Amount").getAsInt());
    }
}
