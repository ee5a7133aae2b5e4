/*
 * Manages the shop's accounts from the home shortcuts 登录管理 and 踢人. It taps the controls in a
 * user's row and checks the users and sessions records. The stop and enable switches go through
 * the server. The checks cover three refusals: the signed-in account, an empty selection, and a
 * phone already active at another shop. They also cover how a batch enable goes on after one such
 * user is refused, or is verified by SMS code.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 16: managing the shop's users and kicking online users, from the home shortcuts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class ShopUsersTest extends AccountTest {

    @Test
    public void theManagerStopsAUserOfTheShop() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap 登录管理");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyUserManageActivity");
        assertTrue(shows("李仓管"));
        assertFalse("an enabled and a stopped user's switches look alike",
                Arrays.equals(pictureInRow("李仓管", "iv_is_open"), pictureInRow("钱采购", "iv_is_open")));

        tapInRow("李仓管", "iv_is_open");
        app.step("wait");

        assertEquals("停用成功", toast());
        // User 2 is the keeper stopped by the tap.
        assertFalse(record("users", "Id", 2).get("IsActive").getAsBoolean());
    }

    @Test
    public void usersThatCannotBeSwitchedShowWhy() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap 登录管理");
        app.step("wait");

        // The signed-in account itself cannot be stopped.
        tapInRow("张店长", "iv_is_open");
        app.step("wait");
        assertEquals("不能停用当前登录账号", toast());
        // User 1, the signed-in manager, must remain active.
        assertTrue(record("users", "Id", 1).get("IsActive").getAsBoolean());

        // Nothing ticked: the batch buttons refuse.
        app.step("tap dctv_open");
        // With no user ticked, the batch enable refuses right away, with no wait.
        assertEquals("请选择可启用的账号", toast());

        // A phone in use at another shop is not reopened; the app asks to stop that use first.
        tapInRow("钱采购", "iv_is_open");
        app.step("wait");
        assertTrue(shows("该用户的手机号13800000012已在其他店铺使用，如想在本店使用，则先需停用其在其他店铺使用，是否继续？"));
        // Until the dialog is answered, user 1101 stays stopped.
        assertFalse(record("users", "Id", 1101).get("IsActive").getAsBoolean());
    }

    @Test
    public void theManagerKicksAnOnlineUser() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap 踢人");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyKickUserActivity");
        assertTrue(shows("李仓管"));
        assertFalse("the user's own session is not listed", shows("张店长"));

        tapInRow("李仓管", "tv_kick_off_line");
        assertTrue(shows("是否确定将该用户踢下线？"));
        app.step("tap 确定");
        app.step("wait");

        assertFalse(shows("李仓管"));
        // Kicking marks the session Kicked; the record is still found by UserId 2.
        assertTrue(record("sessions", "UserId", 2).get("Kicked").getAsBoolean());
    }

    @Test
    public void enablingSeveralUsersGoesOnPastOneInUseElsewhere() throws Exception {
        // 金桥汽配西区店: 陈采购, 钱采购 (active at another shop) and 林销售 are stopped
        signIn("13800000073", "737373");
        app.step("tap 登录管理");
        app.step("wait");
        // selectCheckBox is expected to tick the three stopped users, which dctv_open then enables
        // one after another.
        app.step("tap selectCheckBox");
        app.step("tap dctv_open");
        app.step("wait");
        assertTrue(shows("该用户的手机号13800000012已在其他店铺使用，如想在本店使用，则先需停用其在其他店铺使用，是否继续？"));

        app.step("tap 否");
        app.step("wait");

        // Users 712 and 714, on either side of the refused 713, must both be enabled.
        assertTrue(record("users", "Id", 712).get("IsActive").getAsBoolean());
        assertFalse(record("users", "Id", 713).get("IsActive").getAsBoolean());
        assertTrue("the queue goes on after the refused user", record("users", "Id", 714).get("IsActive").getAsBoolean());
    }

    @Test
    public void aUserInUseElsewhereIsEnabledBySmsCode() throws Exception {
        signIn("13800000073", "737373");
        app.step("tap 登录管理");
        app.step("wait");
        app.step("tap selectCheckBox");
        app.step("tap dctv_open");
        app.step("wait");
        app.step("tap 是");
        // 是 opens SMS verification. The captcha step passes the check shown before the code is
        // sent, and smscode types the code sent to 13800000012.
        app.step("tap btn_get_code");
        app.step("captcha");
        app.step("wait");
        app.step("smscode et_phone_code 13800000012");
        app.step("tap 确认");
        app.step("wait");

        assertEquals("启用成功", toast());
        assertTrue(record("users", "Id", 713).get("IsActive").getAsBoolean());
        assertTrue("the queue goes on after the verified user", record("users", "Id", 714).get("IsActive").getAsBoolean());
    }
}
