/*
 * Callback that receives a list of IM user profiles to display.
 */
package com.solsaro.palmerp.ui.chat.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

public interface FriendInfoView {
    void showUserInfo (List<TIMUserProfile> timUserProfiles);
}
