/*
 * Robolectric tests of the EPC screens. A 17-character VIN typed in VinSearchListActivity brings
 * back VinMainActivity with the vehicle, its part groups and their pictures. Condition and quick
 * queries find parts with or without a VIN. openVinSearch reaches the VIN list from a sale order,
 * and assertDrawn checks that a text is fully drawn on the real screen, not just present in the
 * view tree.
 */
package jobs.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.solsaro.palmerp.ui.salemanager.VinMainActivity;
import com.solsaro.palmerp.ui.salemanager.VinSearchListActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;

/** Job 58: a typed VIN names the vehicle in the EPC screen a sale order opens, with its part groups and their parts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class VinLookupTest {

    /**
     * A 17-character VIN the server knows; the vehicle line and the stored history are checked
     * against it.
     */
    private static final String VIN = "LVGBE40K2K0012345";

    private AppDriver app;

    /**
     * app is null if sign-in threw, so stop is skipped then.
     */
    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    private void openVinSearch() throws Exception {
        app = SignIn.asManager();
        // From the sales tab a sale order and then its card are opened before the EPC search icon.
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap rll_item", "wait",
                "tap cv_root_view", "wait",
                "tap iv_epc_search", "wait");
        assertEquals(VinMainActivity.class, app.current().getClass());
        assertDrawn("VIN搜索");
        Steps.run(app, "tap 条件查询", "wait");
        assertDrawn("搜索");
        // The VIN query entry leads to the VIN list screen, where the code is typed.
        Steps.run(app, "tap VIN查询", "wait", "tap rel_vin_text", "wait");
        assertEquals(VinSearchListActivity.class, app.current().getClass());
    }

    @Test
    public void aTypedVinNamesTheVehicle() throws Exception {
        openVinSearch();
        Steps.run(app, "type searchEdit " + VIN, "tap btnText", "wait");
        assertEquals(VinMainActivity.class, app.current().getClass());
        // Any shown text may name the vehicle, but it must start with the VIN and its separator
        // and also contain the engine code.
        boolean named = false;
        for (String text : app.shownTexts()) {
            named |= text.startsWith(VIN + " | ") && text.contains("2ZR-FE");
        }
        assertTrue(app.shownTexts().toString(), named);
        assertTrue(app.shownTexts().contains("制动系统"));
        // The lookup is stored in the user's VIN history on the server, with this VIN as its first
        // record.
        assertEquals(VIN, app.server.store.where("vinhistory", "UserId", 1).get(0).get("VinCode").getAsString());
        Steps.run(app, "tap 制动系统", "wait");
        assertTrue(app.shownTexts().toString(), app.shownTexts().toString().contains("IMG0401-前制动器总成"));
    }

    @Test
    public void aPictureGroupOpensWithItsParts() throws Exception {
        openVinSearch();
        Steps.run(app, "type searchEdit " + VIN, "tap btnText", "wait", "tap 制动系统", "wait",
                "tap tv_group_name#3", "wait");                   // IMG0401-前制动器总成
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("IMG0401 前制动器总成"));
        assertTrue(app.shownTexts().contains("04465-33450"));
        // The part name and its usage count must be drawn whole, not just present.
        assertDrawn("前刹车盘");
        assertDrawn("用量：2");
        // 已过滤 keeps the parts that fit the VIN's vehicle.
        Steps.run(app, "tap btn_img_group_filter", "wait");
        // After the filter, the label and both part numbers stay listed.
        assertTrue(app.shownTexts().toString(), app.shownTexts().containsAll(Arrays.asList("已过滤", "04465-33450", "43512-02230")));
    }

    @Test
    public void theConditionQueryFindsAPartByMakerAndModel() throws Exception {
        app = SignIn.asManager();
        // This query enters EPC from the main screen and fills maker, brand, series and part name
        // in that order before searching.
        Steps.run(app, "tap EPC查询", "wait", "tap 条件查询", "wait",
                "tap tv_car_factory", "wait", "tap 丰田", "wait",
                "tap tv_car_brand", "wait", "tap 广汽丰田", "wait",
                "tap tv_car_series", "wait", "tap 卡罗拉", "wait",
                "tap tv_part_num_or_name", "wait", "type edit_search_content 前制动", "wait",
                "tap 前制动器", "tap tv_affirm", "wait", "tap tv_search", "wait");
        // The result shows the chosen vehicle, the part number, its name and the price 520.00.
        assertTrue(app.shownTexts().toString(),
                app.shownTexts().containsAll(Arrays.asList("丰田 广汽丰田 卡罗拉", "04465-33450", "前刹车片", "520.00")));
        // Its picture (no VIN looked up) shows the parts drawn on it.
        Steps.run(app, "tap iv_part_img", "wait");
        assertTrue(app.shownTexts().toString(), app.shownTexts().containsAll(Arrays.asList("IMG0401 前制动器总成", "43512-02230")));
    }

    @Test
    public void theQuickQueryListsThePicturesOfAPart() throws Exception {
        app = SignIn.asManager();
        // Here a VIN is typed first, and the quick query then searches one part number.
        Steps.run(app, "tap EPC查询", "wait", "tap rel_vin_text", "wait",
                "type searchEdit " + VIN, "tap btnText", "wait", "tap 快速查询", "wait",
                "tap ed_search_text", "wait", "type edit_search_content 04465-33450", "wait", "tap tv_affirm", "wait");
        // The picture line joins picture code and part name with double spaces and is matched
        // exactly.
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("IMG0401-前制动器总成  前制动器  "));
    }

    /** Draws the screen once, as the phone does, and checks that the view showing this text is on it whole. */
    private void assertDrawn(String text) {
        // Drawing the decor view into a bitmap of its own size runs a full draw pass, so the
        // visibility checks below see the laid-out screen.
        View screen = app.current().getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        View view = app.shownText(text);
        Rect drawn = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible; otherwise the
        // visible rectangle is kept for the height check.
        assertTrue(text + " is not on the screen", view != null && view.getGlobalVisibleRect(drawn));
        // A clipped view fails: a 48 px label with 30 px on screen is reported as drawn 30 of 48,
        // and a zero-height view also fails.
        assertTrue(text + " is drawn " + drawn.height() + " of " + view.getHeight() + " px high",
                view.getHeight() > 0 && drawn.height() == view.getHeight());
    }

    @Test
    public void aVinThatIsNoVinIsRefused() throws Exception {
        openVinSearch();
        // With nothing typed, the length check refuses the search.
        Steps.run(app, "tap btnText", "wait");
        assertEquals("请输入17位VIN码", app.takeToast());
        // This 17-character code passes the length check, but the server finds no vehicle and the
        // list screen stays open.
        Steps.run(app, "type searchEdit LFV0000000000000X", "tap btnText", "wait");
        assertEquals("未获取到Vin码信息", app.takeToast());
        assertEquals(VinSearchListActivity.class, app.current().getClass());
    }
}
