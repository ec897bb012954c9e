/*
 * Declares the method through which dependencies are injected into a
 * ShopperDetailsBottomSheetFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails;

public interface ShopperDetailsBottomSheetFragment_GeneratedInjector {
  void injectShopperDetailsBottomSheetFragment(
      ShopperDetailsBottomSheetFragment shopperDetailsBottomSheetFragment);
}
