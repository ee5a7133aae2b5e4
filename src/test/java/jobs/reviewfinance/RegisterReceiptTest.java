/*
 * Registers money with the finance register's create screen. The first test walks its checks in
 * order (amount, client, then account). Each press of the submit button stops at the first missing
 * input with a toast. Once all three are given, the record is stored with its amount, bank card
 * and check status, and its number shows in the list. The second test switches to payment and
 * expects the account picker to leave out an account that only receives.
 */
package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.finance.register.FinanceRegisterActivity;
import com.solsaro.palmerp.ui.finance.register.FinanceRegisterCreateActivity;

/** Job 66: registering a receipt or a payment, from the finance tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class RegisterReceiptTest extends ReviewFinanceTest {

    /** The manager registers money received from a client into the bank; the shop reviews receipts, so it waits for review. */
    @Test
    public void managerRegistersReceipt() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("财务登记");
        assertShowing(FinanceRegisterActivity.class);
        app.step("tap shdz_add");
        app.step("wait");
        assertShowing(FinanceRegisterCreateActivity.class);
        // An empty amount counts as 0, so this is the first refusal.
        app.step("tap btnText");
        assertEquals("收款金额不能等于0", toast());
        app.step("type ed_register_price 300");
        app.step("tap btnText");
        // With the amount given, the missing client is the next refusal.
        assertEquals("请选择客户", toast());
        app.step("tap tv_company_name");
        app.step("wait");
        app.step("type searchEdit 顺达");
        app.step("wait");
        app.step("tap 顺达汽修厂");
        app.step("wait");
        app.step("tap btnText");
        // The account is checked last.
        assertEquals("请选择收款账号", toast());
        app.step("tap tv_account_type");
        app.step("tap 工商银行");
        app.step("tap btnText");
        app.step("wait");

        assertEquals("新增成功", toast());
        assertShowing(FinanceRegisterActivity.class);
        // The loop leaves record on the last record the store lists for this client, which the
        // checks below take as the new one.
        JsonObject record = null;
        for (JsonObject r : store().where("registerrecords", "AccountObjectId", 1)) {
            record = r;
        }
        assertNotNull(record);
        assertEquals(300.0, record.get("BillFee").getAsDouble(), 0.001);
        // 2 is the id of the account picked in the list.
        assertEquals(2, record.get("BankCardId").getAsLong());
        assertEquals("D027001", record.get("CheckStatus").getAsString());
        // The list reloads after the return, so it is waited for before the number is sought.
        app.step("wait");
        assertTrue(shows(record.get("RegisterRecordNo").getAsString()));
    }

    /** A payment is registered against an account open for paying: after switching to 付款, the receive-only 微信收款 is not offered. */
    @Test
    public void paymentOffersOnlyPayingAccounts() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("财务登记");
        app.step("tap shdz_add");
        app.step("wait");
        assertShowing(FinanceRegisterCreateActivity.class);
        // The type is switched before the account list opens, so the list is the paying one.
        app.step("tap rb_pay");
        app.step("wait");
        app.step("tap tv_account_type");
        assertTrue(shows("工商银行"));
        assertFalse(shows("微信收款"));
    }
}
