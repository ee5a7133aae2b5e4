package app.network;

import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;

/**
 * Selects the base URL the shared {@link RetrofitClient} talks to. Each initApi variant in
 * BaseActivity/BaseFragment (and the screens that inline one) calls a use* method right before
 * getService, so the service it creates is bound to that base.
 *
 * <p>The bases of a logged-in user come from the login router (AppUrl, Url) and from the system
 * variables (EpcUrl, PartEditUrl) that LoginUtil stores. The server used before those are known,
 * and for the fixed hosts, is read at run time from the system property {@value #SERVER_PROPERTY}
 * (e.g. {@code -Dpalmerp.server.url=http://127.0.0.1:8080/}).
 */
public class ProgressHelper {

    public static final String SERVER_PROPERTY = "palmerp.server.url";

    private static String currentBaseUrl;

    /** App base from the login router, else the configured server. */
    public static RetrofitClient useDefaultApi() {
        return use(orServer(LoginUtil.getUrlBaseApp()));
    }

    /** Login router and other calls made before any base is stored. */
    public static RetrofitClient useRouterApi() {
        return use(server());
    }

    /** PC base from the login router. */
    public static RetrofitClient usePcApi() {
        return use(pcBase());
    }

    public static RetrofitClient usePcNormalApi() {
        return use(pcBase());
    }

    public static RetrofitClient usePcV1Api() {
        return use(pcBase());
    }

    public static RetrofitClient useMobileV2Api() {
        return use(pcBase());
    }

    /** Supplier mall host. */
    public static RetrofitClient useApi1() {
        return use(server());
    }

    public static RetrofitClient useApi2() {
        return use(server());
    }

    public static RetrofitClient useQpmtApi() {
        return use(server());
    }

    /** EPC service from the epc_sv_url system variable; null while none is stored. */
    public static RetrofitClient useEpcApi() {
        String url = LoginUtil.getEpcUrl();
        return TextUtils.isEmpty(url) ? null : use(url);
    }

    /** Part-edit search service from search_service_url; null while none is stored. */
    public static RetrofitClient useEditPartApi() {
        String url = LoginUtil.getPartEditUrl();
        return TextUtils.isEmpty(url) ? null : use(url);
    }

    private static String pcBase() {
        String url = LoginUtil.getUrlBasePc();
        return TextUtils.isEmpty(url) ? orServer(LoginUtil.getUrlBaseApp()) : url;
    }

    private static String orServer(String url) {
        return TextUtils.isEmpty(url) ? server() : url;
    }

    private static String server() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("No server address: set the system property " + SERVER_PROPERTY);
        }
        return url;
    }

    /** Rebuilds the client only when the base changes; Retrofit needs the trailing slash. */
    private static synchronized RetrofitClient use(String baseUrl) {
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        RetrofitClient client = RetrofitClient.getInstance();
        if (!baseUrl.equals(currentBaseUrl)) {
            client.init(baseUrl);
            currentBaseUrl = baseUrl;
        }
        return client;
    }
}
