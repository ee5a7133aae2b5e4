package app.network;

import android.os.Build;
import android.text.TextUtils;

import com.solsaro.epcmobile.http.BaseVO;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.google.gson.Gson;

import d9.e_2;
import d9.g_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import r8.c0_2;
import r8.d0_2;
import r8.e0_2;
import r8.f0_2;
import r8.w_2;
import r8.x_2;

public class AuthInterceptor implements w_2 {
    private final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public e0_2 intercept(w_2.a_2 chain) throws IOException {
        c0_2 request = chain.H();
        d0_2 body = request.a();
        String request_body = null;
        // The body is copied into a buffer up front so it can be logged. The charset falls back to
        // UTF-8 when no content type is declared.
        if (body != null) {
            e_2 buffer = new e_2();
            body.writeTo(buffer);
            Charset charset = UTF8_CHARSET;
            x_2 contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.c(UTF8_CHARSET);
            }
            request_body = buffer.L(charset);
        }
        // Timing starts after the body copy, so tookMs excludes it.
        long startNs = System.nanoTime();
        // headers are taken before the tokens are attached, so the tokens stay out of the log
        Object headers = request.e();
        request = attachAuthHeaders(request);
        Logger.infoFormat("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request.g(), request.k(), headers, request_body);
        e0_2 response = chain.d(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        f0_2 responseBody = response.b();
        // rBody stays null when the check below fails. The status checks further down then fail
        // and are swallowed.
        String rBody = null;
        if (w8.e_2.a(response)) {
            g_2 source = responseBody.r();
            source.request(Long.MAX_VALUE);
            e_2 buffer = source.m();
            Charset charset = UTF8_CHARSET;
            x_2 contentType = responseBody.h();
            if (contentType != null) {
                // An unsupported declared charset is printed and UTF-8 is kept.
                try {
                    charset = contentType.c(UTF8_CHARSET);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            rBody = buffer.clone().L(charset);
        }
        Logger.infoFormat("收到响应 %s%s %sms\n请求url：%s\n请求body：%s\n响应body：%s"
                , response.f(), response.y(), tookMs
                , response.I().k(), request_body, rBody);

        // Any failure in these checks, including an absent or unparsable body, is swallowed and
        // the response is still returned.
        try {
            BaseVO tBaseVO = new Gson().fromJson(rBody, BaseVO.class);
            // Status 9996 cancels the call and passes the server message to loginOutAutoOver. 9995
            // cancels and calls loginOutAuto with no argument.
            if (TextUtils.equals("9996", tBaseVO.getStatus())) {
                chain.call().cancel();
                LoginUtil.class.getDeclaredMethod("loginOutAutoOver", String.class)
                        .invoke(LoginUtil.class, tBaseVO.getMessage());
            } else if (TextUtils.equals("9995", tBaseVO.getStatus())) {
                chain.call().cancel();
                LoginUtil.class.getDeclaredMethod("loginOutAuto").invoke(LoginUtil.class);
            }

            // Checked on the raw text apart from the parsed status, so one body can trigger both
            // this and a branch above.
            if (rBody.startsWith("{\"status\":49997")
                    || rBody.contains("{\"resultCode\":\"49997\"")) {
                chain.call().cancel();
                LoginUtil.class.getDeclaredMethod("loginOutAutoOver").invoke(LoginUtil.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    private c0_2 attachAuthHeaders(c0_2 original) {
        try {
            // These are substring matches. A request whose string contains any of these fragments
            // is sent unchanged, without tokens.
            if (original.k().u().toString().contains("newuserlogin")
                    || original.k().u().toString().contains("storebinding")
                    || original.k().u().toString().contains("getappnewversioninfo")
                    || original.k().u().toString().contains("thirduserbindingcheckwx")
                    || original.k().u().toString().contains("getuserbythirdopenid")
                    || original.k().u().toString().contains("bindingthirduser")
                    || original.k().u().toString().contains("verifysmscode")
                    || original.k().u().toString().contains("getloginrouterbyphone")
                    || original.k().u().toString().contains("newsmsverification")
                    || original.k().u().toString().contains("loginauthorizebyuserdeviceid")
                    || original.k().u().toString().contains("loginurgehandlebyuserdeviceid")
                    || original.k().u().toString().contains("loginauthorizebyphone")
                    || original.k().u().toString().contains("getonlineuser")
                    || original.k().u().toString().contains("KickLoginUser")
                    || original.k().u().toString().contains("thirduserbindingcheckwx")
                    || original.k().u().toString().contains("KickLoginUser")) {
                return original;
            }
            // LoginUtil is reached by reflection. Any failure here leaves the request unchanged.
            Method tGetToken = LoginUtil.class.getMethod("getToken");
            Method tLsToken = LoginUtil.class.getMethod("getLsToken");
            Object tInstance = LoginUtil.class.getConstructor().newInstance();
            String t = (String) tGetToken.invoke(tInstance);
            String tls = (String) tLsToken.invoke(tInstance);
            String mchId = "";
            try {
                Method parentMchId = PreferenceBindShopUtil.class.getMethod("getParentMchId");
                Object pInstance = PreferenceBindShopUtil.class.getConstructor().newInstance();
                int pid = (Integer) parentMchId.invoke(pInstance);
                Method userId = LoginUtil.class.getMethod("getUserIdEasy");
                int uid = (Integer) userId.invoke(tInstance);
                // mchId is "pid-uid", so 12 and 34 give "12-34". It stays empty when either id is
                // 0.
                if (pid != 0 && uid != 0) mchId = pid + "-" + uid;
            } catch (Exception e){
                // the tenant header is sent empty when the ids are unavailable
            }
            // Both branches require the getToken value, even the tenlanes/api one, which sends
            // only the getLsToken value.
            if (!TextUtils.isEmpty(t)) {
                if (original.k().u().toString().contains("tenlanes/api")) {
                    original = original.h()
                            .d("clienttype", "android")
                            .d("deviceInfo", Build.MODEL)
                            .d("Authorization", "Bearer " + tls)
                            .d("Content-Type", "application/json; charset=utf-8")
                            .f(original.g(), original.a())
                            .b();
                } else {
                    original = original.h()
                            .d("clienttype", "android")
                            .d("X-Tenant-Id", mchId)
                            .d("deviceInfo", Build.MODEL)
                            .d("Tenlanes-Authorization", "Bearer " + tls)
                            .d("Authorization", "Bearer " + t)
                            .d("Content-Type", "application/json; charset=utf-8")
                            .f(original.g(), original.a())
                            .b();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return original;
    }
}
