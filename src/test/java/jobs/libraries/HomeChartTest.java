package jobs.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;
import stubserver.Store;

/** Job: the main screen's stock chart, a pie of the shop's stock at cost by sale class, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeChartTest {

    /** The pie's slices in order: the sale classes, then stock of no class. */
    private static final List<String> CLASSES = Arrays.asList("Hot", "Quick", "Normal", "Slow", "Dull", "NewPart", "Other", "");
    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /** The shop's stock lines at the cost price of their part, added up by sale class. */
    private static double[] stockAtCost(Store store) {
        double[] value = new double[CLASSES.size()];
        for (JsonObject warehouse : store.where("warehouses", "MchId", 101)) {
            for (JsonObject line : store.where("stocks", "WarehouseId", warehouse.get("Id").getAsLong())) {
                JsonObject part = store.first("parts", "Id", line.get("PartId").getAsLong());
                int slice = CLASSES.indexOf(line.has("SaleClass") ? line.get("SaleClass").getAsString() : "");
                if (line.get("Amount").getAsDouble() > 0 && slice >= 0) {
                    value[slice] += line.get("Amount").getAsDouble() * part.get("CostPrice").getAsDouble();
                }
            }
        }
        return value;
    }

    private String text(String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void theStockPieDrawsTheStockOfEachSaleClass() throws Exception {
        app = SignIn.asManager();
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
        double[] value = stockAtCost(app.server.store);
        double total = Arrays.stream(value).sum();
        DecimalFormat money = new DecimalFormat("0.00");
        assertEquals("库存金额", text("tv_title_stock"));
        assertEquals(money.format(total), text("tv_total_stock"));
        assertEquals(money.format(value[0]), text("tv_stock_chang"));
        assertEquals(money.format(value[7]), text("tv_stock_qita"));

        int id = app.current().getResources().getIdentifier("piechart_stock", "id", app.current().getPackageName());
        PieChart pie = app.current().findViewById(id);
        PieDataSet slices = pie.getData().getDataSet();
        assertEquals(CLASSES.size(), slices.getEntryCount());
        Bitmap shot = Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(shot));
        int[] painted = new int[CLASSES.size()];
        int all = 0;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                for (int i = 0; i < painted.length; i++) {
                    if (shot.getPixel(x, y) == slices.getColor(i)) {
                        painted[i]++;
                        all++;
                    }
                }
            }
        }
        // Each class takes its share of the drawn pie.
        for (int i = 0; i < painted.length; i++) {
            assertEquals(CLASSES.get(i), value[i], slices.getEntryForIndex(i).getValue(), 0.01);
            assertEquals(CLASSES.get(i), value[i] / total, painted[i] / (double) all, 0.04);
        }
    }

    /** Job 8: today's summary is there from the start; the eye hides the amounts on its first tap, they stay hidden when the period switches (the switch says which period shows), and the next tap shows them. */
    @Test
    public void theEyeHidesTheAmountsAndShowsThemAgain() throws Exception {
        app = SignIn.asManager();
        assertTrue(text("tv_total_order").startsWith("共"));
        assertEquals(View.VISIBLE, visibility("ll_total_show"));
        assertTrue(app.shownTexts().contains("金额已显示"));
        app.step("tap iv_show_hidden_info");
        assertEquals(View.GONE, visibility("ll_total_show"));
        assertTrue(app.shownTexts().contains("****"));
        // the eye says that the amounts are hidden now
        assertTrue(app.shownTexts().contains("金额已隐藏"));
        assertFalse(app.shownTexts().contains("金额已显示"));
        // the period switch says which period the figures are for: today's first, this month's after a tap
        assertTrue(app.shownTexts().contains("今日"));
        app.step("tap iv_switch_month_day");
        app.step("wait");
        assertTrue(app.shownTexts().contains("本月"));
        assertFalse(app.shownTexts().contains("今日"));
        // the refreshed figures keep the eye's state: every amount stays hidden
        for (String block : new String[] {"ll_total_show", "ll_sale_return_and_unsend", "ll_buy_layout", "ll_store_and_price_layout"}) {
            assertEquals(block, View.GONE, visibility(block));
        }
        assertTrue(app.shownTexts().contains("金额已隐藏"));
        app.step("tap iv_show_hidden_info");
        assertEquals(View.VISIBLE, visibility("ll_total_show"));
        assertEquals(View.VISIBLE, visibility("ll_buy_layout"));
        assertTrue(app.shownTexts().contains("金额已显示"));
    }

    private int visibility(String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        return app.current().findViewById(id).getVisibility();
    }
}
