package jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.AppDriver;
import jobs.SignIn;
import stubserver.Store;

/** Steps the mall tests share: starting the app signed in and reaching the ordering tab. */
public final class MallSteps {

    private MallSteps() {
    }

    /** Starts the app from its launcher, agrees to the privacy terms and signs in. */
    public static AppDriver signIn(String phone, String password) throws Exception {
        // The user has let the app use the camera (for scanning).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        AppDriver app = SignIn.as(phone, password);
        assertEquals("com.solsaro.palmerp.ui.main.MainActivity", app.current().getClass().getName());
        return app;
    }

    /** The sales tab, then its 订货 page (shown when the shop may order from the mall). */
    public static AppDriver orderingTab(String phone, String password) throws Exception {
        AppDriver app = signIn(phone, password);
        app.step("tap btn_sale_manager");
        app.step("wait");
        app.step("tap 订货");
        app.step("wait");
        return app;
    }

    /**
     * Closes every screen the app shows (each is destroyed, as when the user leaves the app) and
     * stops the server; screens left alive would still hear the app's event bus in the next test.
     */
    public static void close(AppDriver app) {
        try {
            for (int i = 0; i < 30 && app.current() != null; i++) {
                app.current().finish();
                app.settle();
            }
        } finally {
            app.stop();
        }
    }

    /** Scrolls the shown lists, as a user would, until a row shows the text; false when none does. */
    public static boolean listed(AppDriver app, String text) {
        View root = app.current().getWindow().getDecorView();
        if (find(root, text) != null) {
            return true;
        }
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            // An XRecyclerView's adapter does not count the header rows it shows above the items.
            int count = (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount())
                    + (list instanceof XRecyclerView ? 3 : 0);
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                app.settle();
                if (find(root, text) != null) {
                    return true;
                }
            }
            list.scrollToPosition(0);
            app.settle();
        }
        System.out.println("== " + app.current().getClass().getSimpleName() + " lists no " + text + ": " + app.shownTexts());
        return false;
    }

    /** Pulls the shown lists down to refresh them, as a user does on a list that loads nothing by itself. */
    public static void pullToRefresh(AppDriver app) {
        for (RecyclerView list : lists(app.current().getWindow().getDecorView(), new ArrayList<>())) {
            if (list instanceof XRecyclerView) {
                ((XRecyclerView) list).refresh();
            }
        }
        app.step("wait");
    }

    /** Scrolls a list to the row that shows the text, then taps it. */
    public static void tapListed(AppDriver app, String text) {
        listed(app, text);
        app.step("tap " + text);
    }

    /** Taps the shown view of that id (a screen can hold several views of one id, some hidden). */
    public static void tapShown(AppDriver app, String idName) {
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        View view = shown(app.current().getWindow().getDecorView(), id);
        if (view == null) {
            throw new IllegalStateException("no view shown with id " + idName);
        }
        view.performClick();
        app.settle();
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
    /** Taps the view idName in the list row that shows the text (rows repeat their ids). */
    public static void tapInRow(AppDriver app, String text, String idName) {
        listed(app, text);
        int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
        View view = find(app.current().getWindow().getDecorView(), text);
        while (view != null && view.findViewById(id) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalStateException("no row shows " + text + " with " + idName);
        }
        view.findViewById(id).performClick();
        app.settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The records the server stand-in keeps. */
    public static Store store(AppDriver app) {
        return app.server.store;
    }

    public static JsonObject record(AppDriver app, String collection, String field, Object value) throws Exception {
        return store(app).first(collection, field, value);
    }

    public static List<JsonObject> records(AppDriver app, String collection, String field, Object value) throws Exception {
        return store(app).where(collection, field, value);
    }

    /** Asserts the screen in front; when another is, what it shows is printed for the report. */
    public static void assertScreen(AppDriver app, String simpleName) {
        String shown = app.current() == null ? "(none)" : app.current().getClass().getSimpleName();
        if (!shown.equals(simpleName)) {
            System.out.println("== " + shown + " instead of " + simpleName + ": " + app.shownTexts());
        }
        assertEquals(simpleName, shown);
    }

    /** Whether the foreground shows the text; when not, what it shows is printed for the report. */
    public static boolean shows(AppDriver app, String text) {
        for (String t : app.shownTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        System.out.println("== " + app.current().getClass().getSimpleName() + " does not show " + text + ": " + app.shownTexts());
        return false;
    }
}
