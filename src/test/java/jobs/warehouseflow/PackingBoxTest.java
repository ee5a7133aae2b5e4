/*
 * Drives the packing screens of a Robolectric-hosted app through scripted steps, then checks the
 * stored records. The tests cover a box's size, weight and photo, refusals for a partial size and
 * for empty boxes, and packing boxes into a new or seeded package. Package labels go to a bonded
 * Bluetooth printer, or to a print station as a stored print task. Setup clears shared printer
 * connections, grants permissions, saves box.jpg in DCIM for the photo picker, bonds the printer
 * and points the printer.output property at a temporary file. The label tests read that file back.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Job 32, the rest of packing into boxes (v2): a box's size, weight and photos, and finishing the
 * packed boxes into a package whose labels go to the Bluetooth label printer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackingBoxTest extends FlowTest {

    /**
     * Tests tap the printer by this name in the printer list, so it must match the name passed to
     * bondPrinter.
     */
    private static final String PRINTER = "GP-2120TU";
    /**
     * Temporary file named by the printer.output property; the label tests read it back as GBK
     * text and match printer commands in it.
     */
    private File printed;

    /** A photo on the phone and a bonded label printer, as LabelPrinterTest offers one. */
    @Before
    public void phoneWithPhotoAndPrinter() throws Exception {
        // Sets every slot of the static connection-manager array to null, so a printer connection
        // made in one test is not still there in the next.
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        // Grants camera, storage, Bluetooth and location permissions before any step runs, so the
        // photo picker and the printer scan are not stopped at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Tests pick box.jpg from this DCIM directory; mkdirs creates it, since it need not exist
        // in fresh test storage.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // A plain 800×600 colour fill is enough: the tests check only that the picked image
        // reaches app storage with a non-zero length.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(180, 140, 90));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "box.jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Bonds the printer only; the label tests still connect to it through the printer screen.
        AppDriver.bondPrinter(PRINTER);
        // The property is global to the JVM, so unplugPrinter clears it and deletes the file after
        // every test.
        printed = File.createTempFile("printer", ".prn");
        System.setProperty("printer.output", printed.getPath());
    }

    /**
     * Runs after each test so the next test's setup starts with no printer.output property and no
     * leftover output file.
     */
    @After
    public void unplugPrinter() {
        System.clearProperty("printer.output");
        printed.delete();
    }

    /**
     * Opens the packing tile and the waiting customer 顺达汽修厂, and fails early unless the box screen
     * opened.
     */
    private void openCustomer() {
        openTile("配件打包");
        app.step("tap [顺达汽修厂]");
        app.step("wait");
        assertEquals("PackageBoxOperateActivity", screen());
    }

    /**
     * Requires exactly one box record and returns its Id; tests call it before packing, while the
     * customer's single box is the only one.
     */
    private long box() {
        List<JsonObject> boxes = store().all("boxes");
        assertEquals(1, boxes.size());
        return num(boxes.get(0), "Id");
    }

    @Test
    public void sizeWeightAndPhotoAreStoredWithTheBox() throws Exception {
        signInAsManager();
        openCustomer();
        long box = box();
        app.step("tap tv_box_edit");
        app.step("type ed_box_length 0.5");
        app.step("type ed_box_width 0.4");
        app.step("type ed_box_height 0.3");
        app.step("type ed_box_weight 2.5");
        // The dialog fills in the volume from the three sizes before the box is saved.
        assertTrue(shows("0.06"));                           // m³, worked out by the dialog
        app.step("tap iv_picture");                          // the add tile
        assertEquals("MatisseActivity", screen());
        app.step("tap box.jpg");
        app.step("tap 使用");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("修改成功", toast());
        // Reads the box again by the id taken before the edit, so the asserts see what the confirm
        // step saved.
        JsonObject stored = record("boxes", box);
        assertEquals(0.5, stored.get("BoxLength").getAsDouble(), 1e-9);
        assertEquals(0.4, stored.get("BoxWidth").getAsDouble(), 1e-9);
        assertEquals(0.3, stored.get("BoxHeight").getAsDouble(), 1e-9);
        // 0.5 × 0.4 × 0.3 = 0.06. The 1e-9 tolerance allows for doubles that are not exact in
        // binary.
        assertEquals(0.06, stored.get("BoxVolume").getAsDouble(), 1e-9);
        assertEquals(2.5, stored.get("BoxWeight").getAsDouble(), 1e-9);
        // Only numbers were typed, so kg is the unit the app stores by itself.
        assertEquals("kg", stored.get("BoxWeightUnit").getAsString());
        // Photos are found by BusinessId equal to the box id; exactly one must be linked to the
        // box.
        List<JsonObject> photos = store().where("businessimages", "BusinessId", box);
        assertEquals(1, photos.size());
        assertEquals("18", photos.get(0).get("ImageType").getAsString());
        // ImageUrl holds a URI, so its path is parsed out before it is compared with the app's
        // files/cos directory.
        File kept = new File(Uri.parse(photos.get(0).get("ImageUrl").getAsString()).getPath());
        // The stored image must be a non-empty file under files/cos, not the DCIM original that
        // was picked.
        assertTrue(kept.getPath(), kept.getPath().startsWith(
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "cos").getPath()) && kept.length() > 0);
    }

    @Test
    public void sizeNeedsLengthWidthAndHeight() throws Exception {
        signInAsManager();
        openCustomer();
        long box = box();
        app.step("tap tv_box_edit");
        app.step("type ed_box_length 0.5");
        // A type step with no value leaves the width empty.
        app.step("type ed_box_width");
        app.step("tap tv_confire");

        assertEquals("长宽高需同时输入", toast());
        // The refused save writes nothing, not even the one length that was typed.
        assertFalse(record("boxes", box).has("BoxLength"));
    }

    @Test
    public void packedBoxBecomesAPackageAndItsLabelIsPrinted() throws Exception {
        signInAsManager();
        // The printer is connected from the warehouse screen first, so the package's label can be
        // printed when the package is made.
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap iv_printer");
        app.step("wait");
        app.step("tap " + PRINTER);
        app.step("wait");
        assertEquals("连接成功", toast());
        app.step("back");
        app.step("wait");
        openCustomer();
        long box = box();
        // One scanned part puts something in the box; without it, packing is refused as
        // boxesWithNothingInThemAreNotPacked shows.
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");
        assertTrue(shows("1号箱"));
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("PackageCreateSendActivity", screen());
        // Ticked before tv_package makes the package. Both tests that expect package labels tick
        // it.
        app.step("tap cb_huotie");
        app.step("tap tv_package");
        app.step("wait");

        assertEquals("PackageDetailV2Activity", screen());
        // The seed holds two packages (boxesWithNothingInThemAreNotPacked asserts 2), so the new
        // package is read as Id 3.
        JsonObject pack = record("packages", 3);
        assertTrue(shows(pack.get("PackageNo").getAsString()));
        assertEquals(1, num(pack, "AssCompanyId"));
        // One box and one part: the single scanned piece in the single box.
        assertEquals(1, num(pack, "PackageAmount"));
        assertEquals(1, num(pack, "PartAmount"));
        assertEquals("Packaged", pack.get("Status").getAsString());
        assertEquals("Packaged", record("boxes", box).get("Status").getAsString());
        // The box is linked to the new package and carries the same status.
        assertEquals(3, num(record("boxes", box), "PackageId"));
        // Decoded as GBK because the label holds Chinese text such as the customer's name.
        String label = new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
        // The label must use the 100 mm by 100 mm size.
        assertTrue(label, label.contains("SIZE 100 mm,100 mm"));
        assertTrue(label.contains("顺达汽修厂"));
        // The label's code must carry the same 3 as the package id read above.
        assertTrue(label.contains("SCD3&pi=3&bn=1"));
        // A limit of -1 keeps trailing empty strings, so the piece count minus one equals the
        // number of matches, even at the end of the file. For example, "x PRINT 1,1" splits into
        // ["x ", ""], which gives 1. Exactly one print command means one label.
        assertEquals(1, label.split("PRINT 1,1", -1).length - 1);
    }

    /** With no Bluetooth printer connected, the new package's 发货贴 go to the shop's label print station, numbered by box. */
    @Test
    public void packageLabelsSentToThePrintStationCarryTheirBoxNumbers() throws Exception {
        // Seeds a print station of type LogisticsTag for merchant 101. Its PrinterName is the text
        // the test taps to choose it.
        signInAsManager(s -> {
            JsonObject station = new JsonObject();
            station.addProperty("Id", 4);
            station.addProperty("MerchantId", 101);
            station.addProperty("ParentMerchantId", 101);
            station.addProperty("PrinterType", "LogisticsTag");
            station.addProperty("PrinterName", "发货标签打印机");
            station.addProperty("Address", "一号仓");
            s.insert("remoteprinters", station);
        });
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap iv_printer");
        app.step("wait");
        // The station is chosen from the 订单打印 list, and no printer is connected on the printer
        // screen.
        app.step("tap 订单打印");
        app.step("wait");
        app.step("tap 发货标签打印机");
        app.step("back");
        app.step("wait");
        openCustomer();
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap cb_huotie");
        app.step("tap tv_package");
        app.step("wait");

        // The label job lands as a stored print task of Kind tag, not as printer output; its
        // Request holds the label data.
        JsonObject task = store().first("printtasks", "Kind", "tag").getAsJsonObject("Request");
        assertEquals(1, task.get("PrintAmount").getAsInt());
        // String.valueOf on the JSON element gives its JSON text, so the array is compared in its
        // serialized form: one label numbered 1-1 for the one box.
        assertEquals("[\"1-1\"]", String.valueOf(task.get("TagNumber")));
    }

    /** Job 32: a box's 发货贴 printed from the packing screen names its box, which scanning it picks again. */
    @Test
    public void boxLabelPrintedWhilePackingPicksItsBoxWhenScanned() throws Exception {
        signInAsManager();
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap iv_printer");
        app.step("wait");
        // Connects the bonded printer, as in packedBoxBecomesAPackageAndItsLabelIsPrinted, so the
        // box label reaches the output file.
        app.step("tap " + PRINTER);
        app.step("wait");
        app.step("back");
        app.step("wait");
        openCustomer();
        long box = box();
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("tap iv_part");                             // 发货贴
        app.step("wait");
        app.step("tap ll_content");                          // its one box
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("发货贴打印完成", toast());
        String label = new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
        // The match stops at the first double quote, so only the code text is captured and not the
        // rest of the printer command.
        Matcher code = Pattern.compile("SCD3[^\"]*").matcher(label);
        assertTrue(label, code.find());
        // The expected code ends with the id that box() read, so the printed code names this very
        // box.
        assertEquals("SCD3&pi=0&bn=1&bi=" + box + "&pmch=100", code.group());
        // Scanning the printed code on the same screen must be accepted as a box scan.
        app.step("scan " + code.group());
        app.step("wait");
        assertTrue(shows("扫码成功"));
    }

    /** Job 27 by 送货: the packed delivery order is registered with its driver and a photo, shown among its photos. */
    @Test
    public void sentPackageIsRegisteredWithDriverAndPhoto() throws Exception {
        signInAsManager();
        openTile("配件打包");
        // This customer's part 17801-21050 is packed here, and the other tests expect this
        // delivery to become package 3.
        app.step("tap [快捷养护中心]");
        app.step("wait");
        app.step("scan 17801-21050");
        app.step("wait");
        app.step("scan 17801-21050");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");
        // Two backs return to the screen that offers the 发货登记 tile.
        app.step("back");
        app.step("wait");
        app.step("back");
        app.step("wait");
        app.step("tap 发货登记");
        app.step("wait");
        app.step("tap tv_title_send");
        app.step("wait");
        app.step("tap 编辑");
        app.step("wait");
        assertTrue(shows("挂账"));                            // the order's settlement, by name
        app.step("tap rl_logic_select");
        app.step("wait");
        app.step("tap 李仓管");
        app.step("wait");
        app.step("tap iv_picture");
        app.step("wait");
        app.step("tap box.jpg");
        app.step("tap 使用");
        app.step("wait");
        app.step("tap btnText");
        app.step("wait");

        assertEquals("已发货成功", toast());
        // The package made at the start of this test is read as Id 3, as in the other package
        // tests.
        JsonObject sent = record("packages", 3);
        assertEquals("D009003", sent.get("DistributionType").getAsString());
        assertEquals("Sent", sent.get("Status").getAsString());
        // The driver picked in the list, 李仓管, is stored by user id.
        assertEquals(2, num(sent, "SendUser"));
        // Package photos are found by the package id; the expected type "2" differs from the "18"
        // asserted for a box photo.
        List<JsonObject> photos = store().where("businessimages", "BusinessId", 3L);
        assertEquals(1, photos.size());
        assertEquals("2", photos.get(0).get("ImageType").getAsString());
        app.step("tap tv_title_history");
        app.step("wait");
        // The history list is opened at the package's own number, read from the stored record.
        app.step("tap " + sent.get("PackageNo").getAsString());
        app.step("wait");
        app.step("tap dctv_uploadimg");
        app.step("wait");
        assertEquals("QuickByHistoryImagesActivity", screen());
        assertEquals(2, app.shownTexts().stream().filter("图片"::equals).count());   // the photo and the add tile
    }

    /** A box packed into a seeded package (one box, no box records) joins its box, not replaces it. */
    @Test
    public void boxJoinsASeededPackageBesideItsBox() throws Exception {
        // The seed gives package 2 a DistributionType, the same change PackingTest makes before it
        // taps BZ20261218002.
        signInAsManager(s -> s.first("packages", "Id", 2L).addProperty("DistributionType", "D009001"));
        openCustomer();
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");
        // An existing package is picked by its number here, instead of making a new one.
        app.step("tap BZ20261218002");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");

        // Both the seeded package's box and the new box now point at package 2.
        assertEquals(2, store().where("boxes", "PackageId", 2L).size());
        // PackageAmount 2 shows that the new box was added beside the seeded box, not in place of
        // it.
        assertEquals(2, num(record("packages", 2), "PackageAmount"));
        assertEquals(3, num(record("packages", 2), "PartAmount"));
    }

    @Test
    public void boxesWithNothingInThemAreNotPacked() throws Exception {
        signInAsManager();
        openCustomer();
        // Packing is tried without a scan, so the only box holds nothing.
        app.step("tap tv_package");
        app.step("wait");

        assertEquals("该客户没有可发货配件,不允许发货", toast());
        assertEquals("PackageBoxOperateActivity", screen());
        // No package is made: the count stays at the two seeded ones.
        assertEquals(2, store().all("packages").size());
    }
}
