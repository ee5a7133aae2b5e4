/*
 * Signs in as the manager, checks sale XS20261218101 in one batch from the 质检付货 tile, then reads
 * from the stub server's store the picked, checked and stock amounts that follow.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: a batch check of lines not yet picked, where 主仓's flow picks them while checking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QualityCheckPickTest extends FlowTest {

    @Test
    public void unpickedLinesArePickedAndChecked() throws Exception {
        signInAsManager();
        openTile("质检付货");
        app.step("tap XS20261218101");
        app.step("wait");
        // A single tap on selectCheckBox chooses the lines for the batch before dctv_create starts
        // the check.
        app.step("tap selectCheckBox");
        app.step("tap dctv_create");
        app.step("wait");
        app.step("tap 确认");
        app.step("wait");

        assertTrue(shows("质检完成，是否跳转至装箱发货模块？"));
        assertEquals(2, num(record("prepareitems", 1), "CheckedAmount"));
        assertEquals(3, num(record("prepareitems", 2), "PreparedAmount"));
        assertEquals(3, num(record("prepareitems", 2), "CheckedAmount"));
        assertEquals(10, num(record("stocks", 1), "Amount"));
        assertEquals(37, num(record("stocks", 2), "Amount"));
    }
}
