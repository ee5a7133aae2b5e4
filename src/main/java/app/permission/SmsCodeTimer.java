/*
 * Counts down on a verification-code button. Each tick disables the button and shows the remaining
 * seconds in red, and onFinish restores the label and clickability. Nothing changes until the
 * caller calls start.
 */
package app.permission;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class SmsCodeTimer extends CountDownTimer {


    private String format = "<font color='#e5390b'>%1$s</font>S后重新获取";
    private TextView view;

    public SmsCodeTimer(TextView btn, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = btn;
    }

    @Override
    public void onFinish() {
        view.setText("获取验证码");
        view.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        long sec = millisUntilFinished / 1000;
        // Seconds are truncated and padded to two digits, so 8500 ms left shows "08" and 59999 ms
        // shows "59".
        String text = sec > 9 ? String.valueOf(sec) : "0" + String.valueOf(sec);
        view.setText(Html.fromHtml(String.format(format, text)));
    }
}
