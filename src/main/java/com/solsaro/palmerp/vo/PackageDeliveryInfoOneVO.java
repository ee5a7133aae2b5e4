/*
 * Wraps a single PackageWaitListVO.ContentBean, reusing that nested type instead of declaring its
 * own.
 */
package com.solsaro.palmerp.vo;

public class PackageDeliveryInfoOneVO extends BaseVO {


    /**
     * Null until set; the setter stores the given reference without copying.
     */
    private PackageWaitListVO.ContentBean Content;

    public PackageWaitListVO.ContentBean getContent() {
        return Content;
    }

    public void setContent(PackageWaitListVO.ContentBean content) {
        Content = content;
    }


}
