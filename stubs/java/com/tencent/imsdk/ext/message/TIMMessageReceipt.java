// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): a read receipt. This IM sends none.
package com.tencent.imsdk.ext.message;

public class TIMMessageReceipt {
    TIMMessageReceipt() {
    }
}
