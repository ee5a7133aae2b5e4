/*
 * Checks the making of an online waybill for a package sent by logistics. Both tests sign in as
 * manager, walk through openWaybillOfLogisticsPackage to the create form with a platform chosen,
 * confirm, and then read the logisticsorders and packages stores. The second test empties
 * logisticscompanies in the sign-in callback before any screen loads, so the chosen platform has
 * no company bound to it.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 33, the logistics order: the online waybill of a package sent by logistics, made from the
 * package's page (tile 配件打包, tab 打包单). The older packing screens (ui/kufang/partpackage with
 * PartPackageActivity at their head) are opened by nothing in the app, so they have no test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LogisticsOrderTest extends FlowTest {

    /**
     * Goes from the packing tile to the 打包单 tab, opens package BZ20261218002's page, presses
     * 生成线上运单 and chooses the platform. It asserts each screen on the way, so a failure points at
     * the step that went wrong.
     */
    private void openWaybillOfLogisticsPackage() {
        openTile("配件打包");
        app.step("tap tv_package_list");                    // tab 打包单
        app.step("wait");
        assertTrue(shows("BZ20261218002"));
        app.step("tap BZ20261218002");                       // the package's row
        app.step("wait");
        assertEquals("PackageDetailV2Activity", screen());
        assertTrue(shows("BZ20261218002"));
        app.step("tap 生成线上运单");
        app.step("wait");
        assertEquals("OnlineOrderCreateActivity", screen());
        app.step("tap tv_logistics_platform");
        app.step("tap 勇达物流");
        app.step("wait");
    }

    @Test
    public void waybillIsMadeThroughTheBoundLogisticsCompany() throws Exception {
        signInAsManager();
        openWaybillOfLogisticsPackage();
        // After the platform is chosen, its bound company and the receiver's address must be on
        // the form before confirming.
        assertTrue(shows("德邦物流"));
        assertTrue(shows("广州市白云区机场路88号"));
        app.step("tap dctv_confire_out");
        app.step("wait");

        assertEquals("生成线上运单成功", toast());
        // The waybill is found by PackageId 2. It must carry the platform's system type, company
        // 1, the receiver's phone and address id, and one box.
        JsonObject waybill = store().first("logisticsorders", "PackageId", 2);
        assertEquals("D186003", waybill.get("LogisticsSystemType").getAsString());
        assertEquals(1, num(waybill, "LogisticsId"));
        assertEquals("13900000001", waybill.get("ConsigneeTel").getAsString());
        assertEquals("YD-1001", waybill.get("ConsigneeAddressId").getAsString());
        assertEquals(1, num(waybill, "BoxQuantity"));
        // The package's LogisticsTrackingOrderId must equal the new waybill's Id, and the page
        // must then offer 查看线上运单.
        assertEquals(num(waybill, "Id"), num(record("packages", 2), "LogisticsTrackingOrderId"));
        assertEquals("PackageDetailV2Activity", screen());
        assertTrue(shows("查看线上运单"));
    }

    @Test
    public void platformWithoutABoundCompanyIsRefused() throws Exception {
        signInAsManager(store -> store.all("logisticscompanies").clear());
        openWaybillOfLogisticsPackage();
        app.step("tap dctv_confire_out");
        app.step("wait");

        assertEquals("物流公司不能为空", toast());
        // The refusal must leave no logisticsorders row behind.
        assertTrue(store().all("logisticsorders").isEmpty());
    }
}
