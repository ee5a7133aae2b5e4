/*
 * Drives the finance tab's 报销 function and checks what the stub server stores and what the list
 * shows. Both tests call the inherited signIn first, because it creates app, which store(),
 * openFinance and every step use. The first test enters one claim line on the create screen and
 * follows it into registerfees and registerfeedetails. The second changes the server store before
 * the list opens, so the list loads the user's rights and claims after the change.
 */
package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import com.solsaro.palmerp.ui.finance.reimbursement.ReimbursementCreateActivity;
import com.solsaro.palmerp.ui.finance.reimbursement.ReimbursementListActivity;

/** Job 67: expense claims, from the finance tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ReimbursementTest extends ReviewFinanceTest {

    /** The manager claims a taxi fare: the claim and its line are stored and listed. */
    @Test
    public void managerClaimsTaxiFare() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openFinance("报销");
        assertShowing(ReimbursementListActivity.class);
        // shdz_add opens the create screen, and the wait lets that activity start before it is
        // asserted.
        app.step("tap shdz_add");
        app.step("wait");
        assertShowing(ReimbursementCreateActivity.class);
        assertTrue(shows("确认登记"));
        // The type is chosen first; the wait after tv_item_name lets the name list appear before
        // 打车费 is tapped.
        app.step("tap tv_item_type");
        app.step("tap 交通费");
        app.step("tap tv_item_name");
        app.step("wait");
        app.step("tap 打车费");
        // The claim has this one line, so its price of 35 becomes the claim's TotalFee of 35.0
        // looked up below.
        app.step("type et_item_price 35");
        app.step("tap dctv_confire_out");
        app.step("wait");

        assertShowing(ReimbursementListActivity.class);
        // Exactly one match shows that confirming saved the claim once.
        List<JsonObject> claims = store().where("registerfees", "TotalFee", 35.0);
        assertEquals(1, claims.size());
        // A line belongs to its claim when its FeeRegisterHeadId equals the claim's Id.
        List<JsonObject> lines = store().where("registerfeedetails", "FeeRegisterHeadId", claims.get(0).get("Id").getAsLong());
        assertEquals(1, lines.size());
        assertEquals("打车费", lines.get(0).get("AccountFeeName").getAsString());
        // The new flow number in the list shows that the list was reloaded after the save.
        assertEquals(true, shows(claims.get(0).get("RegisterFlowNo").getAsString()));
    }

    /** Without the right to see all claims (60094001), 重置 then 查询 still lists only the user's own claims. */
    @Test
    public void searchResetKeepsOwnClaimsWithoutShowAllRight() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // Drops the 60094001 entry from the server's functions after sign-in, before the list asks
        // for the claims.
        store().all("functions").removeIf(f -> "60094001".equals(f.get("FunctionCode").getAsString()));
        // deepCopy keeps the inserted claim apart from claim 1; only its number and its two users
        // (2) differ.
        JsonObject clerkClaim = store().first("registerfees", "Id", 1).deepCopy();
        clerkClaim.addProperty("RegisterFlowNo", "BX20261216002");
        clerkClaim.addProperty("RegisterUser", 2);
        clerkClaim.addProperty("ReimburseUser", 2);
        store().insert("registerfees", clerkClaim);
        openFinance("报销");
        assertShowing(ReimbursementListActivity.class);
        // Before any search, the seed claim shows and the other user's copy does not.
        assertTrue(shows("BX20261216001"));
        assertFalse(shows("BX20261216002"));

        app.step("tap iv_search_pandian");
        app.step("wait");
        // 重置 clears the search fields, then 查询 reloads the list, which must still leave out the
        // copy.
        app.step("tap tv_reset");
        app.step("tap tv_search");
        app.step("wait");

        assertShowing(ReimbursementListActivity.class);
        assertTrue(shows("BX20261216001"));
        assertFalse(shows("BX20261216002"));
    }
}
