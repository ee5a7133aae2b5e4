// Stand-in for Xiaomi MiPush (vendor jar, not on Maven Central):
// registration with the Xiaomi push service. There is none here: registering is accepted and no
// register result or message ever comes.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    /** Clears the notifications the push service posted (it posts none here). */
    public static void clearNotification(Context context) {
    }
}
