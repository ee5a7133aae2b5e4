// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): identifies a message (of a revoke).
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
}
