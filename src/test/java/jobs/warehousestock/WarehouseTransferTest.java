/*
 * Checks moving stock between warehouses (移库) on transfer 1. Sending it takes goods out of one
 * warehouse and receiving it adds them to the other, while status reads ContractStatus back each
 * time. Several tests set fields on the stored transfer, flow config, positions or stocks before
 * opening the screen, so the screens start from the state they describe. The tests also cover the
 * count cap on a partly sent line, put-away at the part's own position, a one-position line that
 * cannot go out in part, and a transfer missing its in warehouse.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 45: move stock between warehouses (移库) — send a transfer out of one warehouse, receive it in the other. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class WarehouseTransferTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("移库");
        assertEquals("TransferWarehouseListActivity", Shop.screen(app));
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * Reads the status from the store each call, so it shows the server's value after the last
     * step.
     */
    private String status() {
        return Shop.record(app, "transferwarehouses", 1).get("ContractStatus").getAsString();
    }

    @Test
    public void sentGoodsLeaveOneWarehouseAndArriveInTheOther() {
        app.step("tap YK20261218001");
        app.step("wait");
        assertEquals("TransferWarehouseOutDetailActivity", Shop.screen(app));
        app.step("tap dctv_confire_out");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("调出成功", Shop.toast(app));
        assertEquals("D063002", status());
        // Sending out takes the transfer's 8 pieces from 40, leaving 32.
        assertEquals(32, Shop.stockAt(app, 1, 2, 2));

        app.step("back");
        app.step("wait");
        app.step("tap 调入列表");
        app.step("wait");
        app.step("tap YK20261218001");
        app.step("wait");
        assertEquals("TransferWarehouseInDetailActivity", Shop.screen(app));
        app.step("tap dctv_confire_in");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("确认调出成功", Shop.toast(app));
        assertEquals("D063010", status());
        // The receiving side now holds the same 8 pieces that left the out stock.
        assertEquals(8, Shop.stockAt(app, 2, 3, 2));
    }

    @Test
    public void aPartlySentLineCountsNoMoreThanWhatIsLeft() {
        // The out warehouse shelves off first; 5 of the 8 pieces have gone out already.
        app.server.store.first("warehouseflowconfigs", "Id", 1).addProperty("ConfigValue", 0);
        JsonObject transfer = Shop.record(app, "transferwarehouses", 1);
        transfer.addProperty("ContractStatus", "D063002");
        transfer.getAsJsonArray("Items").get(0).getAsJsonObject().addProperty("ConfirmAmount", 5);
        app.step("tap YK20261218001");
        app.step("wait");
        app.step("tap dctv_confire_check");
        app.step("wait");
        assertEquals("TransferWarehouseOutCheckActivity", Shop.screen(app));
        app.step("tap iv_count_add");
        // 8 pieces on the line, 5 already out, so 3 is the most that can be counted: plus is
        // refused and the count stays at 3, with no 4 shown.
        assertEquals("点货数不能大于3", Shop.toast(app));
        assertTrue(app.shownTexts().contains("3"));
        assertFalse(app.shownTexts().contains("4"));
    }

    @Test
    public void aConfirmedSwitchPutsAwayAtThePartsOwnPosition() {
        // The part already lies at a second position of the in warehouse; the line was counted in at B-01-01.
        JsonObject position = new JsonObject();
        position.addProperty("WarehouseId", 2);
        position.addProperty("PositionName", "B-01-02");
        // insert returns the stored record with its new Id, which is kept to compare against the
        // put-away task.
        long own = app.server.store.insert("positions", position).get("Id").getAsLong();
        JsonObject stock = new JsonObject();
        stock.addProperty("WarehouseId", 2);
        stock.addProperty("PositionId", own);
        stock.addProperty("PartId", 2);
        stock.addProperty("Amount", 1);
        app.server.store.insert("stocks", stock);
        JsonObject transfer = Shop.record(app, "transferwarehouses", 1);
        transfer.addProperty("ContractStatus", "D063002");
        JsonObject line = transfer.getAsJsonArray("Items").get(0).getAsJsonObject();
        // All three amounts equal the line's 8, so the line counts as fully counted in before the
        // switch.
        line.addProperty("ConfirmAmount", 8);
        line.addProperty("CheckedAmount", 8);
        line.addProperty("InCheckedAmount", 8);
        app.step("tap 调入列表");
        app.step("wait");
        app.step("tap YK20261218001");
        app.step("wait");
        app.step("tap dctv_check_turn");
        app.step("wait");
        app.step("tap selectCheckBox");
        app.step("tap dctv_confire_out");
        app.step("tap 确认");
        app.step("wait");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("转上架成功", Shop.toast(app));
        // The put-away task of that business type must point at the part's own position, not at
        // the one the line was counted in at.
        assertEquals(own, app.server.store.first("putontasks", "BusinessType", "D039060").get("PositionId").getAsLong());
    }

    @Test
    public void aOnePositionLineCountedInPartDoesNotGoOut() {
        // Same warehouse with one position; 3 of the 5 pieces left are counted (2 still wait).
        JsonObject transfer = Shop.record(app, "transferwarehouses", 1);
        transfer.addProperty("ContractStatus", "D063002");
        transfer.addProperty("OutWarehouseId", 2);
        JsonObject line = transfer.getAsJsonArray("Items").get(0).getAsJsonObject();
        line.addProperty("ConfirmAmount", 3);
        line.addProperty("CountingAmount", 3);
        app.step("tap YK20261218001");
        app.step("wait");
        app.step("tap dctv_confire_check");
        app.step("wait");
        app.step("tap dctv_confire_out");
        app.step("wait");
        // The refusal names row 1, since only part of the line's pieces was counted.
        assertEquals("第1行一货一位不可部分出库", Shop.toast(app));
    }

    @Test
    public void aTransferNeedsBothWarehouses() {
        app.step("tap shdz_add");
        app.step("wait");
        // Submitting the new-transfer form with nothing chosen is refused, and the store still
        // holds only the one seeded transfer.
        assertEquals("TransferWarehouseCreateActivity", Shop.screen(app));
        app.step("tap tv_submit");
        assertEquals("请选择调入仓库", Shop.toast(app));
        assertEquals(1, app.server.store.all("transferwarehouses").size());
    }
}
