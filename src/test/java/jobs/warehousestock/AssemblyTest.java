/*
 * Exercises the 拼装 combo assembly screen and the 拼装(普通) task list. openCombo opens the tile,
 * searches combo TZ-0001 and opens its assembly detail, asserting each screen on the way. The
 * combo tests then assemble, print a label, or try submits that are refused. Each task test claims
 * task 1 before opening it, then checks the shown prices, a refused scan, the hand-off to
 * shelving, or the lookup by scan.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import host.AppDriver;

/** Jobs 38 and 39: assembling combo parts (拼装) and claiming assembly tasks (拼装(普通)). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class AssemblyTest {

    /**
     * Set by each test through Shop.openTile and closed after every test in stop.
     */
    private AppDriver app;

    @After
    public void stop() {
        Shop.close(app);
    }

    private void openCombo() throws Exception {
        app = Shop.openTile("拼装");
        assertEquals("AssemblingListActivity", Shop.screen(app));
        app.step("tap iv_search");
        app.step("wait");
        app.step("type edit_part_num TZ-0001");
        app.step("tap tv_search");
        app.step("wait");
        app.step("tap tv_zuzhuang");
        app.step("wait");
        assertEquals("AssembleDetailActivity", Shop.screen(app));
    }

    @Test
    public void assembledComboTakesItsComponents() throws Exception {
        openCombo();
        app.step("type edit_assemble_num 1");
        app.step("tap cv_root_view");
        app.step("wait");
        assertEquals("AssembleDetailDialogActivity", Shop.screen(app));
        // Without opening the line dialog and tapping dctv_create, the submit is refused as not
        // fully prepared, as assemblingNeedsANumberAndFullyPreparedParts shows.
        app.step("tap dctv_create");
        app.step("wait");
        app.step("tap tv_submit");
        app.step("wait");
        assertEquals("组装成功", Shop.toast(app));
        // One set lowers the reading from 40 to 38, two pieces per set, and raises the combo's
        // reading to 1.
        assertEquals(38, Shop.stockAt(app, 1, 2, 2));
        assertEquals(1, Shop.stockAt(app, 1, 1, 901));
    }

    /** A part label sent to the shop's barcode print station carries the part number and name in their own fields. */
    @Test
    public void aPartLabelSentToThePrintStationKeepsNumberAndName() throws Exception {
        openCombo();
        app.step("tap shdz_add_three");
        app.step("wait");
        app.step("tap rel_order");
        app.step("wait");
        // Chooses the shop's barcode print station in the printer picker; back then returns to the
        // detail screen.
        app.step("tap 仓库条码打印机");
        app.step("back");
        app.step("wait");
        app.step("tap iv_add_bottom");
        app.step("tap iv_part");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("打印任务发送成功", Shop.toast(app));
        // Reads the request of the first barcode print task in the server store, which holds what
        // was sent to the station.
        JsonObject label = app.server.store.first("printtasks", "Kind", "barcode").getAsJsonObject("Request");
        assertEquals("TZ-0001", label.get("PartNumber").getAsString());
        assertEquals("保养滤芯套装", label.get("PartAliase").getAsString());
    }

    @Test
    public void assemblingNeedsANumberAndFullyPreparedParts() throws Exception {
        openCombo();
        app.step("tap tv_submit");
        assertEquals("请输入正确的组装数量", Shop.toast(app));
        app.step("type edit_assemble_num 1");
        app.step("tap tv_submit");
        assertEquals("第1项备货进度不是100%", Shop.toast(app));
        assertEquals(40, Shop.stockAt(app, 1, 2, 2));
    }

    @Test
    public void claimingATaskMakesItTheUsers() throws Exception {
        app = Shop.openTile("拼装(普通)");
        assertEquals("AssemblingListNormalActivity", Shop.screen(app));
        app.step("tap tv_claim");
        app.step("tap 确定");
        app.step("wait");
        assertEquals("认领成功", Shop.toast(app));
        // After claiming, task 1's ClaimUser is 1.
        assertEquals(1, Shop.record(app, "combotasks", 1).get("ClaimUser").getAsInt());
        app.step("tap tv_zuzhuang");
        app.step("wait");
        assertEquals("AssembingTaskDetailActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "57.00"));    // a set: 2 × 28.50
        assertTrue(Shop.shows(app, "114.00"));                                // the task's 2 sets
    }

    /** A part scanned on the task before its count dialog is opened is refused, not counted. */
    @Test
    public void aScanBeforeTheCountDialogIsOpenedIsRefused() throws Exception {
        app = Shop.openTile("拼装(普通)");
        app.step("tap tv_claim");
        app.step("tap 确定");
        app.step("wait");
        app.step("tap tv_zuzhuang");
        app.step("wait");
        // The scan arrives while no count dialog is open, so the screen stays on the detail page
        // and refuses the scan.
        app.step("scan 90915-YZZE1");
        app.step("wait");
        assertEquals("AssembingTaskDetailActivity", Shop.screen(app));
        assertEquals("扫描配件不是当前配件", Shop.toast(app));
    }

    /** An assembled task sent to shelving waits there among the on-shelf tasks of 组装入库. */
    @Test
    public void anAssembledTaskTurnedOnShelfWaitsAsAssembly() throws Exception {
        app = Shop.openTile("拼装(普通)");
        app.step("tap tv_claim");
        app.step("tap 确定");
        app.step("wait");
        app.step("tap tv_zuzhuang");
        app.step("wait");
        app.step("tap cv_root_view");
        // Counting 4 completes the line; a count of 3 is refused in AssemblySplitTest. This lets
        // the turn-on-shelf submit go through.
        app.step("type et_count 4");
        app.step("tap tv_confire");
        app.step("tap tv_submit_turn_onshelf");
        app.step("wait");
        app.step("back");
        app.step("wait");
        app.step("tap 入库上架");
        app.step("wait");
        app.step("tap iv_search_pandian");
        // Filters the on-shelf list to the 组装入库 kind; the suffix on tv_submit chooses which of
        // several matching submit views is pressed.
        app.step("tap 组装入库");
        app.step("tap tv_submit#2");
        app.step("wait");
        assertTrue(Shop.shows(app, "未上架: 1"));
        assertTrue(Shop.shows(app, "【TZ-0001】保养滤芯套装"));
    }

    @Test
    public void scannedPartListsItsTasks() throws Exception {
        app = Shop.openTile("拼装(普通)");
        // Scanning the combo part number on the task list brings up its tasks, checked here by
        // contract number.
        app.step("scan TZ-0001");
        app.step("wait");

        assertTrue(Shop.shows(app, "CZ20261218001"));
    }
}
