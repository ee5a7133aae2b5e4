// Stand-in for the vivo push SDK (vendor jar, not on Maven Central):
// the vivo push client. There is no vivo push service here: it is not supported, turning push on
// reports a non-zero (failed) state, and no reg id is issued.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(1);
        }
    }

    public String getRegId() {
        return null;
    }
}
