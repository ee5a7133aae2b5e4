package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.check.salecancel.CheckSaleCancelDetailActivity;
import com.solsaro.palmerp.ui.check.salereturn.CheckSaleReturnDetailActivity;

/** The rules the document reviews rest on: who may review, and line-by-line cancellation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ReviewRulesTest extends ReviewFinanceTest {

    /** The cashier holds only the overdue review of sale returns: no business review is offered, and no transfer reviews. */
    @Test
    public void cashierIsRefusedTheBusinessReview() throws Exception {
        signIn(CASHIER, CASHIER_PASSWORD);
        openReview("销售退货单审核");
        assertFalse(shows("调拨出库作废审核"));
        app.step("tap XT20261216002");
        app.step("wait");
        assertShowing(CheckSaleReturnDetailActivity.class);

        assertFalse(visible("tv_business"));
        assertFalse(visible("tv_finance"));
        assertEquals("Pending", document(1501).get("CheckStatus").getAsString());
    }

    /** Approving the cancellation of one ticked line leaves the sale partly reviewed; only that line's parts come back. */
    @Test
    public void saleCancellationIsReviewedLineByLine() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        long lineOne = stock(1, 2, 2);
        long lineTwo = stock(2, 3, 3);
        openReview("销售出库作废审核");
        app.step("tap XS20261215001");
        app.step("wait");
        assertShowing(CheckSaleCancelDetailActivity.class);
        scrollToEnd(app.current().getWindow().getDecorView(), "recyclerview");
        tapInRow("17801-21050", "rl_content_view");
        app.step("tap tv_affirm");
        app.step("wait");
        app.step("tap rb_return_warehouse");
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("Partial", document(1502).get("CancelStatus").getAsString());
        JsonArray items = document(1502).getAsJsonArray("Items");
        assertEquals("Passed", items.get(0).getAsJsonObject().get("CancelStatus").getAsString());
        assertFalse(items.get(1).getAsJsonObject().has("CancelStatus"));
        assertEquals(lineOne + 2, stock(1, 2, 2));
        assertEquals(lineTwo, stock(2, 3, 3));
        assertEquals("Finished", document(1502).get("Status").getAsString());
        assertTrue(visible("tv_affirm"));
    }
}
