/*
 * Builds the HtmlToBitmapConverter by resolving an Android Context from its Provider and passing
 * it to PrintingModule.provideHtmlToBitmapConverter. The converter is then an input to the
 * Printing factory, and each get() here asks for a new Context and a new converter from the
 * module.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import android.content.Context;

import com.belnotia.totersmerchant.portraitrevamp.printing.HtmlToBitmapConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintingModule_ProvideHtmlToBitmapConverterFactory implements Factory<HtmlToBitmapConverter> {
  private final Provider<Context> contextProvider;

  public PrintingModule_ProvideHtmlToBitmapConverterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlToBitmapConverter get() {
    // The Context is resolved at call time, not when the factory is built.
    return provideHtmlToBitmapConverter(contextProvider.get());
  }

  public static PrintingModule_ProvideHtmlToBitmapConverterFactory create(
      Provider<Context> contextProvider) {
    return new PrintingModule_ProvideHtmlToBitmapConverterFactory(contextProvider);
  }

  public static HtmlToBitmapConverter provideHtmlToBitmapConverter(Context context) {
    // A null converter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PrintingModule.INSTANCE.provideHtmlToBitmapConverter(context));
  }
}
