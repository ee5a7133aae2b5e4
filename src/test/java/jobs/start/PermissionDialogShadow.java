package jobs.start;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The system's permission dialog: it answers a request at once with what the user has granted
 * (the test grants beforehand), where Robolectric would start the permission controller's screen,
 * which the driver cannot open.
 */
@Implements(ActivityCompat.class)
public class PermissionDialogShadow {

    @Implementation
    protected static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.checkSelfPermission(permissions[i]);
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
