package jobs;

import host.AppDriver;

import java.io.File;
import java.io.IOException;

/** Starts the app from its launcher and signs in as a user of the seed, the way a user does on first launch. */
public final class SignIn {

    public static final String MANAGER_PHONE = "13800000001";
    public static final String MANAGER_PASSWORD = "123456";

    private SignIn() {
    }

    /** The shop manager of the seed: every module is granted. */
    public static AppDriver asManager() throws IOException {
        return as(MANAGER_PHONE, MANAGER_PASSWORD);
    }

    public static AppDriver as(String phone, String password) throws IOException {
        AppDriver app = AppDriver.launch(new File("stubs/server/seed.json"));
        app.step("tap 同意");
        app.step("wait");
        app.step("type et_phone " + phone);
        app.step("type et_password " + password);
        app.step("tap rcv_login_submit");
        if (app.shownTexts().contains("同意并登录")) {
            app.step("tap 同意并登录");
        }
        app.step("wait");
        app.step("wait");
        return app;
    }
}
