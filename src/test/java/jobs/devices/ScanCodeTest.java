/*
 * Checks where a code scanned from the main screen's title bar leads, with the code typed into the
 * capture screen's field instead of read by the camera. A position code and a part code both open
 * the part search, and a pay link opens balance payment. After the part scan target is switched to
 * the stock move in the scan settings, the same part code opens the stock move form. A code the
 * app does not know is refused with a toast, and every test stops the app in a finally block.
 */
package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppDriver;
import jobs.SignIn;

/** Job 10: a code scanned from the main screen's title bar opens the screen the scan settings name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class ScanCodeTest {

    @Before
    public void letTheAppUseTheCamera() {
        // Without the camera permission the capture screen would not open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Asserts the capture screen is up before typing, so a scan icon that opened something else
     * fails here rather than at a later check.
     */
    private static void scanFromTitleBar(AppDriver app, String code) {
        app.step("tap iv_scan");
        assertEquals("CaptureActivity", app.current().getClass().getSimpleName());
        app.step("type et_scan_code " + code);
        app.step("tap btn_scan_confirm");
        app.step("wait");
    }

    private static String screen(AppDriver app) {
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void positionPartAndPayLinkOpenTheirScreens() throws Exception {
        AppDriver app = SignIn.asManager();
        try {
            // The manager's settings send both position and part scans to the part search (100108).
            scanFromTitleBar(app, "SCD1A0101");
            assertEquals("PartSearchResultActivity", screen(app));
            assertTrue(app.shownTexts().toString(), app.shownTexts().contains("【04465-33450】前刹车片"));
            assertTrue(app.shownTexts().contains("主仓A-01-01"));
            app.step("back");
            app.step("wait");

            // The part scan needs a second wait before the part screen shows.
            scanFromTitleBar(app, "04465-33450");
            app.step("wait");
            assertEquals("PeiJianDataActivity", screen(app));
            app.step("back");
            app.step("back");
            app.step("wait");

            scanFromTitleBar(app, "https://pay.example/collect?key=K7Q2M9");
            assertEquals("PayScanByBalanceActivity", screen(app));
            app.step("back");
            app.step("wait");

            // Part scans set to open the stock move (调仓, 100106) from the my page.
            app.step("tap iv_user_head");
            app.step("wait");
            app.step("tap rl_setting_scan_layout");
            app.step("wait");
            app.step("tap 调仓");
            app.step("wait");
            // Both steps are needed to get back to the main screen, which is asserted because the
            // scan icon lives on its title bar.
            app.step("tap backBtn");
            app.step("back");
            app.step("wait");
            assertEquals("MainActivity", screen(app));
            scanFromTitleBar(app, "04465-33450");
            // Same code as before, but the changed setting now routes it to the stock move form.
            assertEquals("SiloCreateActivity", screen(app));
        } finally {
            app.stop();
        }
    }

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        AppDriver app = SignIn.asManager();
        try {
            scanFromTitleBar(app, "XQ-000-NOPE");
            assertEquals("请扫描正确的二维码", app.takeToast());
        } finally {
            app.stop();
        }
    }
}
