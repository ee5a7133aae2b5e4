/*
 * Follows dismantle orders through three tiles. 整车拆解配发 turns a new order to dismantling, 整车拆解检测
 * marks parts dismantled, and 整车拆解申请 counts them in for stock and prints labels. open picks how to
 * reach an order by the screen the tile lands on, and order reads a dismantle record from the
 * store. The print test bonds a printer through AppDriver and points the printer.output system
 * property at a temp file, which stop clears after each test.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import host.AppDriver;

/**
 * Jobs 42, 43 and 44: dismantling a car (整车拆解) — an order goes to dismantling, its parts are
 * checked, then counted into stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DismantleTest {

    private AppDriver app;

    @After
    public void stop() {
        Shop.close(app);
        System.clearProperty("printer.output");
    }

    private JsonObject order(long id) {
        return Shop.record(app, "dismantles", id);
    }

    private void open(String tile, String contractNo) throws Exception {
        app = Shop.openTile(tile);
        // On this screen the order sits in the history tab and is opened through its row view. The
        // other tiles list orders by contract number, so that text is tapped instead.
        if (Shop.screen(app).equals("DismantleCarDisListActivity")) {
            app.step("tap tv_tab_history");
            app.step("wait");
            assertTrue(app.shownTexts().toString(), Shop.shows(app, contractNo));
            app.step("tap ll_content_view");
        } else {
            app.step("tap " + contractNo);
        }
        app.step("wait");
    }

    @Test
    public void newOrderGoesToDismantling() throws Exception {
        open("整车拆解配发", "CJ20261218001");
        assertEquals("DismantleCarOrderDetailActivity", Shop.screen(app));
        app.step("tap dctv_change_dis");
        app.step("tap 确认");
        app.step("wait");
        assertEquals("转拆解成功", Shop.toast(app));
        assertEquals("D166002", order(1).get("ContractStatus").getAsString());
    }

    @Test
    public void checkingMarksThePartsDismantled() throws Exception {
        open("整车拆解检测", "CJ20261218002");
        assertEquals("DismantleCarCheckDetailActivity", Shop.screen(app));
        app.step("tap cb_select");
        app.step("tap tv_batch_check");
        app.step("tap 确定");
        app.step("wait");
        assertEquals("点货成功", Shop.toast(app));
        for (JsonElement e : order(2).getAsJsonArray("Items")) {
            JsonObject line = e.getAsJsonObject();
            assertEquals(line.get("ContractAmount").getAsInt(), line.get("DismantledAmount").getAsInt());
        }
    }

    @Test
    public void dismantledPartsAreCountedIntoStock() throws Exception {
        open("整车拆解申请", "CJ20261218003");
        assertEquals("DismantleCarListDetailActivity", Shop.screen(app));
        // Turning to shelving is refused while lines are not all counted; the batch check then
        // counts every ticked line.
        app.step("tap tv_turn_offshelf");
        assertEquals("全部点货完成才可转上架", Shop.toast(app));

        app.step("tap cb_select");
        app.step("tap tv_batch_check");
        app.step("tap 确定");
        app.step("wait");
        assertEquals("点货成功", Shop.toast(app));
        for (JsonElement e : order(3).getAsJsonArray("Items")) {
            JsonObject line = e.getAsJsonObject();
            // After the batch check, each line's InstoreCheckAmount must equal its ContractAmount.
            assertEquals(line.get("ContractAmount").getAsInt(), line.get("InstoreCheckAmount").getAsInt());
        }
    }

    @Test
    public void theRemarkTypedWithALinesCountShowsOnIt() throws Exception {
        open("整车拆解申请", "CJ20261218003");
        app.step("tap tv_check");
        app.step("type tv_remark 壳体轻微划痕");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("点货成功", Shop.toast(app));
        assertEquals("DismantleCarListDetailActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "壳体轻微划痕"));
    }

    /** Labels of one part of a counted-in order, printed on a Bluetooth printer: as many as the amount chosen. */
    @Test
    public void aPartPrintedFromTheHistoryGetsTheChosenAmountOfLabels() throws Exception {
        // Clears the shared printer connection slots, so no connection left from earlier is
        // reused.
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        AppDriver.bondPrinter("GP-2120TU");
        File printed = File.createTempFile("printer", ".prn");
        printed.deleteOnExit();
        System.setProperty("printer.output", printed.getPath());
        app = Shop.openTile("整车拆解配发");
        app.step("tap tv_tab_history");
        app.step("wait");
        app.step("tap CJ20261218003");
        app.step("wait");
        // Finishes order 3 first so it appears in the history of 整车拆解申请.
        app.step("tap dctv_finish");
        app.step("tap 确认");
        app.step("wait");
        app.step("back");
        app.step("back");
        app.step("tap 整车拆解申请");
        app.step("wait");
        app.step("tap tv_tab_history");
        app.step("wait");
        app.step("tap CJ20261218003");
        app.step("wait");
        assertEquals("DismantleCarHistoryDetailActivity", Shop.screen(app));
        app.step("tap shdz_add_three");
        app.step("tap GP-2120TU");
        app.step("wait");
        app.step("back");
        app.step("tap tv_print");
        app.step("type et_count 3");
        app.step("tap tv_confire");
        app.step("wait");
        // The printed bytes are decoded as GBK and the PRINT 1,1 commands counted. A split with
        // limit -1 keeps trailing empty pieces, so n commands give n+1 pieces. With count 3, three
        // commands are expected.
        String sent = new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
        assertEquals(sent, 3, sent.split("PRINT 1,1", -1).length - 1);
    }
}
