/*
 * Approves a low-priced sale through the sales tab's 销售订单审核 tile and its detail screen. The test
 * signs in with SignIn.asManager and runs steps through Steps.run. It checks that the screen shows
 * the sold price, that the approval dialog refuses a confirm with no choice made, and that the
 * approval is stored as CheaperCheck on document 6.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;

/** Job 55: a sale priced under the floor is approved from the sales tab's review tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LowPriceApprovalTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void approveALowPricedSale() throws Exception {
        app = SignIn.asManager();
        // cv_root_view is a card in the review list; tapping it opens that sale's details.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap 销售订单审核", "wait",
                "tap cv_root_view", "wait");
        assertEquals(SaleCheckDetailsActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("XS20261218004"));
        assertTrue(app.shownTexts().contains("业务审批"));
        // 开单价 is the price sold at (420.00 less the discount), under the 400.00 floor.
        int kai = app.current().getResources().getIdentifier("tv_kai_price", "id", app.current().getPackageName());
        assertEquals("380.00", ((TextView) app.current().findViewById(kai)).getText().toString());
        // tv_backout opens the approval dialog; confirming with tv_add before choosing only brings
        // the toast.
        Steps.run(app, "tap tv_backout", "wait",
                "tap tv_add", "wait");
        assertEquals("请选择是否同意", app.takeToast());
        // rb_return_warehouse is the choice that gives the Passed result checked below.
        Steps.run(app, "tap rb_return_warehouse", "tap tv_add", "wait");
        JsonObject sale = app.server.store.first("documents", "Id", 6);
        assertEquals("Passed", sale.get("CheaperCheck").getAsString());
        // The details screen stays open after the approval.
        assertEquals(SaleCheckDetailsActivity.class, app.current().getClass());
    }
}
