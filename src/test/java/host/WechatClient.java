package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the WeChat app on this phone, for the WeChat account that the setting
 * palmerp.wechat.account names (none set: WeChat is not installed, as before). Installed, it answers
 * the WeChat SDK's sign-in request as the WeChat app does once its user consents: it hands the app's
 * WXEntryActivity an auth reply through the SDK's channel, with the code wx-auth-&lt;account&gt; that
 * WeChat's server (the server stand-in's "wxcodes") knows.
 */
public final class WechatClient {

    /** The setting that names the WeChat account signed in on this phone. */
    public static final String ACCOUNT_PROPERTY = "palmerp.wechat.account";

    private static final String PACKAGE = "com.tencent.mm";
    /** WeChat's signing certificate (public), as the served SDK checks the installed WeChat app against it. */
    private static final String CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private WechatClient() {
    }

    /**
     * Installs WeChat when an account is set and not yet installed; then takes the intent when it is
     * addressed to WeChat (the SDK's request), answering it. False for any other intent or none.
     */
    static boolean takes(Intent intent) {
        String account = System.getProperty(ACCOUNT_PROPERTY, "");
        if (account.isEmpty()) {
            return false;
        }
        Application app = RuntimeEnvironment.getApplication();
        try {
            app.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = PACKAGE;
            wechat.applicationInfo = new ApplicationInfo();
            wechat.applicationInfo.packageName = PACKAGE;
            wechat.signatures = new Signature[]{new Signature(CERTIFICATE)};
            shadowOf(app.getPackageManager()).installPackage(wechat);
        }
        if (intent == null || intent.getComponent() == null || !PACKAGE.equals(intent.getComponent().getPackageName())) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getInt("_wxapi_command_type") == new SendAuth.Req().getType()) {
            SendAuth.Req request = new SendAuth.Req();
            request.fromBundle(extras);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "wx-auth-" + account;
            resp.state = request.state;
            resp.transaction = request.transaction;
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = intent.getStringExtra("_mmessage_appPackage");
            args.content = "weixin://sendresp";
            args.token = "com.tencent.mm.openapi.token";
            args.bundle = bundle;
            MMessageActV2.send(app, args);
        }
        return true;
    }
}
