/*
 * Tests online collections for sales, reached from the sales tab's quick sale list (rll_item) and
 * from a sale order's screen. Three tests sign in with SignIn.asManager, drive steps through
 * Steps.run and read the server's onlinepayments; the last test calls
 * MoneyNotifier.numberToChinese without starting the app. The seeded payment 1 is cancelled from
 * its collection screen. A collection made by ticking sales or from the order screen is read as
 * payment 2. On the order screen, that collection is cancelled again, which brings back the create
 * button.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.salemanager.OnlineOrderCollectionActivity;

import app.permission.MoneyNotifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;

/**
 * Job 50: a sale's unpaid online collection, opened from the quick sale list and cancelled, and on
 * the sale order screen cancelled and created again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class OnlineCollectionTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void cancelAnUnpaidCollection() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait", "tap rll_item", "wait",
                "tap dctv_claim", "wait");
        // With nothing ticked, 在线收款 refuses with a toast and stays on the list.
        assertEquals("没有可在线收款的销售单", app.takeToast());
        // shownText gives the view showing that label; its id proves the button tapped above is
        // that view.
        assertEquals(R.id.dctv_claim, app.shownText("在线收款").getId());
        // iv_online_collection_type opens the existing unpaid collection, which shows 840.00.
        Steps.run(app, "tap iv_online_collection_type", "wait");
        assertEquals(OnlineOrderCollectionActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("840.00"));
        // btnText asks to cancel, and 确定 confirms it in the dialog.
        Steps.run(app, "tap btnText", "wait", "tap 确定", "wait");
        assertEquals("cancelled", app.server.store.first("onlinepayments", "Id", 1).get("Status").getAsString());
    }

    /** Select-all ticks the sales that can be collected, not XS20261218004 (380.00), which waits for low-price approval. */
    @Test
    public void collectATickedSale() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait", "tap rll_item", "wait",
                "tap selectCheckBox", "tap dctv_claim", "wait");
        assertEquals(OnlineOrderCollectionActivity.class, app.current().getClass());
        // 450.0 is compared with a 0.001 tolerance, because the amount is a double.
        assertEquals(450.0, app.server.store.first("onlinepayments", "Id", 2).get("TradeAmount").getAsDouble(), 0.001);
    }

    @Test
    public void saleOrderScreenCreatesAndCancelsItsCollection() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait", "tap rll_item", "wait",
                "tap XS20261218002", "wait");
        // The seeded line (10 × 45.00) shows its price and total before the discount.
        assertTrue(app.shownTexts().toString(), app.shownTexts().containsAll(Arrays.asList("45.00", "450.00")));
        // The collection made here holds 450.0, the seeded line's 10 × 45.00.
        Steps.run(app, "tap 创建线上订单", "wait");
        assertEquals(OnlineOrderCollectionActivity.class, app.current().getClass());
        assertEquals(450.0, app.server.store.first("onlinepayments", "Id", 2).get("TradeAmount").getAsDouble(), 0.001);
        // back returns to the order screen, where tv_cancel and 确定 cancel the collection.
        Steps.run(app, "back", "wait", "tap tv_cancel", "tap 确定", "wait");
        assertEquals("线上收款取消成功", app.takeToast());
        assertEquals("cancelled", app.server.store.first("onlinepayments", "Id", 2).get("Status").getAsString());
        // After the cancel, the button to create an online order is shown again.
        assertEquals(View.VISIBLE, app.current().findViewById(R.id.dctv_create_online_order).getVisibility());
    }

    /** The amount of a paid collection is spoken with its zeros (在线收款成功…元). */
    @Test
    public void aCollectedAmountIsSpokenWithItsZeros() {
        // 105.0 says its inner zero once (一百零五); 100000.0 says no zeros after 十万; each result
        // keeps one decimal after 点.
        assertEquals("一百零五点零", MoneyNotifier.numberToChinese(105.0));
        assertEquals("一十万点零", MoneyNotifier.numberToChinese(100000.0));
        assertEquals("一千零五点五", MoneyNotifier.numberToChinese(1005.5));
    }
}
