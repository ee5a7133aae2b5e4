package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.solsaro.palmerp.util.LoginUtil;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;
import jobs.mall.MallSteps;


/** Job 14: chatting with a trading partner through the IM (its stand-in delivers between users on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class ChatTest extends AccountTest {

    /** The keeper, on another phone, shakes the manager. */
    private static void keeperShakesManager() {
        imSend(KEEPER, MANAGER, "[抖一抖]", "{\"custMsgTag\":\"ierp_tremble\"}");
    }

    /** Goes back to the main screen, logs out from the my page and signs in as another user. */
    private void signInHere(String phone, String password) {
        for (int i = 0; i < 6 && !app.current().getClass().getSimpleName().equals("MainActivity"); i++) {
            app.step("back");
            app.step("wait");
        }
        openMyPage();
        app.step("tap rl_my_info");
        app.step("tap tv_login_out");
        app.step("tap 确认");
        app.step("wait");
        app.step("type et_phone " + phone);
        app.step("type et_password " + password);
        app.step("tap rcv_login_submit");
        app.step("wait");
    }

    private int messagesShown() {
        return ((ListView) app.current().findViewById(id("lv_chat_message"))).getAdapter().getCount();
    }

    @Test
    public void aPartnersShakeIsOpenedAndAnswered() throws Exception {
        keeperShakesManager();
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap rel_chat");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.chat.ChatMainActivity");
        assertTrue(app.shownTexts().toString(), shows("李仓管"));
        assertTrue(shows("[抖一抖]"));

        tapInRow("李仓管", "list_item_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.chat.MyChatActivity");
        assertEquals(1, messagesShown());
        assertTrue(app.shownTexts().toString(), shows("[抖一抖]"));
        assertFalse(shows("未读") || shows("已读"));
        app.step("tap tv_chuo_yi_xia");
        app.step("wait");
        assertEquals(2, messagesShown());
        assertTrue(app.shownTexts().toString(), shows("未读"));

        // The keeper signs in on this phone and finds the answer in the same conversation.
        signInHere(KEEPER, KEEPER_PASSWORD);
        app.step("tap 总店");
        app.step("wait");
        app.step("tap rel_chat");
        app.step("wait");
        tapInRow("张店长", "list_item_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.chat.MyChatActivity");
        assertEquals(2, messagesShown());
    }

    @Test
    public void theSuppliersServiceOpensAChatThatReachesItsContact() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap btn_sale_manager");
        app.step("wait");
        app.step("tap 订货");
        app.step("wait");
        app.step("tap rll_order_order");
        app.step("wait");
        app.step("type ed_part_num 04465");
        MallSteps.tapShown(app, "tv_search");
        app.step("wait");
        MallSteps.tapInRow(app, "华南配件供应", "rel_item");
        app.step("wait");
        app.step("tap lly_service");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.chat.MyChatActivity");
        assertTrue(app.shownTexts().toString(), shows("黄客服"));
        app.step("tap tv_chuo_yi_xia");
        app.step("wait");
        assertEquals(1, messagesShown());

        // The supplier's contact 黄客服 (whose shop names no admin) signs in on this phone and finds it in the chat list.
        signInHere("13800000041", "414141");
        assertEquals("", LoginUtil.getAdminLoginId());
        app.step("tap rel_chat");
        app.step("wait");
        assertTrue(app.shownTexts().toString(), shows("张店长"));
        assertTrue(shows("[抖一抖]"));
    }
}
