/*
 * Drives the signed-in app through the My orders screens under Robolectric and checks both what
 * the screens show and the order records the server keeps afterwards. Each test starts from
 * MallSteps.orderingTab with the same account, moves on through AppDriver.step taps and waits, and
 * closes every screen and the server in a finally block, so no screen outlives its test. Each
 * check pairs a result on screen (a toast, a listed order number, the screen in front) with the
 * matching field of a mallorders record.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 62: my supplier orders by status, an order's detail, changing it and cancelling orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class MyOrdersTest {

    @Test
    public void listDetailModifyAndCancel() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_my_order");
            app.step("wait");
            // This tab narrows the list to one status; the three checks below expect two orders on
            // it and SP20261215001 not on it.
            app.step("tap rel_process");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "SP20261217001"));
            assertTrue(MallSteps.listed(app, "SP20261217002"));
            // listed scrolls every shown list through all its rows before answering false, so this
            // means no row of this status shows the order, not merely that it is off screen.
            assertTrue(!MallSteps.listed(app, "SP20261215001"));

            // tapListed scrolls the list to the order's row first, so the tap finds a view that is
            // shown.
            MallSteps.tapListed(app, "SP20261217001");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderGoDetailsActivity");
            assertTrue(MallSteps.shows(app, "华南配件供应"));
            assertTrue(MallSteps.shows(app, "普票"));
            // A special invoice re-prices the order at the supplier's special-invoice prices.
            app.step("tap tv_modify");
            app.step("wait");
            app.step("tap ll_zhuan_invoice");
            app.step("wait");
            app.step("tap tv_pay");
            app.step("wait");
            // The toast and the new label check the screen; the record below checks what was
            // actually saved.
            assertEquals("修改成功", app.takeToast());
            assertTrue(MallSteps.shows(app, "专票"));
            JsonObject order = MallSteps.record(app, "mallorders", "orderNo", "SP20261217001");
            assertEquals("particular", order.get("invoiceType").getAsString());
            // The expected amount is 3 × 360.0 + 10 × 25.0 = 1080.0 + 250.0 = 1330.0, compared
            // within 0.001.
            assertEquals(3 * 360.0 + 10 * 25.0, order.get("amount").getAsDouble(), 0.001);

            app.step("back");
            app.step("wait");
            // tapInRow climbs from the order number's text to the nearest ancestor holding a
            // cbox_select, so the box ticked is the one in this order's row and not the first in
            // the list.
            MallSteps.tapInRow(app, "SP20261217002", "cbox_select");
            app.step("tap tv_clear");
            app.step("tap 确定");
            app.step("wait");
            assertEquals("订单已取消", app.takeToast());
            assertEquals("cancelled", MallSteps.record(app, "mallorders", "orderNo", "SP20261217002").get("status").getAsString());
            // Once cancelled, the order must no longer appear under this status.
            assertTrue(!MallSteps.listed(app, "SP20261217002"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void hangupPaymentAboveTheBalanceIsRefusedWhenModifying() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            // 恒通汽配商城 lets this shop buy on account up to 50.00 only; SP20261217002 is 96.00.
            MallSteps.record(app, "mallsuppliers", "Id", 2).addProperty("hangupBalance", 50.0);
            app.step("tap rll_my_order");
            app.step("wait");
            MallSteps.tapListed(app, "SP20261217002");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderGoDetailsActivity");
            app.step("tap tv_modify");
            app.step("wait");
            app.step("tap tv_guazhang_type");
            app.step("tap 挂账支付");
            app.step("tap tv_pay");
            app.step("wait");
            assertEquals("挂账支付不可用", app.takeToast());
            // The refused change leaves the saved payment method as it was.
            assertEquals("CashOnDelivery", MallSteps.record(app, "mallorders", "orderNo", "SP20261217002").get("paymentMethod").getAsString());
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void ordersThatCannotBeCancelledOrPaidAreRefused() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_my_order");
            app.step("wait");
            app.step("tap tv_clear");
            // Cancelling with no order ticked is refused before anything is sent.
            assertEquals("请选择订单", app.takeToast());
            // Confirmed by the supplier: no longer the buyer's to cancel or pay.
            MallSteps.tapInRow(app, "SP20261215001", "cbox_select");
            app.step("tap tv_clear");
            // Both cancel and pay are refused for the confirmed order, and the record below shows
            // its status untouched.
            assertEquals("订单无法取消", app.takeToast());
            app.step("tap tv_pay");
            assertEquals("订单无法付款", app.takeToast());
            assertEquals("confirmed", MallSteps.record(app, "mallorders", "orderNo", "SP20261215001").get("status").getAsString());
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void aSearchWithoutDatesDropsTheEarlierDateFilter() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_my_order");
            app.step("wait");
            // From today on: the order of three days ago drops out.
            app.step("tap shdz_add");
            app.step("wait");
            app.step("tap tv_order_start_date");
            app.step("tap OK");
            app.step("tap tv_search");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "SP20261218001"));
            assertTrue(!MallSteps.listed(app, "SP20261215001"));
            // A search without dates lists it again.
            app.step("tap shdz_add");
            app.step("wait");
            // No date is picked this time, so the search has to drop the start date chosen before
            // instead of keeping it.
            app.step("tap tv_search");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "SP20261215001"));
        } finally {
            MallSteps.close(app);
        }
    }
}
