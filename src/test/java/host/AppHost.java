/*
 * Drives the app under Robolectric as a scripted session, for running it by hand rather than
 * asserting anything. It reads step lines from the file that the steps property names, launches
 * the app on a seed file (stubs/server/seed.json unless the seed property says otherwise), and
 * reports once at the start and again after each step. Each report prints the foreground activity
 * and its texts and saves a numbered PNG. A step that throws a RuntimeException is reported and
 * the run goes on, and the driver is stopped in the finally block.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The start command (see README): runs the app from its launcher with the steps of the file that
 * -Dsteps names, printing the foreground activity and its texts after each step and saving a PNG of
 * the screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = {ToastTextShadow.class, QqGraphShadow.class})
public class AppHost {

    @Test
    public void run() throws Exception {
        File seed = new File(System.getProperty("seed", "stubs/server/seed.json"));
        // The steps property has no default: when it is unset, new File(null) throws a
        // NullPointerException before the app is launched.
        List<String> steps = Files.readAllLines(new File(System.getProperty("steps")).toPath(), StandardCharsets.UTF_8);
        File screens = new File("target/screens");
        // The printer is bonded only when its property is set, and before launch.
        if (System.getProperty("palmerp.printer") != null) {
            AppDriver.bondPrinter(System.getProperty("palmerp.printer"));
        }
        AppDriver app = AppDriver.launch(seed);
        try {
            show(app, 0, "(start)", screens);
            int n = 0;
            for (String step : steps) {
                String s = step.trim();
                if (s.isEmpty() || s.startsWith("#")) {
                    continue;
                }
                // Only steps that run are counted: blank lines and lines starting with # are
                // skipped without taking a number, so 01.png always belongs to the first real
                // step.
                n++;
                try {
                    app.step(s);
                } catch (RuntimeException e) {
                    System.out.println("   ! step not carried out: " + e.getMessage());
                }
                show(app, n, s, screens);
            }
        } finally {
            app.stop();
        }
    }

    private static void show(AppDriver app, int n, String step, File screens) throws Exception {
        System.out.println("== " + n + ": " + step);
        System.out.println("   activity: " + (app.current() == null ? "(none: the app closed)" : app.current().getClass().getName()));
        for (String text : app.shownTexts()) {
            System.out.println("   | " + text.replace("\n", " "));
        }
        app.takeToast();
        // With no activity in front there is nothing to draw, so no PNG is written for that step.
        if (app.current() != null) {
            // For example, step 3 gives 03.png and the start gives 00.png; from step 100 the name
            // grows to three digits.
            File png = new File(screens, String.format("%02d.png", n));
            app.saveScreen(png);
            System.out.println("   screen: " + png.getPath());
        }
    }
}
