/*
 * Checks scanning parts inside transfer-out document DB20261218101. Setup opens the document's
 * detail screen. A part on the document opens its line dialog, and the price typed there is saved
 * to the stored line along with its amount. A part not on the document is refused with a toast,
 * and the screen stays where it was.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 35: transfer out (调拨出库) — a part scanned in the transfer opens its line, whose edit is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class TransferOutLineTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("调拨出库");
        app.step("tap DB20261218101");
        app.step("wait");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void aScannedLineKeepsItsNewPrice() {
        app.step("scan 90915-YZZE1");
        app.step("wait");
        assertEquals("TransferOutDetailDialogActivity", Shop.screen(app));
        // The line dialog shows 40 before the edit, so the later 30 proves the new price was saved
        // rather than the old one kept.
        assertEquals(true, Shop.shows(app, "40"));
        app.step("type et_real_price 30");
        app.step("tap tv_add");
        app.step("wait");
        assertEquals("TransferOutDetailActivity", Shop.screen(app));
        JsonObject line = Shop.record(app, "documents", 1302).getAsJsonArray("Items").get(0).getAsJsonObject();
        // Prices are compared with a tolerance of 0.001 because ConfirmPrice is read as a double.
        assertEquals(30.0, line.get("ConfirmPrice").getAsDouble(), 0.001);
        // The amount stays at the line's 5 while only the price is edited.
        assertEquals(5, line.get("ConfirmAmount").getAsInt());
    }

    @Test
    public void aPartNotOnTheTransferIsRefused() {
        app.step("scan 04465-33450");
        app.step("wait");
        assertEquals("调拨单中没有该配件", Shop.toast(app));
        assertEquals("TransferOutDetailActivity", Shop.screen(app));
    }
}
