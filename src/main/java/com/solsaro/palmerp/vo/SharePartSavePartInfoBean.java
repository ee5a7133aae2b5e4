/*
 * Result wrapper that adds a single String Content payload to the BaseVO envelope.
 */
package com.solsaro.palmerp.vo;

public class SharePartSavePartInfoBean extends BaseVO{
    private String Content;


    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
