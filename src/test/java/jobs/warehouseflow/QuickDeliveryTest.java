/*
 * Opens the 直接出库 tile and checks its list of quick sales waiting to be sent. The rows show the
 * sale number, the customer and the logistics company. A second test checks that switching to the
 * 不可发 tab reloads the same screen with the customer still shown.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: direct (quick) delivery of quick sales (tile 直接出库). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class QuickDeliveryTest extends FlowTest {

    /**
     * Sale XS20261218105, customer 顺达汽修厂 and company 德邦物流 must all be on the list.
     */
    @Test
    public void quickSalesToSendAreListedByCustomer() throws Exception {
        signInAsManager();
        openTile("直接出库");
        assertEquals("QuickDeliverListActivity", screen());
        assertTrue(shows("XS20261218105"));
        assertTrue(shows("顺达汽修厂"));
        assertTrue(shows("德邦物流"));
    }

    /** The 不可发 filter tab of the 物流 page reloads its list. */
    @Test
    public void cannotSendTabReloadsTheList() throws Exception {
        // The screen stays the same after the tab change, and the customer row is shown again.
        signInAsManager();
        openTile("直接出库");
        app.step("tap tv_tab_cannot_send");
        app.step("wait");

        assertEquals("QuickDeliverListActivity", screen());
        assertTrue(shows("顺达汽修厂"));
    }
}
