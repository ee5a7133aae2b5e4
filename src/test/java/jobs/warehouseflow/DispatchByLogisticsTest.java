package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: register a package sent by third-party logistics, with its fee, line and driver (tile 发货登记). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DispatchByLogisticsTest extends FlowTest {

    @Test
    public void logisticsPackageIsRegisteredWithFeeLineAndDriver() throws Exception {
        signInAsManager();
        openTile("发货登记");
        assertTrue(shows("BZ20261218002"));                 // tab 物流, the default
        app.step("tap Edit");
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
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        JsonObject sent = record("packages", 2);
        assertEquals("Sent", sent.get("Status").getAsString());
        assertEquals(2, num(sent, "SendUser"));
        assertEquals(35, sent.get("LogisticsCostFee").getAsDouble(), 1e-9);
        assertEquals("DB123456", sent.get("TrackingNumber").getAsString());
        assertEquals(2, num(sent, "LogisticsScheduleId"));

        app.step("tap Title history");
        app.step("wait");
        assertTrue(shows("BZ20261218002"));
        assertTrue(shows("李仓管"));
    }
}
