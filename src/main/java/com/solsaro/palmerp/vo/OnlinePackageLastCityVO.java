/*
 * Carries a single start address string, nested in a Content object alongside what BaseVO carries.
 */
package com.solsaro.palmerp.vo;

/**
 * The start address used by the last online package.
 */
public class OnlinePackageLastCityVO extends BaseVO {
    /**
     * The field and its nested type are both named Content; where a type is expected the name
     * means the class. Null until set.
     */
    private Content Content;

    public Content getContent() {
        return Content;
    }

    public void setContent(Content content) {
        this.Content = content;
    }

    public static class Content {
        private String StartAddress;

        public String getStartAddress() {
            return StartAddress;
        }

        public void setStartAddress(String startAddress) {
            this.StartAddress = startAddress;
        }

    }
}
