/*
 * Drives the storage tab's printer settings: a bonded Bluetooth printer is listed, connected and
 * used to print labels. The app writes its print jobs to the file named by the printer.output
 * system property, so each test reads that file back as GBK text and checks the label commands in
 * it. The setup clears the static printer connections, grants the Bluetooth, location and camera
 * permissions, bonds the printer and creates the output file. The teardown removes the file and
 * the property again.
 */
package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OrderPrinterListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Job 78: choose and connect a label printer, print part, shelf and package labels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LabelPrinterTest {

    /**
     * Used both to bond the device and as the text tapped in the device list.
     */
    private static final String PRINTER = "GP-2120TU";
    /**
     * Never truncated between prints, so it holds every job sent in a test, in order.
     */
    private File printed;
    private AppDriver app;

    @Before
    public void offerABondedPrinter() throws Exception {
        // Each test is a fresh start of the app: no printer connection is left from another one.
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        // Granted up front so scanning and connecting run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        AppDriver.bondPrinter(PRINTER);
        printed = File.createTempFile("printer", ".prn");
        System.setProperty("printer.output", printed.getPath());
    }

    /**
     * The app is stopped only if a test got as far as signing in.
     */
    @After
    public void close() {
        System.clearProperty("printer.output");
        printed.delete();
        if (app != null) {
            app.stop();
        }
    }

    private void openPrinterSettings() throws Exception {
        app = SignIn.asManager();
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap iv_printer");
        app.step("wait");
        assertEquals("BluetoothDeviceList", app.current().getClass().getSimpleName());
    }

    /**
     * Returns the whole output file, so after several calls it also holds the earlier jobs; the
     * SIZE checks still tell the templates apart because each size differs.
     */
    private String printWith(String template) throws Exception {
        app.step("tap " + template);
        app.step("tap dctv_printer_test");
        app.step("wait");
        return new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
    }

    @Test
    public void connectABluetoothPrinterAndPrintLabels() throws Exception {
        openPrinterSettings();
        app.step("tap " + PRINTER);
        app.step("wait");
        assertEquals("连接成功", app.takeToast());
        // A successful connection saves the printer's address through LoginUtil.
        assertEquals("DC:0D:30:12:34:56", LoginUtil.getPrinterMac(app.current()));

        String sent = printWith("iv_template_2");          // part label, 70 x 30
        assertTrue(sent, sent.contains("SIZE 70 mm,30 mm"));
        assertTrue(sent.contains("配件名称"));
        assertTrue(sent.contains("PRINT 1,1"));

        sent = printWith("iv_template_7");                 // shelf label, 40 x 60
        assertTrue(sent, sent.contains("SIZE 40 mm,60 mm"));

        sent = printWith("iv_template_5");                 // package label, 90 x 35
        assertTrue(sent, sent.contains("SIZE 90 mm,35 mm"));
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence, including one at the very end: three prints give four pieces, hence 3.
        assertEquals(3, sent.split("PRINT 1,1", -1).length - 1);
    }

    @Test
    public void printAPartLabelFromThePartsStockPage() throws Exception {
        openPrinterSettings();
        app.step("tap " + PRINTER);
        app.step("wait");
        // Choosing the template while connected sets the label used later by the part page.
        app.step("tap iv_template_2");                     // part label, 70 x 30
        app.step("back");
        app.step("wait");
        app.step("tap iv_scan");
        app.step("type et_scan_code 04465-33450");
        app.step("tap btn_scan_confirm");
        app.step("wait");
        app.step("wait");
        assertEquals("PeiJianDataActivity", app.current().getClass().getSimpleName());
        app.step("tap iv_add_bottom");
        app.step("wait");
        assertEquals("PrinterNumberActivity", app.current().getClass().getSimpleName());
        app.step("tap tv_affirm");
        app.step("wait");
        String sent = new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
        assertTrue(sent, sent.contains("SIZE 70 mm,30 mm"));
        assertTrue(sent.contains("04465-33450"));
        assertTrue(sent.contains("前刹车片"));
    }

    @Test
    public void aTestPrintWithoutAPrinterSaysSo() throws Exception {
        openPrinterSettings();
        app.step("tap dctv_printer_test");
        app.step("wait");
        assertEquals("未连接蓝牙打印机", app.takeToast());
        // Nothing is written at all when no printer is connected.
        assertEquals(0, printed.length());
    }

    @Test
    public void remotePrintersOfTheShopCanBeChosen() throws Exception {
        openPrinterSettings();
        app.step("tap rel_order");
        app.step("wait");
        List<String> shown = app.shownTexts();
        assertTrue(shown.toString(), shown.contains("前台单据打印机"));
        assertTrue(shown.contains("仓位标签打印机"));
        assertTrue(shown.contains("70x40条码贴"));
        app.step("tap 仓库条码打印机");
        // Only the tapped printer is saved, with id 2 and marked selected.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> chosen = LoginUtil.getBarcodePrinter(app.current());
        assertEquals(1, chosen.size());
        assertEquals(2, chosen.get(0).getId());
        assertTrue(chosen.get(0).isSelect());
    }
}
