/* Replacement for AAChartCore's series (library not served here): a name and its values. */
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AASeriesElement {

    String name;
    Object[] data = new Object[0];

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    /** Numbers are drawn; other values count as 0. */
    public AASeriesElement data(Object[] data) {
        this.data = data == null ? new Object[0] : data;
        return this;
    }
}
