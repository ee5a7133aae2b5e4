/*
 * Each test pushes a screen into a refusal and checks three things: the app's own toast text, that
 * the same screen is still shown, and that the stub server is unchanged. The part name stays as
 * seeded, and the return has no Items. The part-edit and return tests start from the shared
 * helpers, while the quick-sale test walks its own flow. Within a test the rules are hit one after
 * another, with the earlier bad input corrected first so that only the next rule can fail.
 */
package jobs.versions;

import static org.junit.Assert.assertEquals;

import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutPartSetActivity;
import com.solsaro.palmerp.ui.salemanager.salecontractbackout.SaleContractBackOutPartSetQuickActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;

/** What the merged screens refuse, with their own message, before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class RefusedInputTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /** A performance weight outside 1-100 and a highest price under the lowest leave the part as it was. */
    @Test
    public void partEditRefusesAWeightOutOfRangeAndAMaximumUnderTheMinimum() throws Exception {
        app = Taps.editPart("04465", "前刹车片");
        // The name is changed as well, so the stored name staying as seeded at the end shows no
        // save reached the server.
        Taps.run(app, "type ed_part_name 陶瓷前刹车片", "type ed_part_performance 101", "tap tv_new_add");
        assertEquals("绩效权值请输入1-100的整数", Taps.toast(app));
        // The weight goes back in range first, so this tap can only fail on the maximum price of
        // 300 being under the form's minimum.
        Taps.run(app, "type ed_part_performance 1", "type ed_sale_price_max 300", "tap tv_new_add");
        assertEquals("最高售价不能小于最低售价", Taps.toast(app));
        assertEquals(PartMaintainAddPartActivity.class, app.current().getClass());
        assertEquals("前刹车片", app.server.store.first("parts", "Id", 1).get("PartName").getAsString());
    }

    /** A quick return takes back at most what was sold, at no more than it was sold for. */
    @Test
    public void quickReturnLinesRefuseMoreThanSoldAndAPriceAboveTheSale() throws Exception {
        app = Taps.returnLines(true);
        // A quantity of 3 is refused as above the returnable amount. The quantity is then set to
        // 1, so the following tap can fail only on the price of 500.
        Taps.typeIn(app, "ccl_nurmal_num_1", "et_count", "3");
        Taps.run(app, "tap dctv_affirm");
        assertEquals("退货数量不能大于可退数量", Taps.toast(app));
        Taps.typeIn(app, "ccl_nurmal_num_1", "et_count", "1");
        Taps.run(app, "type ed_back_price 500", "tap dctv_affirm");
        assertEquals("退货单价不能大于销售价", Taps.toast(app));
        assertEquals(SaleContractBackOutPartSetQuickActivity.class, app.current().getClass());
        // An empty Items array shows that neither tap stored a line.
        assertEquals(0, Taps.lastReturn(app).getAsJsonArray("Items").size());
    }

    /** A normal return's line needs a quantity, and no more than the sale's. */
    @Test
    public void normalReturnLinesRefuseNoQuantityAndMoreThanSold() throws Exception {
        app = Taps.returnLines(false);
        assertEquals(SaleContractBackOutPartSetActivity.class, app.current().getClass());
        // Zero gets its own message, checked before the upper bound of 3 is tried on the same
        // field.
        Taps.typeIn(app, "ccl_nurmal_num_1", "et_count", "0");
        Taps.run(app, "tap dctv_affirm");
        assertEquals("退货数量不能等于0", Taps.toast(app));
        Taps.typeIn(app, "ccl_nurmal_num_1", "et_count", "3");
        Taps.run(app, "tap dctv_affirm");
        assertEquals("退货数量不能大于可退数量", Taps.toast(app));
        assertEquals(SaleContractBackOutPartSetActivity.class, app.current().getClass());
        assertEquals(0, Taps.lastReturn(app).getAsJsonArray("Items").size());
    }

    /** A quick sale line needs a real sale price and an actual price. */
    @Test
    public void quickSalePartRefusesABadPriceAndNoActualPrice() throws Exception {
        // No shared helper opens the quick-sale part dialog, so the flow is walked from sign-in:
        // choose the customer, search the part by number, open its row.
        app = SignIn.asManager();
        // The last type step carries no text, so the actual-price field is left empty and the edit
        // tap is refused for that reason alone.
        Taps.run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_speedy_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_submit", "wait",
                "tap iv_gj_search", "wait",
                "type ed_part_num 04465", "tap tv_search", "wait",
                "tap rel_item", "wait",
                "type tv_final_price", "tap tv_edit");
        assertEquals("请输入实销价", Taps.toast(app));
        // With the actual price now 420, only the sale price of a bare "." is left to refuse,
        // since it is neither a decimal nor an integer.
        Taps.run(app, "type tv_final_price 420", "type tv_price .", "tap tv_edit");
        assertEquals("销售价格请输入小数或整数", Taps.toast(app));
        assertEquals(SpeedySaleAddPartDialogActivity.class, app.current().getClass());
    }
}
