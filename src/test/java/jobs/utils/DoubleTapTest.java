package jobs.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A debounced button: a position group of the lower-shelf list opens and closes through FastClickUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class DoubleTapTest extends UtilsSession {

    /** The card of the position group 主仓-A-01-01 (its name itself selects the group). */
    private static final String GROUP = "cv_root_view";
    private static final String PART = "【04465-33450】前刹车片";

    @Test
    public void doubleTapTogglesTheGroupOnce() throws Exception {
        signIn(jobs.SignIn.MANAGER_PHONE, jobs.SignIn.MANAGER_PASSWORD);
        openLowerShelf();
        app.step("tap " + GROUP);
        app.step("wait");
        assertTrue(shows(PART));

        // two taps at the same moment of the app's clock: the group closes, the second tap is ignored
        app.step("tap " + GROUP);
        app.step("tap " + GROUP);
        app.step("wait");
        assertFalse(shows(PART));

        // the wait has let the clock run past the interval: the next tap opens it again
        app.step("tap " + GROUP);
        app.step("wait");
        assertTrue(shows(PART));
    }
}
