package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.main.MainActivity;

import host.AppDriver;
import jobs.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 2, kick at sign-in: a shop at its limit of online sessions offers to kick one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = host.ToastTextShadow.class)
public class KickAtSignInTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void theAdminKicksTheOnlineClerkAndThenSignsIn() throws Exception {
        // 金桥汽配 admits one online session; its clerk is signed in on a PDA.
        app = SignIn.as("13800000071", "717171");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("郑仓管"));
        assertTrue(app.shownTexts().contains("PDA-07"));

        app.step("tap tv_kick_off_line");
        app.step("wait");
        JsonObject pda = app.server.store.first("sessions", "Token", "seed-session-pda-0701");
        assertTrue(pda.get("Kicked").getAsBoolean());
        assertEquals("吴店长", pda.get("KickedBy").getAsString());

        app.step("tap tv_cancel");
        app.step("tap rcv_login_submit");
        app.step("wait");
        app.step("wait");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    /** The kick request failing on the network takes its spinner down and says so. */
    @Test
    public void aKickLostOnTheNetworkSaysSo() throws Exception {
        app = SignIn.as("13800000071", "717171");
        app.server.stop();
        app.step("tap tv_kick_off_line");
        app.step("wait");
        assertEquals("踢下线失败，请检查网络后重试", app.takeToast());
        app.step("tap tv_cancel");
    }
}
