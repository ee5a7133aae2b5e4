package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that shows its android:contentDescription over its picture, so a tappable picture
 * carries its word and shows and hides with it.
 */
public class WordedImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordedImageView(Context context) {
        this(context, null);
    }

    public WordedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1A1A1A"));
        paint.setTextAlign(Paint.Align.CENTER);
        back.setColor(Color.parseColor("#D9FFFFFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null || word.length() == 0) {
            return;
        }
        float size = Math.min(12 * getResources().getDisplayMetrics().scaledDensity,
                (float) (getWidth() - 2) / word.length());
        paint.setTextSize(size);
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        // a light strip behind the word, so it reads over any picture
        float half = Math.min(paint.measureText(word.toString()), getWidth()) / 2f + 1;
        canvas.drawRect(getWidth() / 2f - half, y + paint.ascent(), getWidth() / 2f + half, y + paint.descent(), back);
        canvas.drawText(word.toString(), getWidth() / 2f, y, paint);
    }
}
