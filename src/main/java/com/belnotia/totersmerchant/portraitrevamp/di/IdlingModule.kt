/*
 * Binds UserIdleDetectionImpl as the one app-wide UserIdleDetection, so injection sites depend on
 * the interface while Dagger constructs the implementation.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetection
import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetectionImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class IdlingModule {
    @Binds
    @Singleton
    internal abstract fun provideIdling(userIdlingImpl: UserIdleDetectionImpl): UserIdleDetection
}
