// Stand-in for the OPPO/Heytap push SDK (vendor jar, not on Maven Central):
// the Heytap push client. There is no Heytap push service here, so push is reported as not supported
// and registering is accepted without a register result.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
