package jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonParser;

import host.AppDriver;
import jobs.mall.MallSteps;

/** Jobs 73, 74 and 75: customer loyalty, trading partners, and the shop's WeChat and LP groups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class BaseDataTest {

    @Test
    public void loyaltyOfTheCustomers() throws Exception {
        AppDriver app = ReportSteps.open("客户忠诚度");
        try {
            MallSteps.assertScreen(app, "AsscomponyLoyaltyActivity");
            // The pie counts each customer once (all eight slices 1 would mean no counts were read).
            int id = app.current().getResources().getIdentifier("piechart_stock", "id", app.current().getPackageName());
            PieChart pie = app.current().findViewById(id);
            assertEquals(MallSteps.records(app, "customers", "MchId", 101).size(), pie.getData().getYValueSum(), 0.001);
            // The pie has the list's width to draw its slices in.
            assertTrue(pie.getWidth() > app.current().getWindow().getDecorView().getWidth() / 2);
            // Both customers bought within the week; 顺达 spent more, 快捷 came more often.
            assertTrue(MallSteps.listed(app, "顺达汽修厂"));
            assertTrue(MallSteps.listed(app, "快捷养护中心"));
            assertTrue(MallSteps.listed(app, "上升"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void tradingPartners() throws Exception {
        AppDriver app = ReportSteps.open("往来单位");
        try {
            MallSteps.assertScreen(app, "AssCompanyListActivity");
            // A search with no type chosen sends every AssType code ("D014001,D014002,D014003").
            app.step("tap shdz_add");
            app.step("tap tv_search");
            app.step("wait");
            assertTrue(MallSteps.listed(app, "顺达汽修厂"));
            assertTrue(MallSteps.listed(app, "华南配件供应"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void tradingPartnersListedOnOpening() throws Exception {
        AppDriver app = ReportSteps.open("往来单位");
        try {
            MallSteps.assertScreen(app, "AssCompanyListActivity");
            // The first page loads as the screen opens, before any search or refresh.
            app.step("wait");
            assertTrue(MallSteps.listed(app, "顺达汽修厂"));
            assertTrue(MallSteps.listed(app, "华南配件供应"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void wechatAndLpGroups() throws Exception {
        AppDriver app = ReportSteps.open("微信管理");
        try {
            MallSteps.assertScreen(app, "WechatManagerListActivity");
            // A group with a remark shows it (赵师傅) with the trading partner it serves.
            assertTrue(MallSteps.listed(app, "赵师傅"));
            assertTrue(MallSteps.listed(app, "城东汽修交流群"));
            assertTrue(!MallSteps.listed(app, "联配总群"));
            app.step("back");
            app.step("tap 联配管理");
            app.step("wait");
            MallSteps.assertScreen(app, "WechatManagerLpListActivity");
            assertTrue(MallSteps.listed(app, "联配总群"));
            // The member group shows its remark (钱经理) and the partner it serves.
            assertTrue(MallSteps.listed(app, "钱经理"));
            assertTrue(MallSteps.listed(app, "快捷养护中心"));
            // Its settings show the customer it serves with the phone (bindErpAssInfo).
            app.step("tap 钱经理");
            app.step("wait");
            MallSteps.assertScreen(app, "WechatManagerLpConfigActivity");
            assertTrue(MallSteps.shows(app, "快捷养护中心[13900000002]"));
        } finally {
            MallSteps.close(app);
        }
    }

    @Test
    public void wechatGroupPricePriorityOfFourLevels() throws Exception {
        AppDriver app = ReportSteps.open("微信管理");
        try {
            MallSteps.assertScreen(app, "WechatManagerListActivity");
            app.step("tap 赵师傅");
            app.step("wait");
            MallSteps.assertScreen(app, "WechatManagerConfigActivity");
            app.step("tap tv_price_01");
            app.step("tap 上次售价");
            app.step("tap tv_price_02");
            app.step("tap 上次报价");
            app.step("tap tv_price_03");
            app.step("tap 执行价");
            app.step("tap tv_price_04");
            app.step("tap 同类客户上次售价");
            app.step("tap dctv_submit");
            app.step("wait");
            // The stored summary names the four levels in order, each pair apart.
            String cfg = MallSteps.record(app, "wechatgroups", "Id", 1).get("defaultPriceCfg").getAsString();
            assertEquals("上次售价 > 上次报价 > 执行价 > 同类客户上次售价",
                    JsonParser.parseString(cfg).getAsJsonObject().get("currentLevelDesc").getAsString());
        } finally {
            MallSteps.close(app);
        }
    }
}
