/*
 * Drives the stocktaking (盘点) screens through an AppDriver and then reads the in-process server
 * store to check what each step changed. start opens the tile before every test and stop closes
 * the app after it, so each test begins on the stocktaking list screen with a fresh store. The
 * tests chain scans, taps and "wait" steps, and read screen, toast or store records after the
 * steps that change them. They cover the count, confirm and audit flow, the recount a warehouse
 * setting can demand, refusals of bad scans, and the scanner receiver being released.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import com.google.gson.JsonObject;

import host.AppDriver;

/** Job 28: stocktaking (盘点) — scan a part, count it, confirm the count, audit it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class StocktakingTest {

    /**
     * The driver for the running app; start sets it and stop closes it, so no state is carried
     * from one test to the next.
     */
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("盘点");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void scanCountConfirmAndAuditSetsTheStockAndItsFlow() {
        assertEquals("KufangCheckActivity", Shop.screen(app));
        // Scanning the part code on the list opens the position count screen and counts it once,
        // which is why task 1's CheckedAmount reads 1 afterwards.
        app.scan("04465-33450");
        app.step("wait");
        assertEquals("KufangCheckPositionActivity", Shop.screen(app));
        assertEquals(1, Shop.record(app, "stocktakingtasks", 1).get("CheckedAmount").getAsInt());

        // Tick the row, create, then confirm: after this the task holds status D064007 and the app
        // is back on the list screen.
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        app.step("tap tv_confire");
        app.step("wait");
        JsonObject task = Shop.record(app, "stocktakingtasks", 1);
        assertEquals("D064007", task.get("StocktakingStatus").getAsString());
        assertEquals("KufangCheckActivity", Shop.screen(app));

        // tv_checked switches the list so that the same scan opens the audit screen instead; that
        // scan counts again, raising CheckedAmount from 1 to 2.
        app.step("tap tv_checked");
        app.step("wait");
        app.scan("04465-33450");
        app.step("wait");
        assertEquals("KufangCheckEdPositionActivity", Shop.screen(app));
        assertEquals(2, Shop.record(app, "stocktakingtasks", 1).get("CheckedAmount").getAsInt());
        // the row's count buttons are hidden here (warehouse flow setting 0) and their words 减/加 go with
        // them: only the print count's show
        List<String> texts = app.shownTexts();
        assertTrue(texts.toString(), texts.contains("返回"));
        // Exactly one 减 may appear, the print count's: a second one would mean the row's own count
        // buttons were shown.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "减"));
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        app.step("wait");
        assertEquals("批量审核成功", Shop.toast(app));
        assertEquals("D064008", Shop.record(app, "stocktakingtasks", 1).get("StocktakingStatus").getAsString());
        // The audit writes the counted 2 into the stock's Amount, replacing what the book held.
        assertEquals(2, Shop.record(app, "stocks", 1).get("Amount").getAsInt());

        // 库存浏览 → the part → 库存流水: the audit's line, 12 counted down to 2.
        app.step("back");
        app.step("tap 库存浏览");
        app.step("wait");
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap 库存流水");
        app.step("wait");
        // The flow line shows the difference the audit made: 2 counted minus 12 on the book gives
        // -10.
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "初盘审核") && Shop.shows(app, "-10"));
    }

    /** 东区仓's flow setting asks for a recount: an audit (初盘审核) counted off the book opens 复盘 and makes the recount task. */
    @Test
    public void auditAsksForARecountWhereTheWarehouseSettingDoes() {
        // Switching to 东区仓 before scanning puts the count under that warehouse's flow setting
        // rather than the default one's.
        app.step("tap ll_ware_house_select");
        app.step("tap 东区仓");
        app.step("wait");
        app.scan("17801-21050");
        app.step("wait");
        app.step("tap 确定");
        app.step("wait");
        app.scan("17801-21050");
        app.step("wait");
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap tv_checked");
        app.step("wait");
        app.scan("17801-21050");
        app.step("wait");
        assertEquals("KufangCheckEdPositionActivity", Shop.screen(app));
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        // 是 answers the audit prompt; the recount form, recognised by its 如果记录存在盘点盈亏 text, must be
        // open before the check user and remark can be set.
        app.step("tap 是");
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "如果记录存在盘点盈亏"));
        // The user picked here is the one later stored as CheckUser 2 on the recount task, and the
        // typed text becomes its Remark.
        app.step("tap tv_check_man");
        app.step("wait");
        app.step("tap 李仓管");
        app.step("type tv_position 差13件复盘");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("批量审核成功", Shop.toast(app));
        // The audit still sets the stock to the counted 15 even though it also opens a recount.
        assertEquals(15, Shop.stockAt(app, 2, 3, 3));
        // Keeps the last task of part 3 with status D064005; a null after the loop means no
        // recount task was made.
        JsonObject recount = null;
        for (JsonObject t : app.server.store.where("stocktakingtasks", "PartId", 3)) {
            if (t.get("StocktakingStatus").getAsString().equals("D064005")) {
                recount = t;
            }
        }
        assertTrue(recount != null);
        assertEquals(2, recount.get("CheckUser").getAsLong());
        assertEquals("差13件复盘", recount.get("Remark").getAsString());
    }

    @Test
    public void unknownCodeAndForeignPositionAreRefused() {
        // An unknown code and a position belonging to another warehouse each get their own error
        // line on screen.
        app.scan("NO-SUCH-PART");
        app.step("wait");
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("扫码失败：条码信息不存在"));
        app.scan("SCD2B0101");
        app.step("wait");
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("扫码失败：非当前仓库下的仓位"));
    }

    @Test
    public void confirmingWithNothingTickedIsRefused() {
        app.scan("90915-YZZE1");
        app.step("wait");
        // Two taps tick and then untick the row, so create finds nothing ticked and refuses with a
        // toast before any server call.
        app.step("tap selectCheckBox");
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        assertEquals("请先勾选盘点项", Shop.toast(app));
    }

    /** The part also lies at A-01-02: a count off the book here and 生成任务 make the task there, not a new one here. */
    @Test
    public void otherPositionTaskIsMadeOnlyForTheOtherPosition() {
        // A second stock row of part 1 at position 2 in warehouse 1, with 3 pieces, so the part
        // lies in two places.
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("WarehouseId", 1);
        elsewhere.addProperty("PositionId", 2);
        elsewhere.addProperty("PartId", 1);
        elsewhere.addProperty("Amount", 3);
        elsewhere.addProperty("DefectiveAmount", 0);
        app.server.store.insert("stocks", elsewhere);
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap 生成任务");
        app.step("wait");
        // Collects the PositionId of every D064005 task for part 1; exactly [2] means a task was
        // made for the other position and none for the scanned one.
        List<Long> toCount = new ArrayList<>();
        for (JsonObject t : app.server.store.where("stocktakingtasks", "PartId", 1)) {
            if (t.get("StocktakingStatus").getAsString().equals("D064005")) {
                toCount.add(t.get("PositionId").getAsLong());
            }
        }
        assertEquals(Collections.singletonList(2L), toCount);
    }

    /** On 其他任务, a second scan while the first is still pending is not counted on the stale count. */
    @Test
    public void twoQuickScansOnOtherTasksCountWhatTheServerHolds() {
        app.step("tap tv_show_stock_info");
        app.step("wait");
        app.step("tap ll_part_info");
        // Two scans with no wait between them, so the second arrives while the first is still
        // pending.
        app.scan("04465-33450");
        app.scan("04465-33450");
        app.step("wait");
        // The expected message is built from the count the server stored, so it passes only if the
        // screen shows that count rather than one added onto a stale local value.
        int onServer = Shop.record(app, "stocktakingtasks", 1).get("CheckedAmount").getAsInt();
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "扫码成功，点货" + onServer));
    }

    /** Leaving the count screen lets go of its scanner receiver. */
    @Test
    public void closedCountScreenNoLongerHearsTheScanner() {
        app.scan("04465-33450");
        app.step("wait");
        assertEquals("KufangCheckPositionActivity", Shop.screen(app));
        app.step("back");
        app.step("wait");
        assertEquals("KufangCheckActivity", Shop.screen(app));
        // Walks every receiver still registered with the application; after leaving the count
        // screen none may come from a class whose name contains that screen's name, which also
        // covers its inner classes.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            String receiver = w.getBroadcastReceiver().getClass().getName();
            assertFalse(receiver, receiver.contains("KufangCheckPositionActivity"));
        }
    }
}
