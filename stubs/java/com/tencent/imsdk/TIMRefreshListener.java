// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): told when the IM data has been synced.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
