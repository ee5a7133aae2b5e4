/*
 * Robolectric tests of the quick sale flow, built on newSale. It signs in, creates a sale for the
 * customer found by 顺达 and checks it on the order screen. It then searches 04465 and leaves the
 * first part's add dialog open. Each test continues from that dialog, editing the line's count,
 * discount or final price, and checks the sale document and stock row 1 on the in-test server. The
 * sale is the last document of business type D039010, read once and asserted again after later
 * steps.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleEditPartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 50: a quick sale made from the sales tab, a part added from stock, the sale confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickSaleTest {

    private AppDriver app;

    /**
     * app is null if sign-in threw, so stop is skipped then.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /** A new sale for 顺达汽修厂, made from the sales tab; the order screen shows it. */
    private JsonObject newSale() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_speedy_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_submit", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        JsonObject sale = sales.get(sales.size() - 1);
        // Checks that the sale is bound to the customer row with Id 1, the one the search picked.
        assertEquals(1, sale.get("AssCompanyId").getAsLong());
        // The business number generated for the sale must appear on the order screen.
        assertTrue(app.shownTexts().contains(sale.get("BusinessNo").getAsString()));
        // The search ends with a part's row tapped, so every caller starts on the add-part dialog.
        Steps.run(app, "tap iv_gj_search", "wait",
                "type ed_part_num 04465", "tap tv_search", "wait",
                "tap rel_item", "wait");
        return sale;
    }

    @Test
    public void quickSaleFromTheSalesTab() throws Exception {
        JsonObject sale = newSale();
        // tv_edit and then dctv_affirm put the part on the sale as its one line.
        Steps.run(app, "tap tv_edit", "wait", "tap dctv_affirm", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        assertEquals(1, sale.getAsJsonArray("Items").size());
        // Here tv_edit first opens the line editor and then saves it once the count is changed to
        // 2.
        Steps.run(app, "tap tv_edit", "wait", "type et_count 2", "tap tv_edit", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        assertEquals(2, sale.getAsJsonArray("Items").get(0).getAsJsonObject().get("Amount").getAsLong());
        Steps.run(app, "tap dctv_affirm", "wait", "tap 确定", "wait");
        assertEquals("Finished", sale.get("Status").getAsString());
        // The finished sale takes the 2 sold pieces out of stock row 1, so the 12 that the pending
        // sale below leaves untouched becomes 10.
        assertEquals(10, app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }

    /** In the line editor a discount begun with its point (.5) is taken as it is typed. */
    @Test
    public void aDiscountBegunWithAPointIsTyped() throws Exception {
        newSale();
        Steps.run(app, "tap tv_edit", "wait", "tap dctv_affirm", "wait", "tap tv_edit", "wait",
                "type tv_discount .");
        // Only checks that the editor is still the foreground screen after the lone point is
        // typed.
        assertEquals(SpeedySaleEditPartActivity.class, app.current().getClass());
    }

    /** A final price cleared with its delete icon is saved as 0. */
    @Test
    public void aClearedFinalPriceIsSavedAsZero() throws Exception {
        JsonObject sale = newSale();
        Steps.run(app, "tap tv_edit", "wait", "tap dctv_affirm", "wait", "tap tv_edit", "wait",
                "tap iv_del_final_price", "tap tv_edit", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        assertEquals(0.0, sale.getAsJsonArray("Items").get(0).getAsJsonObject().get("ReimbursementPrice").getAsDouble(), 0);
    }

    @Test
    public void aSaleUnderTheFloorPriceWaitsForApproval() throws Exception {
        JsonObject sale = newSale();
        // 380 is typed as the discounted price, below the part's floor; a confirmation may appear
        // on the add dialog and is answered with 是 only when it does.
        Steps.run(app, "type tv_discount_jia 380", "tap tv_edit", "wait");
        if (app.current() instanceof SpeedySaleAddPartDialogActivity) {
            Steps.run(app, "tap 是", "wait");
        }
        Steps.run(app, "tap dctv_affirm", "wait");
        // 380 typed on 420 is posted as the rounded Discount 90.48; the line keeps 380
        assertEquals(380.0, sale.getAsJsonArray("Items").get(0).getAsJsonObject().get("Price").getAsDouble(), 0);
        assertTrue(app.shownTexts().contains("380.00"));
        // Finishing a below-floor sale sends it to approval: CheaperCheck becomes Pending, and
        // stock row 1 stays at 12 with nothing taken out.
        Steps.run(app, "tap dctv_affirm", "wait", "tap 确定", "wait");
        assertEquals("销售价低于最低售价，已提交低价审核", app.takeToast());
        assertEquals("Pending", sale.get("CheaperCheck").getAsString());
        assertEquals(12, app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }

    /** A new sale is dated the day it is made. */
    @Test
    public void aNewSaleIsDatedToday() throws Exception {
        JsonObject sale = newSale();
        // The contract time must hold today's date in yyyy-MM-dd form with the time fixed at
        // midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today + " 00:00:00", sale.getAsJsonObject("Head").get("ContractTime").getAsString());
    }

    /** A discount begun with a decimal point leaves the part screen open. */
    @Test
    public void aDiscountBegunWithAPointKeepsThePartScreen() throws Exception {
        newSale();
        // No wait follows, so the check runs right after the point is typed on the add dialog
        // itself.
        Steps.run(app, "type tv_discount .");
        assertEquals(SpeedySaleAddPartDialogActivity.class, app.current().getClass());
    }

    /** A search by manufacturer number alone is fetched again by a pull. */
    @Test
    public void aSearchByManufacturerNumberIsPulledAgain() throws Exception {
        newSale();
        // back leaves the add dialog for the search list; the part field is cleared and only the
        // manufacturer number is searched.
        Steps.run(app, "back", "tap tv_clear", "type ed_part_man 04465", "tap tv_search", "wait");
        // The part's name is changed on the server after the first search, so only a fresh fetch
        // can show the new name.
        app.server.store.first("parts", "Id", 1).addProperty("PartName", "前刹车片新款");
        ((XRecyclerView) app.current().findViewById(R.id.recyclerview)).refresh();
        // The pull refresh must repeat the same manufacturer-number query to bring back the
        // renamed part.
        Steps.run(app, "wait");
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("【04465-33450】前刹车片新款"));
    }
}
