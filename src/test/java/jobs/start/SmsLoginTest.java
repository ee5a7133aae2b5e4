/*
 * Covers the device check at sign-in for a shop that admits only authorised devices, as recorded
 * in the stub server's devicewhitelist store. The admin proves the new device with an SMS code; a
 * wrong code keeps them on the login screen, and the right one leaves the record at CheckStatus 1.
 * A clerk instead files an application, left at CheckStatus 0. Signing in again lets the clerk
 * send it once more as a reminder.
 */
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

/**
 * Sign-in by SMS code: a shop that admits only authorised devices asks its admin, on a new device,
 * for a code sent to their phone (the login screen has no other SMS mode).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = host.ToastTextShadow.class)
public class SmsLoginTest {

    private static final String ADMIN = "13800000061";

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void theAdminSignsInOnANewDeviceWithTheCodeSentToTheirPhone() throws Exception {
        // Here SignIn.as stops on the login screen because the device is not yet approved.
        app = SignIn.as(ADMIN, "616161");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.step("tap tv_get_phone_code");
        app.step("captcha");
        app.step("wait");
        assertEquals("验证码发送成功", app.takeToast());
        String code = app.smsCode(ADMIN);

        // The wrong code has the same length as the real one but a different first digit.
        app.step("type et_code_phone " + StartSteps.otherThan(code));
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("验证码错误", app.takeToast());
        assertEquals(LoginActivity.class, app.current().getClass());

        app.step("type et_code_phone " + code);
        app.step("tap tv_confire");
        app.step("wait");
        app.step("wait");
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("鸿运汽配"));
        // The record is looked up by UserId 601, the id this test takes as the admin's.
        JsonObject device = app.server.store.first("devicewhitelist", "UserId", 601);
        assertEquals(1, device.get("CheckStatus").getAsInt());
    }

    @Test
    public void aClerkOnANewDeviceAppliesToTheAdminAndThenUrgesThem() throws Exception {
        app = SignIn.as("13800000062", "626262");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("申请成功", app.takeToast());
        JsonObject device = app.server.store.first("devicewhitelist", "UserId", 602);
        // CheckStatus 0 marks an application that is still waiting for the admin.
        assertEquals(0, device.get("CheckStatus").getAsInt());

        // Until the admin decides, signing in again offers to remind them.
        app.step("tap rcv_login_submit");
        app.step("wait");
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("申请成功", app.takeToast());
        // The second tv_confire tap sends the reminder, which shows as UrgeTime on the clerk's
        // device record.
        assertTrue(device.has("UrgeTime"));
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
