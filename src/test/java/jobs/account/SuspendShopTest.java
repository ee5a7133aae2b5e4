package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 20: suspending a branch shop of the chain, from the my page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class SuspendShopTest extends AccountTest {

    @Test
    public void theManagerSuspendsTheEastShop() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_stop_shop_setting_layout");
        app.step("wait");
        assertTrue(shows("示范汽配东区店"));

        // The dialog starts with every shop ticked; untick them all, and submitting is refused.
        app.step("tap selectCheckBox");
        app.step("tap tv_submit");
        assertEquals("请选择分店", toast());

        app.step("tap 示范汽配东区店");
        app.step("tap tv_submit");
        app.step("wait");

        assertEquals("设置成功", toast());
        assertTrue(record("shops", "Id", 102).get("IsSuspend").getAsBoolean());
        assertFalse(record("shops", "Id", 101).has("IsSuspend"));
    }
}
