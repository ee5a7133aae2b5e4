package app.network;

import aa.i_2;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import r8.z_2;

import z9.n_2;

public class RetrofitClient {

    private n_2 retrofit;

    private static RetrofitClient instance;

    public static RetrofitClient getInstance() {
        // init must run before getService returns anything but null.
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private RetrofitClient() {
    }

    /**
     * Each call builds a new client and replaces the previous one. The trust manager is loaded
     * here, so a missing platform trust manager surfaces as IllegalStateException from init.
     */
    public RetrofitClient init(String baseUrl) {
        SystemTrustManager trustManager = new SystemTrustManager();
        // Three builder settings take 40 seconds each.
        z_2.a_2 builder = new z_2.a_2()
                .d(40, TimeUnit.SECONDS)
                .M(40,TimeUnit.SECONDS)
                .O(40,TimeUnit.SECONDS)
                .N(createSslSocketFactory(trustManager), trustManager);
        builder.a(new AuthInterceptor()).c();
        builder.K(createHostnameVerifier());
        retrofit = new n_2.b_2()
                .g(builder.c())
                .c(baseUrl)
                .b(ba.a_2.d())
                .a(i_2.d())
                .e();
        return this;
    }

    public <T> T getService(Class<T> service) {
        if (retrofit == null) {
            return null;
        }
        return retrofit.d(service);
    }

    /**
     * Hostname verifier for https requests.
     *
     * @return the platform's default verifier
     */
    protected HostnameVerifier createHostnameVerifier() {
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return hostnameVerifier;
    }

    /**
     * Returns null when the TLS context cannot be created. The exception is only printed.
     */
    protected SSLSocketFactory createSslSocketFactory(SystemTrustManager trustManager) {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManager[] tm = new TrustManager[]{trustManager};
            sc.init(null, tm, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // Only the first X509 manager is used. Any factory failure is rethrown as
            // IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("No platform trust manager", e);
        }
        throw new IllegalStateException("No platform trust manager");
    }

    /**
     * Checks certificates against the platform's trusted certificate authorities.
     */
    public class SystemTrustManager implements X509TrustManager {

        /**
         * Loaded once, when each instance is created. Every check is delegated to it unchanged.
         */
        private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager.getAcceptedIssuers();
        }
    }

}
