/*
 * Holds one lazily created RetrofitClient whose init builds an OkHttp client and Retrofit instance
 * for a base URL, from which getService creates typed API proxies. The client uses 40-second
 * timeouts, runs AuthInterceptor on every call, and verifies TLS through SystemTrustManager, which
 * delegates each check to the platform's default X509 trust manager, together with the platform's
 * default hostname verifier. init must run before getService, and each later init call replaces
 * the Retrofit instance.
 */
package app.network;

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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private Retrofit retrofit;

    private static RetrofitClient instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private RetrofitClient() {
    }

    public RetrofitClient init(String baseUrl) {
        SystemTrustManager trustManager = new SystemTrustManager();
        // OkHttp receives the same trust manager that backs the socket factory, so both agree on
        // which certificates are trusted.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40,TimeUnit.SECONDS)
                .writeTimeout(40,TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(trustManager), trustManager);
        builder.addInterceptor(new AuthInterceptor());
        builder.hostnameVerifier(createHostnameVerifier());
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return this;
    }

    public <T> T getService(Class<T> service) {
        if (retrofit == null) {
            // Returns null until init has built the Retrofit instance.
            return null;
        }
        return retrofit.create(service);
    }

    /**
     * Hostname verifier for https requests.
     *
     * @return the platform's default verifier
     */
    protected HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    protected SSLSocketFactory createSslSocketFactory(SystemTrustManager trustManager) {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            TrustManager[] tm = new TrustManager[]{trustManager};
            // Null key managers mean no client certificate is offered; the single trust manager
            // decides server trust.
            sc.init(null, tm, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the TLS context cannot be created or initialised; the exception is only
        // printed.
        return ssfFactory;
    }

    public static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificate
            // store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // The first X509 trust manager found is returned; with none, or if the factory
                    // fails, an IllegalStateException is thrown.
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
         * Loaded when the trust manager is constructed, so a failure here throws out of init.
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
