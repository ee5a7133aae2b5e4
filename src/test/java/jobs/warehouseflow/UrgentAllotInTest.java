/*
 * Stores urgent parts that arrived by transfer, through the 待入库 tab of the 整单发货 tile. The first
 * test ticks two transferred lines and stores them, then checks the stored amounts and the
 * purchase made for them. The second test first takes a normal urgent part from the supplier, so
 * both kinds sit in the tab. It then shows that select-all is refused and that storing with
 * nothing ticked is refused too.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: urgent parts that came by transfers are stored (tile 整单发货, tab 待入库, 入库). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class UrgentAllotInTest extends FlowTest {

    @Test
    public void transferredPartsAreStored() throws Exception {
        signInAsManager();
        openTile("整单发货");
        app.step("tap tv_title_store");
        app.step("wait");
        // The suffix chooses which of the matching views is tapped, so two different lines are
        // ticked here.
        app.step("tap iv_print_barcode#1");
        app.step("tap iv_print_barcode#2");
        app.step("tap tv_ruku");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("入库成功", toast());
        assertEquals(2, num(record("urgentitems", 2), "InStoreAmount"));
        assertEquals(4, num(record("urgentitems", 3), "InStoreAmount"));
        // The purchase made for urgent item 3 carries the transfer's contract id, which ties the
        // stored parts to that transfer.
        assertEquals(302, num(store().where("urgentpurchases", "UrgentItemId", 3).get(0), "AllotContractId"));
    }

    @Test
    public void selectAllRefusesTransferredAndTakenPartsTogether() throws Exception {
        signInAsManager();
        openTile("整单发货");
        // Takes urgent item 1 from the supplier with the same steps as UrgentPartsTest, so the tab
        // holds a taken part beside the transferred ones.
        app.step("tap tv_stock_voucher");
        app.step("tap tv_confire");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap tv_title_store");
        app.step("wait");
        app.step("tap selectCheckBox");

        assertEquals("调拨急件不能和正常急件批量入库", toast());
        app.step("tap tv_ruku");
        app.step("wait");
        assertEquals("请至少选择一项", toast());
        // No purchase exists for urgent item 1, so the refused batch stored nothing.
        assertEquals(0, store().where("urgentpurchases", "UrgentItemId", 1).size());
    }
}
