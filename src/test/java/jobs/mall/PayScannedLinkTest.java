/*
 * Pays supplier collection links reached through the title-bar scanner, typing the scanned code
 * instead of using the camera. Both tests start from the scan helper, which signs in, submits a
 * code and requires the balance-payment screen to open. One test pays a link and checks the
 * collect order, the balance and the return to the main screen; the other checks that a link
 * already paid, one beyond both balances and a user without the right to pay from the balance are
 * each refused with a message.
 */
package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 64: pay a supplier's collection link, scanned from the title bar, from the shop's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PayScannedLinkTest {

    /**
     * Signs in without opening the ordering tab, submits the code through the scan screen and
     * fails unless the balance-payment screen is in front.
     */
    private static AppDriver scan(String phone, String password, String code) throws Exception {
        AppDriver app = MallSteps.signIn(phone, password);
        app.step("tap iv_scan");
        app.step("type et_scan_code " + code);
        app.step("tap btn_scan_confirm");
        app.step("wait");
        MallSteps.assertScreen(app, "PayScanByBalanceActivity");
        return app;
    }

    @Test
    public void payACollectionLinkFromTheBalance() throws Exception {
        AppDriver app = scan("13800000001", "123456", "https://pay.example/collect?key=K7Q2M9");
        try {
            assertTrue(MallSteps.shows(app, "12月刹车片货款"));
            assertTrue(MallSteps.shows(app, "华南配件供应"));
            app.step("tap tv_pay");
            app.step("tap 确定");
            app.step("wait");
            assertEquals("支付成功", app.takeToast());
            assertEquals("paid", MallSteps.record(app, "mallcollectorders", "payKey", "K7Q2M9").get("status").getAsString());
            // After paying, moneybag 1 must hold 580.00.
            assertEquals(580.0, MallSteps.record(app, "mallmoneybags", "Id", 1).get("balance").getAsDouble(), 0.001);
            MallSteps.assertScreen(app, "MainActivity");
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void linksThatCannotBePaidFromTheBalanceSayWhy() throws Exception {
        AppDriver app = scan("13800000001", "123456", "https://pay.example/collect?key=P4W8Z1");
        try {
            // A link already paid opens on a message rather than a payable amount.
            assertTrue(MallSteps.shows(app, "该订单已支付"));
            app.step("back");
            app.step("tap iv_scan");
            app.step("type et_scan_code https://pay.example/collect?key=R2N6T5");
            app.step("tap btn_scan_confirm");
            app.step("wait");
            // 2500.00 is more than either balance holds, so no account is chosen for it.
            app.step("tap tv_pay");
            assertEquals("请选择付款账户", app.takeToast());
            // The refused payment leaves the collect order unpaid.
            assertEquals("unpaid", MallSteps.record(app, "mallcollectorders", "payKey", "R2N6T5").get("status").getAsString());

            // Without the right to pay from the balance (a short link this time).
            MallSteps.store(app).all("userfunctionkeys").clear();
            // Each new code is entered by going back and scanning again from the title bar.
            app.step("back");
            app.step("tap iv_scan");
            app.step("type et_scan_code https://link.example/aB3xY");
            app.step("tap btn_scan_confirm");
            app.step("wait");
            // With the function keys cleared, the screen shows the missing-permission message.
            assertTrue(MallSteps.shows(app, "您当前没有余额支付权限"));
        } finally {
            MallSteps.close(app);
        }
    }
}
