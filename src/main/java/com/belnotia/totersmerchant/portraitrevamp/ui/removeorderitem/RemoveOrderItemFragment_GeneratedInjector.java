/*
 * Declares the injection method that fills a RemoveOrderItemFragment's dependencies.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem;

public interface RemoveOrderItemFragment_GeneratedInjector {
  void injectRemoveOrderItemFragment(RemoveOrderItemFragment removeOrderItemFragment);
}
