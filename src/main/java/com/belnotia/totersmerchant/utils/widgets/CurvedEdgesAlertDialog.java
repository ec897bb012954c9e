/*
 * Shows a title-less dialog with a title, a message and up to two buttons. The constructor only
 * stores the texts; onCreate puts them on the views, and the platform runs onCreate when the
 * dialog is first shown. Both buttons go to onClick, which passes this dialog to the matching
 * CustomDialogInterface method and then dismisses it. A callback therefore runs while the dialog
 * is still on screen and does not need to dismiss it itself.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.belnotia.totersmerchant.R;

public class CurvedEdgesAlertDialog extends Dialog implements View.OnClickListener {

    public interface CustomDialogInterface {
        void setOnPositiveButtonClick(final Dialog dialog);

        void setOnNegativeButtonClick(final Dialog dialog);
    }

    public Activity activity;
    public Dialog dialog;
    public CustomButton positive, negative;
    private CustomTextView mTitleView, mBodyView;
    private CustomDialogInterface dialogInterface;
    private String positiveBtnTxt, negativeBtnTxt, titleTxt, bodyTxt;

    public CurvedEdgesAlertDialog(Activity a, String title, String body, String positiveBtnText, String negativeBtnText, CustomDialogInterface dialogInterface) {
        super(a);
        this.activity = a;
        this.titleTxt = title;
        this.bodyTxt = body;
        this.positiveBtnTxt = positiveBtnText;
        this.negativeBtnTxt = negativeBtnText;
        this.dialogInterface = dialogInterface;
        // Lets callbacks receive the dialog itself, so dialog and this are the same object.
        this.dialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.custom_dialog);

        // title
        mTitleView = findViewById(R.id.dialog_title);
        mTitleView.setText(titleTxt);

        // body content
        mBodyView = findViewById(R.id.dialog_msg);
        mBodyView.setText(bodyTxt);

        // positive btn
        positive = findViewById(R.id.dialog_positive_btn);
        positive.setText(positiveBtnTxt);
        // A null or empty button text hides that button, so passing null for the negative text
        // gives a single-button dialog.
        positive.setVisibility(TextUtils.isEmpty(positiveBtnTxt) ? View.GONE : View.VISIBLE);

        // negative btn
        negative = findViewById(R.id.dialog_negative_btn);
        negative.setText(negativeBtnTxt);
        negative.setVisibility(TextUtils.isEmpty(negativeBtnTxt) ? View.GONE : View.VISIBLE);

        positive.setOnClickListener(this);
        negative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_positive_btn:
                if (dialogInterface != null)
                    dialogInterface.setOnPositiveButtonClick(dialog);
                break;
            case R.id.dialog_negative_btn:
                if (dialogInterface != null)
                    dialogInterface.setOnNegativeButtonClick(dialog);
                break;
            default:
                break;
        }
        // Runs after either callback, and also for any other clicked view, so every click closes
        // the dialog.
        dismiss();
    }
}
