package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import host.ToastTextShadow;

/** Job 21: checking for an app update from the my page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = ToastTextShadow.class)
public class AppUpdateTest extends AccountTest {

    @Test
    public void aNewerReleaseIsOffered() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        // Storage is granted up front, so this test does not depend on the permission request that
        // the second test covers.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMyPage();
        app.step("tap rl_app_version");
        app.step("wait");
        // "2.0.0" is the VersionName that release inserts, so it can only show once that record
        // exists.
        assertFalse("nothing newer than this build is released", shows("2.0.0"));

        // An empty download URL is enough here, since only the offered content is checked.
        release("");
        app.step("tap rl_app_version");
        app.step("wait");

        assertTrue(app.shownTexts().toString(), shows("新增车豆充值"));
    }

    @Test
    public void theUpdateFromTheMyPageAsksForStorageThenDownloads() throws Exception {
        signIn(MANAGER, MANAGER_PASSWORD);
        release(app.server.baseUrl() + "download/palmerp_2.0.0.apk");
        openMyPage();
        app.step("tap rl_app_version");
        app.step("wait");
        assertEquals("the user allows the system's request", PackageManager.PERMISSION_GRANTED,
                app.current().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        // The first tap ended with the permission granted, so the check runs again to open the
        // offer.
        app.step("tap rl_app_version");
        app.step("wait");
        app.step("tap tv_update");
        assertEquals("正在后台下载新版本", toast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must reach DownloadManager: one tap on tv_update, one download.
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
    }

    /** A newer release of the app, released on the server. */
    private void release(String downloadUrl) {
        JsonObject release = new JsonObject();
        release.addProperty("Platform", "ANDROID");
        // Every call inserts the same release and only DownloadUrl differs; the content below is
        // the text the first test looks for.
        release.addProperty("VersionCode", 99999);
        release.addProperty("VersionName", "2.0.0");
        release.addProperty("VersionContent", "新增车豆充值");
        release.addProperty("DownloadUrl", downloadUrl);
        release.addProperty("IsUsed", true);
        release.addProperty("IsForce", false);
        release.addProperty("IsGray", false);
        store().insert("appversions", release);
    }
}
