// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): an IM user's profile. This IM keeps no
// profiles, so the nickname is the identifier and there is no face URL.
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMUserProfile implements Serializable {
    private final String identifier;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return identifier;
    }

    public String getFaceUrl() {
        return "";
    }
}
