/*
 * Takes urgent parts from the supplier on the 急件 screen reached from the 整单发货 tile. openTake signs
 * in, checks that the dispatch screen lists the order, and opens the take dialog. Each test then
 * confirms the count or changes it.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: urgent parts, taken from the supplier (tile 整单发货, screen 急件). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class UrgentPartsTest extends FlowTest {

    private void openTake() throws Exception {
        signInAsManager();
        openTile("整单发货");
        assertEquals("DispatchActivity", screen());
        assertTrue(shows("XS20261218104"));
        app.step("tap tv_stock_voucher");
    }

    @Test
    public void urgentPartIsTaken() throws Exception {
        openTake();
        // Two confirms are tapped in turn before waiting. With the count left as shown, item 1
        // ends with a TakeAmount of 2.
        app.step("tap tv_confire");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("取货成功", toast());
        assertEquals(2, num(record("urgentitems", 1), "TakeAmount"));
    }

    @Test
    public void takingNoneIsRefused() throws Exception {
        openTake();
        // A zero count is refused without a wait step, and TakeAmount stays 0.
        app.step("type et_count 0");
        app.step("tap tv_confire");

        assertEquals("取货数不能为0", toast());
        assertEquals(0, num(record("urgentitems", 1), "TakeAmount"));
    }
}
