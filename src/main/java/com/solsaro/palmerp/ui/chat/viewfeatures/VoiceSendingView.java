/*
 * Inflates the voice_sending layout into itself and runs a frame animation set as the microphone
 * image's background. showRecording starts the animation, while showCancel and release both stop
 * it.
 */
package com.solsaro.palmerp.ui.chat.viewfeatures;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solsaro.palmerp.R;

public class VoiceSendingView extends RelativeLayout {

    private AnimationDrawable frameAnimation;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.voice_sending, this);
        ImageView microphone = findViewById(R.id.microphone);
        microphone.setBackgroundResource(R.drawable.animation_voice);
        // The cast holds only if animation_voice is an animation-list drawable; any other drawable
        // type makes the constructor throw ClassCastException.
        frameAnimation = (AnimationDrawable) microphone.getBackground();
    }

    public void showCancel() {
        frameAnimation.stop();
    }

    public void showRecording() {
        frameAnimation.start();
    }

    public void release() {
        frameAnimation.stop();
    }

}
