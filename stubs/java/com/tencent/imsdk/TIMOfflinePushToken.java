// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): a vendor push token (business id and
// token). There is no offline push on this host, so TIMManager accepts it and does nothing with it.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long bussid;
    private final String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.bussid = bussid;
        this.token = token;
    }
}
