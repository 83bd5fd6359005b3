/*
 * Contract for pushing UI events in with emit and reading them back as a Flow.
 */
package app.base

import kotlinx.coroutines.flow.Flow

interface UiEventsHandler<E> {
    fun emit(e: E)

    fun getEvents(): Flow<E>
}
