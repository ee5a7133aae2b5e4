/*
 * Shelves parts through the 入库上架 scan dialog, then opens the 已上架 tab and checks its count and rows
 * by their shown text. The second test checks that a scan made while the history tab is open
 * narrows it to the scanned part.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 23: what was put on shelf shows on the history tab (tile 入库上架, tab 已上架). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnShelfHistoryTest extends FlowTest {

    @Test
    public void shelvedPartIsInTheHistory() throws Exception {
        signInAsManager();
        openTile("入库上架");
        app.step("scan 04465-33450");
        app.step("wait");
        app.step("type et_count 4");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap tv_lower_list");
        app.step("wait");

        // One part shelved gives a count of 1, and the row must show the part code, its name and
        // the document number.
        assertTrue(shows("已上架：1"));
        assertTrue(shows("【04465-33450】前刹车片"));
        assertTrue(shows("CG20261218001"));
    }

    @Test
    public void scanListsTheScannedPartsRecords() throws Exception {
        signInAsManager();
        openTile("入库上架");
        for (String part : new String[]{"04465-33450", "90915-YZZE1"}) {
            app.step("scan " + part);
            app.step("wait");
            app.step("type et_count 2");
            app.step("tap tv_confire");
            app.step("wait");
        }
        app.step("tap tv_lower_list");
        app.step("wait");
        // Two parts shelved twice each give 2. Scanning one of them narrows the tab to that part,
        // so the count drops to 1.
        assertTrue(shows("已上架：2"));
        app.step("scan 90915-YZZE1");
        app.step("wait");

        assertTrue(shows("已上架：1"));
        assertTrue(shows("【90915-YZZE1】机油滤清器"));
    }
}
