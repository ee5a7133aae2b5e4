/*
 * Checks what the ordering path refuses: an empty search, a quantity below the minimum, a
 * confirmation without a receiving address, buying on account beyond the credit allowed, and
 * paying through apps that are not installed. Each refusal is read from its toast, and where an
 * order could have been created, from the records the server keeps.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** The rules ordering from the mall rests on: what the search, cart, confirmation and payment refuse. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OrderRulesTest {

    @Test
    public void searchQuantityAddressAndCreditAreChecked() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_order_order");
            app.step("wait");
            MallSteps.tapShown(app, "tv_search");
            // Searching with no condition typed is refused with a toast and nothing is listed.
            assertEquals("请先输入查询条件", app.takeToast());

            // 华南配件供应 sells oil filters from 10 up.
            app.step("type ed_part_num 90915");
            MallSteps.tapShown(app, "tv_search");
            app.step("wait");
            MallSteps.tapInRow(app, "华南配件供应", "rel_item");
            app.step("wait");
            app.step("tap tv_add");
            // Adding below the minimum quantity is refused, and the count is then typed as exactly
            // 10.
            assertEquals("不可小于起订量10!", app.takeToast());
            app.step("type et_count 10");
            // Clearing the stored receivers before buying opens the confirmation screen with no
            // address to choose.
            MallSteps.store(app).all("mallreceivers").clear();
            app.step("tap tv_buy");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderAffirmActivity");
            app.step("tap dctv_order_submit");
            assertEquals("请选择收货地址", app.takeToast());
            // No order was created for the refused submission.
            assertTrue(MallSteps.records(app, "mallorders", "soId", 7).isEmpty());

            // 恒通汽配商城 lets this shop buy on account up to 300.00 only.
            app.step("back");
            app.step("wait");
            app.step("type ed_part_num 04465");
            MallSteps.tapShown(app, "tv_search");
            app.step("wait");
            MallSteps.tapInRow(app, "恒通汽配商城", "rel_item");
            app.step("wait");
            app.step("tap tv_buy");
            app.step("wait");
            MallSteps.assertScreen(app, "OrderAffirmActivity");
            app.step("tap dctv_order_submit");
            // The order is refused at submission because its total exceeds the balance allowed on
            // account.
            assertEquals("挂账余额小于配件的总金额，不允许挂账支付", app.takeToast());
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void payingWithoutThePaymentAppLeavesTheOrderWaiting() throws Exception {
        AppDriver app = MallSteps.orderingTab("13800000001", "123456");
        try {
            app.step("tap rll_my_order");
            app.step("wait");
            app.step("tap rel_wait_pay");
            app.step("wait");
            MallSteps.tapInRow(app, "SP20261218001", "cbox_select");
            app.step("tap tv_pay");
            app.step("wait");
            MallSteps.assertScreen(app, "PayCenterActivity");
            assertTrue(MallSteps.shows(app, "支付宝支付 ￥673.20"));
            app.step("tap tv_pay_btn");
            // Robolectric's package manager holds no other apps, so each channel answers with its
            // install prompt and the order stays waiting.
            assertEquals("请安装支付宝", app.takeToast());
            MallSteps.tapInRow(app, "微信", "iv_pay_select");
            app.step("tap tv_pay_btn");
            assertEquals("请安装微信", app.takeToast());
            assertEquals("waitPay", MallSteps.record(app, "mallorders", "orderNo", "SP20261218001").get("status").getAsString());
        } finally {
            MallSteps.close(app);
        }
    }
}
