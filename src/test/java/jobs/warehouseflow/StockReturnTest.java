/*
 * Opens the stock-return shortcut as a manager and checks that the list screen counts one line
 * waiting to go back and shows it by its order number.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 25: stock picked beyond its order, to go back on shelf (home shortcut 备货退库). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class StockReturnTest extends FlowTest {

    @Test
    public void overPickedLineIsListed() throws Exception {
        signInAsManager();
        app.step("tap 备货退库");
        app.step("wait");

        assertEquals("StockReturnListActivity", screen());
        // The counter is matched as whole shown text, so one more over-picked line in the data
        // would make this fail.
        assertTrue(shows("待退仓: 1"));
        assertTrue(shows("XS20261218103"));
    }
}
