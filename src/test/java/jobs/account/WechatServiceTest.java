package jobs.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 12: WeChat customer service, through the served WeChat SDK (no WeChat app on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class WechatServiceTest extends AccountTest {

    @Test
    public void withoutWechatTheMyPageAsksToInstallIt() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_kefu_wechat_layout");
        assertEquals("请先安装微信", toast());
    }
}
