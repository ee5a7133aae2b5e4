/*
 * Checks confirming a transfer out to a chain shop (调拨出库). confirm opens a document by its number,
 * goes to the submit screen and confirms, asserting each screen along the way. After confirming,
 * the document's AllotStatus moves on and the stock falls. A package added to the store lets the
 * list send the transfer. A line with no out position blocks confirming, and the status is left
 * unchanged.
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

/** Job 35: transfer out (调拨出库) — confirm a transfer to a chain shop; its goods leave their positions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class TransferOutTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("调拨出库");
        assertEquals("TransferOutListActivity", Shop.screen(app));
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * Asserts the detail and then the submit screen, so a test that fails here shows which screen
     * was not reached.
     */
    private void confirm(String contractNo) {
        app.step("tap " + contractNo);
        app.step("wait");
        assertEquals("TransferOutDetailActivity", Shop.screen(app));
        app.step("tap tv_enter");
        app.step("wait");
        assertEquals("TransferOutSubmitActivity", Shop.screen(app));
        app.step("tap tv_add");
        app.step("wait");
    }

    @Test
    public void confirmedTransferTakesTheGoodsOut() {
        confirm("DB20261218101");
        assertEquals("调出确认成功", Shop.toast(app));
        assertEquals("TransferOutDetailActivity", Shop.screen(app));
        assertEquals("D045003", Shop.record(app, "documents", 1302).get("AllotStatus").getAsString());
        // After confirming, 35 pieces remain at the stock the transfer draws from.
        assertEquals(35, Shop.stockAt(app, 1, 2, 2));
    }

    @Test
    public void aConfirmedTransferSentFromTheListIsMarkedSent() {
        confirm("DB20261218101");
        // The package the packing job made for this transfer.
        JsonObject send = new JsonObject();
        // Id 1302 ties this send record to document 1302, and PackageId 9001 ties it to the
        // package below, which points back through QuickSendId 1302.
        send.addProperty("Id", 1302);
        send.addProperty("MchId", 101);
        send.addProperty("PackageId", 9001);
        send.addProperty("PackagePointId", 1);
        send.addProperty("DistributionType", "D009001");
        // Records are added straight into the store's lists, which works only if the server reads
        // those same lists when the send is made.
        app.server.store.all("quicksends").add(send);
        JsonObject pack = new JsonObject();
        pack.addProperty("Id", 9001);
        pack.addProperty("MchId", 101);
        pack.addProperty("QuickSendId", 1302);
        pack.addProperty("PackageNo", "BG20261218001");
        pack.addProperty("Status", "Packaged");
        app.server.store.all("packages").add(pack);
        app.step("back");
        app.step("wait");
        app.step("tap iv_search");
        app.step("wait");
        app.step("type et_danhao DB20261218101");
        app.step("tap tv_search");
        app.step("wait");
        app.step("tap selectCheckBox");
        app.step("tap 发货");
        app.step("wait");
        assertEquals("TransferOutListDialogActivity", Shop.screen(app));
        app.step("tap tv_add");
        app.step("wait");
        // Checks the very object that was added, so this passes only if the server updates the
        // stored package in place.
        assertEquals("Sent", pack.get("Status").getAsString());
        assertEquals("D045009", Shop.record(app, "documents", 1302).get("AllotStatus").getAsString());
    }

    @Test
    public void aLineWithoutAPositionCannotBeConfirmed() {
        app.step("tap iv_search");
        app.step("wait");
        app.step("type et_danhao DB20261218102");
        app.step("tap tv_search");
        app.step("wait");
        app.step("tap DB20261218102");
        app.step("wait");
        app.step("tap tv_enter");
        // The refusal names the row, here the first, and the document keeps status D045002.
        assertEquals("第1行调出仓位不能为空", Shop.toast(app));
        assertEquals("TransferOutDetailActivity", Shop.screen(app));
        assertEquals("D045002", Shop.record(app, "documents", 1303).get("AllotStatus").getAsString());
    }
}
