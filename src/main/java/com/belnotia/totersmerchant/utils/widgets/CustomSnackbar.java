/*
 * Bottom bar built on the Material transient-bar base class but showing its own inflated layout.
 * make inflates that layout and links it to a callback that scales it vertically in and out. It
 * also removes the container's padding and sets the duration. setText and setAction then fill
 * views inside the layout and return the bar for chaining before it is shown.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.belnotia.totersmerchant.R;

public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    private CustomSnackbar(ViewGroup parent, View content, CustomSnackbar.ContentViewCallback callback) {
        super(parent, content, callback);
    }

    // Scales the content vertically when the bar is shown and hidden
    private static class ContentViewCallback implements BaseTransientBottomBar.ContentViewCallback {
        private View content;

        public ContentViewCallback(View content) {
            this.content = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            // Starts collapsed to zero height and grows to full scale after the delay the base
            // class passes in; the animator starts without an explicit start() call.
            ViewCompat.setScaleY(content, 0f);
            ViewCompat.animate(content)
                    .scaleY(1f)
                    .setDuration(duration)
                    .setStartDelay(delay);

        }

        @Override
        public void animateContentOut(int delay, int duration) {
            ViewCompat.setScaleY(content, 1f);
            ViewCompat.animate(content)
                    .scaleY(0f)
                    .setDuration(duration)
                    .setStartDelay(delay);
        }
    }

    public static CustomSnackbar make(ViewGroup parent, int duration) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the base class places the content in its own
        // container.
        final View content = inflater.inflate(R.layout.custom_snackbar, parent, false);
        final CustomSnackbar.ContentViewCallback viewCallback = new CustomSnackbar.ContentViewCallback(content);
        final CustomSnackbar customSnackbar = new CustomSnackbar(parent, content, viewCallback);
        // getView returns the container that wraps the content, and zero padding lets the custom
        // layout fill it.
        customSnackbar.getView().setPadding(0, 0, 0, 0);
        customSnackbar.setDuration(duration);
        return customSnackbar;
    }

    // Set the text on the Snackbar.
    public CustomSnackbar setText(CharSequence text) {
        final View view = getView();
        final TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setText(text);
        return this;
    }

    // Set the Action on the Snackbar.
    public CustomSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        final View view = getView();
        final Button btn = view.findViewById(R.id.snackbar_action);
        btn.setText(text);
        // Shows the action button whatever its visibility in the layout.
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                // The bar is dismissed only after the caller's listener runs, so the listener
                // still sees it showing.
                dismiss();
            }
        });
        return this;
    }
}
