package com.solsaro.palmerp;

import android.content.Context;
import android.support.annotation.NonNull;

import c3.a_2;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import h2.e_2;
import h2.f_2;
import h2.j_2;

import java.io.InputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import p2.g_2;
import p2.i_2;

import r8.z_2;

import tools.RequestInterceptor;

@GlideModule//注解
public class MyAppGlideModule extends a_2 {

    @Override
    public void b(@NonNull Context context, @NonNull f_2 builder) {
        super.b(context, builder);
        //设置内存缓存大小
        i_2 calculator = new i_2.a_2(context).b(2f).a();
        builder.b(new g_2(calculator.d()));
    }


    protected SSLSocketFactory createSslSocketFactory(TrustAllManager trustAllManager) {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }
    public z_2 createOkHttpClient() {
        TrustAllManager trustAllManager = new TrustAllManager();
        z_2.a_2 builder = new z_2.a_2()
                .N(createSslSocketFactory(trustAllManager), trustAllManager)
                .K(createHostnameVerifier());
        builder.a(new RequestInterceptor()).c();
        return builder.c();
    }
    //不校验主机名
    private static HostnameVerifier createHostnameVerifier() {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };

        return hostnameVerifier;
    }
    //信任所有证书
    public class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @Override
    public void a(@NonNull Context context, @NonNull e_2 imageLoader, @NonNull j_2 registry) {
        registry.r(s2.g_2.class, InputStream.class,
                new OkHttpUrlLoader.Factory(createOkHttpClient()));
    }
}
