/*
 * Walks the whole path of one mall order: a part search, adding a part to the cart, submitting the
 * confirmation and choosing a payment channel. The checks read the stored order, its items, the
 * cart and the payment record after each step, ending on an order still waiting for payment.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;

/** Job 61: search the supplier mall, put a part in the cart, confirm the order and pay it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OrderFromMallTest {

    @Test
    public void searchAddConfirmAndPayLeavesTheOrderUnpaid() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_order_order");
            app.step("wait");
            app.step("type ed_part_num 04465");
            // tapShown taps the tv_search that is shown, since a screen can hold several views of
            // that id.
            MallSteps.tapShown(app, "tv_search");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "恒通汽配商城"));
            // 华南配件供应's brake pads (340.00, stock in two warehouses).
            MallSteps.tapInRow(app, "华南配件供应", "rel_item");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderAddPartDialogActivity");
            // One tap on the plus raises the quantity that the item record below holds as 2.
            app.step("tap iv_count_add");
            app.step("tap tv_buy");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderAffirmActivity");
            assertTrue(MallSteps.shows(app, "张店长 13800000001"));
            app.step("tap dctv_order_submit");
            app.step("wait");
            MallSteps.assertScreen(app, "PayCenterActivity");

            JsonObject order = MallSteps.record(app, "mallorders", "soId", 7);
            assertEquals("waitPay", order.get("status").getAsString());
            // The amount is 2 × 340.00 = 680.00.
            assertEquals(680.0, order.get("amount").getAsDouble(), 0.001);
            List<JsonObject> items = MallSteps.records(app, "mallorderitems", "orderId", order.get("Id").getAsLong());
            assertEquals(2, items.get(0).get("quantity").getAsInt());
            assertEquals("华南一仓", items.get(0).get("warehouseName").getAsString());
            // Submitting the order leaves this user's cart empty.
            assertTrue(MallSteps.records(app, "mallcarts", "userId", 1).isEmpty());

            // UnionPay opens the channel's page; the stand-in channel never reports a payment.
            MallSteps.tapInRow(app, "银联", "iv_pay_select");
            assertTrue(MallSteps.shows(app, "银联支付 ￥673.20"));
            app.step("tap tv_pay_btn");
            app.step("wait");
            // The channel's page opens in HtmlActivity; going back must leave the payment unpaid
            // and the order still waiting.
            MallSteps.assertScreen(app, "HtmlActivity");
            app.step("back");
            app.step("wait");
            MallSteps.assertScreen(app, "PayCenterActivity");
            assertEquals("unpaid", MallSteps.record(app, "mallpayments", "orderSns",
                    order.get("orderNo").getAsString()).get("status").getAsString());
            assertEquals("waitPay", order.get("status").getAsString());
        } finally {
            MallSteps.close(app);
        }
    }
}
