// Stands in for the Tencent IM SDK (com.tencent.imsdk:imsdk): an unsent draft of a conversation.
package com.tencent.imsdk.ext.message;

public class TIMMessageDraft {
}
