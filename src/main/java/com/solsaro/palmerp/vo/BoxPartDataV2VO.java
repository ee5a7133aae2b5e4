/*
 * Response whose Content is a list of PackageBoxPartListVO items, alongside Status and Message
 * from BaseVO.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxPartDataV2VO extends BaseVO {

    private List<PackageBoxPartListVO> Content;

    public List<PackageBoxPartListVO> getContent() {
        return Content;
    }

    public void setContent(List<PackageBoxPartListVO> content) {
        Content = content;
    }

}
