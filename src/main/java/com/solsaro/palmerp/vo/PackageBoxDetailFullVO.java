/*
 * Wraps a list of PackageBoxDetailVO records under the common BaseVO fields; the list is null
 * until set and is shared by reference, not copied.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageBoxDetailFullVO extends BaseVO {

    private List<PackageBoxDetailVO> Content;

    public List<PackageBoxDetailVO> getContent() {
        return Content;
    }

    public void setContent(List<PackageBoxDetailVO> Content) {
        this.Content = Content;
    }
}
