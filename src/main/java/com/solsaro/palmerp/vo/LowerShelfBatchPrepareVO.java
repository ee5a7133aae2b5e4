/*
 * Wraps a single integer result, SucRlt, in a ContentBean held by a BaseVO subclass. Content stays
 * null until setContent supplies a bean, and SucRlt reads 0 until it is set.
 */
package com.solsaro.palmerp.vo;

public class LowerShelfBatchPrepareVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean contentBean) {
        Content = contentBean;
    }

    public static class ContentBean {
        private int SucRlt;

        public int getSucRlt() {
            return SucRlt;
        }

        public void setSucRlt(int sucRlt) {
            SucRlt = sucRlt;
        }
    }
}
