package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stands in for QQ's open API server (graph.qq.com), which the app asks for the unionid of a QQ user
 * after a QQ sign-in (LoginActivity.getUnionId, on an OkHttpClient of its own): requests for that
 * host go to the server stand-in that the setting palmerp.server.url names, which answers them from
 * its QQ users; every other request goes out as it is. There is no network to QQ here.
 */
@Implements(OkHttpClient.class)
public class QqGraphShadow {

    private static final String QQ_GRAPH = "graph.qq.com";

    @RealObject
    private OkHttpClient real;

    @Implementation
    protected Call newCall(Request request) {
        String server = System.getProperty(AppDriver.SERVER_PROPERTY);
        if (QQ_GRAPH.equals(request.url().host()) && server != null) {
            HttpUrl here = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder().scheme(here.scheme()).host(here.host()).port(here.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return reflector(Client.class, real).newCall(request);
    }

    @ForType(OkHttpClient.class)
    interface Client {
        @Direct
        Call newCall(Request request);
    }
}
