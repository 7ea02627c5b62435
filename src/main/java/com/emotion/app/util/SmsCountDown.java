/*
 * Turns an SMS code button into a seconds countdown. The constructor saves the current label, each
 * tick disables the button and shows the seconds left, and onFinish enables it and puts the label
 * back. Counting begins only when the caller invokes start.
 */
package com.emotion.app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts the seconds down on the code button, which is disabled until the count ends.
 */
public class SmsCountDown extends CountDownTimer {

    public TextView textView;
    public CharSequence text;

    public SmsCountDown(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // Read before any tick changes the text, so onFinish can restore the label.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounds up, so 4001 ms left shows 5s and 1 ms left shows 1s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(text);
    }
}
