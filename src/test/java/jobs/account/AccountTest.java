package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import host.AppDriver;
import stubserver.Store;

/** What the account tests share: signing in from the launcher as a user does, and reading the screen and store. */
abstract class AccountTest {

    static final File SEED = new File("stubs/server/seed.json");
    static final String MANAGER = "13800000001";
    static final String MANAGER_PASSWORD = "123456";
    static final String KEEPER = "13800000002";
    static final String KEEPER_PASSWORD = "654321";

    AppDriver app;

    @After
    public void stopApp() {
        if (app != null) {
            app.stop();
        }
    }

    /** Starts the app from its launcher, agrees to the privacy terms and signs in with phone and password. */
    AppDriver signIn(String phone, String password) throws IOException {
        app = AppDriver.launch(SEED);
        app.step("tap 同意");
        app.step("wait");
        app.step("type et_phone " + phone);
        app.step("type et_password " + password);
        app.step("tap cb_agreement_code");
        app.step("tap rcv_login_submit");
        app.step("wait");
        return app;
    }

    /** Signs in a user of several branches, picking the branch from the app's list. */
    AppDriver signIn(String phone, String password, String branch) throws IOException {
        signIn(phone, password);
        app.step("tap " + branch);
        app.step("wait");
        return app;
    }

    /** Opens the my page from the main screen's title bar (the user's head). */
    void openMyPage() {
        app.step("tap iv_user_head");
        app.step("wait");
    }

    /**
     * What the WeChat app does once its user consents to sign in: it hands the app an authorisation
     * code through the served WeChat SDK's channel, to the app's WXEntryActivity.
     */
    void wechatAuthorises(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "app_wechat";
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        app.step("wait");
    }

    /**
     * Another IM user (a partner's phone, or the mall's message sender) sends a custom message
     * through the IM the app uses; the IM stand-in delivers it when its addressee signs in.
     */
    static void imSend(String from, String to, String desc, String ext) {
        TIMCallBack done = new TIMCallBack() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess() {
            }
        };
        TIMManager im = TIMManager.getInstance();
        im.init(RuntimeEnvironment.getApplication(), new TIMSdkConfig(0));
        im.login(from, "", done);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new byte[0]);
        elem.setDesc(desc);
        elem.setExt(ext.getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        im.getConversation(TIMConversationType.C2C, to).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String text) {
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        im.logout(done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    Store store() {
        return app.server.store;
    }

    /** The foreground screen, by its class name (the test names the app's classes, it does not link them). */
    void assertShowing(String screen) {
        assertEquals(screen, app.current() == null ? null : app.current().getClass().getName());
    }

    /** The open session of the user, as the server keeps it. */
    JsonObject session(long userId) {
        JsonObject open = null;
        for (JsonObject s : store().where("sessions", "UserId", userId)) {
            if (s.has("DepartmentId")) {
                open = s;
            }
        }
        return open;
    }

    /** The latest toast the app showed (its own toast layout included); then forgets it. */
    String toast() {
        return app.takeToast();
    }

    boolean shows(String text) {
        return app.shownTexts().contains(text);
    }

    /** Taps the view with the id in the list row that shows the text (that row's own switch or box). */
    void tapInRow(String rowText, String idName) {
        inRow(rowText, idName).performClick();
        app.settle();
    }

    /** The bytes of the picture resource that the image with the id in the row that shows the text was given. */
    byte[] pictureInRow(String rowText, String idName) throws IOException {
        int picture = shadowOf(((ImageView) inRow(rowText, idName)).getDrawable()).getCreatedFromResId();
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(picture)) {
            return in.readAllBytes();
        }
    }

    private View inRow(String rowText, String idName) {
        View text = app.shownText(rowText);
        if (text == null) {
            throw new IllegalStateException("no row shows " + rowText);
        }
        View row = text;
        while (row.findViewById(id(idName)) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id(idName));
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    JsonObject record(String collection, String field, Object value) {
        List<JsonObject> found = store().where(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
