/*
 * Walks the waybill form for a second logistics platform, and the editing of a saved waybill, on
 * package BZ20261218002 reached through 配件打包 and its 打包单 tab. The first test fills every field the
 * form requires, confirms, reads the logisticsorders row and then opens the shown waybill. The
 * second seeds a waybill and the package's link to it in the sign-in callback, reopens it through
 * 查看线上运单 and 编辑, and checks that a changed transport type is saved.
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
 * Job 33 on the 赢联 platform: the online waybill of a package sent by logistics needs the
 * receiver's province, city and district, a start and a destination, and a shipper by real name;
 * once made it is shown from the package's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnlineWaybillTest extends FlowTest {

    @Test
    public void yinglianWaybillIsMadeAndShown() throws Exception {
        signInAsManager();
        openTile("配件打包");
        app.step("tap tv_package_list");                    // tab 打包单
        app.step("wait");
        app.step("tap BZ20261218002");
        app.step("wait");
        app.step("tap 生成线上运单");
        app.step("wait");
        // The receiver line, with province, city and district, must be on the form before any
        // field is chosen.
        assertTrue(shows("赵师傅,13900000001,广东省 广州市 天河区 天河路100号"));
        app.step("tap tv_logistic_name");
        app.step("wait");
        app.step("tap ll_house_name#1");                     // 安能物流, bound to 赢联
        app.step("wait");
        app.step("tap tv_start_area");
        // Typing into searchEdit narrows the start places, and the first ll_house_name row is then
        // picked. The destination below is picked from its list without a search.
        app.step("type searchEdit 广州");
        app.step("wait");
        app.step("tap ll_house_name");
        app.step("wait");
        app.step("tap tv_end_area");
        app.step("wait");
        app.step("tap ll_house_name");
        app.step("wait");
        app.step("tap tv_transport_type");
        // The transport type is tapped by its code text.
        app.step("tap D185001");
        app.step("tap tv_send_user");
        app.step("wait");
        app.step("tap 李建国");                               // shipper by real name
        app.step("wait");
        app.step("tap dctv_confire_out");
        app.step("wait");

        assertEquals("生成线上运单成功", toast());
        JsonObject waybill = store().first("logisticsorders", "PackageId", 2);
        // The saved row must carry this platform's system type, company 2, and the chosen
        // shipper's id card number.
        assertEquals("D186001", waybill.get("LogisticsSystemType").getAsString());
        assertEquals(2, num(waybill, "LogisticsId"));
        assertEquals("440106199001011234", waybill.get("IdCard").getAsString());
        // The shown waybill must name the destination place and the shipper, each in brackets.
        app.step("tap 查看线上运单");
        app.step("wait");
        assertEquals("OnlineOrderShowActivity", screen());
        assertTrue(shows("【长沙雨花分拨中心】"));
        assertTrue(shows("【李建国】"));
    }

    /** Editing a 赢联 waybill brings back the transport types of its destination, so the type can be changed. */
    @Test
    public void editedWaybillChangesItsTransportType() throws Exception {
        signInAsManager(s -> {
            // Adds D185002 to place 2's transport types, so the destination offers a second type
            // to switch to.
            s.first("logisticsplaces", "Id", 2L).getAsJsonArray("TranTypes").add("D185002");
            // The seeded waybill starts with D185001 and the same fields the first test has the
            // form fill in.
            JsonObject order = new JsonObject();
            order.addProperty("MchId", 101);
            order.addProperty("PackageId", 2);
            order.addProperty("LogisticsSystemType", "D186001");
            order.addProperty("LogisticsId", 2);
            order.addProperty("CompanyName", "安能物流(赢联)");
            order.addProperty("SendPlace", "广州白云分拨中心");
            order.addProperty("ReceivePlace", "长沙雨花分拨中心");
            order.addProperty("ShippingWay", "D185001");
            order.addProperty("LogisticsFeePaymentType", "D144001");
            order.addProperty("Consignee", "1");
            order.addProperty("ShipperUser", 2);
            order.addProperty("IdCardUser", "李建国");
            order.addProperty("IdCard", "440106199001011234");
            s.insert("logisticsorders", order);
            // Reading Id after insert relies on insert writing the new Id onto the same object.
            // The package's LogisticsTrackingOrderId is set to that Id, as the first test expects
            // once a waybill is made.
            s.first("packages", "Id", 2L).add("LogisticsTrackingOrderId", order.get("Id"));
        });
        openTile("配件打包");
        app.step("tap tv_package_list");                    // tab 打包单
        app.step("wait");
        app.step("tap BZ20261218002");
        app.step("wait");
        app.step("tap 查看线上运单");
        app.step("wait");
        app.step("tap 编辑");
        app.step("wait");
        assertEquals("OnlineOrderCreateActivity", screen());
        app.step("tap tv_transport_type");
        app.step("tap D185002");
        app.step("tap dctv_confire_out");
        app.step("wait");

        // The first row with PackageId 2 must now hold D185002 in place of the seeded D185001.
        assertEquals("D185002", store().first("logisticsorders", "PackageId", 2).get("ShippingWay").getAsString());
    }
}
