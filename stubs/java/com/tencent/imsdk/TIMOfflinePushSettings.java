// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): offline push switch. There is no offline
// push on this host, so TIMManager accepts the settings and does nothing with them.
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
