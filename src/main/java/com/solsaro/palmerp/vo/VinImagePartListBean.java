/*
 * Wraps a list of VinPartModel records as the Content of a BaseVO; the getter returns the stored
 * reference, possibly null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinImagePartListBean extends BaseVO {
    private List<VinPartModel> Content;

    public List<VinPartModel> getContent() {
        return Content;
    }

    public void setContent(List<VinPartModel> Content) {
        this.Content = Content;
    }
}
