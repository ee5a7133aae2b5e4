/*
 * Works the 整车拆解配发 tile, which start opens before each test. The tests make an order from a
 * scanned part, turn a BOM line into a child part, move a child part, release the scanner receiver
 * on leaving, and report a photo that cannot be compressed. Results are read from the server store
 * through Shop.record. The photo test grants camera and storage permissions and prepares a picture
 * for the picker before it opens any screen.
 */
package jobs.warehousestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.Manifest;
import android.os.Environment;

import com.solsaro.palmerp.ui.kufang.dismantlecar.order.DismantleCarDisListActivity;

import java.io.File;

import host.AppDriver;
import jobs.start.StartSteps;

/** Job 44: a dismantle order made from a part in stock (拆件 tab), and a BOM line added to an order as a child part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DismantleOrderTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = Shop.openTile("整车拆解配发");
    }

    @After
    public void stop() {
        Shop.close(app);
    }

    @Test
    public void orderTakesTheFreePiecesOfAScannedPart() {
        app.step("tap tv_tab_instore");
        app.scan("04465-33450");
        app.step("wait");
        // The scanned part shows one part in the list before the order is made.
        assertEquals(true, Shop.shows(app, "配件数：1"));
        app.step("tap tv_create_order");
        app.step("type et_part_remark 整车拆解");
        app.step("tap btn_confire");
        app.step("wait");
        assertEquals("开单成功", Shop.toast(app));
        JsonObject order = Shop.record(app, "dismantles", 4);
        assertEquals("D166001", order.get("ContractStatus").getAsString());
        // Order 4 is the newly made one, with ContractAmount 10 and the typed remark.
        assertEquals(10, order.get("ContractAmount").getAsInt());
        assertEquals("整车拆解", order.get("Remark").getAsString());
    }

    @Test
    public void bomLineBecomesAChildPartOfTheOrder() {
        app.step("tap tv_tab_history");
        app.step("wait");
        app.step("tap ll_content_view");
        app.step("wait");
        // Opens the BOM of the first history order and picks its line. It then fills in brand,
        // condition, cost, low price and unit before saving the line as a child part.
        app.step("tap iv_bom");
        app.step("wait");
        app.step("tap rl_root_view");
        app.step("tap btn_confire");
        app.step("wait");
        app.step("tap tv_item_part_brand");
        app.step("wait");
        app.step("type edit_search_content 丰");
        app.step("wait");
        app.step("tap 丰田");
        app.step("tap tv_affirm");
        app.step("wait");
        app.step("tap tv_item_degree");
        app.step("tap 七成新");
        app.step("type et_item_part_cost 100");
        app.step("type et_item_part_low_price 200");
        app.step("tap tv_item_unit");
        app.step("tap 个");
        app.step("tap dctv_confire_out");
        app.step("wait");
        JsonArray items = Shop.record(app, "dismantles", 1).getAsJsonArray("Items");
        // The order held two lines, and the BOM line becomes the third. It keeps its BomItemId,
        // and the BOM item's DismantledStatus changes to the asserted code.
        assertEquals(3, items.size());
        JsonObject line = items.get(2).getAsJsonObject();
        assertEquals(1, line.get("BomItemId").getAsInt());
        assertEquals("D194005", Shop.record(app, "bomitems", 1).get("DismantledStatus").getAsString());
        // The child part's name is read through the part record that the new line points to.
        assertEquals("内侧刹车片", Shop.record(app, "parts", line.get("PartId").getAsLong()).get("PartName").getAsString());
    }

    /** A child part is moved to another position of its warehouse, one whose id is the warehouse's id. */
    @Test
    public void childPartMovesToAnotherPosition() {
        app.step("tap tv_tab_history");
        app.step("wait");
        app.step("tap ll_content_view");
        app.step("wait");
        app.step("tap iv_select_position");
        app.step("wait");
        app.step("tap A-01-01");
        app.step("wait");
        assertEquals("修改成功", Shop.toast(app));
        JsonObject line = Shop.record(app, "dismantles", 1).getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(1, line.get("PositionId").getAsInt());
    }

    /** Leaving the screen lets go of its PDA scanner receiver. */
    @Test
    public void leavingTheScreenUnregistersItsScanner() {
        app.step("back");
        // Checks every receiver still registered after back. Any receiver class whose name starts
        // with the activity's name fails the test, which also covers its inner and anonymous
        // classes.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(w.toString(), w.broadcastReceiver.getClass().getName().startsWith(DismantleCarDisListActivity.class.getName()));
        }
    }

    /** A picked photo that cannot be compressed (gone from the phone before saving) is told, and the wait closes. */
    @Test
    public void aChildPartPhotoThatCannotBeCompressedIsTold() throws Exception {
        // Permissions are granted first, so the picker and storage steps do not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // StartSteps.takePhoto prepares part.png for the picker steps below.
        StartSteps.takePhoto(app, "part.png");
        app.step("tap tv_tab_history");
        app.step("wait");
        app.step("tap ll_content_view");
        app.step("wait");
        app.step("tap iv_add_part");
        app.step("wait");
        app.step("type ed_part_name 刹车片");
        app.step("type ed_part_number CJ-0001");
        app.step("tap tv_part_brand");
        app.step("wait");
        app.step("type edit_search_content 丰");
        app.step("wait");
        app.step("tap 丰田");
        app.step("tap tv_affirm");
        app.step("wait");
        app.step("tap tv_part_degree");
        app.step("tap 七成新");
        app.step("type ed_part_cost 100");
        app.step("type ed_part_sale_price 300");
        app.step("type ed_part_low_price 200");
        app.step("tap tv_part_unit");
        app.step("tap 个");
        app.step("tap iv_picture");
        app.step("tap part.png");
        app.step("tap 使用");
        app.step("wait");
        // Deleting the picture after it was picked but before the part is saved makes compression
        // fail when tv_new_add is tapped.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "part.png").delete();
        app.step("tap tv_new_add");
        app.step("wait");
        assertEquals("图片处理失败", Shop.toast(app));
        // After the failure toast, the add-part page is still the current screen.
        assertEquals("DismantleCarOrderDetailAddPartActivity", Shop.screen(app));
    }
}
