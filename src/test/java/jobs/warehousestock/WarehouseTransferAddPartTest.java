/*
 * Checks the move-between-warehouses (移库) transfer YK20261218001, which setup opens. One test
 * scans a part in, gives it an in position, checks the detail reloads its part count, then sends
 * the transfer out. Another test sends the transfer and refuses it at the receiving end, which
 * returns the goods to the out stock. lines reads the stored line count for the checks.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solsaro.palmerp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 45: move stock between warehouses (移库) — add a scanned part to a transfer, send it, refuse it at the other end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class WarehouseTransferAddPartTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("移库");
        app.step("tap YK20261218001");
        app.step("wait");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * Reads transfer 1 from the store on every call, so it reflects what the server holds at that
     * moment.
     */
    private int lines() {
        return Shop.record(app, "transferwarehouses", 1).getAsJsonArray("Items").size();
    }

    @Test
    public void aScannedPartIsAddedAndSentOut() {
        app.step("tap lly_search");
        app.step("wait");
        app.step("scan 04465-33450");
        app.step("wait");
        app.step("tap iv_select_position");                // the in warehouse's positions
        app.step("wait");
        app.step("tap shdz_add");                          // 新增仓位 under 库位维护 may add one here
        // Confirming the new-position form empty is refused with 请输入货区号, and cancel closes it
        // before a listed position is picked.
        app.step("tap tv_confire");
        assertEquals("请输入货区号", Shop.toast(app));
        app.step("tap tv_cancel");
        app.step("tap B-01-01");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("添加成功", Shop.toast(app));
        assertEquals(2, lines());
        // The added line is the second, at index 1, and carries in position 3.
        assertEquals(3, Shop.record(app, "transferwarehouses", 1).getAsJsonArray("Items").get(1).getAsJsonObject().get("InPositionId").getAsLong());
        app.step("back");                                  // the back key: the detail reloads its head
        app.step("wait");
        // The head is read straight from the view: 2 matches the line count stored above, so the
        // back key made the detail reload.
        assertEquals("2", ((TextView) app.current().findViewById(R.id.tv_part_type)).getText().toString());
        app.step("tap dctv_confire_out");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("调出成功", Shop.toast(app));
        // Sending out takes the scanned part's stock at that place down to 0.
        assertEquals(0, Shop.stockAt(app, 1, 1, 1));
    }

    @Test
    public void aRefusedTransferReturnsItsGoods() {
        app.step("tap dctv_confire_out");
        app.step("tap 确认");
        app.step("wait");
        app.step("back");
        app.step("wait");
        app.step("tap tv_package_list");
        app.step("wait");
        app.step("tap YK20261218001");
        app.step("wait");
        app.step("tap dctv_refuse_in");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("拒绝调入成功", Shop.toast(app));
        assertEquals("D063012", Shop.record(app, "transferwarehouses", 1).get("ContractStatus").getAsString());
        // Sending alone leaves 32 here, as the other transfer test shows; refusing returns the 8
        // pieces, bringing the stock back to 40.
        assertEquals(40, Shop.stockAt(app, 1, 2, 2));
    }
}
