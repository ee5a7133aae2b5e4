/*
 * Drives one edit in part maintenance from start to finish. The Taps helper signs in and opens the
 * edit form for one part. The test types a new name and sale price, saves, and then checks both
 * the screen the app falls back to and the record the stub server holds.
 */
package jobs.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 34 (edit): a part found in part maintenance is opened, changed and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PartEditTest {

    private AppDriver app;

    /**
     * Runs after every test, including a failed one. The null check covers a test that threw
     * before its driver was created.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void changedNameAndPriceAreStored() throws Exception {
        app = Taps.editPart("04465", "前刹车片");
        assertEquals(PartMaintainAddPartActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("修改配件"));
        assertTrue(app.shownTexts().contains("420.00"));
        Taps.run(app, "type ed_part_name 陶瓷前刹车片", "type ed_sale_price 450", "tap tv_new_add", "wait");
        assertEquals("配件信息修改成功", Taps.toast(app));
        assertEquals(PartMaintainActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("陶瓷前刹车片"));
        // Only name and price were typed, so the part number must come back as seeded on the same
        // record, Id 1.
        JsonObject part = app.server.store.first("parts", "Id", 1);
        assertEquals("陶瓷前刹车片", part.get("PartName").getAsString());
        assertEquals("04465-33450", part.get("PartNumber").getAsString());
        assertEquals(450.0, part.get("SalePrice").getAsDouble(), 0.001);
    }
}
