/*
 * Walks through two purchases from the my page, a VIP year package and a car-bean recharge, and
 * checks the stored orders. The package creates a vipsales row, each payment attempt a payorders
 * row, and the balance lives in carbeanaccounts. No payment succeeds here. Each test therefore
 * asserts that the app stays on its pay screen, that the pay order is Unpaid after one attempt,
 * and that what was bought keeps its status or balance.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import host.ToastTextShadow;

/**
 * Job 22: buying a VIP year package and recharging car beans. The payment gateway stand-in takes no
 * money: every payment answers unpaid, and the app keeps the unpaid order on its pay screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class PaymentTest extends AccountTest {

    @Test
    public void aYearPackageIsOrderedAndStaysUnpaid() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_vip_year_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.VipYearPackageActivity");
        assertTrue(shows("VIN查询年包"));

        app.step("tap bug_vip");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.BuyVipActivity");
        app.step("tap tv_buy");
        // The toast is read with no wait step, so choosing nothing must be refused right at the
        // tap.
        assertEquals("请选择套餐", toast());

        // Taps the row showing 丰田(1200/年) to choose that package.
        tapInRow("丰田(1200/年)", "lly_parent");
        app.step("tap tv_buy");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.VipPayCenterActivity");
        List<JsonObject> sales = store().where("vipsales", "MchId", 101);
        // The last vipsales row of merchant 101 is taken as the sale just created.
        JsonObject sale = sales.get(sales.size() - 1);
        assertEquals("PIC012002", sale.get("status").getAsString());
        // The pay screen must show the new sale's sale_no, which ties the screen to the stored
        // sale.
        assertTrue(shows(sale.get("sale_no").getAsString()));

        app.step("tap tv_buy");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.VipPayCenterActivity");
        assertNotEquals("支付成功", toast());
        // get(0) takes the first row of payorders as this attempt's pay order.
        JsonObject pay = store().all("payorders").get(0);
        // The pay order names the sale it pays by sale_no in its For field.
        assertEquals(sale.get("sale_no").getAsString(), pay.get("For").getAsString());
        assertEquals("Unpaid", pay.get("Status").getAsString());
        // Attempts 1 means the tap sent exactly one payment.
        assertEquals(1, pay.get("Attempts").getAsInt());
        assertEquals("PIC012002", sale.get("status").getAsString());
    }

    @Test
    public void aCarBeanRechargeStaysUnpaid() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_dou_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeListActivity");
        // The balance 350 shown here is checked again after paying, in carbeanaccounts.
        assertTrue(shows("350"));

        app.step("tap tv_recharge");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeActivity");
        // Selects the ￥480.00 row, then the iv_wxpay_select option, before paying.
        tapInRow("￥480.00", "rel_parent");
        app.step("tap iv_wxpay_select");
        app.step("tap tv_pay_btn");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.erpvipbuissness.CarBeanRechargeActivity");
        assertNotEquals("支付成功", toast());
        JsonObject pay = store().all("payorders").get(0);
        // The tapped row shows ￥480.00 but the pay order names CB500, so For holds the package's
        // code, not its price.
        assertEquals("CB500", pay.get("For").getAsString());
        assertEquals("PIC00020002", pay.get("PaymentType").getAsString());
        assertEquals("Unpaid", pay.get("Status").getAsString());
        assertEquals(1, pay.get("Attempts").getAsInt());
        // CarBeanAmount is still the string "350": the unpaid recharge added nothing to the
        // balance.
        assertEquals("350", record("carbeanaccounts", "MchId", 101).get("CarBeanAmount").getAsString());
    }
}
