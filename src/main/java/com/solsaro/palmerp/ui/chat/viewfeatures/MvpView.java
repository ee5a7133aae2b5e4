/*
 * Empty marker interface that view contracts such as ChatView extend.
 */
package com.solsaro.palmerp.ui.chat.viewfeatures;

public interface MvpView {
}
