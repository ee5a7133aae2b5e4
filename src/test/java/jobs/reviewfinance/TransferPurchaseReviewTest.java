package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.check.allot.CheckAllotCancelDetailActivity;
import com.solsaro.palmerp.ui.check.allot.CheckAllotCancelListActivity;
import com.solsaro.palmerp.ui.check.quickpurchasecancel.CheckQuickPurchaseCancelDetailActivity;

/** Job 57: reviewing transfer and purchase documents, from the sales tab's review tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class TransferPurchaseReviewTest extends ReviewFinanceTest {

    /** The manager approves the cancellation of a transfer out: it is cancelled and its parts are back in stock. */
    @Test
    public void managerApprovesTransferCancellation() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        long before = stock(1, 1, 1);
        openReview("调拨出库作废审核");
        assertShowing(CheckAllotCancelListActivity.class);

        app.step("tap DB20261216001");
        app.step("wait");
        assertShowing(CheckAllotCancelDetailActivity.class);
        app.step("tap tv_affirm");
        assertTrue(shows("不同意"));
        app.step("tap rb_return_warehouse");
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("Passed", document(1503).get("CancelStatus").getAsString());
        assertEquals("Cancelled", document(1503).get("Status").getAsString());
        assertEquals(before + 2, stock(1, 1, 1));
        assertTrue(shows("张店长"));
        assertFalse(visible("tv_affirm"));
    }

    /** The manager opens a quick purchase's cancellation and approves it: the purchase is revoked and its parts leave stock. */
    @Test
    public void managerApprovesQuickPurchaseCancellation() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        long before = stock(1, 1, 3);
        openReview("快捷采购单作废审核");
        app.step("tap CG20261214001");
        app.step("wait");
        assertShowing(CheckQuickPurchaseCancelDetailActivity.class);
        assertTrue(shows("17801-21050"));
        app.step("tap tv_affirm");
        app.step("tap rb_return_warehouse");
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("Passed", document(1504).get("CancelStatus").getAsString());
        assertEquals("Cancelled", document(1504).get("Status").getAsString());
        assertEquals(before - 5, stock(1, 1, 3));
    }
}
