/*
 * Checks picked goods of order XS20261218102 from the 质检付货 tile. Tests check the whole line with
 * tv_edit or one piece per scan. Going above the picked count is refused, and a scan from the list
 * opens the order that holds the part. openOrder is the shared path to the order's detail screen
 * and confirms that its 空气滤芯 line is shown.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: quality-check and release picked goods (tile 质检付货). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QualityCheckTest extends FlowTest {

    private void openOrder() throws Exception {
        signInAsManager();
        openTile("质检付货");
        assertEquals("QualityTestingActivity", screen());
        app.step("tap XS20261218102");
        app.step("wait");
        assertEquals("SpotgoodsUnDetailActivity", screen());
        assertTrue(shows("【17801-21050】空气滤芯"));
    }

    @Test
    public void scannedPartOpensTheOrderHoldingIt() throws Exception {
        signInAsManager();
        openTile("质检付货");
        app.step("scan 17801-21050");
        app.step("wait");

        assertEquals("SpotgoodsUnDetailActivity", screen());
        assertTrue(shows("XS20261218102"));
    }

    @Test
    public void pickedLineIsChecked() throws Exception {
        openOrder();
        app.step("tap tv_edit");
        app.step("wait");

        assertEquals("质检成功", toast());
        assertEquals(2, num(record("prepareitems", 3), "CheckedAmount"));
        assertTrue(shows("质检完成，是否跳转至装箱发货模块？"));
    }

    @Test
    public void moreThanPickedIsRefused() throws Exception {
        openOrder();
        app.step("tap iv_count_add");

        assertEquals("待检数不能大于可检数", toast());
        assertEquals(0, num(record("prepareitems", 3), "CheckedAmount"));
    }

    @Test
    public void scanChecksOnePieceOfTheOrdersLine() throws Exception {
        openOrder();
        app.step("scan 17801-21050");
        app.step("wait");

        assertTrue(shows("【17801-21050/空气滤芯】扫码成功, 质检1"));
        assertEquals(1, num(record("prepareitems", 3), "CheckedAmount"));
    }
}
