// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): kinds of IM conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
