/*
 * Authorises a waiting device from the home shortcut 设备授权 and checks the devicewhitelist record
 * the server keeps. A first attempt with no date is refused and the device's status must not
 * change. A second attempt, with a date and a remark, must set the status, the end date and the
 * remark.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 17: authorising a new device from the home shortcut. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class DeviceAuthTest extends AccountTest {

    @Test
    public void aWaitingDeviceIsAuthorisedUntilADate() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        app.step("tap 设备授权");
        app.step("wait");
        assertShowing("com.solsaro.palmerp.ui.mycenter.MyDeviceAuthActivity");
        assertTrue(shows("pda-0001"));

        // Ticking the device's row selects it, and tv_confire then submits that selection.
        tapInRow("pda-0001", "iv_check");
        // Without a date the server refuses and the device stays waiting.
        app.step("tap tv_confire");
        app.step("wait");
        assertEquals("请选择授权截止日期", toast());
        // CheckStatus must still be 0 after the refusal.
        assertEquals(0, record("devicewhitelist", "Id", 1).get("CheckStatus").getAsInt());

        app.step("tap et_login_date");
        // OK accepts the date the picker offers, today. That is why the expected EffectiveDate is
        // LocalDate.now() followed by 23:59:59.
        app.step("tap OK");
        app.step("type et_code_phone 仓库PDA");
        app.step("tap tv_confire");
        app.step("wait");

        assertEquals("设置成功", toast());
        JsonObject device = record("devicewhitelist", "Id", 1);
        assertEquals(1, device.get("CheckStatus").getAsInt());
        // The stored time is the end of the day, so the device stays authorised through the whole
        // chosen date.
        assertEquals(LocalDate.now() + " 23:59:59", device.get("EffectiveDate").getAsString());
        assertEquals("仓库PDA", device.get("AdminRemark").getAsString());
    }
}
