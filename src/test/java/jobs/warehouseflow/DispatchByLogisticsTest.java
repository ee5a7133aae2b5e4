/*
 * Tests the logistics tab of dispatch registration. It covers registering package 2 with fee,
 * tracking number, line and sender; changing that registration; claiming and releasing a box; the
 * unclaimed filter; adding a logistics company from the form; the fee's settlement object; and the
 * merge print. Each test signs in through FlowTest, whose rule stops the app, and then reads
 * records from the stub server by Id. The two print tests clear the static printer connection
 * managers and bond a test printer before sign-in, so the printer is picked from a fresh list
 * rather than a connection an earlier test left behind.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import host.AppDriver;

/** Job 27: register a package sent by third-party logistics, with its fee, line and driver (tile 发货登记). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DispatchByLogisticsTest extends FlowTest {

    @Test
    public void logisticsPackageIsRegisteredWithFeeLineAndDriver() throws Exception {
        signInAsManager();
        openTile("发货登记");
        assertTrue(shows("BZ20261218002"));                 // tab 物流, the default
        // Opens the edit form of the listed package, which the assertions below read back as
        // package 2.
        app.step("tap 编辑");
        app.step("wait");
        assertEquals("DelivergoodsThirdDetailActivity", screen());
        app.step("type et_wuliufei 35");
        app.step("type et_huizhidan DB123456");
        app.step("tap lly_luxian");                        // the company's lines and runs
        app.step("wait");
        app.step("tap 广州-佛山专线 晚班");
        app.step("tap rl_send_user");
        app.step("wait");
        app.step("tap 李仓管");
        app.step("wait");
        // Submits the registration. Every value checked below comes from this single save.
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        // Package 2 should now be Sent. SendUser 2 is the id of the user picked as sender, the fee
        // and tracking number are as typed, and schedule 2 stands for the picked line and run.
        JsonObject sent = record("packages", 2);
        assertEquals("Sent", sent.get("Status").getAsString());
        assertEquals(2, num(sent, "SendUser"));
        assertEquals(35, sent.get("LogisticsCostFee").getAsDouble(), 1e-9);
        assertEquals("DB123456", sent.get("TrackingNumber").getAsString());
        assertEquals(2, num(sent, "LogisticsScheduleId"));

        // The history tab lists the now-sent package together with its sender's name.
        app.step("tap tv_title_history");
        app.step("wait");
        assertTrue(shows("BZ20261218002"));
        assertTrue(shows("李仓管"));

        app.step("tap BZ20261218002");                     // the registration's fee and sender are changed
        app.step("wait");
        app.step("tap dctv_edit");
        app.step("wait");
        // A negative fee is refused with its own toast. The corrected fee of 48 is then typed into
        // the same open form, so the save holds only the second set of values.
        app.step("type et_wuliufei -5");
        app.step("tap btnText");
        app.step("wait");
        assertEquals("运费不能小于0", toast());
        app.step("type et_wuliufei 48");
        app.step("tap rl_send_user");
        app.step("wait");
        app.step("tap 张店长");
        app.step("wait");
        app.step("tap btnText");
        app.step("wait");
        assertEquals("修改成功", toast());
        assertEquals(48, record("packages", 2).get("LogisticsCostFee").getAsDouble(), 1e-9);
        // Picking the other user moves SendUser from 2 to 1, the manager's id, which the claim
        // test also stores as ClaimUser.
        assertEquals(1, num(record("packages", 2), "SendUser"));
    }

    /** A package's box claimed through the 认领 dialog, which refuses a claim with no box ticked. */
    @Test
    public void boxIsClaimedThroughTheClaimDialog() throws Exception {
        signInAsManager();
        openTile("发货登记");
        // Opens the claim dialog from the list. Confirming with nothing ticked must be refused
        // before any box is claimed.
        app.step("tap tv_claim");
        app.step("wait");
        assertTrue(shows("1号箱"));
        app.step("tap 确认");
        assertEquals("请选择箱号", toast());
        app.step("tap 1号箱");                             // box 1, its row
        app.step("tap 确认");
        app.step("wait");

        assertEquals("认领成功", toast());
        // The box is found through its PackageId of 2. ClaimUser 1 is the signed-in manager.
        JsonObject box = store().where("boxes", "PackageId", 2L).get(0);
        assertEquals(1, num(box, "ClaimUser"));

        // The cancel button is tapped as the user who made the claim. The same box is ticked and
        // confirmed again to release it.
        app.step("tap tv_claim_cancel");                   // shown for the user's own claim
        app.step("wait");
        app.step("tap 1号箱");
        app.step("tap 确认");
        app.step("wait");
        // The box object was read before the release, so ClaimUser being gone means that same
        // stored record was changed. The package's count then reads 0/1.
        assertTrue(shows("0/1") && !box.has("ClaimUser"));
    }

    /** The 物流 tab's claim filter: 未认领 lists no package whose boxes are all claimed. */
    @Test
    public void claimedPackageLeavesTheUnclaimedFilter() throws Exception {
        signInAsManager();
        openTile("发货登记");
        // Switches the claim filter to unclaimed before anything is claimed, so the package is
        // listed at first.
        app.step("tap tv_search_type");
        app.step("tap 未认领");
        app.step("wait");
        assertTrue(shows("BZ20261218002"));
        app.step("tap tv_claim");
        app.step("wait");
        app.step("tap 1号箱");
        app.step("tap 确认");
        app.step("wait");

        // After its box is claimed, the package drops out of the unclaimed list without the filter
        // being reapplied.
        assertFalse(shows("BZ20261218002"));
    }

    /** The 物流 registration's quick-add: a company named like an existing one is refused, a new one is added and chosen. */
    @Test
    public void logisticsCompanyIsAddedFromTheRegistration() throws Exception {
        signInAsManager();
        openTile("发货登记");
        app.step("tap 编辑");
        app.step("wait");
        // Clears the form's company before using the add button, so the added company showing in
        // the form afterwards comes from the add screen.
        app.step("tap iv_del_logic_company");
        app.step("tap iv_add_client");
        app.step("wait");
        app.step("type edit_unit_name_short 德邦物流");
        // Province, then city, are picked from the area list. The city is stored as the code
        // 440300 checked below.
        app.step("tap tv_area_name");
        app.step("wait");
        app.step("tap 广东");
        app.step("wait");
        app.step("tap 深圳");
        app.step("wait");
        app.step("type edit_link_man 吴经理");
        app.step("type edit_mobile 13700000077");
        app.step("tap tv_affirm");
        app.step("wait");
        // The first name matches an existing company and is refused. Only the short name is
        // retyped; the area, contact and phone stay filled in.
        assertEquals("物流公司名称已存在", toast());
        app.step("type edit_unit_name_short 顺心捷达");
        app.step("tap tv_affirm");
        app.step("wait");

        assertEquals("添加成功", toast());
        // After adding, the app returns to the registration form with the new company already
        // chosen.
        assertEquals("DelivergoodsThirdDetailActivity", screen());
        assertTrue(shows("顺心捷达"));
        // The new company is looked up by its name, and its city code and the phone typed as its
        // contact number are checked.
        JsonObject added = store().first("logisticscompanies", "LogisticsName", "顺心捷达");
        assertEquals(440300, num(added, "City"));
        assertEquals("13700000077", added.get("LogisticsPhone").getAsString());
    }

    /** A user found by name in the fee's settlement-object list is kept as a user (D073010), not as the carrier. */
    @Test
    public void settlementObjectFoundByNameIsKeptAsAUser() throws Exception {
        // Registers package 2 with a sender first, so that the history entry opened below exists.
        signInAsManager();
        openTile("发货登记");
        app.step("tap 编辑");
        app.step("wait");
        app.step("tap rl_send_user");
        app.step("wait");
        app.step("tap 李仓管");
        app.step("wait");
        app.step("tap btnText");
        app.step("wait");
        app.step("tap tv_title_history");
        app.step("wait");
        app.step("tap BZ20261218002");
        app.step("wait");
        app.step("tap dctv_edit");
        app.step("wait");
        app.step("tap tv_logistics_settlement_object");
        app.step("wait");
        app.step("type searchEdit 李仓管");
        // The search lists users under a prefix. Picking that entry must store object type D073010
        // and id 2, the user's own id, not the carrier's.
        app.step("tap 【员】李仓管");
        app.step("wait");
        app.step("tap btnText");
        app.step("wait");

        assertEquals("修改成功", toast());
        assertEquals("D073010", record("packages", 2).get("LogisticsFeeAccountObjectType").getAsString());
        assertEquals(2, num(record("packages", 2), "LogisticsFeeAccountObjectId"));
    }

    /** The merge print saves the logistics contact as the user edited it in its field. */
    @Test
    public void mergePrintSavesTheEditedContact() throws Exception {
        // The connection managers are static, so they are emptied before the printer is bonded. A
        // connection left by an earlier test in the same process could otherwise be used.
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        AppDriver.bondPrinter("GP-2120TU");
        signInAsManager();
        openTile("iv_printer");
        app.step("tap GP-2120TU");
        app.step("wait");
        app.step("back");
        openTile("发货登记");
        app.step("tap selectCheckBox");
        app.step("tap iv_part");
        app.step("wait");
        // The contact is edited in the merge-print field before confirming. Only the value typed
        // here is checked.
        app.step("type et_logistics_contract 吴经理");
        app.step("tap tv_confire");
        app.step("wait");

        // Compared as a JSON value, so a missing field makes the assertion fail instead of
        // throwing on a null.
        assertEquals(new JsonPrimitive("吴经理"), record("packages", 2).get("LogisticsContact"));
    }

    /** The merge print opens for a shop that has no print template. */
    @Test
    public void mergePrintOpensWithNoPrintTemplate() throws Exception {
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        AppDriver.bondPrinter("GP-2120TU");
        signInAsManager();
        // The template collection is emptied in the live store after sign-in but before the tile
        // opens. The merge print must still open with none at all.
        store().all("printtemplates").clear();
        openTile("iv_printer");
        app.step("tap GP-2120TU");
        app.step("wait");
        app.step("back");
        openTile("发货登记");
        app.step("tap selectCheckBox");
        app.step("tap iv_part");
        app.step("wait");

        // Reaching the merge-print screen is the whole check.
        assertEquals("DelivergoodsThirdMergePrintActivity", screen());
    }
}
