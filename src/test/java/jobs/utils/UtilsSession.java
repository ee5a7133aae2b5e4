package jobs.utils;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import host.AppDriver;
import jobs.SignIn;

/** What the utility jobs share: signing in from the launcher, the lower-shelf tile, shown texts. */
abstract class UtilsSession {

    /** A shop user of seed-utils.json whose role holds only 10010102 of the lower-shelf rights. */
    static final String PICKER = "13800000016";
    static final String PICKER_PASSWORD = "123456";

    AppDriver app;

    /** Prints what the screen shows when a test fails, then closes the app and stops the server. */
    @Rule
    public final TestRule session = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            try {
                base.evaluate();
            } catch (Throwable failure) {
                if (app != null) {
                    System.out.println("== failed " + description.getMethodName() + " -> " + screen());
                    app.shownTexts().forEach(t -> System.out.println("   | " + t.replace("\n", " ")));
                }
                throw failure;
            } finally {
                if (app != null) {
                    app.stop();
                }
            }
        }
    };

    void signIn(String phone, String password) throws IOException {
        app = SignIn.as(phone, password);
    }


    /** The tile 备货下架 of the warehouse tab of the main screen. */
    void openLowerShelf() {
        app.step("tap btn_kufang");
        app.step("wait");
        app.step("tap 备货下架");
        app.step("wait");
    }

    boolean shows(String text) {
        return app.shownTexts().contains(text);
    }

    String screen() {
        return app.current() == null ? "" : app.current().getClass().getSimpleName();
    }

    /** The text of a view of the foreground screen, by its id name. */
    String text(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = app.current().findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
