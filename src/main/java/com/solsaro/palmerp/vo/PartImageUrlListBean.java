/*
 * A BaseVO envelope whose Content is a plain list of image URL strings; the list is null until
 * set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartImageUrlListBean extends BaseVO {
    private List<String> Content;

    public List<String> getContent() {
        return Content;
    }

    public void setContent(List<String> Content) {
        this.Content = Content;
    }
}
