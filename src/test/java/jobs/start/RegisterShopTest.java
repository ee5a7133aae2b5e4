/*
 * Registers a new shop from start to finish, starting on the shop-binding screen. The first page
 * takes the shop name, phone, picture code and SMS code. The second page takes a contact, a
 * three-level address, a salesman and three photos before submitting. The test then looks up the
 * new shop and its admin in the stub server's shops and users stores. Last, it signs that admin in
 * with the password chosen on the first page.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.login.RegisterShopTwoActivity;
import com.solsaro.palmerp.ui.main.MainActivity;

import host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Registering a new shop from the shop-binding screen; its admin then signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = host.ToastTextShadow.class)
public class RegisterShopTest {

    /**
     * One number serves as the shop phone, the SMS target and the admin's sign-in name, and the
     * admin is later found by it as UserPhone.
     */
    private static final String PHONE = "13900000099";

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void aRegisteredShopIsStoredAndItsAdminSignsIn() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        app.step("tap tv_shop_name");
        app.step("wait");
        app.step("tap btn_regist");
        app.step("wait");

        app.step("type et_shop_name 新星汽配");
        app.step("type et_shop_phone " + PHONE);
        // Unlike type, the picturecode and smscode steps take no value from the test; the driver
        // fills in the code for the named field.
        app.step("picturecode et_code");
        app.step("tap btn_get_code");
        app.step("wait");
        assertEquals("验证码发送成功", app.takeToast());
        app.step("smscode et_phone_code " + PHONE);
        app.step("type et_shop_pwd 888888");
        app.step("type et_shop_pwd_affirm 888888");
        app.step("tap tv_next");
        app.step("wait");
        assertEquals(RegisterShopTwoActivity.class, app.current().getClass());

        app.step("type et_client_name 吴新星");
        app.step("tap tv_address");
        app.step("wait");
        app.step("tap 广东");
        app.step("wait");
        app.step("tap 广州");
        app.step("wait");
        app.step("tap 天河");
        app.step("wait");
        assertTrue(app.shownTexts().contains("广东省 广州市 天河区"));
        app.step("tap tv_bussiness_man");
        app.step("tap 陈业务");
        // Each pair holds a photo view id and a file name. A PNG with that name is put on the
        // phone first, then the view is tapped, the file is picked and 使用 confirms it.
        for (String[] photo : new String[][]{{"iv_bussinee_card", "licence.png"}, {"iv_identity_card", "id-card.png"},
                {"iv_bank_card", "bank-card.png"}}) {
            StartSteps.takePhoto(app, photo[1]);
            app.step("tap " + photo[0]);
            app.step("tap " + photo[1]);
            app.step("tap 使用");
        }
        app.step("tap tv_register");
        String said = app.takeToast();
        // The test expects the first submit to find the licence photo still compressing.
        assertEquals("商户证件正面照片正在压缩中，请稍等", said);
        // The photos are compressed meanwhile; the user taps again until they are sent.
        for (int tries = 0; tries < 10 && said.endsWith("正在压缩中，请稍等"); tries++) {
            // The loop runs at most ten rounds of wait and tap. It stops as soon as the toast text
            // is anything else, and that text must be the success toast. String.valueOf turns a
            // null toast into the text null, so endsWith cannot throw.
            app.step("wait");
            app.step("tap tv_register");
            app.step("wait");
            said = String.valueOf(app.takeToast());
        }
        assertEquals("注册成功", said);
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("新星汽配"));

        JsonObject shop = app.server.store.first("shops", "MchName", "新星汽配");
        // The shop stores the salesman as the id S01, not as the name tapped.
        assertEquals("S01", shop.get("SalesMan").getAsString());
        // One stored image for each of the three photo views.
        assertEquals(3, shop.getAsJsonArray("Images").size());
        JsonObject admin = app.server.store.first("users", "UserPhone", PHONE);
        // The admin user is linked to the shop by MchId, which equals the shop's Id.
        assertEquals(shop.get("Id"), admin.get("MchId"));

        app.step("type et_phone " + PHONE);
        app.step("type et_password 888888");
        app.step("tap rcv_login_submit");
        app.step("tap 同意并登录");
        app.step("wait");
        app.step("wait");
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("新星汽配"));
    }
}
