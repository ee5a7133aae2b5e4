package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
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
        app.step("tap shdz_add");
        app.step("wait");
        assertShowing(ReimbursementCreateActivity.class);
        assertTrue(shows("确认登记"));
        app.step("tap tv_item_type");
        app.step("tap 交通费");
        app.step("tap tv_item_name");
        app.step("wait");
        app.step("tap 打车费");
        app.step("type et_item_price 35");
        app.step("tap dctv_confire_out");
        app.step("wait");

        assertShowing(ReimbursementListActivity.class);
        List<JsonObject> claims = store().where("registerfees", "TotalFee", 35.0);
        assertEquals(1, claims.size());
        List<JsonObject> lines = store().where("registerfeedetails", "FeeRegisterHeadId", claims.get(0).get("Id").getAsLong());
        assertEquals(1, lines.size());
        assertEquals("打车费", lines.get(0).get("AccountFeeName").getAsString());
        assertEquals(true, shows(claims.get(0).get("RegisterFlowNo").getAsString()));
    }
}
