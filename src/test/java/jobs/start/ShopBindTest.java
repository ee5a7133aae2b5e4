/*
 * Binds the app to an existing shop from the login screen in two ways, each from a fresh launch on
 * seed.json. The first uses phone, company code HY600, image code and SMS code. The second scans a
 * QR payload holding a company token and an admin phone. Both paths end on the login screen
 * showing the shop's name.
 */
package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solsaro.palmerp.ui.login.LoginActivity;
import com.solsaro.palmerp.ui.login.LoginShopBindActivity;

import host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Binding the app to a shop from the login screen: company code, image code and the SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = host.ToastTextShadow.class)
public class ShopBindTest {

    /**
     * This number is the bind phone in the first test and, in the QR test, the admin phone that
     * the accepted code names.
     */
    private static final String PHONE = "13800000061";

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void aUserOfTheCompanyBindsItsShopAndTheLoginScreenShowsIt() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        app.step("tap tv_shop_name");
        app.step("wait");
        assertEquals(LoginShopBindActivity.class, app.current().getClass());

        app.step("type et_shop_phone " + PHONE);
        app.step("type et_company_code HY600");
        // otherThan changes the first character of the current picture code, so the image-code
        // check fails and no SMS is sent.
        app.step("type et_code " + StartSteps.otherThan(app.pictureCode()));
        app.step("tap btn_get_code");
        app.step("wait");
        assertEquals("图形验证码错误", app.takeToast());

        // The picture code is filled correctly this time, which lets the SMS request go through.
        app.step("picturecode et_code");
        app.step("tap btn_get_code");
        app.step("wait");
        assertEquals("验证码发送成功", app.takeToast());
        app.step("smscode et_phone_code " + PHONE);
        app.step("tap btn_login");
        app.step("wait");

        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("鸿运汽配"));
        // where returns a list; the first SMS record for this phone must be marked Used once the
        // bind succeeds.
        assertTrue(app.server.store.where("smscodes", "PhoneNum", PHONE).get(0).get("Used").getAsBoolean());
    }

    @Test
    public void scanningTheAdminsQrCodeBindsTheShopWithoutAnSmsCode() throws Exception {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        app.step("tap tv_shop_name");
        app.step("wait");

        // a code naming someone who is not the admin any more is refused
        app.step("scan {\"CompanyToken\":\"HY600\",\"AdminPhone\":\"13800000062\"}");
        // The refused payload differs from the accepted one only in AdminPhone: 13800000062
        // instead of PHONE.
        app.step("wait");
        assertEquals("二维码已失效，请向管理员索取新的二维码", app.takeToast());

        // There is no SMS step here: the scanned payload alone brings the app back to the login
        // screen.
        app.step("scan {\"CompanyToken\":\"HY600\",\"AdminPhone\":\"" + PHONE + "\"}");
        app.step("wait");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.shownTexts().contains("鸿运汽配"));
    }
}
