/*
 * Holds one barcode string together with a flag that marks it as new; the constructor sets both
 * values, and plain getters and setters read and replace them.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem;

public class Barcode {

    private String barcode_number;
    private boolean isNew;

    public Barcode(String barcode, boolean isNew) {
        this.barcode_number = barcode;
        this.isNew = isNew;
    }

    public String getBarcode_number() {
        return barcode_number;
    }

    public void setBarcode_number(String barcode_number) {
        this.barcode_number = barcode_number;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
