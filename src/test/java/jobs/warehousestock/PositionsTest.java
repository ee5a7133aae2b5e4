/*
 * Works the warehouse and position maintenance tile: adding a position through the three-field
 * name dialog, the refusals of that dialog, scanning a position code, and adding a warehouse.
 * Results are read from the server store, with positions looked up by PositionName through
 * position, and from toasts.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.R;

import host.AppDriver;

/** Job 41: warehouses and positions (库位维护) — add a position, see what a scanned position holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PositionsTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("库位维护");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    private JsonObject position(String name) {
        return app.server.store.first("positions", "PositionName", name);
    }

    @Test
    public void addPositionThenScanAPositionForItsStock() {
        assertEquals("WarehouseManageListActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "A-01-01"));
        app.step("tap tv_add_position");
        app.step("wait");
        // The three head fields make one name: B, 02 and 03 are stored as B02-03, so the first two
        // fields join without a separator and a dash goes before the last.
        app.step("type tv_head_1 B");
        app.step("type tv_head_2 02");
        app.step("type tv_head_3 03");
        app.step("tap tv_confire");
        app.step("wait");
        JsonObject added = position("B02-03");
        assertNotNull(added);
        assertEquals(1, added.get("WarehouseId").getAsInt());
        // After the add, the position count is expected to read 3.
        assertTrue("the position count shows the new one: " + app.shownTexts(), app.shownTexts().contains("3"));

        // SCD1A0101 is scanned as a position code; the screen it opens must list 前刹车片 among that
        // position's stock.
        app.scan("SCD1A0101");
        app.step("wait");
        assertEquals("WarehousePositionStockActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "前刹车片"));
    }

    /** The soft keyboard's Next and Done keys (an editor action without a key event) in the name fields. */
    @Test
    public void softKeyboardActionsInTheNameFieldsStillLetThePositionBeAdded() {
        app.step("tap tv_add_position");
        app.step("wait");
        app.step("type tv_head_1 B");
        app.step("type tv_head_2 02");
        app.step("type tv_head_3 03");
        // Next is sent to the first two name fields and Done to the last, moving through the
        // dialog as a soft keyboard would; the save afterwards must still store the position.
        for (int id : new int[]{R.id.tv_head_1, R.id.tv_head_2}) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        }
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_head_3)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.step("tap tv_confire");
        app.step("wait");
        assertNotNull(position("B02-03"));
    }

    @Test
    public void positionNeedsAnAreaAndAFreeName() {
        app.step("tap tv_add_position");
        app.step("wait");
        // Only the last field is filled, so the missing area is refused first; A and -01 then
        // rebuild the name A-01-01, which is refused because that position already exists.
        app.step("type tv_head_3 01");
        app.step("tap tv_confire");
        assertEquals("请输入货区号", Shop.toast(app));
        app.step("type tv_head_1 A");
        app.step("type tv_head_2 -01");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("仓位【A-01-01】已存在", Shop.toast(app));
        // A-01-01 must still be the only position with that name.
        assertEquals(1, app.server.store.where("positions", "PositionName", "A-01-01").size());
    }

    @Test
    public void newWarehouseLeftUncheckedIsNoReceivingPoint() {
        app.step("tap tv_add_warehouse");
        app.step("wait");
        app.step("type et_warehouse_name 北区仓");
        // The area picker is walked one level at a time, province, then city, then district, with
        // a wait for each level's list.
        app.step("tap et_warehouse_area");
        app.step("wait");
        app.step("tap 广东");
        app.step("wait");
        app.step("tap 广州");
        app.step("wait");
        app.step("tap 天河");
        app.step("wait");
        app.step("type et_warehouse_num 10");
        app.step("tap tv_add");
        app.step("wait");
        JsonObject added = app.server.store.first("warehouses", "WarehouseName", "北区仓");
        assertNotNull(added);
        // The receiving-point checkbox is never tapped, so IsReceive must be stored as false.
        assertFalse("收货点 was left unchecked", added.get("IsReceive").getAsBoolean());
    }
}
