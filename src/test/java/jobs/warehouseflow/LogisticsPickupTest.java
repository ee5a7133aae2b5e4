/*
 * Exercises the logistics pick-up list. openList signs in as manager, opens the tile and requires
 * contract TH20261218001 to be listed. Each test then claims or edits that contract and checks
 * logisticspicks record 1. The refused cases assert that ContractStatus keeps D259001, the value
 * the successful pick-up changes to D259002.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 47: logistics pick-up (tile 物流提货): claim a contract and record its pick-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LogisticsPickupTest extends FlowTest {

    private void openList() throws Exception {
        signInAsManager();
        openTile("物流提货");
        assertEquals("LogisticsPickupListActivity", screen());
        assertTrue(shows("TH20261218001"));
    }

    @Test
    public void claimedContractIsPickedUp() throws Exception {
        openList();
        // The claim must store ClaimUser 1, the same id later asserted as PickUser.
        app.step("tap tv_claim");
        app.step("wait");
        assertEquals("认领成功", toast());
        assertEquals(1, num(record("logisticspicks", 1), "ClaimUser"));

        app.step("tap tv_edit");
        app.step("type ed_logistics_amount 3");
        app.step("type ed_remark 三件齐");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("提货成功", toast());
        JsonObject contract = record("logisticspicks", 1);
        assertEquals("D259002", contract.get("ContractStatus").getAsString());
        assertEquals(1, num(contract, "PickUser"));
        assertEquals("三件齐", contract.get("PickRemark").getAsString());
    }

    @Test
    public void pickUpNeedsAPackageCount() throws Exception {
        openList();
        app.step("tap tv_edit");
        // A count of 0 is refused, and the toast is checked straight after the tap, with no wait
        // step.
        app.step("type ed_logistics_amount 0");
        app.step("tap tv_confire");

        assertEquals("请输入正确的提货件数", toast());
        assertEquals("D259001", record("logisticspicks", 1).get("ContractStatus").getAsString());
    }

    @Test
    public void malformedFeeIsRefused() throws Exception {
        openList();
        app.step("tap tv_edit");
        app.step("type ed_logistics_amount 3");
        // A lone dot is not a readable fee. The count of 3 is valid, so only the fee causes this
        // refusal.
        app.step("type ed_logistics_fee .");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("请输入正确的物流费", toast());
        assertEquals("D259001", record("logisticspicks", 1).get("ContractStatus").getAsString());
    }
}
