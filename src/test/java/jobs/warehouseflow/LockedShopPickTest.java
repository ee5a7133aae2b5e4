/*
 * Drives the new off-shelf screens of a shop locked to them, through the shared FlowTest helpers.
 * Each test signs in as a picker, opens the 备货下架 tile, acts with tap, scan, type and back steps,
 * and then checks the screen name, the last toast and the stored records. openOrder holds the
 * common start for the tests that begin on one order's detail. Tests that seed data change the
 * store after sign-in and before the tile is opened.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonParser;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jobs.SignIn;

/**
 * Job 24 in a shop locked to the new off-shelf screens (seed-shelving.json: shop 801, D080222 = 1):
 * pick by order (tile 备货下架).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LockedShopPickTest extends FlowTest {

    /**
     * Signs in as the shop's picker and requires the tile to land on the new list screen. It then
     * taps the row whose text is the given order number and waits, leaving the app on that order's
     * detail for the caller.
     */
    private void openOrder(String businessNo) throws Exception {
        app = SignIn.as("13800000081", "818181");
        openTile("备货下架");
        assertEquals("LowerShelfNewActivity", screen());
        app.step("tap " + businessNo);
        app.step("wait");
    }

    @Test
    public void twoPartsArePickedAndTooManyIsRefused() throws Exception {
        openOrder("XS20261218181");
        app.step("tap ll_root_view");
        app.step("wait");
        // Four increments push past the row's pending quantity, so the refusal toast must appear.
        // The create below still goes through with the count the dialog kept.
        for (int i = 0; i < 4; i++) {
            app.step("tap iv_count_add");
        }
        assertEquals("备货数不能大于待备数量", toast());
        app.step("tap dctv_create");
        app.step("wait");
        assertEquals("备货成功", toast());
        // The #2 suffix picks the order's second row. Its two increments are not followed by a
        // refusal check.
        app.step("tap ll_root_view#2");
        app.step("wait");
        app.step("tap iv_count_add");
        app.step("tap iv_count_add");
        app.step("tap dctv_create");
        app.step("wait");

        // The prepared amounts record what each commit kept, 3 and 2. The stock rows are checked
        // only after both commits.
        assertEquals(3, num(record("prepareitems", 81), "PreparedAmount"));
        assertEquals(2, num(record("prepareitems", 82), "PreparedAmount"));
        assertEquals(3, num(record("stocks", 81), "Amount"));
        assertEquals(8, num(record("stocks", 82), "Amount"));
    }

    @Test
    public void partClaimedByAnotherIsRefused() throws Exception {
        // Order 182's row holds a part another picker has claimed. Tapping it is refused with a
        // toast, the app stays on the detail, and item 83 keeps 0 prepared.
        openOrder("XS20261218182");
        app.step("tap ll_root_view");
        app.step("wait");

        assertEquals("该配件已被陈拣货领取", toast());
        assertEquals("LowerShelfUnDetailActivity", screen());
        assertEquals(0, num(record("prepareitems", 83), "PreparedAmount"));
    }

    @Test
    public void pickerSeesAndPicksOnlyHisClaim() throws Exception {
        // A second picker signs in and opens the 我的认领 list, which must not show order 181.
        app = SignIn.as("13800000082", "828282");
        openTile("备货下架");
        app.step("tap dctv_my_claim");
        app.step("wait");
        assertEquals("LowerShelfNewMyClaimListActivity", screen());
        app.step("tap tv_warehouse_name");
        app.step("wait");
        assertEquals(false, shows("XS20261218181"));
        // Committing what that list offers must prepare item 83 only, leaving items 81 and 82 at
        // 0.
        app.step("tap dctv_create");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("所选配件已备货成功", toast());
        assertEquals(1, num(record("prepareitems", 83), "PreparedAmount"));
        assertEquals(0, num(record("prepareitems", 81), "PreparedAmount"));
        assertEquals(0, num(record("prepareitems", 82), "PreparedAmount"));
    }

    /** A scanned part lists the orders to pick it for; a scanned order code opens that order. */
    @Test
    public void scansNameTheOrdersToPick() throws Exception {
        app = SignIn.as("13800000081", "818181");
        openTile("备货下架");
        // A part code scanned on the list answers with a message asking which sales order to pick
        // it for, rather than opening a detail.
        app.step("scan 90915-YZZE1");
        app.step("wait");
        assertTrue(shows("【90915-YZZE1/机油滤清器】扫码成功，请选择需要备货的销售单"));
        app.step("back");
        // The scanned string begins with the order number, and the detail it opens must name that
        // same number in its success message.
        app.step("scan XS20261218182,801,0,0");
        app.step("wait");

        assertEquals("LowerShelfUnDetailActivity", screen());
        assertTrue(shows("【XS20261218182】扫码成功，请选择配件或扫配件条码进行备货"));
    }

    /** An order's detail left with back listens to the scanner no more. */
    @Test
    public void leftOrderDetailStopsListeningToTheScanner() throws Exception {
        openOrder("XS20261218181");
        assertEquals("LowerShelfUnDetailActivity", screen());
        app.step("back");

        assertEquals("LowerShelfNewActivity", screen());
        // Robolectric's shadow of the application lists the receivers still registered.
        // getEnclosingClass of an inner or anonymous receiver declared in
        // LowerShelfUnDetailActivity returns that activity, so a receiver the detail left behind
        // matches and fails the check. Top-level receivers return null and never match.
        assertTrue("the detail's scan receiver stays registered", shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getBroadcastReceiver().getClass().getEnclosingClass() == LowerShelfUnDetailActivity.class));
    }

    /** A part scanned on 已备货 that one picked order holds opens that order's detail once. */
    @Test
    public void scanOnPickedOpensTheOrderOnce() throws Exception {
        app = SignIn.as("13800000081", "818181");
        // Item 83 is set to prepared 1 before the tile opens, so the 已备货 tab has a picked order
        // holding the scanned part.
        record("prepareitems", 83).addProperty("PreparedAmount", 1);
        openTile("备货下架");
        app.step("tap 已备货");
        app.step("wait");
        app.step("scan 90915-YZZE1");
        app.step("wait");
        assertEquals("LowerShelfEdDetailActivity", screen());
        // A single back must return to the list. Had the scan opened the detail twice, one back
        // would leave a second copy of the detail on screen.
        app.step("back");

        assertEquals("LowerShelfNewActivity", screen());
    }

    /** A delivery shelf that is no number is refused in the filter instead of closing the app. */
    @Test
    public void shelfThatIsNoNumberIsRefused() throws Exception {
        app = SignIn.as("13800000081", "818181");
        openTile("备货下架");
        app.step("tap iv_search_pandian");
        app.step("wait");
        // A1 is not a number, so the search must be refused with a toast while the filter screen
        // stays open.
        app.step("type ed_fu A1");
        app.step("tap tv_search");

        assertEquals("付货位格式不正确", toast());
        assertEquals("LowerShelfSearchNewTwoActivity", screen());
    }

    /** A delivery note is refused while the order has an unprepared row, though a search hides it. */
    @Test
    public void printIsRefusedWhileAHiddenRowIsUnprepared() throws Exception {
        app = SignIn.as("13800000081", "818181");
        // Item 81 is marked prepared with 3, and a print-type row for shop 801's packing point is
        // inserted, both before the tile opens.
        record("prepareitems", 81).addProperty("PreparedAmount", 3);
        store().insert("flowprinttypes", JsonParser.parseString(
                "{\"MchId\": 801, \"PackagePointId\": 81, \"BusinessType\": \"D076006\", \"PrintTypes\": [\"D076007\"]}").getAsJsonObject());
        openTile("备货下架");
        app.step("tap XS20261218181");
        app.step("wait");
        // Searching for one part narrows the detail to that row and hides the unprepared one, yet
        // the print button must still refuse.
        app.step("type edit_search_content 04465-33450");
        app.step("tap iv_add_bottom");

        assertEquals("待备货、部分备货、调度变更不可打印", toast());
    }
}
