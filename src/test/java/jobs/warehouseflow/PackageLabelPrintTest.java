/*
 * Prints a packed box's label again from its package page on a bonded Bluetooth label printer, and
 * checks the bytes written. The printer's output goes to a temporary file named by the
 * printer.output system property, which the test sets before sign-in and the @After method clears.
 * The test packs a box without printing, asserts the file is still empty, presses the label button
 * and decodes the file as GBK to check its text.
 */
package jobs.warehouseflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import host.AppDriver;

/**
 * Job 32, the label of a packed box printed again from its package's page (the 发货贴 button the
 * packing point's print types show), on a Bluetooth label printer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PackageLabelPrintTest extends FlowTest {

    /**
     * Temporary file the printer writes to. It is created inside the test, and unplugPrinter
     * deletes it afterwards.
     */
    private File printed;

    @After
    public void unplugPrinter() {
        System.clearProperty("printer.output");
        printed.delete();
    }

    @Test
    public void labelOfAPackedBoxIsPrintedFromItsPackage() throws Exception {
        // Clears the connection-manager slots and bonds the printer before sign-in, then connects
        // it from the printer tile.
        Arrays.fill(DeviceConnFactoryManager.getDeviceConnFactoryManagers(), null);
        AppDriver.bondPrinter("GP-2120TU");
        printed = File.createTempFile("printer", ".prn");
        System.setProperty("printer.output", printed.getPath());
        signInAsManager();
        openTile("iv_printer");
        app.step("tap GP-2120TU");
        app.step("wait");
        app.step("back");
        openTile("配件打包");
        app.step("tap [顺达汽修厂]");
        app.step("wait");
        app.step("scan 90915-YZZE1");
        app.step("wait");
        app.step("tap tv_package");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("tap tv_package");                          // packed without printing
        app.step("wait");
        assertEquals("PackageDetailV2Activity", screen());
        // An empty file proves that packing printed nothing, so all content read below comes from
        // the label button.
        assertEquals(0, printed.length());

        app.step("tap iv_print_2");                          // 发货贴
        app.step("wait");

        String label = new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
        assertTrue(label, label.contains("客户:顺达汽修厂"));
        assertTrue(label.contains("件数:1-1"));
        assertTrue(label.contains("SCD3&pi=3&bn=1"));
        // split with limit -1 keeps trailing empty strings, so the piece count minus one counts
        // occurrences, even one at the very end. A file holding PRINT 1,1 once splits into 2
        // pieces, giving 1: one label printed.
        assertEquals(1, label.split("PRINT 1,1", -1).length - 1);
    }
}
