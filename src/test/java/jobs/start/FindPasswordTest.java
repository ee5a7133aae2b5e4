/*
 * Drives the forgot-password flow from a launch on seed.json through text steps on one AppDriver.
 * The manager's phone opens the check-phone screen, a wrong SMS code is refused, and the real code
 * sets 778899; afterwards the old password is refused and the new one reaches the main screen. The
 * steps keep this order because each assertion checks the screen or toast that the step before it
 * left.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;

import com.solsaro.palmerp.ui.login.FindPasswordCheckPhoneActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.main.MainActivity;

import host.AppDriver;
import jobs.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Finding a password from the login screen: phone, SMS code, new password; then signing in with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = host.ToastTextShadow.class)
public class FindPasswordTest {

    private AppDriver app;

    @After
    public void stop() {
        // If the test fails before launch returns, app stays null and stop is skipped.
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void aNewPasswordSetWithTheSmsCodeReplacesTheOldOne() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        app.step("type et_phone " + SignIn.MANAGER_PHONE);
        app.step("tap tv_forget_password");
        assertEquals(FindPasswordCheckPhoneActivity.class, app.current().getClass());

        app.step("tap tv_get_phone_code");
        app.step("captcha");
        app.step("wait");
        assertEquals("验证码发送成功", app.takeToast());
        // The sent code is read back through the driver, so the test never has to guess it.
        String code = app.smsCode(SignIn.MANAGER_PHONE);

        // otherThan changes the first digit: 123456 becomes 023456, and 012345 becomes 112345. The
        // code stays the same length but is wrong.
        app.step("type et_phone_code " + StartSteps.otherThan(code));
        app.step("type et_password 778899");
        app.step("type et_password_con 778899");
        app.step("tap btn_submit");
        app.step("wait");
        assertEquals("验证码错误", app.takeToast());

        // The two password fields keep 778899 from the refused attempt, so only the code is typed
        // again.
        app.step("type et_phone_code " + code);
        app.step("tap btn_submit");
        app.step("wait");
        assertEquals("修改成功", app.takeToast());
        assertEquals(LoginActivity.class, app.current().getClass());

        // The phone field still holds the manager's number, so only the password is typed.
        app.step("type et_password " + SignIn.MANAGER_PASSWORD);
        app.step("tap rcv_login_submit");
        app.step("tap 同意并登录");
        app.step("wait");
        assertEquals("密码错误", app.takeToast());

        app.step("type et_password 778899");
        app.step("tap rcv_login_submit");
        app.step("wait");
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
