/*
 * Robolectric tests of the quick purchase flow from the sales tab: the manager picks a supplier
 * and confirms with tv_affirm to reach the details screen, then adds parts and moves the purchase
 * through its on-road and stored states. Each check is made against toasts, the foreground
 * activity class, and the documents and stocks held by the in-test server. The purchase under test
 * is the last document of business type D039001. It is read once and checked again after later
 * steps.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseDetailsActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseDialogPositionActivity;
import com.solsaro.palmerp.util.LoginUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 53: a quick purchase from a supplier, a part added, set on the road and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickPurchaseTest {

    private AppDriver app;

    /**
     * app is null when sign-in throws, so stop is skipped then.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void purchaseOnTheRoadAndIntoStore() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase", "wait",
                "tap tv_supplier_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait",
                "tap tv_affirm", "wait");
        assertEquals(SpeedyPurchaseDetailsActivity.class, app.current().getClass());
        List<JsonObject> buys = app.server.store.where("documents", "BusinessType", "D039001");
        JsonObject buy = buys.get(buys.size() - 1);
        // On-road is tried before any part is on the purchase and must be refused with a toast.
        Steps.run(app, "tap dctv_onroad", "wait");
        assertEquals("请先添加配件", app.takeToast());
        // The part is found by typing 90915 and picking the first row; 50 as the floor price is
        // refused because it is above that part's sale price.
        Steps.run(app, "tap tv_add_part", "wait",
                "type edit_part_num 90915", "tap tv_search", "wait",
                "tap rel_item", "wait",
                "type ed_min_sale_price 50", "tap tv_add");
        assertEquals("最低售价必须小于等于销售价", app.takeToast());
        // 40 passes the floor check; the purchase price 30 is set, the part added, the dialog
        // confirmed and the line posted with dctv_affirm.
        Steps.run(app, "type ed_min_sale_price 40",
                "type ed_purchase_price 30", "tap tv_add", "wait", "tap tv_confire", "wait",
                "tap dctv_affirm", "wait");
        assertEquals(1, buy.getAsJsonArray("Items").size());
        // On-road leaves the purchase UnFinished; stock row 2 is read only after that, so the +1
        // below counts the storing step alone.
        Steps.run(app, "tap dctv_onroad", "wait", "tap 确认", "wait");
        assertEquals("UnFinished", buy.get("Status").getAsString());
        long before = app.server.store.first("stocks", "Id", 2).get("Amount").getAsLong();
        // Storing finishes the purchase; no count was typed, and stock rises by exactly one piece,
        // for example 5 before becomes 6.
        Steps.run(app, "tap dctv_affirm", "wait", "tap 确认", "wait");
        assertEquals("Finished", buy.get("Status").getAsString());
        assertEquals(before + 1, app.server.store.first("stocks", "Id", 2).get("Amount").getAsLong());
    }

    @Test
    public void scannedPartIsOfferedToAdd() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase", "wait",
                "tap tv_supplier_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait",
                "tap tv_affirm", "wait",
                "scan 90915-YZZE1", "wait");

        assertEquals(SpeedyPurchaseDialogPositionActivity.class, app.current().getClass());
    }

    @Test
    public void aSupplierMadeFromThePurchaseBringsItsInvoiceRate() throws Exception {
        app = SignIn.asManager();
        // 抬头税额: 3% without an invoice, 6% with an ordinary one.
        LoginUtil.saveMchConfig("D080065", "3,6");
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase", "wait");
        assertEquals("3%", ((TextView) app.current().findViewById(R.id.tv_invoice_add)).getText().toString());
        // A new supplier is made from the purchase screen with settlement 挂账 and invoice 普票; back
        // on the purchase, the rate follows that invoice type.
        Steps.run(app, "tap iv_add_client", "wait",
                "type edit_unit_name_short 恒通配件", "type edit_link_man 周经理", "type edit_mobile 13700000009",
                "tap rel_caiwu",
                "tap tv_jiesuan_supplier", "wait", "tap 挂账", "wait",
                "tap tv_piao_supplier", "wait", "tap 普票", "wait",
                "tap tv_affirm", "wait");
        // 6% is the configured rate for an ordinary invoice, taken over from the newly made
        // supplier.
        assertEquals("6%", ((TextView) app.current().findViewById(R.id.tv_invoice_add)).getText().toString());
        Steps.run(app, "tap tv_affirm", "wait");
        assertEquals(SpeedyPurchaseDetailsActivity.class, app.current().getClass());
        List<JsonObject> buys = app.server.store.where("documents", "BusinessType", "D039001");
        JsonObject head = buys.get(buys.size() - 1).getAsJsonObject("Head");
        // The head stores both the invoice type code and the rate as a number, 6.0, which is
        // checked to within 0.001.
        assertEquals("D021001", head.get("InvoiceType").getAsString());
        assertEquals(6.0, head.get("InvoiceCostRate").getAsDouble(), 0.001);
    }

    @Test
    public void afterANewPartAClearedSearchFindsOtherParts() throws Exception {
        app = SignIn.asManager();
        // A new part is created through the shdz_add form, with its brand picked by searching 丰,
        // and tv_new_add returns to the add-part screen.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase", "wait",
                "tap tv_supplier_name", "wait",
                "type searchEdit 华南", "wait",
                "tap 华南配件供应", "wait",
                "tap tv_affirm", "wait",
                "tap tv_add_part", "wait",
                "tap shdz_add", "wait",
                "type ed_part_number 04152-YZZA1", "type ed_part_name 机油格",
                "type ed_part_performance 3", "type ed_sale_price 55",
                "tap tv_part_brand", "wait", "type edit_search_content 丰", "wait", "tap 丰田",
                "tap tv_affirm", "wait",
                "tap tv_new_add", "wait");
        assertEquals(SpeedyPurchaseAddPartActivity.class, app.current().getClass());
        // Once the earlier search state is cleared, searching 90915 must list an existing part
        // other than the one just made.
        Steps.run(app, "tap tv_clear", "type edit_part_num 90915", "tap tv_search", "wait");
        assertEquals(app.shownTexts().toString(), true, app.shownTexts().contains("90915-YZZE1"));
    }
}
