/*
 * Drives two review tiles of the sales tab, then checks the documents and stock in the stub
 * server's store. Each test signs in as the manager through the inherited signIn, then reads the
 * store through document(id) and stock(warehouse, position, part). The first test approves sale
 * return 1501 and expects one more part at warehouse 1, position 1. The second sets CheckFlg on
 * sale order 1506 before its screen opens, then passes two review rounds on the same detail
 * screen: tv_backout first, then tv_affirm.
 */
package jobs.reviewfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.solsaro.palmerp.ui.check.saleorder.CheckSaleOrderDetailActivity;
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
        // Read before the review, so that the check below tests the change in stock and not a
        // fixed amount.
        long before = stock(1, 1, 1);
        openReview("销售退货单审核");
        assertShowing(CheckSaleReturnListActivity.class);
        assertTrue(shows("XT20261216002"));

        app.step("tap XT20261216002");
        app.step("wait");
        assertShowing(CheckSaleReturnDetailActivity.class);
        assertTrue(shows("前刹车片"));
        // rb_return_warehouse is the choice that leads to the Passed status asserted below; the
        // remark is stored as BusinessCheckRemark.
        app.step("tap tv_business");
        app.step("tap rb_return_warehouse");
        app.step("type ed_remark 质量问题属实");
        app.step("tap tv_add");
        app.step("wait");

        assertEquals("Passed", document(1501).get("CheckStatus").getAsString());
        assertEquals("质量问题属实", document(1501).get("BusinessCheckRemark").getAsString());
        assertEquals("Finished", document(1501).get("Status").getAsString());
        // The returned part adds 1 to the stock read before the review.
        assertEquals(before + 1, stock(1, 1, 1));
        // The detail screen stays open and no longer offers the business review.
        assertFalse(visible("tv_business"));
    }

    /** A dealer sale order that needs a business and a finance review: once both are approved, both show their result. */
    @Test
    public void aDealerSaleOrderIsReviewedByBusinessThenFinance() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // The store is changed before the tile opens, so the detail screen loads the order with
        // CheckFlg 5.
        document(1506).addProperty("CheckFlg", 5);
        openReview("经销商销售单审核");
        app.step("tap XS20261217009");
        app.step("wait");
        assertShowing(CheckSaleOrderDetailActivity.class);
        assertTrue(shows("财务: 挂账超额"));

        // First round: once it passes, tv_backout is hidden and tv_affirm is offered for the
        // second round.
        app.step("tap tv_backout");
        app.step("tap rb_return_warehouse");
        app.step("tap tv_add");
        app.step("wait");
        assertShowing(CheckSaleOrderDetailActivity.class);
        assertFalse(visible("tv_backout"));
        assertTrue(visible("tv_affirm"));

        app.step("tap tv_affirm");
        app.step("tap rb_return_warehouse");
        app.step("tap tv_add");
        app.step("wait");
        assertShowing(CheckSaleOrderDetailActivity.class);
        // CheckState ends at the 5 set as CheckFlg above, and the order is Passed.
        assertEquals(5, document(1506).get("CheckState").getAsInt());
        assertEquals("Passed", document(1506).get("CheckStatus").getAsString());
        assertFalse(visible("tv_affirm"));
        // Both review result areas are shown after the second round.
        assertTrue(visible("iv_finance_layout"));
        assertTrue(visible("lly_check_man_finance"));
    }
}
