/*
 * Carries one int count as Content, which reads 0 until setContent is called.
 */
package com.solsaro.palmerp.vo;

public class OnShelfHistoryCountVO extends BaseVO{
    private int  Content;

    public int getContent() {
        return Content;
    }

    public void setContent(int content) {
        Content = content;
    }
}
