/*
 * Stand-in for the label printer SDK's QL-series print settings (printer device). LabelSize holds
 * QL roll and die-cut label names; the app picks one by the name its server gives.
 */
package com.brother.sdk.lmprinter.setting;

import com.brother.sdk.lmprinter.PrinterModel;

public final class QLPrintSettings implements PrintSettings {

    public enum LabelSize {
        RollW29,
        RollW38,
        RollW50,
        RollW62,
        DieCutW29H90,
        DieCutW62H29,
        DieCutW62H100
    }

    private final PrinterModel model;
    private String workPath;
    private LabelSize labelSize;
    private boolean autoCut;

    public QLPrintSettings(PrinterModel model) {
        this.model = model;
    }

    public String getWorkPath() {
        return workPath;
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
    }

    public LabelSize getLabelSize() {
        return labelSize;
    }

    public void setLabelSize(LabelSize labelSize) {
        this.labelSize = labelSize;
    }

    public void setAutoCut(boolean autoCut) {
        this.autoCut = autoCut;
    }
}
