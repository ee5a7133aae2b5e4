/*
 * Checks the count layout on the quick-sale add-part dialog. openAddPart signs in as manager,
 * reaches the dialog and asserts its start state: count 1 and amount 420.00. The tests then press
 * plus and minus or type a count, check the shown amount, save the sale, and read the saved line's
 * Amount from the newest sale document.
 */
package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleAddPartDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** The quantity of a part added to a quick sale, set with the count layout's plus and minus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class CountLayoutTest {

    private AppDriver app;

    /**
     * app is set only inside openAddPart, so it may still be null if a test failed before signing
     * in.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    private void openAddPart() throws Exception {
        app = SignIn.asManager();
        Steps.quickSaleAddingPart(app);
        assertEquals(SpeedySaleAddPartDialogActivity.class, app.current().getClass());
        // The start values fix the unit price at 420.00, which the later amounts are multiples of.
        assertEquals("1", Steps.text(app, "et_count"));
        assertEquals("420.00", Steps.text(app, "tv_sale_amount_money"));
    }

    @Test
    public void plusAndMinusSetTheQuantitySold() throws Exception {
        openAddPart();
        assertTrue(app.shownTexts().containsAll(Arrays.asList("减", "加")));
        // Plus, plus, minus takes the count from 1 to 2, and the amount becomes 2 × 420.00 =
        // 840.00.
        Steps.run(app, "tap iv_count_add", "tap iv_count_add", "tap iv_count_minus");
        assertEquals("2", Steps.text(app, "et_count"));
        assertEquals("840.00", Steps.text(app, "tv_sale_amount_money"));
        Steps.run(app, "tap tv_edit", "wait", "tap dctv_affirm", "wait");
        // The newest document of business type D039010 is taken as the sale just saved, which
        // relies on the store returning records in insertion order.
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        JsonObject line = sales.get(sales.size() - 1).getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(2, line.get("Amount").getAsLong());
    }

    /** A sale line is at least one piece: minus stops at 1 and a typed 0 becomes 1. */
    @Test
    public void theQuantityStaysAtLeastOne() throws Exception {
        openAddPart();
        // Minus at 1 leaves the count at 1, so the count never goes below one.
        Steps.run(app, "tap iv_count_minus");
        assertEquals("1", Steps.text(app, "et_count"));
        Steps.run(app, "type et_count 3");
        // A typed 3 gives 3 × 420.00 = 1260.00.
        assertEquals("1260.00", Steps.text(app, "tv_sale_amount_money"));
        Steps.run(app, "type et_count 0");
        // A typed 0 is turned back into 1, and the amount returns to 420.00.
        assertEquals("1", Steps.text(app, "et_count"));
        assertEquals("420.00", Steps.text(app, "tv_sale_amount_money"));
        Steps.run(app, "tap tv_edit", "wait", "tap dctv_affirm", "wait");
        List<JsonObject> sales = app.server.store.where("documents", "BusinessType", "D039010");
        JsonObject line = sales.get(sales.size() - 1).getAsJsonArray("Items").get(0).getAsJsonObject();
        // The saved line keeps the corrected 1, not the typed 0.
        assertEquals(1, line.get("Amount").getAsLong());
    }
}
