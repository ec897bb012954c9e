/*
 * Replacement for AAChartCore's chart view (library not served here; the original is a WebView):
 * a plain View that draws a column chart of the model's series, one colour per series, with the
 * title on top, the series names below (those that fit) and, if enabled, each value above its
 * column.
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {

    private static final int[] COLORS = {
            Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xFB, 0x8C, 0x00),
            Color.rgb(0x8E, 0x24, 0xAA), Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0x00, 0x89, 0x7B)
    };

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel model;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Replaces the chart drawn before. */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        model = chartModel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null) return;
        float line = textPaint.getTextSize() * 1.4f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        if (model.title != null) {
            canvas.drawText(model.title, getPaddingLeft() + width / 2, top + line, textPaint);
            top += line * 1.5f;
        }
        float bottom = getHeight() - getPaddingBottom() - line;
        float chartTop = top + (model.dataLabelsEnabled ? line : 0);
        if (bottom <= chartTop) return;

        int columns = 0;
        double max = 0;
        for (Object s : model.series) {
            if (!(s instanceof AASeriesElement)) continue;
            for (Object v : ((AASeriesElement) s).data) {
                columns++;
                max = Math.max(max, valueOf(v));
            }
        }
        if (columns == 0) return;

        float slot = width / columns;
        float x = getPaddingLeft();
        float labelsEnd = getPaddingLeft();
        int index = 0;
        for (Object s : model.series) {
            if (!(s instanceof AASeriesElement)) continue;
            AASeriesElement element = (AASeriesElement) s;
            barPaint.setColor(COLORS[index++ % COLORS.length]);
            for (Object v : element.data) {
                double value = valueOf(v);
                // Columns are scaled from 0 up to the largest value, with no axes or gridlines
                // drawn, while AAChartCore's Highcharts column chart shows a labelled y axis.
                float barTop = max > 0 ? (float) (bottom - (bottom - chartTop) * value / max) : bottom;
                canvas.drawRect(x + slot * 0.2f, barTop, x + slot * 0.8f, bottom, barPaint);
                if (model.dataLabelsEnabled) {
                    canvas.drawText(String.valueOf(v), x + slot / 2, barTop - line * 0.3f, textPaint);
                }
                if (element.name != null) {
                    // a name that would overlap the one drawn before it or run past the chart's
                    // edge is left out
                    float half = textPaint.measureText(element.name) / 2;
                    float centre = x + slot / 2;
                    if (centre - half >= labelsEnd && centre + half <= getPaddingLeft() + width) {
                        canvas.drawText(element.name, centre, bottom + line, textPaint);
                        labelsEnd = centre + half + textPaint.getTextSize() / 2;
                    }
                }
                x += slot;
            }
        }
    }

    /**
     * Negative numbers and non-numbers are drawn as 0 here, while AAChartCore's Highcharts columns
     * draw negative values below the zero line.
     */
    private static double valueOf(Object value) {
        return value instanceof Number ? Math.max(0, ((Number) value).doubleValue()) : 0;
    }
}
