/*
 * Opens the second dismantle order on the 整车拆解检测 tile, counts its first line through the check
 * dialog with a typed remark, and checks that both the store and the screen keep the remark. start
 * opens the tile before each test and stop closes the driver after it.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import host.AppDriver;

/** Job 42: a part checked with a remark (整车拆解检测) keeps the remark typed in the check dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DismantleCheckRemarkTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("整车拆解检测");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void checkKeepsTheTypedRemark() {
        app.step("tap CJ20261218002");
        app.step("wait");
        app.step("tap tv_check");
        app.step("type tv_remark 外壳有划痕");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("点货成功", Shop.toast(app));
        JsonObject line = Shop.record(app, "dismantles", 2).getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(4, line.get("DismantledAmount").getAsInt());
        assertEquals("外壳有划痕", line.get("BrandPartRemark").getAsString());
        assertEquals(true, Shop.shows(app, "外壳有划痕"));
    }
}
