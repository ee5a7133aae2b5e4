// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): user profiles, whose nicknames the server
// stand-in answers from its users (the identifier itself without one).
package com.tencent.imsdk;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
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
        JSONArray named = null;
        try {
            named = TIMManager.askServer("improfiles", String.join(",", identifiers));
        } catch (IOException | JSONException e) {
            // no server stand-in answering here: the identifiers stand for the names
        }
        for (int i = 0; i < identifiers.size(); i++) {
            String identifier = identifiers.get(i);
            profiles.add(new TIMUserProfile(identifier, named == null ? identifier : named.optJSONObject(i).optString("NickName", identifier)));
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(profiles);
            }
        });
    }
}
