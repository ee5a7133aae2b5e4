/*
 * Opens the market tile of the reports tab and checks the H5 page in its web view. It checks the
 * URL the view loaded, and that the local server answers that URL with HTML carrying the tile's
 * title. It then checks that a call through the page's JS bridge opens a second page of the same
 * activity class. The bridge object is reached by reflection, as the page's script reaches
 * window._dsbridge. Its call method takes a method name and a JSON argument string, and returns a
 * JSON reply string.
 */
package jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Method;

import host.AppDriver;
import jobs.mall.MallSteps;

/** Job 77: an H5 page in HtmlCurrencyActivity, served by the stand-in, talking to the app through its JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class HtmlPageTest {

    @Test
    public void marketPageLoadsFromTheServerAndCallsTheApp() throws Exception {
        AppDriver app = ReportSteps.open("市场开拓");
        try {
            MallSteps.assertScreen(app, "HtmlCurrencyActivity");
            // The id is looked up by resource name; the same id is used again to find the web view
            // of the page opened next.
            int id = app.current().getResources().getIdentifier("main_webview", "id", app.current().getPackageName());
            WebView web = app.current().findViewById(id);
            // The Robolectric shadow records the last URL handed to loadUrl; no page is rendered
            // and no script runs, so the server fetch and the bridge call below do that work by
            // hand.
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals(app.server.baseUrl() + "mobile_erp_base/searchCustomerPage/#/searchCustomerPage/searchCustomerPage", url);
            // The part after # is a fragment and is not sent in the request, so the server answers
            // for mobile_erp_base/searchCustomerPage/.
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = page.getInputStream()) {
                // The content type may carry a charset after the media type, hence startsWith
                // rather than equals.
                assertTrue(page.getContentType().startsWith("text/html"));
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("市场开拓"));
            }
            // What the page's script does: ask the app through window._dsbridge to open another page.
            Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
            // setAccessible is needed because the bridge's class need not be public, and a
            // reflective call on it could otherwise be refused.
            Method call = bridge.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true);
            // Escaped twice: the Java literal yields {\"url\":\"...\"}, which sits inside a JSON
            // string, so the data field holds the inner object's text rather than an object.
            String nextPage = "{\\\"url\\\":\\\"/mobile_erp_base/lpBusinessSummaryPage/#/\\\",\\\"nextPageTitle\\\":\\\"联配商机汇总\\\"}";
            // The reply is checked for "code":0, the mark of a handled call.
            String ret = (String) call.invoke(bridge, "onStartNewPage", "{\"data\":\"" + nextPage + "\"}");
            app.step("wait");
            assertTrue(ret, ret.contains("\"code\":0"));
            MallSteps.assertScreen(app, "HtmlCurrencyActivity");
            assertTrue(MallSteps.shows(app, "联配商机汇总"));
            WebView next = app.current().findViewById(id);
            // The base URL ends in a slash and the page's url begins with one, yet one slash is
            // expected between them.
            assertEquals(app.server.baseUrl() + "mobile_erp_base/lpBusinessSummaryPage/#/", shadowOf(next).getLastLoadedUrl());
        } finally {
            MallSteps.close(app);
        }
    }
}
