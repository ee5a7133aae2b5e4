// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): send state of an IM message.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Invalid, Sending, SendSucc, SendFail, HasDeleted, LocalImported, HasRevoked
}
