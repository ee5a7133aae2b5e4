/*
 * Puts a part found while selling into the purchase cart and checks the cart dialog's input rules.
 * openCartDialog signs in, opens a quick sale, searches part number 04465 and opens the
 * add-to-cart dialog. It also sets app, which stop() ends after each test. The tests then type an
 * amount and a price and read the server's buycart collection.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCarListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 59: a part found while selling is put in the purchase cart, which lists it (the seed's earlier purchase of it does not count). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PurchaseCartTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /**
     * Shared setup; each test calls it first.
     */
    private void openCartDialog() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap rll_item", "wait",
                "tap cv_root_view", "wait",
                "tap iv_gj_search", "wait",
                "type ed_part_num 04465", "tap tv_search", "wait",
                "tap iv_add_part", "wait");
    }

    @Test
    public void aPartPutInTheCartIsListed() throws Exception {
        openCartDialog();
        Steps.run(app, "type ed_num 5", "type ed_price 38", "tap tv_add", "wait",
                "tap iv_car_menu", "wait");
        // One line only, with amount 5 and part 1, as typed in the dialog.
        List<JsonObject> cart = app.server.store.all("buycart");
        assertEquals(1, cart.size());
        assertEquals(5, cart.get(0).get("RegisterAmount").getAsInt());
        assertEquals(1, cart.get(0).get("PartId").getAsLong());
        assertEquals(PurchaseCarListActivity.class, app.current().getClass());
        // The cart list shows the part's full number.
        assertTrue(app.shownTexts().toString(), app.shownTexts().toString().contains("04465-33450"));
    }

    @Test
    public void aCartLineNeedsAnAmountAndAPrice() throws Exception {
        openCartDialog();
        Steps.run(app, "tap tv_add", "wait");
        // The amount is checked before the price: a missing amount, then 0, then a missing price
        // are refused in that order.
        assertEquals("请输入数量", app.takeToast());
        Steps.run(app, "type ed_num 0", "tap tv_add", "wait");
        assertEquals("数量不能为0", app.takeToast());
        Steps.run(app, "type ed_num 2", "tap tv_add", "wait");
        assertEquals("请输入价格", app.takeToast());
        // None of the refused tries stored a cart line.
        assertTrue(app.server.store.all("buycart").isEmpty());
    }

    @Test
    public void aPriceOfOnlyAPointIsAskedForAgain() throws Exception {
        openCartDialog();
        // A price of only "." is taken as no price and refused with the same toast.
        Steps.run(app, "type ed_num 2", "type ed_price .", "tap tv_add", "wait");
        assertEquals("请输入价格", app.takeToast());
        assertTrue(app.server.store.all("buycart").isEmpty());
    }
}
