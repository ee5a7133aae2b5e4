package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 27: register the dispatch of packed goods (tile 发货登记), here a self-pickup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DispatchRegisterTest extends FlowTest {

    private void openPackage() throws Exception {
        signInAsManager();
        openTile("发货登记");
        assertEquals("DelivergoodsListActivity", screen());
        app.step("tap tv_title_self");
        app.step("wait");
        assertTrue(shows("BZ20261218001"));
        app.step("tap 编辑");
        app.step("wait");
        assertEquals("DelivergoodsSendDetailActivity", screen());
    }

    @Test
    public void pickedUpPackageIsRegistered() throws Exception {
        openPackage();
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        JsonObject sent = record("packages", 1);
        assertEquals("Sent", sent.get("Status").getAsString());
        assertEquals(1, num(sent, "SendUser"));
    }

    /** A hand-over date picked while the time is kept goes to the server as "yyyy-MM-dd HH:mm:ss". */
    @Test
    public void pickedDateKeepsTheSendTimeFormat() throws Exception {
        openPackage();
        app.step("tap tv_send_time");
        app.step("tap OK");                                 // the date picker, in front
        app.step("tap Cancel");                             // the time picker: the time stays
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        String sendTime = record("packages", 1).get("SendTime").getAsString();
        assertTrue(sendTime, sendTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** The history search's reset also empties the order number, so the registered package is found again. */
    @Test
    public void historySearchResetClearsTheOrderNumber() throws Exception {
        openPackage();
        app.step("tap btnText");
        app.step("wait");
        app.step("tap tv_title_history");
        app.step("wait");
        app.step("tap iv_search_pandian");
        app.step("wait");
        app.step("type ed_order_sn XS99999");
        app.step("tap tv_reset");
        app.step("tap tv_search");
        app.step("wait");

        assertEquals("DelivergoodsHistoryResultActivity", screen());
        assertTrue(shows("BZ20261218001"));
    }

    @Test
    public void deliveryLabelNeedsAPrinter() throws Exception {
        openPackage();
        app.step("tap cb_huotie");
        app.step("tap btnText");

        assertEquals("需要连接蓝牙打印机或配置打印服务站", toast());
        assertEquals("Packaged", record("packages", 1).get("Status").getAsString());
    }

    /** 自提's search results: a ticked package sent meanwhile by someone else is refused, not reported as sent back. */
    @Test
    public void sendBackOfAPackageSentMeanwhileIsNotReportedDone() throws Exception {
        signInAsManager();
        openTile("发货登记");
        app.step("tap tv_title_self");
        app.step("wait");
        app.step("tap iv_search_pandian");
        app.step("wait");
        app.step("tap tv_search");
        app.step("wait");
        assertEquals("DelivergoodsSelfResultActivity", screen());
        app.step("tap selectCheckBox");
        record("packages", 1).addProperty("Status", "Sent");   // sent meanwhile from another phone
        app.step("tap dctv_create");
        app.step("tap 确认");
        app.step("wait");

        assertEquals("该包裹已发货,不能撤销", toast());
    }
}
