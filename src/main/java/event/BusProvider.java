package event;

import com.squareup.otto.Bus;

/**
 * The one Otto bus of the app. getInstance and getBus return the same bus, so an event posted
 * through one reaches subscribers registered through the other. Posts come from the main thread.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    public static Bus getBus() {
        return BUS;
    }
}
