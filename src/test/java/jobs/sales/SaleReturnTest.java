/*
 * Robolectric tests of sale returns, most of them built on newReturn. It signs in, picks the
 * customer found by 顺达, opens a return with tv_has_order_num and adds the first part listed. The
 * return under test is the last document of business type D039015. Tests then add fees, change
 * counts or confirm, and check toasts, registered receivers and the server's stock row 1. One test
 * signs in as a clerk without the query right and checks that the search is held to that user's
 * returns.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutDetailsActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 52: a customer returns a part of a finished sale; the return is confirmed into stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class SaleReturnTest {

    private AppDriver app;

    /**
     * app stays null when sign-in throws, so stop is skipped then.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /** A return for 顺达汽修厂's sale, opened from the given add icon, with the sale's part picked. */
    private JsonObject newReturn(String addIcon) throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap " + addIcon, "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_has_order_num", "wait");
        // Reaching the details screen, with its D039015 document, is the precondition every caller
        // relies on.
        assertEquals(SaleContractBackOutDetailsActivity.class, app.current().getClass());
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039015");
        JsonObject ret = returns.get(returns.size() - 1);
        // The empty search lists the parts and the first row is picked.
        Steps.run(app, "tap tv_add_part", "wait",
                "tap tv_search", "wait",
                "tap rll_item", "wait");
        return ret;
    }

    /** A fee whose amount is left empty goes in at 0, not at the amount of the fee added before it. */
    @Test
    public void aFeeLeftEmptyTakesNotTheEarlierFeesAmount() throws Exception {
        app = SignIn.asManager();
        // The first fee is given 50; the second is switched to 物流费, and its amount is typed empty
        // before confirming.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_back_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_has_order_num", "wait",
                "tap tv_add_part", "wait",
                "tap tv_append_btn", "type tv_append_money 50", "tap tv_confire", "wait",
                "tap tv_append_btn", "tap tv_append_type", "tap 物流费",
                "type tv_append_money", "tap tv_confire", "wait");
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039015");
        JsonArray items = returns.get(returns.size() - 1).getAsJsonArray("Items");
        // Two lines, both fees: the second must carry its own type code and a price of 0.0, not
        // the 50 of the first.
        assertEquals(2, items.size());
        assertEquals("D069003", items.get(1).getAsJsonObject().get("ContractItemType").getAsString());
        assertEquals(0.0, items.get(1).getAsJsonObject().get("ContractPrice").getAsDouble(), 0.001);
    }

    /** A fee's amount changed to a lone minus sign is refused with a message; the screen and the fee stay. */
    @Test
    public void aFeeAmountOfALoneMinusIsRefused() throws Exception {
        app = SignIn.asManager();
        // After a 50 fee is added, the screen is left, the fee's row reopened and its price set to
        // a lone minus sign.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_back_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_has_order_num", "wait",
                "tap tv_add_part", "wait",
                "tap tv_append_btn", "type tv_append_money 50", "tap tv_confire", "wait",
                "back", "wait",
                "tap item_rlly", "type tv_price -", "tap tv_affirm", "wait");
        // The refusal keeps the details screen in front, with the toast text among the shown
        // texts.
        assertEquals(SaleContractBackOutDetailsActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("toast: 金额请输入小数或整数"));
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039015");
        JsonObject fee = returns.get(returns.size() - 1).getAsJsonArray("Items").get(0).getAsJsonObject();
        // The stored fee keeps its 50, so the refused value never reached the server.
        assertEquals(50.0, fee.get("ContractPrice").getAsDouble(), 0.001);
    }

    /** Leaving a return's screen lets go of its scanner receiver. */
    @Test
    public void leavingAReturnLetsGoOfItsScanner() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_back_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_has_order_num", "wait");
        assertEquals(SaleContractBackOutDetailsActivity.class, app.current().getClass());
        // Going back must close the details screen before its receivers are checked.
        Steps.run(app, "back", "wait");
        assertFalse(app.current() instanceof SaleContractBackOutDetailsActivity);
        // Every receiver still registered with the application is checked; one whose class is
        // nested in the details activity would be the closed screen's scanner receiver.
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse("the closed return screen's scanner receiver is still registered",
                    registered.getBroadcastReceiver().getClass().getEnclosingClass() == SaleContractBackOutDetailsActivity.class);
        }
    }

    @Test
    public void returnAPartOfASale() throws Exception {
        JsonObject ret = newReturn("iv_add_back_sale");
        // The first affirm posts the picked part as the return's one line.
        Steps.run(app, "tap dctv_affirm", "wait");
        assertEquals(1, ret.getAsJsonArray("Items").size());
        // Stock row 1 is read just before confirming, so the check below isolates this return: a
        // line with Amount 1 over a before of 10 must give 11.
        long before = app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong();
        Steps.run(app, "tap dctv_affirm", "wait", "tap 确认", "wait");
        assertEquals("Finished", ret.get("Status").getAsString());
        assertEquals(before + ret.getAsJsonArray("Items").get(0).getAsJsonObject().get("Amount").getAsLong(),
                app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }

    /** The good count is posted apart from the defective one: both are returned, each into its own stock. */
    @Test
    public void aQuickReturnOfAGoodAndADefectivePiece() throws Exception {
        JsonObject ret = newReturn("iv_add_speedy_back_sale");
        // The two et_count fields, told apart by #1 and #2, get one good and one defective piece,
        // and the line is posted.
        Steps.run(app, "type et_count#1 1", "type et_count#2 1", "tap dctv_affirm", "wait");
        // 840.00 is the total shown once both counts are set.
        assertTrue(app.shownTexts().contains("840.00"));
        // The same stock object is read again after confirming, which relies on the store updating
        // it in place.
        JsonObject stock = app.server.store.first("stocks", "Id", 1);
        long good = stock.get("Amount").getAsLong();
        Steps.run(app, "tap dctv_affirm", "wait", "tap 确认", "wait");
        assertEquals("Finished", ret.get("Status").getAsString());
        // The good piece goes back into Amount (before + 1), and the defective one into
        // DefectiveAmount, which must be exactly 1.
        assertEquals(good + 1, stock.get("Amount").getAsLong());
        assertEquals(1, stock.get("DefectiveAmount").getAsLong());
    }

    /** A clerk without the right to query every sale return searches by the bill man the screen fixes to them. */
    @Test
    public void aSearchWithoutTheQueryRightFindsOnlyOwnReturns() throws Exception {
        // Signs in as a user without the right to query every sale return.
        app = SignIn.as("13800000017", "171717");
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap lly_back_sale", "wait",
                "tap iv_search", "wait");
        // The search form shows the bill man fixed to this user before any search is run.
        assertTrue(app.shownTexts().contains("孙开单"));
        Steps.run(app, "tap tv_search", "wait");
        assertEquals(SaleContractBackOutResultActivity.class, app.current().getClass());
        // A return made by another user must be absent from the results.
        assertFalse("张店长's return is listed", app.shownTexts().contains("XT20261218001"));
    }
}
