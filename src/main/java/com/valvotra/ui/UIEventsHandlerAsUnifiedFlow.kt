package com.valvotra.ui

import app.base.UiEventsHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Every event a view emits goes into one flow that the interactor collects. Emitting never
 * suspends: when the buffer is full the oldest event is dropped.
 */
class UIEventsHandlerAsUnifiedFlow<E> : UiEventsHandler<E> {
    private val events = MutableSharedFlow<E>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun emit(e: E) {
        events.tryEmit(e)
    }

    override fun getEvents(): Flow<E> = events
}
