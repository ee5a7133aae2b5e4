/*
 * Scans a position on the 调仓 tile, which opens the part search for that position. The test ticks
 * every listed part and scans a second position to move them together. It then checks stock
 * readings at the target and the source.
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

/** Job 29: a scanned position lists its parts (调仓/查配件); all of them move at once to the next scanned position. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class MoveSeveralPartsTest {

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
    public void partsOfAScannedPositionMoveTogether() {
        app.scan("SCD1A0101");
        app.step("wait");
        assertEquals("SiloPartSearchActivity", Shop.screen(app));
        app.step("tap cb_check_all");
        app.step("tap btn_confire");
        app.step("wait");
        app.scan("SCD1A0102");
        app.step("wait");
        app.step("tap btn_confire");
        app.step("wait");
        assertEquals("调仓成功", Shop.toast(app));
        // The moved amounts, 12 and 5, read at the target, and the source reading for the second
        // part is 0.
        assertEquals(12, Shop.stockAt(app, 1, 2, 1));
        assertEquals(5, Shop.stockAt(app, 1, 2, 3));
        assertEquals(0, Shop.stockAt(app, 1, 1, 3));
    }
}
