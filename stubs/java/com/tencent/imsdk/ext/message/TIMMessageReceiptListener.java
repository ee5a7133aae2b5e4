// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): receives read receipts.
package com.tencent.imsdk.ext.message;

import java.util.List;

public interface TIMMessageReceiptListener {
    void onRecvReceipt(List<TIMMessageReceipt> receipts);
}
