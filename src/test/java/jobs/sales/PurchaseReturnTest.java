/*
 * Robolectric tests that drive the app as a manager through the purchase return screens with
 * scripted taps, typing and scans, then check the foreground screen, toasts and the JSON records
 * of the app's in-test server. Each test signs in afresh, picks the supplier found by searching 华南
 * and opens a return with tv_has_order_num. The return is then taken to be the last document of
 * business type D039005. Assertions read that same JsonObject again after later steps, so they
 * rely on the store updating it in place.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.purchasereturn.PurchaseReturnAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.purchasereturn.PurchaseReturnDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 54: parts of a stored purchase go back to the supplier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PurchaseReturnTest {

    private AppDriver app;

    /**
     * app is still null if the test failed before SignIn returned, so the check avoids a
     * NullPointerException that would hide the real failure.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void returnPartsToTheSupplier() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase_return", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait");
        // The supplier's own contact receives the goods, not customer 顺达汽修厂's 赵师傅.
        assertTrue(app.shownTexts().toString(), app.shownTexts().toString().contains("孙经理 13700000001"));
        // Tapping tv_has_order_num opens the detail screen, and the return document that the next
        // lines look up exists from this point on.
        Steps.run(app, "tap tv_has_order_num", "wait");
        assertEquals(PurchaseReturnDetailActivity.class, app.current().getClass());
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039005");
        // The newest document of that type is taken as the one just opened, so this depends on
        // documents being appended in creation order.
        JsonObject ret = returns.get(returns.size() - 1);
        // The empty search lists parts and the first rll_item row is picked; the count field is
        // then filled before dctv_create.
        Steps.run(app, "tap tv_add_part", "wait",
                "tap tv_search", "wait",
                "tap rll_item", "wait",
                "type et_count 11", "tap dctv_create", "wait");
        // 11 is more than the purchase allows back, so the line is refused with this toast and
        // nothing is added; 2, typed next, fits.
        assertEquals("退货数不可超过采购可退数", app.takeToast());
        Steps.run(app, "type et_count 2", "tap dctv_create", "wait");
        assertEquals(1, ret.getAsJsonArray("Items").size());
        // Stock row 1 is read just before submitting, so the check below measures only this
        // return: with 2 pieces returned, a before of N must become N - 2.
        long before = app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong();
        Steps.run(app, "tap dctv_affirm", "wait", "tap tv_submit", "wait", "tap 确认", "wait");
        assertEquals("退货成功", app.takeToast());
        assertEquals("Finished", ret.get("Status").getAsString());
        assertEquals(before - 2, app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }

    @Test
    public void scannedPartOpensItsPurchaseLine() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase_return", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait",
                "tap tv_has_order_num", "wait",
                "scan 04465-33450", "wait");

        assertEquals(PurchaseReturnAddPartActivity.class, app.current().getClass());
        // The purchase number being shown means the scan was matched to a line of a stored
        // purchase, not just to the part.
        assertTrue(app.shownTexts().contains("CG20261218001"));
    }

    @Test
    public void selfPickupReturnCarriesNoLogisticsCompany() throws Exception {
        app = SignIn.asManager();
        // The logistics company is chosen while 物流托收 is the settlement type, and the type is then
        // switched to 挂账 before the return is created.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase_return", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait",
                "tap tv_guazhang_type", "tap 物流托收", "wait",
                "tap tv_logistics", "wait",
                "tap 德邦物流", "wait",
                "tap tv_guazhang_type", "tap 挂账", "wait",
                "tap tv_has_order_num", "wait");
        assertEquals(PurchaseReturnDetailActivity.class, app.current().getClass());
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039005");
        // LogisticsId sits in the document's Head object, not at its top level.
        JsonObject head = returns.get(returns.size() - 1).getAsJsonObject("Head");
        // The company picked under 物流托收 is dropped once 挂账 makes the return a self-pickup.
        assertEquals(0, head.get("LogisticsId").getAsLong());
    }

    @Test
    public void scannedPartMergedIntoItsLineKeepsTheTypedRemark() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase_return", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait",
                "tap tv_has_order_num", "wait");
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039005");
        JsonObject ret = returns.get(returns.size() - 1);
        Steps.run(app, "tap tv_add_part", "wait",
                "tap tv_search", "wait",
                "tap rll_item", "wait",
                "type et_count 2", "tap dctv_create", "wait");
        assertEquals(1, ret.getAsJsonArray("Items").size());
        // The same part is scanned after it was added with a count of 2, and a remark is typed
        // before confirming.
        Steps.run(app, "scan 04465-33450", "wait",
                "type ed_back_remark 包装破损", "tap dctv_create", "wait");
        assertEquals(1, ret.getAsJsonArray("Items").size());
        JsonObject line = ret.getAsJsonArray("Items").get(0).getAsJsonObject();
        // The scan adds one piece to the existing line, 2 + 1 = 3, and makes no second line.
        assertEquals(3, line.get("Amount").getAsInt());
        assertEquals("包装破损", line.get("Remark").getAsString());
    }
}
