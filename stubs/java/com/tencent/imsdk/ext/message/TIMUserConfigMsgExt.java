// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): login settings of the message extension,
// a copy of the given TIMUserConfig.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigMsgExt extends TIMUserConfig {
    public TIMUserConfigMsgExt(TIMUserConfig config) {
        super(config);
    }
}
