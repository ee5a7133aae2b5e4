package jobs.widgets;

import android.view.View;
import android.widget.TextView;

import host.AppDriver;

/** Runs steps on the app, printing the foreground screen and its texts after each (for the test log). */
final class Steps {

    private Steps() {
    }

    static void run(AppDriver app, String... lines) {
        for (String line : lines) {
            app.step(line);
            System.out.println("== " + line + " -> " + (app.current() == null ? "(none)" : app.current().getClass().getSimpleName())
                    + " " + app.shownTexts());
        }
    }

    /** The text of a view of the foreground screen, by its id name. */
    static String text(AppDriver app, String idName) {
        View view = app.current().findViewById(app.current().getResources()
                .getIdentifier(idName, "id", app.current().getPackageName()));
        return ((TextView) view).getText().toString();
    }

    /** A new quick sale for 顺达汽修厂 from the sales tab, then its part search opened on 04465 (前刹车片). */
    static void quickSaleAddingPart(AppDriver app) {
        run(app, "tap btn_sale_manager", "wait",
                "tap iv_add_speedy_sale", "wait",
                "tap tv_client_name", "wait",
                "type searchEdit 顺达", "wait",
                "tap 顺达汽修厂", "wait",
                "tap tv_submit", "wait",
                "tap iv_gj_search", "wait",
                "type ed_part_num 04465", "tap tv_search", "wait",
                "tap rel_item", "wait");
    }
}
