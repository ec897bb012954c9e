/*
 * Declares the method a Hilt component implements to inject an ExtraChargeAmountFragment's fields.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount;

public interface ExtraChargeAmountFragment_GeneratedInjector {
  void injectExtraChargeAmountFragment(ExtraChargeAmountFragment extraChargeAmountFragment);
}
