/*
 * The manager opens the bank card list and sees an account with its balance. He then goes back,
 * opens the ledger list, ticks a record and confirms the review. The store must then mark each
 * teller record of shop 101 as reviewed. Sign-in, navigation, screen checks and the store come
 * from ReviewFinanceTest.
 */
package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.finance.bankcard.BankCardListActivity;
import com.solsaro.palmerp.ui.finance.bankcardinfo.BankCardInfoListActivity;

/** Job 68: account balances and the review of the teller ledger, from the finance tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class BankCardTest extends ReviewFinanceTest {

    /** The manager sees the accounts with their balances, then reviews today's ledger records. */
    @Test
    public void managerSeesBalancesAndReviewsLedger() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("银行卡");
        assertShowing(BankCardListActivity.class);
        assertTrue(shows("工商银行"));
        // The balance is matched as shown, with two decimals.
        assertTrue(shows("58000.00"));
        app.step("back");
        app.step("wait");

        openFinance("银行流水");
        assertShowing(BankCardInfoListActivity.class);
        assertTrue(shows("顺达汽修厂"));
        app.step("tap selectCheckBox");
        app.step("tap dctv_check");
        app.step("tap tv_confire");
        app.step("wait");

        for (JsonObject t : store().where("tellerrecords", "MchId", 101)) {
            // getAsString gives "1" for a numeric 1 as well as for the string "1".
            assertEquals("1", t.get("IsReview").getAsString());
        }
    }
}
