// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central):
// why an item may not be picked, and how to tell the user.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final int mForm;
    private final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }
}
