/*
 * Compares the sales statistics screens with totals worked out from the server's store by
 * ReportSteps.net. That method sums Amount times Price over submitted sale documents, less sale
 * returns, whose date field falls in a range. The first test checks the month-to-date total by
 * check time and the chart's one entry per day so far. It then checks today's total on the
 * salesmen's performance screen, by create time, and the count of salesmen after a sale made out
 * to another user is inserted. The second test switches the view from day to month and expects the
 * year so far, up to the month's end.
 */
package jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import host.AppDriver;
import jobs.mall.MallSteps;

/** Job 69: sales statistics of this month, day by day, and the salesmen's performance of today. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class SalesStatisticsTest {

    /**
     * Reads a TextView's text by id name; findViewById returns null for an id missing from the
     * current screen, which fails here with a NullPointerException.
     */
    private static String text(AppDriver app, String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void monthByDayAndSalesmen() throws Exception {
        AppDriver app = ReportSteps.open("销售统计");
        try {
            MallSteps.assertScreen(app, "SalesStatisticsActivity");
            LocalDate today = LocalDate.now();
            // By sale (check) date from the first of the month to today: sales less sale returns.
            double net = ReportSteps.net(app, ReportSteps.SALE, ReportSteps.SALE_RETURN, "CheckTime", today.withDayOfMonth(1), today);
            assertEquals(ReportSteps.money(net), text(app, "tv_total_sales"));
            int id = app.current().getResources().getIdentifier("lineChar_sales", "id", app.current().getPackageName());
            LineChart chart = app.current().findViewById(id);
            // On the 18th, for example, the first data set holds 18 entries, one per day from the
            // 1st, whether or not a day had sales.
            assertEquals(today.getDayOfMonth(), chart.getData().getDataSetByIndex(0).getEntryCount());

            // Back to the reports tab, where the performance tile sits.
            app.step("back");
            app.step("tap 业务员业绩");
            app.step("wait");
            MallSteps.assertScreen(app, "SaleManPerformanceActivity");
            // Create time, not check time, and first equals last, so only documents created today
            // count.
            double todays = ReportSteps.net(app, ReportSteps.SALE, ReportSteps.SALE_RETURN, "CreateTime", today, today);
            assertEquals(ReportSteps.money(todays), text(app, "tv_sale_room"));
            // A sale of today keyed in by 张店长 for salesman 李仓管: by 销售员 (list position 1) two
            // salesmen have sales today, by 制单员 one.
            JsonObject sale = MallSteps.record(app, "documents", "Id", 1).deepCopy();
            sale.addProperty("BusinessUserId", 2);
            MallSteps.store(app).insert("documents", sale);
            // The inserted sale reaches the screen only through a new query, which choosing a
            // search type sets off.
            app.step("tap tv_search_type");
            app.step("tap 销售员");
            app.step("wait");
            assertEquals("2人", text(app, "tv_sale_num"));
            app.step("tap tv_search_type");
            app.step("tap 制单员");
            app.step("wait");
            assertEquals("1人", text(app, "tv_sale_num"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void monthAfterDayShowsTheYearSoFar() throws Exception {
        AppDriver app = ReportSteps.open("销售统计");
        try {
            MallSteps.assertScreen(app, "SalesStatisticsActivity");
            // Day is chosen first, so month is a switch away from the day view.
            app.step("tap day_sales");
            app.step("wait");
            app.step("tap month_sales");
            app.step("wait");
            LocalDate today = LocalDate.now();
            // The start label is the year followed by "-1", with no zero padding of the month.
            assertEquals(today.getYear() + "-1", text(app, "tv_form_start_date"));
            double net = ReportSteps.net(app, ReportSteps.SALE, ReportSteps.SALE_RETURN, "CheckTime",
                    today.withDayOfYear(1), today.withDayOfMonth(today.lengthOfMonth()));
            assertEquals(ReportSteps.money(net), text(app, "tv_total_sales"));
        } finally {
            MallSteps.close(app);
        }
    }
}
