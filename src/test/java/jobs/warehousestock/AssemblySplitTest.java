/*
 * Covers splitting a combo part and storing a claimed assembly task, using the Shop helpers to
 * open tiles and read records and stock. The split test first assembles one combo so there is one
 * to take apart, then splits it back. The task test shows that submitting is refused until the
 * line's count is complete, and then succeeds. Each test sets app, and stop closes it afterwards.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;

/** Jobs 38 and 39: split a combo part (拼装); an assembly task (拼装(普通)) is stored once what it takes is counted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class AssemblySplitTest {

    private AppDriver app;

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * Searches for combo TZ-0001 from the list and taps the action view whose id is passed in on
     * its row.
     */
    private void openCombo(String action) {
        app.step("tap iv_search");
        app.step("wait");
        app.step("type edit_part_num TZ-0001");
        app.step("tap tv_search");
        app.step("wait");
        app.step("tap " + action);
        app.step("wait");
    }

    @Test
    public void anAssembledComboSplitsBackIntoItsComponents() throws Exception {
        app = Shop.openTile("拼装");
        openCombo("tv_zuzhuang");
        app.step("type edit_assemble_num 1");
        app.step("tap cv_root_view");
        app.step("wait");
        app.step("tap dctv_create");
        app.step("wait");
        app.step("tap tv_submit");
        app.step("wait");
        // Part 901's cost price is 57.00 after one combo is assembled.
        assertEquals(57.0, Shop.record(app, "parts", 901).get("CostPrice").getAsDouble(), 0.001);
        openCombo("tv_chaizhuang");
        app.step("tap tv_submit");
        app.step("wait");
        assertEquals("拆装成功", Shop.toast(app));
        // After the single assembled combo is split, its reading falls back to 0 and the other
        // reading returns to 40, the value the task test reads before any submit.
        assertEquals(0, Shop.stockAt(app, 1, 1, 901));
        assertEquals(40, Shop.stockAt(app, 1, 2, 2));
    }

    @Test
    public void aTaskIsStoredOnceItsComponentsAreChecked() throws Exception {
        app = Shop.openTile("拼装(普通)");
        app.step("tap tv_claim");
        app.step("tap 确定");
        app.step("wait");
        app.step("tap tv_zuzhuang");
        app.step("wait");
        app.step("tap cv_root_view");
        // A count of 3 is one short, so the submit is refused for row 1 and the stock is
        // untouched.
        app.step("type et_count 3");
        app.step("tap tv_confire");
        app.step("tap tv_submit");
        assertEquals("第1行未点货完成", Shop.toast(app));
        assertEquals(40, Shop.stockAt(app, 1, 2, 2));
        app.step("tap cv_root_view");
        // Raising the count to 4 completes the line. Two sets of two each lower the reading from
        // 40 to 36, and the combo's reading becomes 2.
        app.step("tap iv_count_add");
        app.step("tap tv_confire");
        app.step("tap tv_submit");
        app.step("wait");
        assertEquals("D163010", Shop.record(app, "combotasks", 1).get("ComboStatus").getAsString());
        assertEquals(36, Shop.stockAt(app, 1, 2, 2));
        assertEquals(2, Shop.stockAt(app, 1, 1, 901));
        assertEquals(57.0, Shop.record(app, "parts", 901).get("CostPrice").getAsDouble(), 0.001);
    }
}
