/*
 * Title-less dialog that shows a code, a message with the phone number in black, and a countdown
 * until the code expires. The constructor only stores values. onCreate runs on first show: it
 * inflates the binding, fills the views and starts the CountDownTimer. Each tick rewrites the
 * timer text, and when the timer finishes it dismisses the dialog. The timer is cancelled when the
 * window detaches, and the single button only dismisses.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.databinding.CustomTimerDialogBinding;

public class ExpireCurvedEdgesAlertDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public Dialog dialog;
    private CustomTimerDialogBinding binding;
    private final String titleTxt, message, positiveBtnTxt, phoneNumber, codeText;
    private final long expiresIn;
    private CountDownTimer timer;

    public ExpireCurvedEdgesAlertDialog(Context context, String title, String message, String phoneNumber, String codeText, long expiresIn, String positiveBtnText) {
        super(context);
        this.context = context;
        this.titleTxt = title;
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.codeText = codeText;
        this.expiresIn = expiresIn;
        this.positiveBtnTxt = positiveBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding must exist before setMessageText and the timer touch its views.
        binding = CustomTimerDialogBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();
        setContentView(view);

        // title
        binding.dialogTitle.setText(titleTxt);

        // message content
        setMessageText(message, phoneNumber);

        // code text content
        binding.dialogCode.setText(codeText);

        // start timer to expire
        startTimerCountDown();

        // positive btn
        binding.dialogPositiveBtn.setText(positiveBtnTxt);
        binding.dialogPositiveBtn.setVisibility(TextUtils.isEmpty(positiveBtnTxt) ? View.GONE : View.VISIBLE);

        binding.dialogPositiveBtn.setOnClickListener(this);
    }

    private void setMessageText(String message, String phoneNumber) {
        try {
            // If the number is not in the message, indexOf gives -1 and setSpan throws; a null
            // message or number also throws. The catch then logs to Crashlytics and hides the
            // message view instead of showing it unstyled.
            int start = message.indexOf(phoneNumber);
            Spannable span = new SpannableString(message);
            // The end is start plus the number's length: for "Sent to 123" with number "123",
            // start is 8 and end is 11.
            span.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + phoneNumber.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.dialogMsg.setText(span);
            binding.dialogMsg.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
            FirebaseCrashlytics.getInstance().log(ignore.getMessage());
            binding.dialogMsg.setVisibility(View.GONE);
        }
    }

    private void startTimerCountDown() {
        // Ticks every 1000 ms for expiresIn milliseconds; a value of zero or less goes straight to
        // onFinish.
        timer = new CountDownTimer(expiresIn, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives 125 seconds, so minutes is 2 and seconds is 5, and
                // the string resource is formatted with minutes first, then seconds.
                long diffSeconds = millisUntilFinished / 1000 % 60;
                long diffMinutes = millisUntilFinished / (60 * 1000);
                binding.dialogTimer.setText(String.format(context.getResources().getString(R.string.whatsapp_verification_code_expire), diffMinutes, diffSeconds));
            }

            @Override
            public void onFinish() {
                // Dismissing detaches the window, which also cancels this timer.
                dismiss();
            }
        }.start();
    }

    /**
     * Runs whenever the window goes: the button, back, a touch outside, the timer's own dismiss,
     * or the host activity being destroyed while the dialog shows. The dialog is never shown
     * again, so the countdown is not restarted.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive_btn:
                // Only dismisses; the timer is stopped in onDetachedFromWindow.
                dismiss();
                break;
            default:
                break;
        }
    }
}
