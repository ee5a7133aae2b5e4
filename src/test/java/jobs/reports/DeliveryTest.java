package jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.mall.MallSteps;

/** Job 76: a driver collects orders from the supplier; a station takes in what is on its way. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DeliveryTest {

    @Test
    public void driverCollectsThenStationReceives() throws Exception {
        AppDriver app = ReportSteps.open("司机配送");
        try {
            MallSteps.assertScreen(app, "SendDriverListActivity");
            assertTrue(MallSteps.listed(app, "FH1001"));
            assertTrue(MallSteps.listed(app, "FH1002"));
            app.step("tap dctv_collect_batch");
            assertEquals("请选择要收货的发货单", app.takeToast());
            MallSteps.tapInRow(app, "FH1001", "selectCheckBox");
            app.step("tap dctv_collect_batch");
            app.step("wait");
            assertEquals("shipping", MallSteps.record(app, "lmorders", "orderNo", "FH1001").get("status").getAsString());
            assertTrue(!MallSteps.listed(app, "FH1001"));
            // A PDA scan of an order's number collects it too (GetBusinessPackageByQRCode).
            app.step("scan FH1002");
            app.step("wait");
            assertEquals("shipping", MallSteps.record(app, "lmorders", "orderNo", "FH1002").get("status").getAsString());

            app.step("back");
            app.step("tap 站点配送");
            app.step("wait");
            MallSteps.assertScreen(app, "SendStationListActivity");
            assertTrue(MallSteps.shows(app, "天河站"));
            // The other stations show only while the station list is opened from the station's name.
            assertTrue(!MallSteps.shows(app, "番禺站"));
            app.step("tap ll_ware_house_select");
            assertTrue(MallSteps.shows(app, "番禺站"));
            app.step("tap ll_ware_house_select_show");
            assertTrue(!MallSteps.shows(app, "番禺站"));
            assertTrue(MallSteps.listed(app, "FH1001"));
            // Taken in, it waits to be delivered (待送); 已送 holds what garages received.
            MallSteps.tapInRow(app, "FH1001", "selectCheckBox");
            app.step("tap dctv_collect_batch");
            app.step("wait");
            assertEquals("delivering", MallSteps.record(app, "lmorders", "orderNo", "FH1001").get("status").getAsString());
            app.step("tap tv_sending");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "FH1001"));
            app.step("tap tv_sended");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "FH1004"));
            assertTrue(!MallSteps.listed(app, "FH1001"));
        } finally {
            MallSteps.close(app);
        }
    }
}
