package jobs.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Base64;

import host.AppDriver;

/** What the start tests do beside the driver's steps: what the user reads from the phone and the devices around it. */
final class StartSteps {

    private StartSteps() {
    }

    /** A code of the same length that is not the one sent. */
    static String otherThan(String code) {
        return code.startsWith("0") ? code.replace('0', '1') : "0" + code.substring(1);
    }

    /** The slide captcha page the app shows in its web dialog is passed: the page calls the app's bridge. */
    static void passCaptcha(AppDriver app) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = find(dialog.getWindow().getDecorView(), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("JavaScriptInterface");
        Method done = bridge.getClass().getMethod("actionClick", String.class, String.class);
        done.setAccessible(true);
        done.invoke(bridge, "captcha-ticket", "captcha-rand");
        app.settle();
    }

    /** A photo (a small PNG) of the user's, put on the phone by the host's photo step. */
    static void takePhoto(AppDriver app, String name) throws IOException {
        File photo = new File(Files.createTempDirectory("photo").toFile(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        app.step("photo " + photo.getPath());
    }
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
