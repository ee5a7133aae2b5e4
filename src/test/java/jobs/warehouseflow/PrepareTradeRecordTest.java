/*
 * Reserves stock on FT order lines and then opens a part's 备货流水 history. One test checks that a
 * reserving is listed with its shelf and quantity. The other checks that a 多备处理 return is listed
 * with a negative amount.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 46: a reserved FT order line lists its reservings and returns (tile 配货, 备货流水). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PrepareTradeRecordTest extends FlowTest {

    /**
     * Batch-reserves the checked line of FT20261218001, then opens 前刹车片's history. It must show
     * shelf A-01-01 and the quantity x2.
     */
    @Test
    public void reservingIsListed() throws Exception {
        signInAsManager();
        openTile("配货");
        app.step("tap FT20261218001");
        app.step("wait");
        app.step("tap selectCheckBox");
        app.step("tap dctv_prepare_batch");
        app.step("tap 确认");
        app.step("wait");
        app.step("tap 前刹车片");
        app.step("wait");

        assertEquals("PrepareTradeOperateHistoryActivity", screen());
        assertTrue(shows("A-01-01"));
        assertTrue(shows("x2"));
    }

    /** 多备处理 puts the over-reserved piece back and lists it as a return (seed-shelving.json: FT20261218003). */
    @Test
    public void returnIsListed() throws Exception {
        // The order is opened from the tv_title_more list and submitted. It is found again under
        // tv_title_history to open its part's history.
        signInAsManager();
        openTile("配货");
        app.step("tap tv_title_more");
        app.step("wait");
        app.step("tap FT20261218003");
        app.step("wait");
        app.step("tap dctv_submit");
        app.step("tap 确认");
        app.step("wait");
        app.step("tap tv_title_history");
        app.step("wait");
        app.step("tap FT20261218003");
        app.step("wait");
        app.step("tap 前刹车片");
        app.step("wait");

        // The return is listed as -1 beside the x2 entry.
        assertTrue(shows("-1"));
        assertTrue(shows("x2"));
    }
}
