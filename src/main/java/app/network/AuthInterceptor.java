/*
 * OkHttp interceptor that logs each request and response, adds authorization headers before the
 * request proceeds, and reacts to certain status values in the response body by cancelling the
 * call and invoking LoginUtil logout methods through reflection. The request body is copied into a
 * buffer for logging, and attachAuthHeaders rebuilds the request with token headers unless its URL
 * matches an excluded path. The response body is fully buffered and read from a clone, so later
 * consumers still see it. Failures in the post-response checks are caught and printed, and the
 * response is always returned.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import com.solsaro.epcmobile.http.BaseVO;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.google.gson.Gson;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

public class AuthInterceptor implements Interceptor {
    /**
     * Default charset for both bodies when the content type is absent or names no charset.
     */
    private final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        String request_body = null;
        if (body != null) {
            Buffer buffer = new Buffer();
            // Writing into a separate buffer copies the body for logging; the body itself is still
            // sent by chain.proceed.
            body.writeTo(buffer);
            Charset charset = UTF8_CHARSET;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8_CHARSET);
            }
            request_body = buffer.readString(charset);
        }
        long startNs = System.nanoTime();
        // headers are taken before the tokens are attached, so the tokens stay out of the log
        Object headers = request.headers();
        // The request is reassigned, so the logged method and URL and the request actually sent
        // are the rebuilt one.
        request = attachAuthHeaders(request);
        Logger.infoFormat("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request.method(), request.url(), headers, request_body);
        Response response = chain.proceed(request);
        // Elapsed time covers the whole downstream chain, including the network exchange.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody responseBody = response.body();
        String rBody = null;
        if (okhttp3.internal.http.HttpHeaders.hasBody(response)) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes makes the source read the entire body into its
            // buffer.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8_CHARSET;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unsupported charset name is caught and charset stays UTF-8.
                    charset = contentType.charset(UTF8_CHARSET);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the buffered bytes in place, so whoever consumes the
            // response body afterwards still gets the full content.
            rBody = buffer.clone().readString(charset);
        }
        Logger.infoFormat("收到响应 %s%s %sms\n请求url：%s\n请求body：%s\n响应body：%s"
                , response.code(), response.message(), tookMs
                , response.request().url(), request_body, rBody);

        try {
            // If rBody is null, Gson returns null and getStatus throws; that, like invalid JSON,
            // is caught below and the response is returned unchanged.
            BaseVO tBaseVO = new Gson().fromJson(rBody, BaseVO.class);
            if (TextUtils.equals("9996", tBaseVO.getStatus())) {
                // The call is cancelled, yet the response already received is still returned at
                // the end.
                chain.call().cancel();
                // The method is looked up by declared name and invoked with LoginUtil.class as
                // receiver and the body's message as argument.
                LoginUtil.class.getDeclaredMethod("loginOutAutoOver", String.class)
                        .invoke(LoginUtil.class, tBaseVO.getMessage());
            } else if (TextUtils.equals("9995", tBaseVO.getStatus())) {
                chain.call().cancel();
                // For status 9995 the no-argument variant is invoked instead.
                LoginUtil.class.getDeclaredMethod("loginOutAuto").invoke(LoginUtil.class);
            }

            // This test runs on the raw text regardless of the branches above: a numeric status at
            // the very start or a string resultCode anywhere, after which the body's "msg" entry,
            // parsed as a Map, goes to loginOutAutoOver.
            if (rBody.startsWith("{\"status\":49997")
                    || rBody.contains("{\"resultCode\":\"49997\"")) {
                chain.call().cancel();
                LoginUtil.class.getDeclaredMethod("loginOutAutoOver", String.class)
                        .invoke(LoginUtil.class, (String) new Gson().fromJson(rBody, java.util.Map.class).get("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Returns the request unchanged when its URL contains an excluded path, when getToken returns
     * an empty value, or when a reflective call fails; otherwise returns a copy carrying client,
     * device and token headers.
     */
    private Request attachAuthHeaders(Request original) {
        try {
            // Matching is a case-sensitive substring test on the full URL string, so a match in
            // the query or any path segment also skips the headers.
            if (original.url().url().toString().contains("newuserlogin")
                    || original.url().url().toString().contains("storebinding")
                    || original.url().url().toString().contains("getappnewversioninfo")
                    || original.url().url().toString().contains("thirduserbindingcheckwx")
                    || original.url().url().toString().contains("getuserbythirdopenid")
                    || original.url().url().toString().contains("bindingthirduser")
                    || original.url().url().toString().contains("verifysmscode")
                    || original.url().url().toString().contains("getloginrouterbyphone")
                    || original.url().url().toString().contains("newsmsverification")
                    || original.url().url().toString().contains("loginauthorizebyuserdeviceid")
                    || original.url().url().toString().contains("loginurgehandlebyuserdeviceid")
                    || original.url().url().toString().contains("loginauthorizebyphone")
                    || original.url().url().toString().contains("getonlineuser")
                    || original.url().url().toString().contains("KickLoginUser")
                    || original.url().url().toString().contains("thirduserbindingcheckwx")
                    || original.url().url().toString().contains("KickLoginUser")) {
                return original;
            }
            Method tGetToken = LoginUtil.class.getMethod("getToken");
            Method tLsToken = LoginUtil.class.getMethod("getLsToken");
            // Both tokens come from instance methods on a newly constructed LoginUtil, which needs
            // a public no-argument constructor.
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
                // Both ids must be non-zero; for example pid 12 and uid 345 give "12-345",
                // otherwise mchId stays empty.
                if (pid != 0 && uid != 0) mchId = pid + "-" + uid;
            } catch (Exception e){
                // the tenant header is sent empty when the ids are unavailable
            }
            // Headers are added only when getToken returns a non-empty value; the getLsToken value
            // alone is not enough.
            if (!TextUtils.isEmpty(t)) {
                // URLs containing tenlanes/api carry only the getLsToken value as Authorization
                // and no tenant header.
                if (original.url().url().toString().contains("tenlanes/api")) {
                    original = original.newBuilder()
                            .header("clienttype", "android")
                            .header("deviceInfo", Build.MODEL)
                            .header("Authorization", "Bearer " + tls)
                            .header("Content-Type", "application/json; charset=utf-8")
                            .method(original.method(), original.body())
                            .build();
                } else {
                    // header() replaces any existing header of the same name, and method() keeps
                    // the original method and body on the rebuilt request.
                    original = original.newBuilder()
                            .header("clienttype", "android")
                            .header("X-Tenant-Id", mchId)
                            .header("deviceInfo", Build.MODEL)
                            .header("Tenlanes-Authorization", "Bearer " + tls)
                            .header("Authorization", "Bearer " + t)
                            .header("Content-Type", "application/json; charset=utf-8")
                            .method(original.method(), original.body())
                            .build();
                }
            }
        } catch (Exception e) {
            // On failure the request is returned as it was, without auth headers.
            e.printStackTrace();
        }
        return original;
    }
}
