/*
 * Changes settings reached from the my page and checks the app's answer together with the rows the
 * server stores. These are messagesettings, ordergoodsformats, shopsettings and mchtasks. Each
 * screen saves with btnText or tv_confire, and a toast or a shown text confirms the save. The last
 * test follows the no-query cutoff back to the home figures and the quick sale return list, to see
 * which documents it hides and which return once it is cancelled.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 18: personal settings of the my page: messages, order search format, the shop's no-query setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class PersonalSettingsTest extends AccountTest {

    @Test
    public void shelvingMessagesAreTurnedOff() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_setting_message_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyMessageSetActivity");

        // One tap toggles the shelving switch; btnText then saves all the flags at once.
        app.step("tap iv_set_message_onshelf");
        app.step("tap btnText");
        app.step("wait");

        assertEquals("设置成功", toast());
        JsonObject setting = record("messagesettings", "UserId", 1);
        // PutonMsgFlag belongs to the tapped switch; StockMsgFlag, whose switch was untouched, is
        // expected at 0.
        assertEquals(2, setting.get("PutonMsgFlag").getAsInt());
        assertEquals(0, setting.get("StockMsgFlag").getAsInt());
    }

    @Test
    public void theOrderSearchFormatNeedsAPartNumberOrName() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_setting_order_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.OrderGoodsFormatSettingActivity");

        // Unticking both name and code leaves neither selected, the case the save must refuse.
        tapInRow("配件名称", "iv_check");
        tapInRow("配件编码", "iv_check");
        app.step("tap btnText");
        // The refusal is read with no wait, right after the tap.
        assertEquals("配件编码和配件名称必须选择一个", toast());

        // Ticking the code again leaves the code on and the name off; the stored cfg below must
        // record exactly that.
        tapInRow("配件编码", "iv_check");
        app.step("tap btnText");
        app.step("wait");
        assertEquals("保存成功", toast());
        String cfg = record("ordergoodsformats", "UserId", 1).get("cfg").getAsString();
        // cfg is the format list as JSON text. contains matches each entry's exact serialised
        // form, so any change of key order or spacing fails. The whole cfg is printed on failure.
        assertTrue(cfg, cfg.contains("{\"code\":\"partnumber\",\"name\":\"配件编码\",\"select\":true}"));
        assertTrue(cfg, cfg.contains("{\"code\":\"partname\",\"name\":\"配件名称\",\"select\":false}"));
    }

    @Test
    public void theShopHidesOldDocumentsFromQueries() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        openMyPage();
        app.step("tap rl_search_setting_layout");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MySearchSettingActivity");

        // The switch opens the no-query dialog instead of saving at once.
        app.step("tap iv_search_setting");
        // No date picked: the dialog refuses.
        app.step("tap tv_confire");
        assertEquals("请选择日期", toast());

        app.step("tap tv_new_data");
        // OK accepts the date the picker offers; the check below only needs the yyyy-MM-dd shape,
        // not a particular day.
        app.step("tap OK");
        app.step("type et_price_input 500");
        // The dialog reads its title, the date and the amount (with its clear square), then its buttons.
        assertTrue(String.join("|", app.shownTexts()).matches("无查询设置\\|\\d{4}-\\d\\d-\\d\\d\\|500\\|清除\\|取消\\|确认\\|.*"));
        app.step("tap tv_confire");
        app.step("wait");

        assertTrue(shows("点击开关可取消无查询设置"));
        JsonObject settings = record("shopsettings", "MchId", 101);
        assertTrue(settings.get("IsHideMchData").getAsBoolean());
        // The picked day is stored as its start, 00:00:00, so documents from before that day are
        // hidden.
        assertTrue(settings.get("HideMchDataTime").getAsString().endsWith(" 00:00:00"));
        JsonObject task = store().all("mchtasks").get(0);
        // The save also queues an mchtasks row of type 27. Its DataFileUrl carries the typed
        // amount as HideMoney 500.0, a decimal, not the typed 500.
        assertEquals(27, task.get("TaskType").getAsInt());
        assertTrue(task.get("DataFileUrl").getAsString().contains("\"HideMoney\":500.0"));
    }

    @Test
    public void todaysCutoffLeavesTheEarlierDocumentsOutUntilCancelled() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // The extra wait lets the home figures load before they are read.
        app.step("wait");
        // Today's total price and order count are joined into one string, so both are compared at
        // once after the cutoff.
        String todaysSales = text("tv_total_price") + " " + text("tv_total_order");
        openMyPage();
        app.step("tap rl_search_setting_layout");
        app.step("wait");
        app.step("tap iv_search_setting");
        app.step("tap tv_new_data");
        app.step("tap OK");
        app.step("tap tv_confire");
        app.step("wait");
        app.step("back");
        app.step("back");
        app.step("wait");
        // The month's sales are today's alone; yesterday's quick sale return is not listed.
        app.step("tap iv_switch_month_day");
        app.step("wait");
        // With the cutoff at today, the month figures must equal the day figures captured before,
        // since earlier days are hidden.
        assertEquals(todaysSales, text("tv_total_price") + " " + text("tv_total_order"));
        app.step("tap 订单管理");
        app.step("tap 快捷销售退货");
        app.step("wait");
        assertFalse(shows("XT20261217001"));

        app.step("back");
        openMyPage();
        app.step("tap rl_search_setting_layout");
        app.step("wait");
        app.step("tap iv_search_setting");
        // With the setting on, tapping the switch asks whether to cancel it, and 确认 cancels, so
        // the hidden return shows again.
        app.step("tap 确认");
        app.step("wait");
        app.step("back");
        app.step("back");
        app.step("wait");
        app.step("tap 快捷销售退货");
        app.step("wait");
        assertTrue(shows("XT20261217001"));
    }

    /**
     * Reads the current text of a TextView on the showing activity, found by its id name.
     */
    private String text(String idName) {
        return ((TextView) app.current().findViewById(id(idName))).getText().toString();
    }
}
