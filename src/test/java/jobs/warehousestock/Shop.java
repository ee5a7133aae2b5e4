package jobs.warehousestock;

import java.io.IOException;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppDriver;
import jobs.SignIn;

/** Steps the warehouse stock tests share: sign in, open a warehouse tile, read what the app and server hold. */
final class Shop {

    private Shop() {
    }

    /** Signs in as the shop manager and opens a tile of the warehouse tab (库房) by its name. */
    static AppDriver openTile(String tile) throws IOException {
        AppDriver app = SignIn.asManager();
        try {
            app.step("tap btn_kufang");
            app.step("wait");
            app.step("tap " + tile);
            app.step("wait");
        } catch (RuntimeException e) {
            close(app);
            throw e;
        }
        return app;
    }

    /**
     * Leaves the app the way a user does (back until no screen is left), so that no screen of this
     * test stays subscribed to the app's event bus for the next one, then stops the server.
     */
    static void close(AppDriver app) {
        if (app == null) {
            return;
        }
        try {
            for (int i = 0; i < 20 && app.current() != null; i++) {
                try {
                    app.step("back");
                } catch (RuntimeException ignored) {
                    // A screen that fails while closing is left; the next back goes on.
                }
            }
        } finally {
            app.stop();
        }
    }

    static String screen(AppDriver app) {
        return app.current() == null ? "" : app.current().getClass().getSimpleName();
    }

    /** The latest toast's text (the app's own toast layout included); then forgets it. */
    static String toast(AppDriver app) {
        Toast latest = ShadowToast.getLatestToast();
        String text = null;
        if (latest != null && latest.getView() != null) {
            Application context = RuntimeEnvironment.getApplication();
            TextView message = latest.getView().findViewById(context.getResources().getIdentifier("tv_toast_msg", "id", context.getPackageName()));
            if (message != null) {
                text = message.getText().toString();
            }
        }
        String plain = app.takeToast();
        return text != null ? text : plain;
    }

    static boolean shows(AppDriver app, String text) {
        for (String t : app.shownTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject record(AppDriver app, String collection, long id) {
        return app.server.store.first(collection, "Id", id);
    }

    /** The good pieces of a part the server holds at a position. */
    static int stockAt(AppDriver app, long warehouseId, long positionId, long partId) {
        for (JsonObject s : app.server.store.where("stocks", "PartId", partId)) {
            if (s.get("WarehouseId").getAsLong() == warehouseId && s.get("PositionId").getAsLong() == positionId) {
                return s.get("Amount").getAsInt();
            }
        }
        return 0;
    }
}
