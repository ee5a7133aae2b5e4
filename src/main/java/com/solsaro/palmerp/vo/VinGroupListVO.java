/*
 * Adds a Content list of VinGroupMainModel entries to BaseVO. A null list is returned as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinGroupListVO extends BaseVO {

    private List<VinGroupMainModel> Content;

    public List<VinGroupMainModel> getContent() {
        return Content;
    }

    public void setContent(List<VinGroupMainModel> content) {
        Content = content;
    }

}
