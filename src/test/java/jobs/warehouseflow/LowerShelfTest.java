/*
 * Covers the older 备货下架 screens: picking by position, refusing an empty selection, taking over
 * another user's claimed lines, and the switch to the new screen once shop config D080222 is set.
 * Each test signs in as manager, sometimes altering the seeded store in the sign-in callback, then
 * checks screens, toasts and the prepareitems and stocks records.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Job 24: prepare orders and pick off shelf (tile 备货下架). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LowerShelfTest extends FlowTest {

    @Test
    public void positionIsPickedForItsOrders() throws Exception {
        signInAsManager();
        openTile("备货下架");
        assertEquals("LowerShelfActivity", screen());
        // The user config of type 106 holds a JSON string. The test only checks that it contains
        // the UserOffShelfModel field set to 1 before picking by position.
        JsonObject mode = store().first("userconfigs", "ConfigType", 106);
        assertTrue(mode.get("ConfigValue").getAsString().contains("\"UserOffShelfModel\":1"));

        // Tapping the position lists its part. Create and 确认 commit the pick, after which item 1
        // must hold 2 prepared and stock 1 an amount of 10.
        app.step("tap 主仓-A-01-01");
        app.step("wait");
        assertTrue(shows("【04465-33450】前刹车片"));
        app.step("tap dctv_create");
        app.step("tap 确认");
        app.step("wait");

        assertEquals("所选配件已备货成功", toast());
        assertEquals(2, num(record("prepareitems", 1), "PreparedAmount"));
        assertEquals(10, num(record("stocks", 1), "Amount"));
    }

    @Test
    public void nothingCheckedIsRefused() throws Exception {
        signInAsManager();
        openTile("备货下架");
        app.step("tap dctv_create");

        assertEquals("请勾选要备货的配件", toast());
        assertEquals(0, num(record("prepareitems", 1), "PreparedAmount"));
    }

    /** Takes over the line 李仓管 claimed (seed-shelving.json: XS20261218153); nothing left is refused. */
    @Test
    public void claimedTaskIsTakenOver() throws Exception {
        signInAsManager();
        openTile("备货下架");
        app.step("tap dctv_take_over");
        app.step("wait");
        app.step("tap ll_ware_house_select");
        app.step("tap 李仓管");
        app.step("wait");
        // The #2 checkbox ticks one of that user's claimed lines. After the takeover, item 52's
        // ClaimUser must be 1, and a second create with no untaken line left is refused.
        app.step("tap selectCheckBox#2");
        app.step("wait");
        app.step("tap dctv_create");
        app.step("wait");
        assertEquals("接管1种配件任务成功", toast());
        assertEquals(1, num(record("prepareitems", 52), "ClaimUser"));
        app.step("tap dctv_create");

        assertEquals("请选择未接管的备货任务", toast());
    }

    @Test
    public void lockedShopOpensTheNewScreen() throws Exception {
        // The callback sets D080222 to the string "1". The list must then be
        // LowerShelfNewActivity, with 去备货 shown exactly once.
        signInAsManager(store -> store.first("merchantconfigs", "ConfigCode", "D080222").addProperty("ConfigValue", "1"));
        openTile("备货下架");

        assertEquals("LowerShelfNewActivity", screen());
        assertEquals(1, Collections.frequency(app.shownTexts(), "去备货"));
    }
}
