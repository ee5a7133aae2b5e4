/*
 * Checks the scan on the lower-shelf screen for two users. The picker's role lacks right 10010103,
 * so the picker stays on the screen with a refusal in the scan tip. The manager is taken to the
 * new-part dialog for the scanned part.
 */
package jobs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A function right the code checks: picking by scan on the lower-shelf screen needs 10010103. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class RightsTest extends UtilsSession {

    @Test
    public void pickerWithoutThePickRightIsRefusedTheScan() throws Exception {
        signIn(PICKER, PICKER_PASSWORD);
        openLowerShelf();
        // The screen is checked before the scan, so a refusal can't be mistaken for never reaching
        // it.
        assertEquals("LowerShelfActivity", screen());

        app.step("scan 04465-33450");
        app.step("wait");

        assertEquals("LowerShelfActivity", screen());
        // The refusal appears in tv_scan_tip, not as a toast.
        assertEquals("无备货权限", text("tv_scan_tip"));
    }

    @Test
    public void managerScanGoesThrough() throws Exception {
        signIn(jobs.SignIn.MANAGER_PHONE, jobs.SignIn.MANAGER_PASSWORD);
        openLowerShelf();

        app.step("scan 04465-33450");
        app.step("wait");

        // With the right, the same scan opens a dialog that shows the scanned part number.
        assertEquals("LowerShelfUnDetailNewPartDialogActivity", screen());
        assertTrue(shows("04465-33450"));
    }
}
