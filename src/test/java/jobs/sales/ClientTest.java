/*
 * Tests the client form, opened from a new purchase and from a new quick sale. Each test stores
 * the driver from SignIn.asManager in app, runs scripted steps through Steps.run, then reads the
 * stub server's store; stop() ends the driver after each test. The first test saves a supplier and
 * returns to the purchase with it filled in. The second test checks that the form asks for its
 * required fields in order before a customer is saved.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.CreatSpeedPurchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;

/** Job 60: a trading partner created from the form a document needs it on, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ClientTest {

    private AppDriver app;

    @After
    public void stop() {
        // app stays null if sign-in failed before the assignment.
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void createASupplierFromANewPurchase() throws Exception {
        app = SignIn.asManager();
        // iv_add_purchase opens a new purchase, and iv_add_client opens the client form from it.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_purchase", "wait",
                "tap iv_add_client", "wait");
        assertEquals(CreatClientActivity.class, app.current().getClass());
        Steps.run(app, "type edit_unit_name_short 恒通配件", "type edit_link_man 周经理", "type edit_mobile 13700000009",
                "tap tv_affirm", "wait");
        // A client made from a purchase is stored among the suppliers and is found by its short
        // name.
        JsonObject supplier = app.server.store.first("suppliers", "AssCompanyName", "恒通配件");
        assertNotNull(supplier);
        assertEquals("13700000009", supplier.get("Phone").getAsString());
        // Saving closes the form and returns to the purchase, which shows the new name.
        assertEquals(CreatSpeedPurchaseActivity.class, app.current().getClass());
        assertEquals(true, app.shownTexts().contains("恒通配件"));
        // No settlement or invoice was picked: the purchase gets no name for them.
        assertEquals("", ((TextView) app.current().findViewById(R.id.tv_guazhang_type)).getText().toString());
        assertEquals("", ((TextView) app.current().findViewById(R.id.tv_bill_type)).getText().toString());
    }

    @Test
    public void aCustomerNeedsANameAndASettlement() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_speedy_sale", "wait",
                "tap iv_add_client", "wait",
                "tap tv_affirm", "wait");
        // Confirming an empty form reports the missing short name first.
        assertEquals("请输入单位简称", app.takeToast());
        Steps.run(app, "type edit_unit_name_short 新客户", "tap tv_affirm", "wait");
        // With a name entered, the settlement type is checked next; no customer is stored until it
        // is picked.
        assertEquals("请选择结算方式", app.takeToast());
        Steps.run(app, "tap tv_jiesuan", "wait", "tap 挂账", "wait", "tap tv_affirm", "wait");
        JsonObject customer = app.server.store.first("customers", "AssCompanyName", "新客户");
        // The picked 挂账 is stored as the code D019001, not as its label.
        assertEquals("D019001", customer.get("CustomerSettlementType").getAsString());
    }
}
