/*
 * A confirm-by-swipe control that builds its own children: a centred label filling a green rounded
 * track and a white square thumb at the start edge. onTouchEvent moves the thumb by the finger's
 * offset from the point of ACTION_DOWN, clamped between the start and maxTravel. On release it
 * compares the distance with CONFIRM_FRACTION and returns the thumb to the start. Right-to-left
 * layouts mirror both the thumb's starting side and the direction of travel.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belnotia.totersmerchant.R;

/**
 * A confirm-by-swipe button: the thumb is dragged from the start to the end of the track, and
 * releasing it past {@link #CONFIRM_FRACTION} of the way calls the listener once. Released
 * earlier, the thumb goes back and nothing happens.
 */
public class ProSwipeButton extends FrameLayout {

    public interface OnSwipeListener {
        void onSwipeConfirm();
    }

    /**
     * With 300 px of travel, release must come at 255 px or more.
     */
    private static final float CONFIRM_FRACTION = 0.85f;

    private final TextView textView;
    private final View thumb;
    private OnSwipeListener onSwipeListener;
    /**
     * The touch may begin anywhere on the track, not only on the thumb; movement is measured from
     * here.
     */
    private float touchStartX;

    public ProSwipeButton(Context context) {
        this(context, null);
    }

    public ProSwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProSwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int green = ContextCompat.getColor(context, R.color.colorGreen);
        float radius = dp(8);

        GradientDrawable track = new GradientDrawable();
        track.setColor(green);
        track.setCornerRadius(radius);
        setBackground(track);
        // 56 dp fits the 48 dp thumb plus its 4 dp margins above and below.
        setMinimumHeight((int) dp(56));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        // The label is added first, so the thumb is drawn over it.
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumb = new View(context);
        GradientDrawable thumbShape = new GradientDrawable();
        thumbShape.setColor(Color.WHITE);
        thumbShape.setCornerRadius(radius);
        thumb.setBackground(thumbShape);
        int thumbSize = (int) dp(48);
        // START follows the layout direction, so in right-to-left layouts the thumb begins on the
        // right, matching direction in onTouchEvent.
        LayoutParams thumbParams = new LayoutParams(thumbSize, thumbSize, Gravity.START | Gravity.CENTER_VERTICAL);
        int margin = (int) dp(4);
        thumbParams.setMargins(margin, margin, margin, margin);
        addView(thumb, thumbParams);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button takes no touches, and the thumb stays where it is.
        if (!isEnabled()) return false;
        float direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1f : 1f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN is what delivers the MOVE and UP events that follow.
                touchStartX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Left-to-right, with a start of 20 and 300 px of travel: x 120 moves the thumb
                // 100 px, x 500 stops at 300, and x 0 stays at 0. Right-to-left, a start of 300
                // and x 200 gives -100, a move to the left.
                thumb.setTranslationX(direction * Math.max(0f, Math.min(maxTravel(), direction * (event.getX() - touchStartX))));
                return true;
            case MotionEvent.ACTION_UP:
                // No travel, as before layout or when the view is narrower than the thumb and its
                // margins, never confirms. abs covers the negative right-to-left offset.
                boolean confirmed = maxTravel() > 0 && Math.abs(thumb.getTranslationX()) >= CONFIRM_FRACTION * maxTravel();
                // The thumb snaps back at once, before the listener runs, whether or not the swipe
                // confirmed.
                thumb.setTranslationX(0f);
                if (confirmed && onSwipeListener != null) onSwipeListener.onSwipeConfirm();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture returns the thumb and never confirms.
                thumb.setTranslationX(0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float maxTravel() {
        LayoutParams params = (LayoutParams) thumb.getLayoutParams();
        // A width of 400 px with a 144 px thumb and 12 px margins on each side leaves 232 px.
        return getWidth() - thumb.getWidth() - params.leftMargin - params.rightMargin;
    }

    private float dp(int value) {
        // Converts dp to pixels for this screen.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
