package jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import host.AppDriver;
import jobs.mall.MallSteps;

/** Job 72: the business daily report: sales, purchases, bank balances of the day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DailyReportTest {

    private static String text(AppDriver app, String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    @Test
    public void todaysBusiness() throws Exception {
        AppDriver app = ReportSteps.open("经营统计");
        try {
            MallSteps.assertScreen(app, "FormStatisticsActivity");
            double bank = 0;
            for (JsonObject card : MallSteps.records(app, "bankcards", "MchId", 101)) {
                bank += card.get("Balance").getAsDouble();
            }
            assertEquals(ReportSteps.money(bank), text(app, "tv_yinhang_yue"));
            // Business documents created today: sales less sale returns.
            LocalDate today = LocalDate.now();
            double sales = ReportSteps.net(app, ReportSteps.SALE, ReportSteps.SALE_RETURN, "CreateTime", today, today);
            assertEquals(ReportSteps.money(sales), text(app, "tv_xiaoshou_zonge"));
            // Owed to suppliers: purchases 4325.00 (freight in) less returns 165.50 and 1114.50 paid; the
            // transfer out DB20261216001 (600.00) owes no one. Less it, the 1586.00 customers owe.
            assertEquals("3045.00", text(app, "tv_yingfu_zonge"));
            assertEquals("-1459.00", text(app, "tv_yings_yingf_chae"));
        } finally {
            MallSteps.close(app);
        }
    }
}
