// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): base of the elements of an IM message.
package com.tencent.imsdk;

public class TIMElem {
}
