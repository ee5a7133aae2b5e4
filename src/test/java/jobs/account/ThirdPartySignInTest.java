/*
 * Drives the app from its login screen through WeChat and QQ sign-in and checks both the screen
 * reached and what the server stored. Each test sets the third-party account it needs as a system
 * property before launching, and the @After method clears both properties so no test inherits
 * another's account. A new account lands on the binding form, where phone and password bind it to
 * an ERP user. An account already bound goes straight to the main screen.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppDriver;
import host.QqGraphShadow;
import host.WechatClient;
import host.ToastTextShadow;

/** Job 3: WeChat and QQ sign-in (through the served WeChat SDK and the QQ stand-in) and the binding form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = {ToastTextShadow.class, QqGraphShadow.class})
public class ThirdPartySignInTest extends AccountTest {

    // Launches the app from the seed without signing in and accepts the first-run prompt, leaving
    // the login screen up; any account property must already be set.
    private void openLogin() throws Exception {
        app = AppDriver.launch(SEED);
        app.step("tap 同意");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.login.LoginActivity");
    }

    @Test
    public void aNewWechatUserBindsAnErpAccountAndIsSignedIn() throws Exception {
        openLogin();
        wechatAuthorises("wx-auth-zhang");
        assertShowing("com.solsaro.palmerp.ui.login.ThirdLoginBindActivity");

        // Wrong passwords are tried first: a five-digit one is refused on the form itself, with no
        // wait, because it is under six characters.
        app.step("type et_phone " + MANAGER);
        app.step("type et_password 12345");
        app.step("tap tv_bind");
        assertEquals("请输入至少6位的密码", toast());

        // Six digits passes the length rule, so the bind goes out and the refusal only comes back
        // after the wait.
        app.step("type et_password 000000");
        app.step("tap tv_bind");
        app.step("wait");
        assertEquals("密码错误", toast());

        app.step("type et_password " + MANAGER_PASSWORD);
        app.step("tap tv_bind");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.main.MainActivity");
        // The binding row, found by the WeChat open id, must point at user 1, the account just
        // typed in.
        JsonObject bound = record("thirdusers", "WxOpenId", "o-wx-zhang");
        assertNotNull(bound);
        assertEquals(1, bound.get("UserId").getAsLong());
    }

    @Test
    public void withoutTheWechatAppOrQqTheSignInSaysSo() throws Exception {
        openLogin();
        app.step("tap iv_wechat_login");
        // With the agreement box unticked, the icon only shows the agreement reminder and goes no
        // further.
        assertEquals("登录需您阅读并同意我们的《注册协议》和《隐私政策》", toast());

        app.step("tap cb_agreement_code");
        app.step("tap iv_wechat_login");
        assertEquals("您还未安装微信客户端！", toast());

        // No QQ account property is set in this test, so authorisation fails and the login screen
        // stays.
        app.step("tap iv_qq_login");
        assertEquals("授权出错！", toast());
        assertShowing("com.solsaro.palmerp.ui.login.LoginActivity");
    }

    @After
    public void signOutOfWechatAndQq() {
        System.clearProperty(WechatClient.ACCOUNT_PROPERTY);
        System.clearProperty(Tencent.ACCOUNT_PROPERTY);
    }

    @Test
    public void aNewQqUserBindsAnErpAccountAndIsSignedIn() throws Exception {
        // Setting the QQ account before launch lets the QQ icon authorise, which leads to the
        // binding form.
        System.setProperty(Tencent.ACCOUNT_PROPERTY, "qq-zhang");
        openLogin();
        app.step("tap cb_agreement_code");
        app.step("tap iv_qq_login");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.login.ThirdLoginBindActivity");

        app.step("type et_phone " + MANAGER);
        app.step("type et_password " + MANAGER_PASSWORD);
        app.step("tap tv_bind");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.main.MainActivity");
        assertEquals(1, record("thirdusers", "QqOpenId", "UID-qq-zhang").get("UserId").getAsLong());
    }

    @Test
    public void aBoundWechatUserIsSignedInFromTheWechatIcon() throws Exception {
        // 小李's WeChat, bound to 冯店长 of 金桥汽配西区店, is signed in on this phone
        System.setProperty(WechatClient.ACCOUNT_PROPERTY, "li");
        // This account already has a binding row, so the icon leads straight to the main screen
        // with no binding form.
        openLogin();
        app.step("tap cb_agreement_code");
        app.step("tap iv_wechat_login");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.main.MainActivity");
        assertNotNull(session(711));
    }
}
