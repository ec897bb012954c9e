/* Replacement for AAChartCore's chart model (library not served here): type, title, labels, series. */
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AAChartModel {

    AAChartType chartType = AAChartType.Column;
    String title;
    boolean dataLabelsEnabled;
    Object[] series = new Object[0];

    public AAChartModel chartType(AAChartType chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean enabled) {
        this.dataLabelsEnabled = Boolean.TRUE.equals(enabled);
        return this;
    }

    /** The elements are AASeriesElements; anything else is skipped when drawing. */
    public AAChartModel series(Object[] series) {
        this.series = series == null ? new Object[0] : series;
        return this;
    }
}
