package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** Job 23: the filter panels of the on-shelf tabs offer what their lists hold (tile 入库上架). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnShelfFilterTest extends FlowTest {

    @Test
    public void positionFilterNarrowsTheTasks() throws Exception {
        signInAsManager();
        openTile("入库上架");
        app.step("tap iv_search_pandian");
        app.step("wait");
        assertTrue(shows("机油滤清器"));
        app.step("tap A-01-02");
        app.step("tap tv_submit#2");
        app.step("wait");

        assertTrue(shows("未上架: 1"));
        assertTrue(shows("【90915-YZZE1】机油滤清器"));
    }

    @Test
    public void historyFilterOffersWhatWasShelved() throws Exception {
        signInAsManager();
        openTile("入库上架");
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("type et_count 1");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("scan 04465-33450");
        app.step("wait");
        app.step("type et_count 4");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap tv_lower_list");
        app.step("wait");
        assertEquals(1, Collections.frequency(app.shownTexts(), "前刹车片"));
        app.step("tap iv_search_pandian");
        app.step("wait");

        // the filter panel, over the list, offers the shelved part's name
        assertEquals(1, Collections.frequency(app.shownTexts(), "前刹车片"));
        assertTrue(shows("今日"));
        // a chosen part name narrows the history and its count
        app.step("tap 前刹车片");
        app.step("tap tv_submit#2");
        app.step("wait");
        assertTrue(shows("已上架：1"));
    }
}
