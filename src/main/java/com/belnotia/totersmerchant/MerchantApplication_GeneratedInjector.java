/*
 * The entry point that Hilt_MerchantApplication casts the singleton component to, so it can inject
 * MerchantApplication's fields.
 */
package com.belnotia.totersmerchant;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MerchantApplication_GeneratedInjector {
  void injectMerchantApplication(MerchantApplication merchantApplication);
}
