package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: a quick sale's parts are checked, then its sending is registered (tile 直接出库, tab 送货). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickSendTest extends FlowTest {

    @Test
    public void checkedQuickSaleIsSent() throws Exception {
        signInAsManager();
        openTile("直接出库");
        app.step("tap 送货");
        app.step("wait");
        app.step("tap 12-18 12:10");
        app.step("wait");
        app.step("tap cb_checkbox");
        app.step("tap dctv_finish");
        app.step("tap 确认");
        app.step("wait");
        assertEquals(2, num(record("quicksenditems", 51), "CheckedAmount"));
        assertEquals(1, num(record("quicksenditems", 52), "CheckedAmount"));

        app.step("tap tv_send");
        app.step("wait");
        app.step("tap 确定");
        app.step("wait");

        assertEquals("已发货成功", toast());
        assertEquals("Sent", record("quicksends", 51).get("Status").getAsString());
    }

    /** A checked quick sale's package is claimed from its 物流 row, then the claim is cancelled. */
    @Test
    public void checkedQuickSaleIsClaimedThenUnclaimed() throws Exception {
        signInAsManager();
        openTile("直接出库");
        app.step("tap 12-18 11:50");
        app.step("wait");
        app.step("tap cb_checkbox");
        app.step("tap dctv_finish");
        app.step("tap 确认");
        app.step("wait");
        app.step("back");
        app.step("back");
        app.step("wait");
        app.step("tap tv_claim");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("认领成功", toast());
        long packageId = num(record("quicksends", 1), "PackageId");
        assertEquals(1, num(store().where("boxes", "PackageId", packageId).get(0), "ClaimUser"));

        app.step("tap tv_claim_cancel");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("取消认领成功", toast());
        assertFalse(store().where("boxes", "PackageId", packageId).get(0).has("ClaimUser"));
    }

    /** A part scanned in 送货 opens the quick sale holding it; an order code scanned in 历史 lists that sale. */
    @Test
    public void scansNameTheirQuickSales() throws Exception {
        signInAsManager();
        openTile("直接出库");
        app.step("tap 送货");
        app.step("wait");
        app.step("scan 04465-33450");
        app.step("wait");
        assertEquals("QuickCheckPartActivity", screen());
        assertTrue(shows("XS20261218153"));
        app.step("back");
        app.step("tap 历史");
        app.step("wait");
        app.step("scan XS20261217202,101,0,0");
        app.step("wait");
        app.step("wait");                                   // the lookup, then the list it filters

        assertTrue(shows("扫码成功"));
        assertFalse(shows("XS20261217201"));
    }
}
