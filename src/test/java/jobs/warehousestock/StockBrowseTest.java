/*
 * Drives the stock-browse tile: searching by warehouse and part number, setting a part's upper and
 * lower stock limits, the part file opened by a scan with its relation-code editor, and the
 * position picker's add dialog with label printing. Results are read from the thresholds,
 * relationcodes, positions and printtasks collections of the server store, and from toasts.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.R;

import host.AppDriver;

/** Job 31: browse stock (库存浏览) — search a warehouse, set a part's thresholds; a part's file and its relation codes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class StockBrowseTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("库存浏览");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * Types a part number or a prefix into the part field and runs the search; 04465 is used as a
     * prefix of 04465-33450.
     */
    private void searchPart(String number) {
        app.step("type edit_part_num " + number);
        app.step("tap tv_search");
        app.step("wait");
    }

    @Test
    public void searchAWarehouseAndSetAPartsThresholds() {
        // The tile opens straight onto the search result screen, before any search has run.
        assertEquals("PartSearchResultActivity", Shop.screen(app));
        app.step("tap tv_warehouse");
        app.step("wait");
        app.step("tap 主仓");
        searchPart("04465");
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "前刹车片"));
        // iv_select ticks the found part, which the threshold dialog needs.
        app.step("tap iv_select");
        app.step("tap tv_set_threshold");
        app.step("type tv_upper_limit 30");
        app.step("type tv_lower_limit 5");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("设置成功", Shop.toast(app));
        JsonObject t = app.server.store.first("thresholds", "PartId", 1);
        assertNotNull(t);
        assertEquals(1, t.get("WarehouseId").getAsInt());
        // The upper limit 30 and lower limit 5 are stored as ThresholdMax and ThresholdMin for
        // part 1 in warehouse 1, the 主仓 picked above.
        assertEquals(30, t.get("ThresholdMax").getAsInt());
        assertEquals(5, t.get("ThresholdMin").getAsInt());
    }

    /** A limit too large for a whole number is refused in the dialog; nothing reaches the server. */
    @Test
    public void aThresholdTooLargeIsRefusedAndNotSent() {
        app.step("tap tv_warehouse");
        app.step("wait");
        app.step("tap 主仓");
        searchPart("04465");
        app.step("tap iv_select");
        app.step("tap tv_set_threshold");
        // 3000000000 is above the largest int, 2147483647, so it cannot be a whole-number limit.
        app.step("type tv_upper_limit 3000000000");
        app.step("type tv_lower_limit 5");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("请输入有效的阀值", Shop.toast(app));
        assertNull(app.server.store.first("thresholds", "PartId", 1));
    }

    @Test
    public void scannedPartOpensItsFileWhereARelationCodeIsAdded() {
        app.scan("04465-33450");
        app.step("wait");
        assertEquals("PeiJianDataActivity", Shop.screen(app));
        app.step("tap tv_edit_association_code");
        app.step("wait");
        assertEquals("PartRelationCodeEditActivity", Shop.screen(app));
        app.step("tap tv_relation_code_add");
        app.step("type tv_new_code RC-0001");
        app.step("tap tv_confire");
        app.step("wait");
        JsonObject code = app.server.store.first("relationcodes", "RelationCode", "RC-0001");
        assertNotNull(code);
        assertEquals(1, code.get("PartId").getAsInt());
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "RC-0001"));
    }

    /** An edit the server refuses (the code is already the part's) leaves the row with its stored code. */
    @Test
    public void aRefusedRelationCodeEditKeepsTheStoredCode() {
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap tv_edit_association_code");
        app.step("wait");
        // Two codes are added so that the second row can be edited to the first row's code.
        for (String code : new String[]{"RC-0001", "RC-0002"}) {
            app.step("tap tv_relation_code_add");
            app.step("type tv_new_code " + code);
            app.step("tap tv_confire");
            app.step("wait");
        }
        // As the final check shows, the icon tapped as iv_edit#2 belongs to the RC-0002 row; it is
        // given RC-0001, which the server refuses.
        app.step("tap iv_edit#2");
        app.step("type tv_new_code RC-0001");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("该关联码已关联其他配件", Shop.toast(app));
        // After cancelling, the edit dialog is opened again, and its tv_last_code field must still
        // hold RC-0002 rather than the refused RC-0001.
        app.step("tap tv_cancel");
        app.step("tap iv_edit#2");
        TextView stored = ShadowDialog.getLatestDialog().findViewById(R.id.tv_last_code);
        assertEquals("RC-0002", stored.getText().toString());
    }

    /** 添加 in the position picker: the new position comes back picked and its label goes to the shelf print station. */
    @Test
    public void aPositionAddedInThePickerComesBackPickedWithItsLabel() {
        app.step("tap tv_warehouse");
        app.step("wait");
        app.step("tap 主仓");
        app.step("tap tv_position");
        app.step("wait");
        // shdz_add in the picker opens the add-position dialog; before the position is named, the
        // label print station is chosen through iv_print and rel_order.
        app.step("tap shdz_add");
        app.step("tap iv_print");
        app.step("wait");
        app.step("tap rel_order");
        app.step("wait");
        app.step("tap 仓位标签打印机");
        app.step("back");
        app.step("type tv_head_1 A");
        app.step("type tv_head_2 01");
        // A, 01 and 3 make the name A01-3: the first two fields join without a separator, and a
        // dash goes before the last.
        app.step("type tv_head_3 3");
        app.step("type tv_capacity 30");
        // checkbox_print asks for a label, which appears as a barcode print task whose request
        // carries the new position's Id, its warehouse name and its position name.
        app.step("tap checkbox_print");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("PartSearchResultActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("A01-3"));
        JsonObject added = app.server.store.first("positions", "PositionName", "A01-3");
        assertEquals(30, added.get("ShelfCapacity").getAsInt());
        JsonObject label = app.server.store.first("printtasks", "Kind", "barcode").getAsJsonObject("Request");
        assertEquals(added.get("Id"), label.get("PositionId"));
        assertEquals("主仓", label.get("WarehouseName").getAsString());
        assertEquals("A01-3", label.get("PositionName").getAsString());
    }

    @Test
    public void searchNeedsACriterionAndThresholdsNeedOneWarehouse() {
        // The guards are hit in order: a search with no criterion, then thresholds with no part
        // ticked, then thresholds for a ticked part while no single warehouse is picked.
        app.step("tap tv_search");
        assertEquals("请先输入配件信息或仓位", Shop.toast(app));
        searchPart("04465");
        app.step("tap tv_set_threshold");
        assertEquals("请选择配件", Shop.toast(app));
        app.step("tap iv_select");
        app.step("tap tv_set_threshold");
        assertEquals("当前选择配件仓库为空", Shop.toast(app));
    }
}
