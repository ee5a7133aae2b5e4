/*
 * Adds the scan.rcv.message broadcast action to the caller's IntentFilter.
 */
package app.permission;

import android.content.IntentFilter;

public class ScanFilters {

    public static void addScanAction(IntentFilter filter) {
        filter.addAction("scan.rcv.message");
    }
}
