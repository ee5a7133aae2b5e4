/*
 * Wraps a single boolean Content, which reads false until set.
 */
package com.solsaro.palmerp.vo;

public class UserFunctionExVO extends BaseVO {
    private boolean Content;

    public boolean isContent() {
        return Content;
    }

    public void setContent(boolean content) {
        Content = content;
    }
}
