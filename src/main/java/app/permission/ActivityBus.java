/*
 * Keeps one process-wide list of activities that callers add with push and drop with remove, so
 * finishAll can finish every one still held and then empty the list.
 */
package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityBus {

    private static ActivityBus instance = new ActivityBus();
    private static List<Activity> activities = new ArrayList<Activity>();

    /**
     * Null entries are skipped, and the list is cleared afterwards so finished activities are no
     * longer held.
     */
    public void finishAll() {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    private ActivityBus() {

    }

    public static ActivityBus getInstance() {
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
