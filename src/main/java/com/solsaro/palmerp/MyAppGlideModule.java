/*
 * Sets up the app's Glide image loading: it sizes the in-memory cache, then routes every GlideUrl
 * fetch through an OkHttp client built here. That client adds an AuthInterceptor to each request.
 * Its SSL socket factory hands every trust check to the platform trust manager loaded by
 * RetrofitClient. Its hostname verifier defers to the default HttpsURLConnection one. Glide calls
 * applyOptions and registerComponents itself while it initializes, so nothing else needs to call
 * them.
 */
package com.solsaro.palmerp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import app.network.AuthInterceptor;
import app.network.RetrofitClient;

@GlideModule//注解
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        //设置内存缓存大小
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2f).build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
    }


    protected SSLSocketFactory createSslSocketFactory(TrustAllManager trustAllManager) {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // The given manager is the only trust manager, and the key managers are left as the
            // defaults. If getInstance or init throws, the stack trace is printed and null is
            // returned.
            sc.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }
    public OkHttpClient createOkHttpClient() {
        TrustAllManager trustAllManager = new TrustAllManager();
        // The same TrustAllManager instance goes to both the socket factory and OkHttp, because
        // this OkHttp overload also uses the trust manager to clean certificate chains.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .sslSocketFactory(createSslSocketFactory(trustAllManager), trustAllManager)
                .hostnameVerifier(createHostnameVerifier());
        builder.addInterceptor(new AuthInterceptor());
        return builder.build();
    }
    //使用默认主机名校验
    private static HostnameVerifier createHostnameVerifier() {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is looked up on every call, so a later
                // setDefaultHostnameVerifier also applies to this client.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };

        return hostnameVerifier;
    }
    //使用系统默认证书校验
    public class TrustAllManager implements X509TrustManager {
        /**
         * Loaded once per instance, when the manager is constructed. As a non-static inner class,
         * it needs an enclosing MyAppGlideModule.
         */
        private final X509TrustManager delegate = RetrofitClient.loadPlatformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide imageLoader, @NonNull Registry registry) {
        // Replaces Glide's default GlideUrl-to-InputStream loader, so network images use this
        // client's interceptor and TLS setup instead. Each call builds a new client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(createOkHttpClient()));
    }
}
