/*
 * Scans a part on the 拆件 tab of 整车拆解配发 and opens its BOM. It adds a template by typing a code into
 * the search field and analysing it, then picks the 发动机大修 project. The test checks that the
 * project's part groups are listed. Ticking all groups and confirming is refused with the
 * decoding-service message, so the test ends there.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Job 44: a repair project picked for a part's BOM lists its part groups; decoding them stays refused without the bought service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class BomRepairProjectTest {

    private AppDriver app;

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void repairProjectFillsThePartGroups() throws Exception {
        app = Shop.openTile("整车拆解配发");
        app.step("tap tv_tab_instore");
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap tv_bom");
        app.step("wait");
        app.step("tap tv_add_template");
        app.step("wait");
        app.step("type searchEdit LVGBE40K2K0012345");
        app.step("tap tv_analysis");
        app.step("wait");
        app.step("tap et_project");
        app.step("wait");
        app.step("type searchEdit 大修");
        app.step("tap 发动机大修");
        app.step("wait");
        assertEquals("DismantleCarPartBOMActivity", Shop.screen(app));
        // Both group names must show. The shown texts are the failure message, so a failure
        // reveals what the screen held.
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "机油滤清") && Shop.shows(app, "进气"));
        app.step("tap cb_check_all");
        app.step("tap btn_confire");
        app.step("wait");
        // Confirming the ticked groups is answered with the not-bought decoding service toast, so
        // nothing further is checked.
        assertEquals("未购买译码服务", Shop.toast(app));
    }
}
