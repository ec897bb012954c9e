package com.belnotia.totersmerchant.ui.base;

/**
 * The Hilt component implements this to inject BaseDialogFragment's fields.
 */
public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
