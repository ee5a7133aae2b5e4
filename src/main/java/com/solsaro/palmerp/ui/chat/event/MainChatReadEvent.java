package com.solsaro.palmerp.ui.chat.event;

/**
 * 进入到消息页
 */
public class MainChatReadEvent {
}
