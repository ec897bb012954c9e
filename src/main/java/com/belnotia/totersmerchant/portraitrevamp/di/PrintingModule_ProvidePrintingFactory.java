package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;
import com.belnotia.totersmerchant.portraitrevamp.printing.HtmlToBitmapConverter;
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Assembles the Printing object from five dependencies: the network service, a coroutine scope,
 * two coroutine dispatchers and the HTML-to-bitmap converter. Each comes from a Provider, is
 * resolved on every get(), and is passed to PrintingModule.providePrinting. The constructor,
 * create, get and providePrinting must all list these in one order, because the two dispatchers
 * share a type and the compiler would not flag a swap.
 */
public final class PrintingModule_ProvidePrintingFactory implements Factory<Printing> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Holds the dispatcher given to Printing as its printing dispatcher; it is the same type as the
   * next field, so only position tells them apart.
   */
  private final Provider<CoroutineDispatcher> printingDispatcherProvider;

  private final Provider<CoroutineDispatcher> imageProcessingDispatcherProvider;

  private final Provider<HtmlToBitmapConverter> htmlToBitmapConverterProvider;

  public PrintingModule_ProvidePrintingFactory(Provider<NetworkService> networkServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> printingDispatcherProvider,
      Provider<CoroutineDispatcher> imageProcessingDispatcherProvider,
      Provider<HtmlToBitmapConverter> htmlToBitmapConverterProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.printingDispatcherProvider = printingDispatcherProvider;
    this.imageProcessingDispatcherProvider = imageProcessingDispatcherProvider;
    this.htmlToBitmapConverterProvider = htmlToBitmapConverterProvider;
  }

  @Override
  public Printing get() {
    // Argument order is network service, scope, printing dispatcher, image-processing dispatcher,
    // converter; swapping the two dispatcher arguments would still compile but hand Printing the
    // wrong dispatcher for each role.
    return providePrinting(networkServiceProvider.get(), coroutineScopeProvider.get(), printingDispatcherProvider.get(), imageProcessingDispatcherProvider.get(), htmlToBitmapConverterProvider.get());
  }

  public static PrintingModule_ProvidePrintingFactory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> printingDispatcherProvider,
      Provider<CoroutineDispatcher> imageProcessingDispatcherProvider,
      Provider<HtmlToBitmapConverter> htmlToBitmapConverterProvider) {
    return new PrintingModule_ProvidePrintingFactory(networkServiceProvider, coroutineScopeProvider, printingDispatcherProvider, imageProcessingDispatcherProvider, htmlToBitmapConverterProvider);
  }

  public static Printing providePrinting(NetworkService networkService,
      CoroutineScope coroutineScope, CoroutineDispatcher printingDispatcher,
      CoroutineDispatcher imageProcessingDispatcher, HtmlToBitmapConverter htmlToBitmapConverter) {
    // Throws NullPointerException if the module returns null, so a Printing returned from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(PrintingModule.INSTANCE.providePrinting(networkService, coroutineScope, printingDispatcher, imageProcessingDispatcher, htmlToBitmapConverter));
  }
}
