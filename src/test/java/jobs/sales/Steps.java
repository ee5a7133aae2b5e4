package jobs.sales;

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
}
