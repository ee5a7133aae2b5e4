// Stand-in for Huawei HMS Push (com.huawei.hms:push, Huawei repository only):
// push tokens. Without HMS Core no token is issued: getToken answers an empty token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
