/*
 * Walks the app's first screens, either from a launch on seed.json or through SignIn helpers. It
 * covers the privacy consent with its decline and policy link, the sign-in form's checks and an
 * expired shop licence. It also covers the main screen's tabs, logout, and a clerk's narrower
 * warehouse menus. Each test starts its own AppDriver, and the shared @After stops whichever one
 * is left in the field.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solsaro.palmerp.ui.login.HtmlActivity;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.login.SplashActivity;
import com.solsaro.palmerp.ui.main.MainActivity;

import host.AppDriver;
import jobs.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The start: consent, sign-in, the main screen's tabs and logout, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class StartTest {

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void decliningThePrivacyTermsClosesTheApp() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        assertTrue(app.shownTexts().contains("同意"));
        app.step("tap 暂不使用");
        // current returns null once no activity is left, and that is how the closed app shows
        // here.
        assertNull(app.current());
    }

    @Test
    public void theConsentTextsLinkOpensThePrivacyPolicyAndBackReturnsToTheChoice() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 《隐私政策》");
        assertEquals(HtmlActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("隐私政策"));
        app.step("back");
        // Going back from the policy page returns to the splash screen, not on to sign-in, so
        // consent is still pending.
        assertEquals(SplashActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("同意"));
    }

    @Test
    public void signInRefusesEmptyFieldsAndAWrongPasswordThenOpensTheMainScreen() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        assertEquals(LoginActivity.class, app.current().getClass());

        // Empty fields are refused before any request is made, so these toasts need no wait step.
        app.step("tap rcv_login_submit");
        assertEquals("手机号码不能为空", app.takeToast());
        app.step("type et_phone " + SignIn.MANAGER_PHONE);
        app.step("tap rcv_login_submit");
        assertEquals("密码不能为空", app.takeToast());

        app.step("type et_password 000000");
        app.step("tap rcv_login_submit");
        // This first attempt needs the consent dialog confirmed; the second submit below needs no
        // such tap.
        app.step("tap 同意并登录");
        app.step("wait");
        assertEquals("密码错误", app.takeToast());
        assertEquals(LoginActivity.class, app.current().getClass());

        // The phone field keeps its value, so only the password is replaced.
        app.step("type et_password " + SignIn.MANAGER_PASSWORD);
        app.step("tap rcv_login_submit");
        app.step("wait");
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("示范汽配总店"));
    }

    @Test
    public void aShopWhoseLicenceHasExpiredCannotSignIn() throws Exception {
        // This account's shop licence has lapsed; the refusal comes as a toast and the app stays
        // on sign-in.
        app = SignIn.as("13800000003", "123456");
        assertEquals("店铺授权已过期", app.takeToast());
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void theTabsShowTheGrantedMenusAndLogoutReturnsToSignIn() throws Exception {
        app = SignIn.asManager();
        app.step("tap 库房");
        assertTrue(app.shownTexts().contains("盘点"));
        app.step("tap 财务");
        assertTrue(app.shownTexts().contains("快捷收付款"));
        app.step("tap 报表统计");
        assertTrue(app.shownTexts().contains("销售统计"));

        // Logout is reached through the head image and then the personal info row, and it must be
        // confirmed.
        app.step("tap iv_user_head");
        app.step("wait");
        app.step("tap rl_my_info");
        app.step("tap tv_login_out");
        app.step("tap 确认");
        app.step("wait");
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void aClerkSeesOnlyTheWarehouseMenusTheRoleGrants() throws Exception {
        app = SignIn.as("13800000002", "654321");
        // The clerk may be asked to choose a warehouse first; the test taps 东区仓 only when that
        // choice is shown.
        if (app.shownTexts().contains("东区仓")) {
            app.step("tap 东区仓");
            app.step("wait");
        }
        assertEquals(MainActivity.class, app.current().getClass());
        app.step("tap 库房");
        assertTrue(app.shownTexts().contains("盘点"));
        // The finance tab label must be absent altogether, not just unopened.
        assertFalse(app.shownTexts().contains("财务"));
    }
}
