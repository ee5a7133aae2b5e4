package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 50: a quick sale made from the sales tab, a part added from stock, the sale confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickSaleTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    private void steps(String... lines) {
        Steps.run(app, lines);
    }

    @Test
    public void quickSaleFromTheSalesTab() throws Exception {
        app = SignIn.asManager();
        steps("tap btn_sale_manager", "wait",
                "tap iv_add_speedy_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap ll_house_name", "wait",
                "tap tv_submit", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        JsonObject sale = sales.get(sales.size() - 1);
        assertEquals(1, sale.get("AssCompanyId").getAsLong());
        assertTrue(app.shownTexts().contains(sale.get("BusinessNo").getAsString()));

        steps("tap iv_gj_search", "wait",
                "type ed_part_num 04465", "tap tv_search", "wait",
                "tap rel_item", "wait",
                "tap tv_edit", "wait",
                "tap dctv_affirm", "wait");
        assertEquals(SpeedySaleDetailsNewActivity.class, app.current().getClass());
        assertEquals(1, sale.getAsJsonArray("Items").size());
        steps("tap dctv_affirm", "wait", "tap 确定", "wait");
        assertEquals("Finished", sale.get("Status").getAsString());
        assertEquals(11, app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }
}
