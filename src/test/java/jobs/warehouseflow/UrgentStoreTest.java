/*
 * Takes urgent item 1 from the supplier and then stores it through a purchase from the 待入库 tab.
 * The take comes first, so the tab has a taken part to store. The test checks the stored amount
 * and that exactly one purchase was made for the item.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: urgent parts taken from the supplier are stored by a purchase (tile 整单发货, tab 待入库). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class UrgentStoreTest extends FlowTest {

    @Test
    public void takenPartIsStored() throws Exception {
        signInAsManager();
        openTile("整单发货");
        app.step("tap tv_stock_voucher");
        app.step("tap tv_confire");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap tv_title_store");
        app.step("wait");
        app.step("tap tv_stock_voucher");
        app.step("wait");
        // Sets the radio and check box on the purchase form before tv_enter sends it.
        app.step("tap rb_yuangong_song");
        app.step("tap cb_jinji");
        app.step("tap tv_enter");
        app.step("wait");

        assertEquals("入库成功", toast());
        assertEquals(2, num(record("urgentitems", 1), "InStoreAmount"));
        assertEquals(1, store().where("urgentpurchases", "UrgentItemId", 1).size());
    }
}
