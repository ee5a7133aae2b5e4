/*
 * Checks the WeChat binding from the my page as the signed-in manager: with no WeChat account the
 * create button only reports that WeChat is missing, and after authorisation the follow screen
 * shows and a thirdusers row for user 1 holds the WeChat open id.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 19: binding WeChat to the shop and the official account follow check, from the my page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class WechatBindingTest extends AccountTest {

    @Test
    public void wechatIsBoundThenTheFollowStepIsShown() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_follow_wechat_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyWechatBindActivity");

        app.step("tap dctv_create");
        assertEquals("您还未安装微信客户端！", toast());

        // Authorising while the bind screen is up completes the binding and moves on to the follow
        // step.
        wechatAuthorises("wx-auth-zhang");

        assertShowing("com.solsaro.palmerp.ui.mycenter.MyWechatFollowActivity");
        JsonObject bound = record("thirdusers", "UserId", 1);
        assertNotNull(bound);
        assertEquals("o-wx-zhang", bound.get("WxOpenId").getAsString());
    }
}
