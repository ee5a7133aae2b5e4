/*
 * Wraps a list of VinImageGroupModel records as the Content of a BaseVO; the getter returns the
 * stored reference, possibly null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinImageGroupVO extends BaseVO {
    private List<VinImageGroupModel> Content;

    public List<VinImageGroupModel> getContent() {
        return Content;
    }

    public void setContent(List<VinImageGroupModel> Content) {
        this.Content = Content;
    }
}
