/*
 * An ItemTouchHelper callback that lets rows slide left and draws their buttons in the space they
 * uncover. onChildDraw clamps each row's slide to its buttons' total width and records where each
 * button is drawn. A touch listener on the RecyclerView sends taps on the open row to a
 * GestureDetector, which matches them against those recorded regions. swipedPosition and buttons
 * tie these paths together. The caller keeps canDelete in step with the adapter and must call
 * attachSwipe before any row can slide.
 */
package com.belnotia.totersmerchant.utils.TouchHelpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swiping a row to the left uncovers the buttons that {@link #instantiateUnderlayButton} supplies
 * for it; tapping one runs its listener with the row's position. A row can be swiped only when
 * {@link #canDelete} holds true at its position.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Width in pixels that each button takes. With two buttons, a row slides at most 400 px.
     */
    public static final int BUTTON_WIDTH = 200;

    /** One flag a row, indexed like the adapter's list. */
    public List<Boolean> canDelete = new ArrayList<>();

    private final RecyclerView recyclerView;
    private List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * -1 while no row is open. onSwiped sets it, and recoverSwipedItem or a row without an adapter
     * position resets it.
     */
    private int swipedPosition = -1;
    /**
     * Stays 0.5 until the first swipe. After that it is half of that row's total button width and
     * applies to every row.
     */
    private float swipeThreshold = 0.5f;

    private final GestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent e) {
            // With no open row the touch is left entirely to the RecyclerView.
            if (swipedPosition < 0) return false;
            // The holder is null when the open row is scrolled out of view, so the touch is
            // ignored.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
            if (holder == null) return false;
            View swipedItem = holder.itemView;
            // A touch outside the swiped row closes it; a touch on it may hit a button.
            if (e.getY() >= swipedItem.getTop() && e.getY() <= swipedItem.getBottom()) {
                // Only the vertical position is checked here; each button's own region decides the
                // horizontal match.
                gestureDetector.onTouchEvent(e);
            } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN closes the row, so one gesture outside closes it once and not
                // on every move.
                recoverSwipedItem();
            }
            // Returning false leaves every event to the RecyclerView, so scrolling and swiping
            // keep working.
            return false;
        }
    };

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // No drag directions and only the left swipe.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        // The detector reports only confirmed single taps, so a scroll that starts on the open row
        // presses no button.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                // Buttons are tried in list order, and the first one whose region holds the tap
                // takes it.
                for (UnderlayButton button : buttons) {
                    if (button.onClick(e.getX(), e.getY())) break;
                }
                return true;
            }
        });
        // A view holds one OnTouchListener, so this replaces any touch listener already set on the
        // RecyclerView.
        this.recyclerView.setOnTouchListener(onTouchListener);
    }

    /** Adds the buttons shown under the given row. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    /**
     * Swiping starts only after this call; the constructor alone installs just the tap handling.
     */
    public void attachSwipe() {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The position is negative while the row has no adapter position, for example during
        // removal.
        int position = viewHolder.getAdapterPosition();
        // An index past the end of canDelete also blocks the swipe. With canDelete [true, false],
        // neither the second nor a third row can slide.
        if (position < 0 || position >= canDelete.size() || !canDelete.get(position)) return 0;
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // When another row is swiped, the previously open row is rebound so it draws closed;
        // swiping the same row again leaves it open.
        if (swipedPosition != position) {
            int previous = swipedPosition;
            swipedPosition = position;
            if (previous >= 0 && recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyItemChanged(previous);
        }
        // A new list holds no drawn regions yet. Taps find no button until onChildDraw draws this
        // row and replaces the list.
        buttons = new ArrayList<>();
        instantiateUnderlayButton(viewHolder, buttons);
        // Two buttons give 0.5 × 2 × 200 = 200.
        swipeThreshold = 0.5f * buttons.size() * BUTTON_WIDTH;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default fling speed already counts as a swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Raises the cap on the fling speed that ItemTouchHelper measures to five times the
        // default.
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int position = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // With no adapter position, nothing is drawn for the row, not even the default
        // translation.
        if (position < 0) {
            swipedPosition = position;
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            // The buttons are rebuilt on every frame, so their labels and regions follow the row
            // as bound now.
            List<UnderlayButton> rowButtons = new ArrayList<>();
            instantiateUnderlayButton(viewHolder, rowButtons);
            // The row stops where its buttons end.
            translationX = Math.max(dX, -rowButtons.size() * BUTTON_WIDTH);
            // With two buttons and dX = -500, the row is drawn at -400 and the buttons fill those
            // 400 px.
            drawButtons(c, itemView, rowButtons, position, translationX);
            // Only the open row's freshly drawn buttons become tap targets; buttons drawn for a
            // row still sliding are not.
            if (position == swipedPosition) buttons = rowButtons;
        }
        // The default drawing moves the row view by the clamped amount, not by the finger's full
        // offset.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> rowButtons, int position, float dX) {
        float right = itemView.getRight();
        // The uncovered width is split evenly, so buttons widen as the row slides: at dX = -100
        // two buttons get 50 px each. An empty list gives 0 and avoids dividing by zero.
        float buttonWidth = rowButtons.isEmpty() ? 0 : -dX / rowButtons.size();
        for (UnderlayButton button : rowButtons) {
            // The first button in the list sits at the right edge, and each next one sits to the
            // left of the last.
            float left = right - buttonWidth;
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), position);
            right = left;
        }
    }

    private void recoverSwipedItem() {
        int position = swipedPosition;
        // Cleared before notifying, so the rebind and the touch listener already see no open row.
        swipedPosition = -1;
        if (position >= 0 && recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyItemChanged(position);
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /** A coloured button with a label, drawn under a swiped row. */
    public static class UnderlayButton {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        private int position;
        /**
         * Null until the first onDraw, so a button that has never been drawn ignores taps.
         */
        private RectF clickRegion;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        /** Runs the listener when (x, y) falls on this button; true when it did. */
        public boolean onClick(float x, float y) {
            // The rectangle uses the row's bounds inside the RecyclerView, the same frame as the
            // touch coordinates.
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(position);
                return true;
            }
            return false;
        }

        public void onDraw(Canvas c, RectF rect, int position) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            c.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(36);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative and descent positive, so this centres the text vertically: ascent
            // -33 and descent 9 put the baseline 12 px below centre.
            float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
            c.drawText(text, rect.centerX(), baseline, paint);
            // The latest drawn area and row are kept for the next tap.
            clickRegion = rect;
            this.position = position;
        }
    }
}
