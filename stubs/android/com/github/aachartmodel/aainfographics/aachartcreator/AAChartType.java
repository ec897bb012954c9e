/* Replacement for AAChartCore's chart types (library not served here): the one type the app draws. */
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartType {
    Column
}
