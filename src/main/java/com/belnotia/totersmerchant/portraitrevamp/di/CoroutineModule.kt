/*
 * Supplies the shared application scope and two single-thread dispatchers, told apart by qualifier
 * annotations.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import com.belnotia.totersmerchant.portraitrevamp.di.qualifiers.ImageProcessingDispatcher
import com.belnotia.totersmerchant.portraitrevamp.di.qualifiers.PrintingDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.newSingleThreadContext

@Module
object CoroutineModule {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its siblings; work starts
     * on Dispatchers.IO unless told otherwise.
     */
    @Singleton
    @Provides
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Each of these dispatchers has one thread, so code dispatched to it never runs in parallel
     * with itself.
     */
    @PrintingDispatcher
    @Provides
    @Singleton
    fun providePrintingDispatcher(): CoroutineDispatcher = newSingleThreadContext("Printing Thread")

    @ImageProcessingDispatcher
    @Provides
    @Singleton
    fun provideImageProcessingDispatcher(): CoroutineDispatcher = newSingleThreadContext("Image Processing Thread")
}
