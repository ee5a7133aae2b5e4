/*
 * Robolectric tests that drive the signed-in app through AppDriver steps, checking the phone's
 * part: camera permission answers, taps on numbered list rows, taps blocked by an open dialog, and
 * the sound a new-order message plays. Each test signs in as the seed's manager through
 * SignIn.asManager and keeps the driver in the app field, which the @After method stops. The
 * helpers screen and orders read the foreground activity's simple name and the shown texts that
 * are whole sale-order numbers.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solsaro.palmerp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import jobs.SignIn;

/**
 * The steps a phone gives its user: answering the camera permission, reaching a list's rows by number, touching only
 * the window in front; its sounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class PhoneStepsTest {

    /**
     * Stays null until a test signs in, which is why stop checks it.
     */
    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    private String screen() {
        // Needs an activity in front; when app.current() is null this throws a
        // NullPointerException.
        return app.current().getClass().getSimpleName();
    }

    /** The sale order numbers shown, in order. */
    private List<String> orders() {
        List<String> numbers = new ArrayList<>();
        for (String text : app.shownTexts()) {
            // The whole text must match: "XS1024" counts, but "No. XS1024" or "XS" alone does not.
            if (text.matches("XS\\d+")) {
                numbers.add(text);
            }
        }
        return numbers;
    }

    @Test
    public void anOrderingMessagesVoicePlaysToItsEnd() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener is set before sign-in, so the player created when the IM message arrives is
        // captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        app = SignIn.asManager();                         // the IM hands over the seed's new-order message
        app.step("wait");
        assertEquals(1, players.size());
        assertEquals(R.raw.voice_order_new, players.get(0).getSourceResId());
        // END rather than just started: the voice must have played through and been released
        // during the wait.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());   // completed and released
    }

    @Test
    public void theTitleBarScanAsksForTheCameraAndTheThirdOrderIsReached() throws Exception {
        app = SignIn.asManager();
        // With the permission denied, the tap only shows the failure toast and MainActivity stays
        // in front.
        app.step("permissions deny");
        app.step("tap iv_scan");
        assertEquals("获取权限失败", app.takeToast());
        assertEquals("MainActivity", screen());
        app.step("permissions allow");
        app.step("tap iv_scan");                          // asks again; allowed
        // The first tap after allowing goes to the permission request, and only this second tap
        // opens CaptureActivity.
        app.step("tap iv_scan");
        assertEquals("CaptureActivity", screen());
        app.step("back");

        app.step("tap btn_sale_manager");
        app.step("wait");
        app.step("tap rll_item");
        app.step("wait");
        // The orders drawn on screen before any row is opened are the baseline for both checks
        // below.
        List<String> drawn = orders();
        app.step("tap cv_root_view#3");
        app.step("wait");
        String third = orders().get(0);
        // The third row's order, read on the screen it opens, must not be among those first drawn;
        // the message prints both lists when it fails.
        assertFalse(drawn + " " + third, drawn.contains(third));
        app.step("back");
        app.step("tap cv_root_view");
        app.step("wait");
        // Tapping without an index reaches the first row, whose order must be the first one drawn.
        assertEquals(drawn.get(0), orders().get(0));
    }

    @Test
    public void theScreenBehindAnOpenDialogIsNotReached() throws Exception {
        app = SignIn.asManager();
        app.step("tap iv_user_head");
        app.step("tap rl_my_info");
        app.step("tap tv_login_out");                     // asks 确定退出登录？
        try {
            // While the logout dialog is open, the driver must refuse a tap on the screen behind
            // it with an IllegalStateException that mentions "behind the dialog"; reaching fail
            // means the tap went through.
            app.step("tap tv_login_out");
            fail("tapped the screen behind the dialog");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("behind the dialog"));
        }
        // Confirming the dialog is what signs the user out, ending on LoginActivity.
        app.step("tap 确认");
        app.step("wait");
        assertEquals("LoginActivity", screen());
    }
}
