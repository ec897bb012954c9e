/*
 * A MutableStateFlow that forwards every member to an inner MutableStateFlow and screens only
 * values assigned through the value setter. The predicate checks each assignment. A rejected value
 * goes to the corrector, and its result is not checked again. With no corrector, a rejected value
 * is dropped. Values passed through emit, tryEmit and compareAndSet reach the delegate unchecked.
 */
package com.belnotia.totersmerchant.portraitrevamp.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VetoableStateFlow<T>(
    initialValue: T,
    private val predicate: (T) -> Boolean,
    private val corrector: ((T) -> T)? = null
) : MutableStateFlow<T> {

    private val delegate = MutableStateFlow(initialValue)

    override var value: T
        get() = delegate.value
        set(value) {
            // Example: with predicate { it >= 0 } and corrector { 0 }, assigning -5 stores 0.
            // Without a corrector, the current value stays. Because ?.let skips null, a null is
            // never stored here.
            maybeCorrect(value)?.let { delegate.value = it }
        }

    override val subscriptionCount: StateFlow<Int>
        get() = delegate.subscriptionCount

    override suspend fun emit(value: T) = delegate.emit(value)

    override fun resetReplayCache() = delegate.resetReplayCache()

    override fun tryEmit(value: T) = delegate.tryEmit(value)

    override fun compareAndSet(expect: T, update: T) = delegate.compareAndSet(expect, update)

    override val replayCache: List<T>
        get() = delegate.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = delegate.collect(collector)

    // Values rejected by the predicate are replaced by the corrector's result; null means the value is dropped.
    private fun maybeCorrect(value: T): T? =
        if (predicate(value)) {
            value
        } else {
            corrector?.invoke(value)
        }
}
