/*
 * Builds the single app-wide Printing service, handing it the network service, the shared
 * coroutine scope, two dedicated dispatchers and an HTML-to-bitmap converter. Including
 * NetworkModule makes NetworkService and the client chain behind it available wherever this module
 * is installed.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import android.content.Context
import com.belnotia.totersmerchant.portraitrevamp.di.qualifiers.ImageProcessingDispatcher
import com.belnotia.totersmerchant.portraitrevamp.di.qualifiers.PrintingDispatcher
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.printing.HtmlToBitmapConverter
import com.belnotia.totersmerchant.portraitrevamp.printing.PrinterDiscovery
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module(includes = [NetworkModule::class])
object PrintingModule {

    /**
     * Built from the application context, so this singleton does not keep any activity alive.
     */
    @Singleton
    @Provides
    fun provideHtmlToBitmapConverter(@ApplicationContext context: Context) = HtmlToBitmapConverter(context)

    /**
     * The qualifier annotations route CoroutineModule's two single-thread dispatchers to the
     * matching parameters; PrinterDiscovery is passed directly rather than injected, so Dagger
     * cannot replace it.
     */
    @Singleton
    @Provides
    fun providePrinting(
        networkService: NetworkService,
        coroutineScope: CoroutineScope,
        @PrintingDispatcher printingCoroutineDispatcher: CoroutineDispatcher,
        @ImageProcessingDispatcher imageProcessingDispatcher: CoroutineDispatcher,
        htmlToBitmapConverter: HtmlToBitmapConverter
    ): Printing =
        Printing(
            service = networkService,
            coroutineScope = coroutineScope,
            printingDispatcher = printingCoroutineDispatcher,
            imageProcessingDispatcher = imageProcessingDispatcher,
            htmlToBitmapConverter = htmlToBitmapConverter,
            printerProvider = PrinterDiscovery
        )
}
