/*
 * Exercises the add-part form of the part-maintenance tile, and a few screens reached from it,
 * checking both what the screens show and what lands in the server's store. The setup leaves every
 * test on the add form, so the history test first goes back to the maintenance list. Stored parts
 * are read through part and refusals through Shop.toast.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import host.AppDriver;

/** Job 34: part master data (配件维护) — add a part with its number, name, brand, price and performance weight. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PartMaintainTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("配件维护");
        assertEquals("PartMaintainActivity", Shop.screen(app));
        // shdz_add on the maintenance list opens the add form; the wait lets the new screen come
        // up before the setup checks which screen is current.
        app.step("tap shdz_add");
        app.step("wait");
        assertEquals("PartMaintainAddPartActivity", Shop.screen(app));
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    /**
     * Looks the part up by its PartNumber field; the tests take a null result to mean that no part
     * was saved.
     */
    private JsonObject part(String number) {
        return app.server.store.first("parts", "PartNumber", number);
    }

    @Test
    public void addedPartIsStoredWithItsBrandAndPrice() {
        app.step("type ed_part_number 04152-YZZA1");
        app.step("type ed_part_name 机油格");
        app.step("type ed_part_performance 3");
        app.step("type ed_sale_price 55");
        // The brand is picked through a search dialog: typing a fragment narrows the list, tapping
        // a row picks it, and tv_affirm confirms the pick.
        app.step("tap tv_part_brand");
        app.step("wait");
        app.step("type edit_search_content 丰");
        app.step("wait");
        app.step("tap 丰田");
        app.step("tap tv_affirm");
        app.step("wait");
        app.step("tap tv_new_add");
        app.step("wait");
        JsonObject added = part("04152-YZZA1");
        assertNotNull(added);
        assertEquals("机油格", added.get("PartName").getAsString());
        assertEquals("丰田", added.get("BrandName").getAsString());
        assertEquals(55.0, added.get("SalePrice").getAsDouble(), 0.001);
        assertEquals(3, added.get("PerformanceWeight").getAsLong());
        assertEquals("PartMaintainActivity", Shop.screen(app));
    }

    @Test
    public void aPartNeedsANumberAndABrand() {
        // Only the performance field is filled, so the first save stops at the part number;
        // filling the number and name moves the refusal on to the brand.
        app.step("type ed_part_performance 1");
        app.step("tap tv_new_add");
        assertEquals("请输入配件编码", Shop.toast(app));
        app.step("type ed_part_number 04152-YZZA1");
        app.step("type ed_part_name 机油格");
        app.step("tap tv_new_add");
        assertEquals("请选择品牌", Shop.toast(app));
        // Neither of the two refused saves may have reached the server.
        assertNull(part("04152-YZZA1"));
    }

    /** A brand the server holds no qualities for is taken, and the quality stays unset. */
    @Test
    public void aBrandWithoutQualitiesIsTaken() {
        // Emptying the qualities collection before the picker opens leaves the server with no
        // qualities for any brand.
        app.server.store.all("qualities").clear();
        app.step("tap tv_part_brand");
        app.step("wait");
        app.step("type edit_search_content 丰");
        app.step("wait");
        app.step("tap 丰田");
        app.step("tap tv_affirm");
        app.step("wait");
        assertEquals("PartMaintainAddPartActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "丰田"));
    }

    /** A spec picked from the list and then typed over comes back as typed. */
    @Test
    public void aSpecTypedAfterAPickIsTaken() {
        app.step("tap tv_spec");
        app.step("wait");
        app.step("type edit_search_content 卡罗拉");
        app.step("wait");
        app.step("tap 卡罗拉 1.8L");
        // The text typed over the picked row is what tv_affirm must take.
        app.step("type edit_search_content 卡罗拉 1.6L");
        app.step("wait");
        app.step("tap tv_affirm");
        app.step("wait");
        assertEquals("PartMaintainAddPartActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "卡罗拉 1.6L"));
    }

    @Test
    public void aNumberInUseOffersThePartOfTheShopsCategory() {
        // 04465-33450 is the number of a part the store already holds; the existing-part message
        // is expected once the business category is chosen.
        app.step("type ed_part_number 04465-33450");
        app.step("tap tv_business_part_type");
        app.step("tap 汽车配件");
        app.step("wait");
        assertTrue(app.shownTexts().toString(), Shop.shows(app, "配件[04465-33450]已经存在"));
    }

    /** 历史价格 of a part lists its purchases; a purchase whose time is a bare date shows that date. */
    @Test
    public void aPurchaseDatedWithoutATimeIsListedInThePartsHistory() {
        // CreateTime of purchase CG20261218001 is cut to its first ten characters, the date part,
        // before the part's history is opened.
        JsonObject purchase = app.server.store.first("documents", "BusinessNo", "CG20261218001");
        String day = purchase.get("CreateTime").getAsString().substring(0, 10);
        purchase.addProperty("CreateTime", day);
        // Back leaves the add form for the maintenance list, where the scan finds the part and
        // ll_root_view opens it.
        app.step("back");
        app.step("wait");
        app.scan("04465-33450");
        app.step("wait");
        app.step("tap ll_root_view");
        app.step("wait");
        app.step("tap 历史价格");
        app.step("wait");
        assertEquals("PartHistoryListActivity", Shop.screen(app));
        assertTrue(app.shownTexts().toString(), Shop.shows(app, day));
    }
}
