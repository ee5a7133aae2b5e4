/*
 * Puts received goods on shelf through the 入库上架 screens and checks the putontasks, putonrecords,
 * stocks and printtasks stores after each action. openOnShelf signs in as manager and requires the
 * screen to open with two unshelved tasks. The label test instead bonds a label printer and
 * connects it from the printer tile before opening 入库上架. The last test starts the search result
 * screen straight from the current activity and checks how one scan is counted.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.kufang.onshelf.OnshelfSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import host.AppDriver;

/** Job 23: put received goods on shelf (tile 入库上架). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnShelfTest extends FlowTest {

    /**
     * Label payload of the brake pads part, scanned by three tests.
     */
    private static final String BRAKE_PADS = "http://label.example/?mch=101&bp=1";

    private void openOnShelf() throws Exception {
        signInAsManager();
        openTile("入库上架");
        assertEquals("OnShelfActivity", screen());
        assertTrue(shows("未上架: 2"));
    }

    @Test
    public void scannedPartIsPutOnItsPosition() throws Exception {
        openOnShelf();
        app.step("scan " + BRAKE_PADS);
        app.step("wait");
        // The dialog shows position A-01-01 with 12 in stock. Putting on 4 must leave stock 1 at
        // 16 (12 + 4) and one putonrecords row for task 1 at position 1.
        assertTrue(shows("A-01-01(库12)"));
        app.step("type et_count 4");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("已上架成功", toast());
        JsonObject task = record("putontasks", 1);
        assertEquals(4, num(task, "PutonAmount"));
        List<JsonObject> shelved = store().where("putonrecords", "TaskId", 1);
        assertEquals(1, shelved.size());
        assertEquals(1, num(shelved.get(0), "PositionId"));
        assertEquals(16, num(record("stocks", 1), "Amount"));
    }

    @Test
    public void tappingAWarehouseNameListsItsTasks() throws Exception {
        openOnShelf();
        app.step("tap ll_ware_house_select");
        app.step("tap 示范汽配总店/东区仓");
        app.step("wait");

        assertTrue(shows("东区仓"));
        // The failure message lists every shown text, so a wrong count can be read from the
        // report.
        assertTrue(app.shownTexts().toString(), shows("未上架: 3"));
    }

    @Test
    public void noQuantityIsRefused() throws Exception {
        openOnShelf();
        app.step("scan " + BRAKE_PADS);
        app.step("wait");
        app.step("type et_count 0");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("上架数量不能都为0", toast());
        assertEquals(0, num(record("putontasks", 1), "PutonAmount"));
    }

    @Test
    public void partWithoutTaskIsRefused() throws Exception {
        openOnShelf();
        // This label's part has no pending task, so the scan is refused and the list narrows to 0
        // tasks.
        app.step("scan http://label.example/?mch=101&bp=3");
        app.step("wait");

        assertEquals("该配件没有待上架任务", toast());
        assertTrue(shows("未上架: 0"));
    }

    @Test
    public void labelNeedsAPrinter() throws Exception {
        openOnShelf();
        app.step("tap iv_scan_part");

        assertEquals("需要连接蓝牙打印机或配置打印服务站", toast());
        // With no printer connected, no print task may be stored.
        assertTrue(store().all("printtasks").isEmpty());
    }

    /** Two ticked tasks of one part each get their labels, counted on their own task. */
    @Test
    public void twoTasksOfOnePartGetALabelEach() throws Exception {
        // Empties every slot of the connection-manager array before a printer is bonded, so the
        // test does not begin with a connection left there.
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        AppDriver.bondPrinter("GP-2120TU");
        // The callback removes PutUserId from task 4 before the app loads. The printer is then
        // connected from the printer tile before 入库上架 is opened.
        signInAsManager(store -> store.first("putontasks", "Id", 4).remove("PutUserId"));   // brake pads' second task
        openTile("iv_printer");
        app.step("tap GP-2120TU");
        app.step("wait");
        app.step("back");
        openTile("入库上架");
        // The #1 and #3 suffixes tick two rows' print icons before the label button is pressed.
        app.step("tap iv_print_barcode#1");
        app.step("tap iv_print_barcode#3");
        app.step("tap iv_scan_part");
        app.step("wait");

        // String.valueOf on a Gson number element gives its plain digits, so these checks need
        // numeric PrintCount values. A string value would print with quotes, and a missing one as
        // null.
        assertEquals("10", String.valueOf(record("putontasks", 1).get("PrintCount")));
        assertEquals("3", String.valueOf(record("putontasks", 4).get("PrintCount")));
    }

    /** 上架查询结果 takes a scan once: the scanned part counts one in its shelving dialog. */
    @Test
    public void searchResultCountsAScanOnce() throws Exception {
        openOnShelf();
        Activity from = app.current();
        // The result screen is started directly, with warehouse 1 and merchant 101 as extras.
        from.startActivity(new Intent(from, OnshelfSearchResultActivity.class).putExtra("WarehouseId", 1).putExtra("mchId", 101));
        app.step("wait");
        app.step("tap rel_view");                            // brake pads' row opens its dialog
        app.step("wait");
        app.step("scan " + BRAKE_PADS);
        app.step("wait");

        List<String> texts = app.shownTexts();
        // A scan counted twice would make the count read 2. The lookup takes the first 上架数量 in
        // shownTexts and the text two places after it.
        assertEquals("1", texts.get(texts.indexOf("上架数量") + 2));   // 上架数量 减 <count> 加
    }
}
