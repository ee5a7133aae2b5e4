package com.solsaro.palmerp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solsaro.palmerp.R;

import callback.CountChangeCallback;

/**
 * Counter widget with a minus button, a plus button and an editable count (layout_car_count, the
 * same layout as PackagePartCountLayouy). The buttons change the count by one, typed text is
 * clamped to [minValue, maxValue], and every change is reported to the callback as
 * change(newCount, previousCount).
 */
public class CarCountLayout extends LinearLayout implements View.OnClickListener, TextWatcher {

    private ImageView ivMinu, ivAdd;
    private EditText etCount;
    private int countValue = 0;
    private int maxValue = MAX_VALUE;
    private int minValue = MIN_VALUE;
    public final static int MAX_VALUE = 100000;
    public final static int MIN_VALUE = 0;
    private boolean canClick = true;
    private CountChangeCallback callback;

    public CarCountLayout(Context context) {
        this(context, null);
    }

    public CarCountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_car_count, this);
        ivMinu = findViewById(R.id.iv_count_minus);
        ivMinu.setOnClickListener(this);
        ivAdd = (ImageView) findViewById(R.id.iv_count_add);
        ivAdd.setOnClickListener(this);
        etCount = findViewById(R.id.et_count);
        etCount.setText(String.valueOf(countValue));
        etCount.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!canClick || !isEnabled()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_count_add) {
            if (countValue < maxValue) {
                setCountAndNotify(countValue + 1);
            }
        } else if (id == R.id.iv_count_minus) {
            if (countValue > minValue) {
                setCountAndNotify(countValue - 1);
            }
        }
    }

    private void setCountAndNotify(int value) {
        int old = countValue;
        countValue = value;
        writeText();
        refreshButtons();
        if (callback != null) {
            callback.change(countValue, old);
        }
    }

    private void writeText() {
        etCount.removeTextChangedListener(this);
        etCount.setText(String.valueOf(countValue));
        etCount.setSelection(etCount.getText().length());
        etCount.addTextChangedListener(this);
    }

    private void refreshButtons() {
        boolean active = canClick && isEnabled();
        ivMinu.setEnabled(active && countValue > minValue);
        ivAdd.setEnabled(active && countValue < maxValue);
    }

    /**
     * Sets the count without notifying the callback. A field blanked by setNoneVisibleCount stays
     * blank; only the button states reflect the new value.
     */
    public void setCountValue(int countValue) {
        this.countValue = countValue;
        if (!TextUtils.isEmpty(etCount.getText().toString().trim())) {
            writeText();
        }
        refreshButtons();
    }

    public int getCountValue() {
        return this.countValue;
    }

    /**
     * Blanks the count text (the count is kept) so the user enters the number without a hint.
     */
    public void setNoneVisibleCount() {
        etCount.removeTextChangedListener(this);
        etCount.setText("");
        etCount.addTextChangedListener(this);
    }

    public EditText getEtCount() {
        return etCount;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Typed text is clamped to [minValue, maxValue]; a clamped value is written back to the field.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            value = countValue;
        }
        int old = countValue;
        boolean clamped = false;
        if (value < minValue) {
            value = minValue;
            clamped = true;
        } else if (value > maxValue) {
            value = maxValue;
            clamped = true;
        }
        countValue = value;
        if (clamped || !text.equals(String.valueOf(value))) {
            writeText();
        }
        refreshButtons();
        if (callback != null) {
            callback.change(countValue, old);
        }
    }

    public void setCallback(CountChangeCallback callback) {
        this.callback = callback;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        refreshButtons();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        refreshButtons();
    }

    /**
     * false locks the count: the buttons and the field no longer change it.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
        etCount.setEnabled(canClick && isEnabled());
        refreshButtons();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        etCount.setEnabled(enabled && canClick);
        refreshButtons();
    }
}
