/*
 * Drives the my page as a signed-in user through app.step commands, which tap a view by id or by
 * its shown text and wait for the server's answer. Each test then checks two things: the screen
 * reached, and the rows the server stored, read with store, session and record. One test switches
 * branch, one tries to switch with no other branch, and one opens my info and logs out.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 15: switching the branch, my info and logging out, from the my page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class BranchAndLogoutTest extends AccountTest {

    @Test
    public void aUserOfTwoBranchesSwitchesToTheOther() throws Exception {
        // The keeper belongs to two branches, so the branch to enter is passed as a third
        // argument; the manager's two-argument sign-ins have no such choice.
        signIn(KEEPER, KEEPER_PASSWORD, "总店");
        assertShowing("com.solsaro.palmerp.ui.main.MainActivity");
        openMyPage();

        app.step("tap rl_store");
        app.step("wait");
        // With a second branch available, tapping rl_store opens the picker titled 切换营业点 rather
        // than showing a toast.
        assertTrue(shows("切换营业点"));
        app.step("tap 东区仓");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.main.MainActivity");
        // The first branch's session was closed by the switch; the open one is the branch picked.
        assertEquals(0, store().where("sessions", "DepartmentId", 11).size());
        // After the switch, session 2 must carry DepartmentId 12, the branch tapped.
        assertEquals(12, session(2).get("DepartmentId").getAsLong());
    }

    @Test
    public void aUserOfOneBranchIsToldThereIsNoOther() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_store");
        app.step("wait");
        // With one branch no picker opens; only the toast is shown.
        assertEquals("当前店铺只有此营业点", toast());
    }

    @Test
    public void myInfoShowsTheAccountAndLogsOut() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // The token is read before logging out, because afterwards the session is looked up by
        // this value to prove it is gone.
        String token = session(1).get("Token").getAsString();
        openMyPage();
        app.step("tap rl_my_info");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyInfoActivity");
        assertTrue(shows("张店长"));
        assertTrue(shows(MANAGER));

        app.step("tap tv_login_out");
        assertTrue(shows("确定退出登录？"));
        app.step("tap 确认");
        app.step("wait");

        assertShowing("com.solsaro.palmerp.ui.login.LoginActivity");
        // Logging out must delete the server's session, not just change the screen: a record still
        // found under the old token fails here.
        assertNull(record("sessions", "Token", token));
    }
}
