/*
 * A view that draws a faint full circle and, over it, an arc whose sweep is proportional to the
 * progress. The setters clamp or derive their values and invalidate, so onDraw always paints from
 * the current progress and the two shared paints.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100, over a faint full
 * ring.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress = 0;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp stroke converted to pixels for this screen.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        // Round caps give the progress arc rounded ends; the background ring has none.
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        setColor(Color.DKGRAY);
    }

    public int getProgress() {
        return progress;
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        // 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /** The ring's colour; the background ring is the same colour, faint. */
    public void setColor(int color) {
        foregroundPaint.setColor(color);
        // Alpha 51 of 255 is about 20% opacity.
        backgroundPaint.setColor(Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the stroke is not clipped at the view's edges.
        float inset = foregroundPaint.getStrokeWidth() / 2;
        // The smaller side keeps the ring round; in a non-square view it sits at the top-left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(oval, backgroundPaint);
        // -90° is twelve o'clock; a progress of 25 sweeps 90°.
        canvas.drawArc(oval, -90f, 360f * progress / MAX, false, foregroundPaint);
    }
}
