/*
 * Opens the purchase and sales report tiles. The first two tests compare today's headline amount
 * with ReportSteps.net, by check time, for purchases less purchase returns or sales less sale
 * returns. They then tap a trading partner's row and look for its document in the list that opens.
 * The third test records the order-lines total of a search with no customer picked. It then picks
 * a customer, resets, searches again, and expects the same total.
 */
package jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import java.time.LocalDate;

import host.AppDriver;
import jobs.mall.MallSteps;

/** Jobs 70 and 71: today's purchase report and sales report, by trading partner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class TradeReportsTest {

    /**
     * Reads a TextView's text by id name on the current screen.
     */
    private static String text(AppDriver app, String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void purchaseReportOfToday() throws Exception {
        AppDriver app = ReportSteps.open("采购报表");
        try {
            MallSteps.assertScreen(app, "PurchaseFormActivity");
            LocalDate today = LocalDate.now();
            // With today as both ends, only documents whose check date is today count; net skips
            // New and Cancelled ones.
            double net = ReportSteps.net(app, ReportSteps.BUY, ReportSteps.BUY_RETURN, "CheckTime", today, today);
            assertEquals(ReportSteps.money(net), text(app, "tv_kai_order_money"));
            assertTrue(MallSteps.listed(app, "华南配件供应"));
            app.step("tap 华南配件供应");
            app.step("wait");
            MallSteps.assertScreen(app, "PurchaseSupplierListActivity");
            // The supplier's list holds the purchase document by its number.
            assertTrue(MallSteps.listed(app, "CG20261218001"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void salesReportOfToday() throws Exception {
        AppDriver app = ReportSteps.open("销售报表");
        try {
            MallSteps.assertScreen(app, "SaleFormActivity");
            LocalDate today = LocalDate.now();
            double net = ReportSteps.net(app, ReportSteps.SALE, ReportSteps.SALE_RETURN, "CheckTime", today, today);
            // Same headline id as the purchase screen, but with sale and sale-return kinds.
            assertEquals(ReportSteps.money(net), text(app, "tv_kai_order_money"));
            assertTrue(MallSteps.listed(app, "顺达汽修厂"));
            // 顺达汽修厂's documents of the day: the sale is finished, so the 未完 tab (status "1") drops it.
            app.step("tap 顺达汽修厂");
            app.step("wait");
            MallSteps.assertScreen(app, "SaleFormClientDetailsActivity");
            assertTrue(MallSteps.listed(app, "XS20261218001"));
            app.step("tap rll_no_finish");
            app.step("wait");
            assertTrue(!MallSteps.listed(app, "XS20261218001"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void salesLinesSearchAfterResetCoversEveryCustomer() throws Exception {
        AppDriver app = ReportSteps.open("销售报表");
        try {
            // Order details, then the search form, then a search with nothing picked.
            app.step("tap tv_order_details");
            app.step("wait");
            app.step("tap shdz_add");
            app.step("wait");
            app.step("tap tv_search");
            app.step("wait");
            // Kept as the screen shows it, so the later comparison covers the formatting as well
            // as the figure.
            String everyCustomer = text(app, "tv_total_order");
            // Picking 顺达汽修厂 and then resetting leaves no customer in the search.
            app.step("tap shdz_add");
            app.step("wait");
            app.step("tap tv_customer_name");
            app.step("wait");
            app.step("type searchEdit 顺达");
            app.step("wait");
            app.step("tap 顺达汽修厂");
            app.step("wait");
            // If the reset kept the picked customer, the search would cover only that customer's
            // lines.
            app.step("tap tv_reset");
            app.step("tap tv_search");
            app.step("wait");
            assertEquals(everyCustomer, text(app, "tv_total_order"));
        } finally {
            MallSteps.close(app);
        }
    }
}
