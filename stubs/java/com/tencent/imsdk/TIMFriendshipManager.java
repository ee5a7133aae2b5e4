// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): user profiles, built from the identifiers.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        final List<TIMUserProfile> profiles = new ArrayList<>();
        for (String identifier : identifiers) {
            profiles.add(new TIMUserProfile(identifier));
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(profiles);
            }
        });
    }
}
