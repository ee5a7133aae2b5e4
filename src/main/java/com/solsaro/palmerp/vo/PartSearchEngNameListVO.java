/*
 * Carries, beyond BaseVO, a list of strings held by reference, which is null until set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartSearchEngNameListVO extends BaseVO {

    private List<String> Content;

    public List<String> getContent() {
        return Content;
    }

    public void setContent(List<String> content) {
        Content = content;
    }
}
