package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 63: return items of a supplier order, and cancel an item of an order not yet confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ReturnItemsTest {

    @Test
    public void returnAShippedItemAndCancelAnOpenOne() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_clear_order");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderBackActivity");
            // SP20261215001 was delivered: its brake pads (1 shipped) can be sent back.
            MallSteps.tapInRow(app, "330.00", "tv_btn");
            app.step("tap tv_pay");
            app.step("wait");
            assertEquals("退货成功", app.takeToast());
            JsonObject item = MallSteps.record(app, "mallorderitems", "Id", 5);
            assertEquals(1, item.get("returnApplyQuantity").getAsInt());
            assertEquals("returning", MallSteps.record(app, "mallorders", "Id", 4).get("status").getAsString());

            // SP20261217002 still waits for the supplier: its air filters are cancelled instead.
            MallSteps.tapInRow(app, "17801-21050", "tv_btn");
            app.step("tap 确定");
            app.step("wait");
            assertEquals("订单取消成功", app.takeToast());
            assertEquals("cancelled", MallSteps.record(app, "mallorderitems", "Id", 4).get("status").getAsString());
            assertEquals("cancelled", MallSteps.record(app, "mallorders", "Id", 3).get("status").getAsString());

            app.step("tap rel_process");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "退货中"));
        } finally {
            MallSteps.close(app);
        }
    }
}
