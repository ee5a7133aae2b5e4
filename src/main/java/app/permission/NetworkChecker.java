/*
 * Reports whether the device has a connected active network, using the system ConnectivityManager
 * obtained through the application instance.
 */
package app.permission;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solsaro.palmerp.PalmErpApplication;

/**
 * 网络状态
 */
public class NetworkChecker {

    /**
     * 当前是否有可用网络连接
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) PalmErpApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline rather than as an error.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
