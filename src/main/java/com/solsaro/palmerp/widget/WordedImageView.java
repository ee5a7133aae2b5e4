package com.solsaro.palmerp.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.solsaro.palmerp.R;

/**
 * ImageView that shows its android:contentDescription over its picture, so a tappable picture
 * carries its word and shows and hides with it.
 * <p>
 * A picture that is itself the content (a picture code, a photo, a QR code) takes
 * {@code app:wordBelow="true"}: its word is drawn in a strip under the picture, which the view keeps
 * free of the picture (give the view the height of the picture and the strip).
 * <p>
 * A picture that the code switches with setImageResource says which state shows: when a string
 * {@code word_<name of the drawable>} exists, it becomes the view's word.
 */
public class WordedImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean below;
    private final float textSize;

    public WordedImageView(Context context) {
        this(context, null);
    }

    public WordedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1A1A1A"));
        paint.setTextAlign(Paint.Align.CENTER);
        back.setColor(Color.parseColor("#D9FFFFFF"));
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WordedImageView);
        below = a.getBoolean(R.styleable.WordedImageView_wordBelow, false);
        a.recycle();
        if (below) {
            // the strip under the picture: the picture is laid out above it
            paint.setTextSize(textSize);
            int strip = (int) Math.ceil(paint.descent() - paint.ascent()) + 2;
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + strip);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        CharSequence word = wordOf(resId);
        if (word != null) {
            setContentDescription(word);
            invalidate();
        }
    }

    /** The word of a drawable: the string word_<its name>, if there is one. */
    private CharSequence wordOf(int resId) {
        if (resId == 0) {
            return null;
        }
        try {
            Resources res = getResources();
            int id = res.getIdentifier("word_" + res.getResourceEntryName(resId), "string", res.getResourcePackageName(resId));
            return id == 0 ? null : res.getText(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null || word.length() == 0) {
            return;
        }
        float size = Math.min(textSize, (float) (getWidth() - 2) / word.length());
        paint.setTextSize(size);
        if (below) {
            // in the strip under the picture, clear of it
            canvas.drawText(word.toString(), getWidth() / 2f, getHeight() - 1 - paint.descent(), paint);
            return;
        }
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        // a light strip behind the word, so it reads over any picture
        float half = Math.min(paint.measureText(word.toString()), getWidth()) / 2f + 1;
        canvas.drawRect(getWidth() / 2f - half, y + paint.ascent(), getWidth() / 2f + half, y + paint.descent(), back);
        canvas.drawText(word.toString(), getWidth() / 2f, y, paint);
    }
}
