/*
 * Carries a single int result in Content, which reads as 0 when nothing has set it.
 */
package com.solsaro.palmerp.vo;

public class ModificationMasterAddVO extends BaseVO {

    /**
     * Content : 7617
     */

    private int Content;

    public int getContent() {
        return Content;
    }

    public void setContent(int Content) {
        this.Content = Content;
    }
}
