/*
 * Counts new-order events from the order event emitter and, while a timer runs, signals idle every
 * minute if any of those orders are still unconsumed. Timer coroutines run in the application
 * scope as children of one supervisor job. start launches a timer only when none is active,
 * restart clears the count and replaces the timer, and stop cancels the timers. consumeNewEvents
 * resets the count.
 */
package com.belnotia.totersmerchant.portraitrevamp.idle

import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class UserIdleDetectionImpl @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val orderEventEmitter: OrderEventEmitter
) : UserIdleDetection {

    companion object {
        private const val DELAY_TIME_MILLIS = 60000L
    }

    /**
     * With no replay, signals emitted while nobody collects are lost; the one-slot buffer with
     * DROP_OLDEST means emit never suspends the timer loop.
     */
    private val _onIdle = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val onIdle: SharedFlow<Unit>
        get() = _onIdle

    /**
     * Number of NewOrder events since the last consumeNewEvents; the timer checks it to decide
     * whether to signal.
     */
    private val _newEventCount = MutableStateFlow(0)
    override val newOrderCount: StateFlow<Int>
        get() = _newEventCount

    private val supervisorJob: CompletableJob = SupervisorJob()

    init {
        observeOrderEventEmitter()
    }

    override fun restart() {
        consumeNewEvents()
        // Unlike start, this replaces any running timer, so the 60-second countdown begins again.
        applicationScope.launch(supervisorJob) {
            newTimerJob()
        }
    }

    override fun start() {
        // Keeps a running countdown from being reset by repeated start calls.
        if (supervisorJob.children.any { it.isActive }) {
            return
        }
        applicationScope.launch(supervisorJob) {
            newTimerJob()
        }
    }

    override fun stop() {
        // Only the children are cancelled, so supervisorJob stays active and later start or
        // restart calls can still launch timers.
        supervisorJob.children.forEach { it.cancel() }
    }

    override fun consumeNewEvents() {
        _newEventCount.value = 0
    }

    /**
     * Cancel all jobs, then start new one
     */
    private suspend fun newTimerJob() {
        // The calling coroutine is itself a child of supervisorJob; cancelling it would abort this call
        val currentJob = currentCoroutineContext()[Job]
        supervisorJob.children.forEach {
            if (it != currentJob) it.cancelAndJoin()
        }
        applicationScope.launch(supervisorJob) {
            // The signal repeats every 60000 ms while the count stays above zero, until the count
            // is consumed or the timer is cancelled.
            while (this.isActive) {
                delay(DELAY_TIME_MILLIS)
                if (_newEventCount.value > 0) {
                    _onIdle.emit(Unit)
                }
            }
        }
    }

    private fun observeOrderEventEmitter() {
        orderEventEmitter.onEach { orderEvent ->
            if (orderEvent is OrderEvent.NewOrder) {
                _newEventCount.value = _newEventCount.value + 1
            }
        }.launchIn(applicationScope)
    }

}
