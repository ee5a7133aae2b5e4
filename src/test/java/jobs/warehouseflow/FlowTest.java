package jobs.warehouseflow;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import host.AppDriver;
import jobs.SignIn;
import stubserver.Store;

/** What the warehouse-flow tests share: signing in, opening a warehouse tile, reading toasts and the store. */
abstract class FlowTest {

    AppDriver app;

    /**
     * Prints what the screen shows when a test fails, then closes the app and stops the server.
     */
    @Rule
    public final TestRule session = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            try {
                base.evaluate();
            } catch (Throwable failure) {
                if (app != null) {
                    dump("failed " + description.getMethodName());
                }
                throw failure;
            } finally {
                if (app != null) {
                    app.stop();
                }
            }
        }
    };

    void signInAsManager() throws IOException {
        app = SignIn.asManager();
    }

    /** Signs in as the manager after changing what the server holds, as SignIn does it. */
    void signInAsManager(Consumer<Store> before) throws IOException {
        app = AppDriver.launch(new File("stubs/server/seed.json"));
        before.accept(store());
        app.step("tap 同意");
        app.step("wait");
        app.step("type et_phone " + SignIn.MANAGER_PHONE);
        app.step("type et_password " + SignIn.MANAGER_PASSWORD);
        app.step("tap rcv_login_submit");
        if (shows("同意并登录")) {
            app.step("tap 同意并登录");
        }
        app.step("wait");
        app.step("wait");
    }

    /** Opens a tile of the warehouse tab of the main screen. */
    void openTile(String name) {
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap " + name);
        app.step("wait");
    }

    Store store() {
        return app.server.store;
    }

    JsonObject record(String collection, long id) {
        return store().first(collection, "Id", id);
    }

    long num(JsonObject record, String field) {
        return record.get(field).getAsLong();
    }

    boolean shows(String text) {
        return app.shownTexts().contains(text);
    }

    /** The latest toast the app showed, or null. */
    String toast() {
        return app.takeToast();
    }

    String screen() {
        return app.current() == null ? "" : app.current().getClass().getSimpleName();
    }

    void dump(String step) {
        System.out.println("== " + step + " -> " + screen() + " toast=" + toast());
        for (String t : app.shownTexts()) {
            System.out.println("   | " + t.replace("\n", " "));
        }
    }
}
