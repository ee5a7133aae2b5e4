package jobs.sales;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseDetailsActivity;
import com.solsaro.palmerp.ui.salemanager.purchasemanager.SpeedyPurchaseDialogPositionActivity;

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
        Steps.run(app, "tap dctv_onroad", "wait");
        assertEquals("请先添加配件", app.takeToast());
        Steps.run(app, "tap tv_add_part", "wait",
                "type edit_part_num 90915", "tap tv_search", "wait",
                "tap rel_item", "wait",
                "type ed_min_sale_price 50", "tap tv_add");
        assertEquals("最低售价必须小于等于销售价", app.takeToast());
        Steps.run(app, "type ed_min_sale_price 40",
                "type ed_purchase_price 30", "tap tv_add", "wait", "tap tv_confire", "wait",
                "tap dctv_affirm", "wait");
        assertEquals(1, buy.getAsJsonArray("Items").size());
        Steps.run(app, "tap dctv_onroad", "wait", "tap 确认", "wait");
        assertEquals("UnFinished", buy.get("Status").getAsString());
        long before = app.server.store.first("stocks", "Id", 2).get("Amount").getAsLong();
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
}
