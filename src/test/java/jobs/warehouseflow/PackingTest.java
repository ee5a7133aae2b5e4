package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 32: pack checked goods into boxes (tile 配件打包, packing v2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PackingTest extends FlowTest {

    private void openCustomer() throws Exception {
        signInAsManager();
        openTile("配件打包");
        assertEquals("PackageListV2Activity", screen());
        app.step("tap [顺达汽修厂]");
        app.step("wait");
        assertEquals("PackageBoxOperateActivity", screen());
        assertEquals(1, store().all("boxes").size());
    }

    @Test
    public void scannedPartGoesIntoTheBox() throws Exception {
        openCustomer();
        app.step("scan 90915-YZZE1");
        app.step("wait");

        assertTrue(shows("【90915-YZZE1/机油滤清器】扫码成功, 本次装箱数为1"));
        assertTrue(shows("【90915-YZZE1】机油滤清器"));               // the box's line names its part
        assertEquals(1, num(record("prepareitems", 4), "PackedAmount"));
        List<JsonObject> packed = store().all("boxitems");
        assertEquals(1, packed.size());
        assertEquals(1, num(packed.get(0), "Amount"));
    }

    /** 付货位详情 names its customer and hands the name on to 修改发货单 (a box joining its package BZ20261218002). */
    @Test
    public void customerNameIsShownAndHandedOn() throws Exception {
        signInAsManager(s -> s.first("packages", "Id", 2L).addProperty("DistributionType", "D009001"));
        openTile("配件打包");
        app.step("tap [顺达汽修厂]");
        app.step("wait");
        assertEquals("顺达汽修厂", customerName());
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap BZ20261218002");
        app.step("wait");

        assertTrue(shows("修改发货单"));
        assertEquals("顺达汽修厂", customerName());
    }

    private String customerName() {
        return ((TextView) app.current().findViewById(R.id.tv_ass_name)).getText().toString();
    }

    /** A part of 未装箱 is ticked by a tap on its row after a box was shown, as before. */
    @Test
    public void partIsTickedAfterABoxWasShown() throws Exception {
        openCustomer();
        app.step("scan 90915-YZZE1");                        // #1箱 shows its part row
        app.step("wait");
        app.step("tap 未装箱[4]");
        app.step("wait");
        app.step("tap 【90915-YZZE1】机油滤清器");
        app.step("wait");

        assertEquals("3", ((TextView) app.current().findViewById(R.id.tv_select_un_package_num)).getText().toString());
    }

    @Test
    public void scannedPackageNumberIsListed() throws Exception {
        signInAsManager();
        openTile("配件打包");
        app.step("tap tv_package_list");
        app.step("wait");
        assertTrue(shows("孙经理  020-88886666"));                  // BZ20261218002's logistics contact and phone
        app.step("scan BZ20261218001");
        app.step("wait");

        assertTrue(shows("扫码查询成功"));
        assertTrue(shows("BZ20261218001"));
        assertFalse(shows("BZ20261218002"));
    }

    @Test
    public void uncheckedPartIsRefused() throws Exception {
        openCustomer();
        app.step("scan 17801-21050");
        app.step("wait");

        assertTrue(shows("该配件不在待装箱列表中"));
        assertTrue(store().all("boxitems").isEmpty());
    }

    /** A part scanned in the list opens the customer it waits to be packed for. */
    @Test
    public void scannedPartOpensItsCustomer() throws Exception {
        signInAsManager();
        openTile("配件打包");
        app.step("scan 90915-YZZE1");
        app.step("wait");
        assertEquals("PackageBoxOperateActivity", screen());
        app.step("scan 90915-YZZE1");
        app.step("wait");

        assertEquals(1, num(record("prepareitems", 4), "PackedAmount"));
    }

    /** 待装箱查询 with the shelf typed as the screens show it (#1) answers with a message. */
    @Test
    public void shelfTypedWithItsSignIsRefusedInTheSearch() throws Exception {
        signInAsManager();
        openTile("配件打包");
        app.step("tap iv_search_pandian");
        app.step("wait");
        app.step("type ed_fu #1");
        app.step("tap tv_search");

        assertEquals("付货位格式不正确", toast());
        assertEquals("PackageWaitSearchActivity", screen());
    }

    /** A sale date set in 待装箱查询 narrows the customers waiting to be packed. */
    @Test
    public void saleDateNarrowsTheWaitingCustomers() throws Exception {
        signInAsManager();
        openTile("配件打包");
        assertTrue(shows("[顺达汽修厂]"));
        app.step("tap iv_search_pandian");
        app.step("wait");
        app.step("tap tv_sale_start_date");
        app.step("tap OK");                                  // today: after every seeded sale
        app.step("tap tv_search");
        app.step("wait");

        assertFalse(app.shownTexts().toString(), shows("[顺达汽修厂]"));
    }
}
