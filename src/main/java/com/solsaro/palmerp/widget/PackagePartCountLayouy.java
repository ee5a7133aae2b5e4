/*
 * A quantity stepper: a minus image, a plus image and an editable count field that keep countValue
 * between minValue and maxValue and report changes, with the stored position, to an
 * IChangeCoutCallback. Clicks go through onClick to addAction or minuAction and then
 * btnChangeWord. Typed text goes through afterTextChanged, which clamps the number and hands off
 * to changeWord. Both paths detach the text watcher around their own setText so they do not
 * re-enter afterTextChanged. Set the range before setCountValue, since range setters do not
 * refresh which buttons are enabled.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solsaro.palmerp.R;


public class PackagePartCountLayouy extends LinearLayout implements View.OnClickListener, TextWatcher {

    private ImageView ivMinu, ivAdd;
    private EditText etCount;
    private Context mContext;
    private int countValue = 0;
    /**
     * Upper bound, 10000 unless setMaxValue changes it; changing it does not re-check countValue
     * or the buttons.
     */
    private int maxValue = MAX_VALUE;
    private int minValue = MIN_VALUE;
    public final static int MAX_VALUE = 10000;
    public final static int MIN_VALUE = 0;
    private Activity activity;
    /**
     * Passed back unchanged as the second callback argument, so one callback can tell several
     * instances apart.
     */
    private int position;
    private IChangeCoutCallback callback;

    public interface IChangeCoutCallback {

        void change(int countValue, int position);
    }

    public PackagePartCountLayouy(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberViewLayout);

        // Attaches the inflated children directly to this layout, so the findViewById calls below
        // find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_car_count, this);

        ivMinu = findViewById(R.id.iv_count_minus);
        ivMinu.setOnClickListener(this);
        ivAdd = (ImageView) findViewById(R.id.iv_count_add);
        ivAdd.setOnClickListener(this);
        etCount = findViewById(R.id.et_count);
        etCount.addTextChangedListener(this);
        a.recycle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_count_add:
                addAction();
                break;
            case R.id.iv_count_minus:
                minuAction();
                break;
        }
    }

    /**
     * Does no bounds check itself; stepping past maxValue is prevented only by the plus image
     * being disabled once the limit is reached.
     */
    private void addAction() {
        countValue += 1;
        btnChangeWord();
    }

    private void minuAction() {
        countValue -= 1;
        btnChangeWord();
    }

    /**
     * The watcher is detached while the text is written, so afterTextChanged does not run and
     * only the explicit callback call below reports the click.
     */
    private void btnChangeWord() {
        // With the default range 0..10000, countValue 0 disables minus and enables plus, and 10000
        // enables minus and disables plus.
        ivMinu.setEnabled(Integer.valueOf(countValue) > minValue);
        ivAdd.setEnabled(Integer.valueOf(countValue) < maxValue);
        etCount.removeTextChangedListener(this);
        etCount.setText(String.valueOf(countValue));
        etCount.addTextChangedListener(this);
        if (callback != null) {
            callback.change(countValue, position);
        }
    }

    /**
     * Never calls the callback. The text is rewritten only when the field already holds non-blank
     * text, so an empty field stays empty while countValue changes.
     */
    public void setCountValue(int countValue) {
        this.countValue = countValue;
        etCount.removeTextChangedListener(this);
        if (!TextUtils.isEmpty(etCount.getText().toString().trim())) {
            etCount.setText(String.valueOf(countValue));
        }
        etCount.addTextChangedListener(this);
        ivMinu.setEnabled(countValue > minValue);
        ivAdd.setEnabled(countValue < maxValue);
    }

    public int getCountValue() {
        return this.countValue;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Exact text "0" is replaced by minValue, e.g. "1" when minValue is 1, with the watcher
        // detached so the replacement causes no second pass and the cursor moved to the end.
        if (editable.toString().equals("0")) {
            etCount.removeTextChangedListener(this);
            etCount.setText(String.valueOf(minValue));
            etCount.setSelection(etCount.getText().length());
            etCount.addTextChangedListener(this);
        }
        // Becomes true when the typed value reaches or passes either bound, telling changeWord to
        // rewrite the text.
        boolean isMax = false;
        // Empty text leaves countValue as it was and still reports it through changeWord with
        // isMax false.
        if (!TextUtils.isEmpty(editable)) {
            int value = Integer.valueOf(editable.toString());
            countValue = value;
            // At or below the lower bound the value is clamped; with the default range, typing 0
            // keeps countValue 0 and disables only minus.
            if (value <= minValue) {
                countValue = minValue;
                isMax = true;
                ivMinu.setEnabled(false);
                ivAdd.setEnabled(true);
            } else if (value >= maxValue) {
                countValue = maxValue;
                isMax = true;
                ivMinu.setEnabled(true);
                ivAdd.setEnabled(false);
            } else {
                ivMinu.setEnabled(true);
                ivAdd.setEnabled(true);
            }
        }
        changeWord(isMax);
    }

    /**
     * Needs a callback set beforehand, because unlike btnChangeWord there is no null check.
     * Clamped values and in-range edits both report the stored position.
     */
    private void changeWord(boolean isMax) {
        // Rewrites the field with the clamped value only when the field is non-blank.
        if (isMax) {
            etCount.removeTextChangedListener(this);
            if (!TextUtils.isEmpty(etCount.getText().toString().trim())) {
                etCount.setText(String.valueOf(countValue));
                etCount.setSelection(etCount.getText().length());
            }
            etCount.addTextChangedListener(this);
            callback.change(countValue, position);
        } else {
            callback.change(countValue, position);
        }
    }

    /**
     * Static and independent of any instance; hides the keyboard using the window token of the
     * activity's focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCallback(IChangeCoutCallback callback) {
        this.callback = callback;
    }
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
