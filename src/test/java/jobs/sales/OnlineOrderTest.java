/*
 * Takes a customer's online order into a sale, starting from the sales tab's online list
 * (rll_item_online). Both tests sign in with SignIn.asManager, open order WD20261218001, start a
 * sale from it, add its ticked lines and confirm. Then they read the newest stored document of
 * business type D039010. The first test checks the sale's link to order 1401 and its line count.
 * The second test splits a line and checks what that line bills.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.orderonline.OrderOnlineDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 51: a customer's online order is taken into a sale contract. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnlineOrderTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void takeAnOnlineOrderIntoASale() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap rll_item_online", "wait",
                "tap WD20261218001", "wait");
        assertEquals(OrderOnlineDetailActivity.class, app.current().getClass());
        // dctv_create starts a sale from the order, and tv_confire confirms that step.
        Steps.run(app, "tap dctv_create", "wait", "tap tv_confire", "wait");
        Steps.run(app, "tap dctv_add_part", "wait");
        // dctv_add_part with no line ticked only brings the toast.
        assertEquals("请选择含有未处理数的配件", app.takeToast());
        // cb_select ticks the order's line, dctv_add_part adds it, and tv_confire saves the sale.
        Steps.run(app, "tap cb_select", "tap dctv_add_part", "wait", "tap tv_confire", "wait");
        JsonObject order = app.server.store.first("documents", "Id", 1401);
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        // The last document of that business type in the list is taken as the sale just made.
        JsonObject sale = sales.get(sales.size() - 1);
        // Head.OnlineOrderId links the sale back to order 1401.
        assertEquals(1401, sale.getAsJsonObject("Head").get("OnlineOrderId").getAsLong());
        assertEquals(2, sale.getAsJsonArray("Items").size());
        // Taking the order into a sale leaves the order UnFinished.
        assertEquals("UnFinished", order.get("Status").getAsString());
    }

    @Test
    public void aSplitLineBillsItsStockPartOnly() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait", "tap rll_item_online", "wait",
                "tap WD20261218001", "wait", "tap dctv_create", "wait", "tap tv_confire", "wait",
                "tap cb_select", "tap dctv_add_part", "wait");
        // The first line (6 at 45) is split: 2 urgent, 4 from stock.
        Steps.run(app, "tap cb_urgent#1", "tap iv_count_add#2", "tap iv_count_add#2", "tap tv_confire", "wait");
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        JsonObject stock = null;
        for (com.google.gson.JsonElement item : sales.get(sales.size() - 1).getAsJsonArray("Items")) {
            // The has check skips items with no ContractAmount; the stock line is the one with
            // amount 4.
            if (item.getAsJsonObject().has("ContractAmount") && item.getAsJsonObject().get("ContractAmount").getAsInt() == 4) {
                stock = item.getAsJsonObject();
            }
        }
        // 4 × 45 = 180.0, so the 2 urgent parts are not billed on the stock line.
        assertEquals(180.0, stock.get("ContractFee").getAsDouble(), 0.001);
    }
}
