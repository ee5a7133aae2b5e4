/*
 * Plain bean holding a follower's nickname and head image URL as strings, stored as given with no
 * checks.
 */
package com.solsaro.palmerp.vo;

/**
 * WeChat user info of the follower.
 */
public class WechatFollowInfoBean {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

}
