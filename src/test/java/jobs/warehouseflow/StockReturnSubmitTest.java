/*
 * Drives the stock-return shortcut as a manager in 东区仓 and submits the return, then reads the
 * results back from the server store. Both tests call openEastWarehouse first so the list holds
 * that warehouse's lines. One test submits as read. The other alters the order line in the store
 * before submitting, so the submit is refused and neither record moves.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 25: over-picked stock goes back on its position (home shortcut 备货退库, 退仓). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class StockReturnSubmitTest extends FlowTest {

    /** The air filter on 东区仓 B-01-01, whose order line holds two more than it asks for. */
    private long stockOfAirFilter() {
        // Reads Amount from the first stocks record whose Id is 3 in the store, so each call sees
        // the value as it stands at that moment.
        return num(store().first("stocks", "Id", 3), "Amount");
    }

    private void openEastWarehouse() throws Exception {
        signInAsManager();
        app.step("tap 备货退库");
        app.step("wait");
        app.step("tap ll_ware_house_select");
        app.step("tap 东区仓");
        app.step("wait");
    }

    @Test
    public void surplusGoesBackOnShelf() throws Exception {
        openEastWarehouse();
        app.step("tap tv_edit");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("退仓成功", toast());
        // Prepared amount drops from 3 to 1 and the stock rises from 15 to 17, so the surplus of
        // two goes back on the position.
        assertEquals(1, num(record("prepareitems", 51), "PreparedAmount"));
        assertEquals(17, stockOfAirFilter());
    }

    @Test
    public void lineChangedSinceReadIsRefused() throws Exception {
        openEastWarehouse();
        record("prepareitems", 51).addProperty("PrepareTime", "2026-12-18 12:00:00");
        app.step("tap tv_edit");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("备货数据已变更，请刷新后重试", toast());
        // Both values are still the starting ones, 3 and 15, so the refused submit changed neither
        // record.
        assertEquals(3, num(record("prepareitems", 51), "PreparedAmount"));
        assertEquals(15, stockOfAirFilter());
    }
}
