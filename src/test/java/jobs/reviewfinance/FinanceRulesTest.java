package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.finance.quicksettlement.FinanceQuickSettlementCreateActivity;
import com.solsaro.palmerp.ui.finance.register.FinanceRegisterCreateActivity;
import com.solsaro.palmerp.ui.finance.reimbursement.ReimbursementCreateActivity;

/** The rules the finance jobs rest on: what an input may be, and who may review the ledger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class FinanceRulesTest extends ReviewFinanceTest {

    /** A settlement may not take more than is open on the bill. */
    @Test
    public void settlementCannotExceedWhatIsOpen() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        settleClient("顺达汽修厂");
        app.step("type et_time_settlement 500");
        app.step("tap tv_submit");

        assertEquals("本次结算不能大于应收未结的值", toast());
        assertShowing(FinanceQuickSettlementCreateActivity.class);
        assertTrue(store().all("settlements").isEmpty());
    }

    /** Each line of an expense claim needs a category and name, then an amount other than 0. */
    @Test
    public void claimLinesNeedCategoryAndAmount() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("报销");
        app.step("tap shdz_add");
        app.step("wait");
        app.step("tap dctv_confire_out");
        assertEquals("第1行类别或名称不能为空", toast());
        app.step("tap tv_item_type");
        app.step("tap 办公费");
        app.step("tap tv_item_name");
        app.step("wait");
        app.step("tap 文具");
        app.step("tap dctv_confire_out");

        assertEquals("第1行费用金额不能为0", toast());
        assertShowing(ReimbursementCreateActivity.class);
        assertEquals(1, store().all("registerfees").size());
    }

    /** A receipt needs the client it comes from. */
    @Test
    public void receiptNeedsItsClient() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("财务登记");
        app.step("tap shdz_add");
        app.step("wait");
        app.step("type ed_register_price 300");
        app.step("tap btnText");

        assertTrue(toast().startsWith("请选择"));
        assertShowing(FinanceRegisterCreateActivity.class);
        assertEquals(1, store().all("registerrecords").size());
    }

    /** The cashier may take a ledger review back but not confirm one; taking back needs ticked records. */
    @Test
    public void cashierIsRefusedLedgerReview() throws Exception {
        signIn(CASHIER, CASHIER_PASSWORD);
        openFinance("银行流水");
        assertFalse(visible("dctv_check"));
        assertTrue(visible("dctv_cancel"));
        app.step("tap dctv_cancel");

        assertEquals("请勾选流水记录", toast());
        assertEquals("0", store().first("tellerrecords", "Id", 1).get("IsReview").getAsString());
    }
}
