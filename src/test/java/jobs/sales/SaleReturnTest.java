package jobs.sales;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 52: a customer returns a part of a finished sale; the return is confirmed into stock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class SaleReturnTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void returnAPartOfASale() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_back_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_has_order_num", "wait");
        assertEquals(SaleContractBackOutDetailsActivity.class, app.current().getClass());
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039015");
        JsonObject ret = returns.get(returns.size() - 1);
        Steps.run(app, "tap tv_add_part", "wait",
                "tap tv_search", "wait",
                "tap rll_item", "wait",
                "tap dctv_affirm", "wait");
        assertEquals(1, ret.getAsJsonArray("Items").size());
        long before = app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong();
        Steps.run(app, "tap dctv_affirm", "wait", "tap 确认", "wait");
        assertEquals("Finished", ret.get("Status").getAsString());
        assertEquals(before + ret.getAsJsonArray("Items").get(0).getAsJsonObject().get("Amount").getAsLong(),
                app.server.store.first("stocks", "Id", 1).get("Amount").getAsLong());
    }
}
