package jobs.versions;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import host.AppDriver;
import jobs.SignIn;

/** Steps the versioned screens' tests share: a user's taps, typing into one of several count layouts, toasts. */
final class Taps {

    private Taps() {
    }

    /** Runs steps, printing the foreground screen and its texts after each (for the test log). */
    static void run(AppDriver app, String... lines) {
        for (String line : lines) {
            app.step(line);
            System.out.println("== " + line + " -> " + screen(app) + " " + app.shownTexts());
        }
    }

    static String screen(AppDriver app) {
        return app.current() == null ? "(none)" : app.current().getClass().getSimpleName();
    }

    /** Types into the field of that id inside the view of the outer id (several count layouts share their inner ids). */
    static void typeIn(AppDriver app, String outer, String inner, String text) {
        View field = view(app, outer).findViewById(id(inner));
        ((EditText) field).setText(text);
        app.settle();
    }

    static String text(AppDriver app, String outer, String inner) {
        return ((TextView) view(app, outer).findViewById(id(inner))).getText().toString();
    }

    private static View view(AppDriver app, String idName) {
        View view = app.current().findViewById(id(idName));
        if (view == null) {
            throw new IllegalStateException("no view with id " + idName);
        }
        return view;
    }

    private static int id(String idName) {
        Application context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }

    /** The latest toast's text (the app's own toast layout included); then forgets it. */
    static String toast(AppDriver app) {
        Toast latest = ShadowToast.getLatestToast();
        String text = null;
        if (latest != null && latest.getView() != null) {
            TextView message = latest.getView().findViewById(id("tv_toast_msg"));
            if (message != null) {
                text = message.getText().toString();
            }
        }
        String plain = app.takeToast();
        return text != null ? text : plain;
    }

    /** Signs in as the manager and opens the part maintenance screen's edit of the part of that number. */
    static AppDriver editPart(String number, String name) throws Exception {
        AppDriver app = SignIn.asManager();
        run(app, "tap btn_kufang", "wait", "tap 配件维护", "wait",
                "tap shdz_search", "wait", "type edit_part_num " + number, "tap tv_search", "wait",
                "tap " + name, "wait");
        return app;
    }

    /**
     * Signs in as the manager and, from the sales tab, makes a return of 顺达汽修厂 (quick or normal)
     * with order, and opens the return line screen of the part of their sale XS20261218001.
     */
    static AppDriver returnLines(boolean quick) throws Exception {
        AppDriver app = SignIn.asManager();
        run(app, "tap btn_sale_manager", "wait",
                "tap " + (quick ? "iv_add_speedy_back_sale" : "iv_add_back_sale"), "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_has_order_num", "wait",
                "tap tv_add_part", "wait",
                "tap tv_search", "wait",
                "tap rll_item", "wait");
        return app;
    }

    /** The return made last. */
    static JsonObject lastReturn(AppDriver app) {
        List<JsonObject> returns = app.server.store.where("documents", "BusinessType", "D039015");
        return returns.get(returns.size() - 1);
    }
}
