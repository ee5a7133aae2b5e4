/*
 * Chooses the module a part scan opens on the scan setting screen. It then checks the user config
 * stored for user 1 and that the my page names the choice.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 11: the module a scanned part or position opens, set from the my page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class ScanSettingTest extends AccountTest {

    @Test
    public void aPartScanIsSetToOpenTheStockMove() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_setting_scan_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyScanSettingActivity");

        // Choosing 调仓 saves at once; the screen has no save button.
        app.step("tap 调仓");
        app.step("wait");

        assertEquals("设置成功", toast());
        JsonObject config = null;
        // Keeps the last userconfigs row of type 101 that belongs to user 1; if no row matches,
        // config stays null and the parse below throws.
        for (JsonObject c : store().where("userconfigs", "ConfigType", 101)) {
            if (c.get("UserId").getAsLong() == 1) {
                config = c;
            }
        }
        // ConfigValue is JSON nested as text inside the record, so it is parsed again to read the
        // codes.
        JsonObject value = JsonParser.parseString(config.get("ConfigValue").getAsString()).getAsJsonObject();
        assertEquals("100106", value.get("PartCode").getAsString());
        // Part and position codes are stored in the one value; the test expects 100106 for parts
        // and 100108 for positions.
        assertEquals("100108", value.get("PositionCode").getAsString());
        app.step("tap backBtn");
        app.step("wait");
        // Back on the my page, the scan row must name the chosen module.
        assertTrue(app.shownTexts().toString(), shows("调仓/库存浏览"));
    }
}
