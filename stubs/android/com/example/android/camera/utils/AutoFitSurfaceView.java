/*
 * Replacement for the camera sample's AutoFitSurfaceView (sample code, never published): a
 * SurfaceView that, once given an aspect ratio, measures itself to fill its space at that ratio.
 */
package com.example.android.camera.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AutoFitSurfaceView extends SurfaceView {

    private float aspectRatio;

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width over height of the preview; 0 keeps the measured size. */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height <= 0) throw new IllegalArgumentException("Size cannot be negative");
        aspectRatio = (float) width / height;
        getHolder().setFixedSize(width, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio == 0f || width == 0 || height == 0) {
            setMeasuredDimension(width, height);
            return;
        }
        // cover the space: the side that falls short at this ratio grows, the view is cropped
        if (width < height * aspectRatio) {
            setMeasuredDimension(Math.round(height * aspectRatio), height);
        } else {
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
