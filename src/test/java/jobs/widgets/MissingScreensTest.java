package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceDetailsActivity;
import com.solsaro.palmerp.ui.salemanager.CameraVinActivity;
import com.solsaro.palmerp.ui.salemanager.CameraVinShowImgActivity;
import com.solsaro.palmerp.ui.salemanager.VinMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.Map;

import host.AppDriver;
import jobs.SignIn;

/** Screens the app starts that the first commit lacked: opened with their extras, answering with their results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class MissingScreensTest {

    private static final String VIN = "LVGBE40K2K0012345";

    private AppDriver app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
    }

    /** The salesmen's performance of this month, opened as a list from the performance chart with its filters. */
    @Test
    public void performanceDetailsShowTheChosenPeriod() throws Exception {
        app = SignIn.asManager();
        Steps.run(app, "tap btn_baobiaotongji", "wait", "tap 业务员业绩", "wait");
        assertEquals(SaleManPerformanceActivity.class, app.current().getClass());
        Steps.run(app, "tap tv_month_sales", "wait");
        String monthSales = Steps.text(app, "tv_sale_room");
        Steps.run(app, "tap iv_sales_details", "wait");
        assertEquals(SaleManPerformanceDetailsActivity.class, app.current().getClass());
        assertEquals(YearMonth.now().toString(), Steps.text(app, "tv_date"));
        assertEquals(monthSales, Steps.text(app, "tv_sale_room"));
        assertTrue(app.shownTexts().toString(), app.shownTexts().contains("张店长"));
    }

    /** The EPC screen of a sale order, then its camera button. */
    private Activity openCamera() throws Exception {
        forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app = SignIn.asManager();
        Steps.run(app, "tap btn_sale_manager", "wait",
                "tap rll_item", "wait",
                "tap cv_root_view", "wait",
                "tap iv_epc_search", "wait",
                "tap iv_camera", "wait");
        assertEquals(CameraVinActivity.class, app.current().getClass());
        return app.current();
    }

    /** A VIN photographed from the EPC screen: recognition fails, the VIN is typed, and the EPC screen names the vehicle. */
    @Test
    public void aPhotographedVinNamesTheVehicle() throws Exception {
        Activity camera = openCamera();
        takePhoto(app, Activity.RESULT_OK);
        assertEquals(CameraVinShowImgActivity.class, app.current().getClass());
        assertEquals("未识别到车架号，请手动输入", app.takeToast());
        Steps.run(app, "type searchEdit " + VIN, "tap iv_search", "wait");
        assertEquals(VinMainActivity.class, app.current().getClass());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals("1", shadowOf(camera).getResultIntent().getStringExtra("result"));
        boolean named = false;
        for (String text : app.shownTexts()) {
            named |= text.startsWith(VIN + " | ") && text.contains("2ZR-FE");
        }
        assertTrue(app.shownTexts().toString(), named);
    }

    /** A photo given up in the camera app opens no recognition, and leaving returns no result. */
    @Test
    public void aCancelledPhotoReturnsNothing() throws Exception {
        Activity camera = openCamera();
        takePhoto(app, Activity.RESULT_CANCELED);
        assertEquals(CameraVinActivity.class, app.current().getClass());
        Steps.run(app, "tap backBtn", "wait");
        assertEquals(VinMainActivity.class, app.current().getClass());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    /**
     * FileProvider keeps the roots it read in a static cache; each Robolectric test has other
     * folders, so the roots of an earlier test in this JVM are dropped (a device never moves them).
     */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The camera app: takes the picture the screen asked for, writes it where it was told to, and answers resultCode. */
    private static void takePhoto(AppDriver app, int resultCode) throws Exception {
        Activity screen = app.current();
        app.tap("tv_take_photo");
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(shot.intent, resultCode, null);
        app.step("wait");
    }
}
