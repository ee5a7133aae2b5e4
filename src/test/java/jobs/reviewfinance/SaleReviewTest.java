package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.check.salereturn.CheckSaleReturnDetailActivity;
import com.solsaro.palmerp.ui.check.salereturn.CheckSaleReturnListActivity;

/** Job 56: reviewing sale-side documents, from the sales tab's review tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class SaleReviewTest extends ReviewFinanceTest {

    /** The manager approves a sale return: it is reviewed, confirmed, and the part goes back to its position. */
    @Test
    public void managerApprovesSaleReturn() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        long before = stock(1, 1, 1);
        openReview("销售退货单审核");
        assertShowing(CheckSaleReturnListActivity.class);
        assertTrue(shows("XT20261216002"));

        app.step("tap XT20261216002");
        app.step("wait");
        assertShowing(CheckSaleReturnDetailActivity.class);
        assertTrue(shows("前刹车片"));
        app.step("tap tv_business");
        app.step("tap rb_return_warehouse");
        app.step("type ed_remark 质量问题属实");
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("Passed", document(1501).get("CheckStatus").getAsString());
        assertEquals("质量问题属实", document(1501).get("BusinessCheckRemark").getAsString());
        assertEquals("Finished", document(1501).get("Status").getAsString());
        assertEquals(before + 1, stock(1, 1, 1));
        assertFalse(visible("tv_business"));
    }
}
