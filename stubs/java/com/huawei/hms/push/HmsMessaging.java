// Stand-in for Huawei HMS Push (com.huawei.hms:push, Huawei repository only):
// the push switch. There is no HMS Core here: turning push on is accepted, and no message ever comes.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        return new Task<Void>() {
            @Override
            public Task<Void> addOnCompleteListener(OnCompleteListener<Void> listener) {
                listener.onComplete(this);
                return this;
            }

            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
    }
}
