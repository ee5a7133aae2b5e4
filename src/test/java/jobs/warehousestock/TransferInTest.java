/*
 * Checks applying for a part another chain shop holds (调拨入库). A part found by search and counted
 * is kept as a pending allotinitems row for merchant 101. Ticking it and submitting it with a
 * sending point turns that row into a transfer document at the sending shop, and the pending row
 * is removed. A second test checks that submit and search both refuse to run without input.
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

/** Job 40: transfer in from a chain shop (调拨入库) — pick a part another shop holds, apply for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class TransferInTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("调拨入库");
        assertEquals("TransferInListActivity", Shop.screen(app));
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void applyingMakesATransferAtTheSendingShop() {
        app.step("tap shdz_add");
        app.step("wait");
        app.step("type ed_part_num 17801");
        app.step("tap tv_search");
        app.step("wait");
        // The result row is tapped by its shown text, part code in brackets followed by the part
        // name.
        app.step("tap 【17801-21050】空气滤芯");
        app.step("tap iv_count_add");
        app.step("tap iv_count_add");
        app.step("tap tv_confire");
        app.step("tap dctv_affirm");
        app.step("wait");
        assertEquals("TransferInListActivity", Shop.screen(app));
        // Before submitting, the picked part exists only as one pending row for merchant 101.
        assertEquals(1, app.server.store.where("allotinitems", "MerchantId", 101).size());

        app.step("tap iv_select");
        app.step("tap submit");
        app.step("wait");
        assertEquals("TransferInListApplyActivity", Shop.screen(app));
        app.step("tap tv_send_point");
        app.step("tap 主仓");
        app.step("tap btnText");
        app.step("wait");
        assertEquals("TransferInListActivity", Shop.screen(app));
        // The newest document with InMchId 101 is taken as the one just made, which relies on the
        // store returning records in insertion order.
        List<JsonObject> transfers = app.server.store.where("documents", "InMchId", 101);
        JsonObject transfer = transfers.get(transfers.size() - 1);
        // The document belongs to the sending shop 102 and names 101 as the receiver.
        assertEquals(102, transfer.get("MchId").getAsInt());
        assertEquals("D045002", transfer.get("AllotStatus").getAsString());
        JsonObject line = transfer.getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(3, line.get("PartId").getAsInt());
        assertEquals(2, line.get("Amount").getAsInt());
        // Submitting clears merchant 101's pending rows, so the same line cannot be applied for
        // twice.
        assertTrue(app.server.store.where("allotinitems", "MerchantId", 101).isEmpty());
    }

    @Test
    public void searchNeedsACriterionAndApplyingNeedsALine() {
        // Submit with nothing ticked and search with an empty criterion both refuse with a toast
        // before any server call, so no wait is needed.
        app.step("tap submit");
        assertEquals("请先勾选配件", Shop.toast(app));
        app.step("tap shdz_add");
        app.step("wait");
        app.step("tap tv_search");
        assertEquals("请输入配件相关查询条件", Shop.toast(app));
    }
}
