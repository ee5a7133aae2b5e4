// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): a text element of an IM message.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }
}
