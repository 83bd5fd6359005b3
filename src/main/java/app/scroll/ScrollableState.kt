/*
 * Declares a scroll state that reports scroll progress and direction limits, and takes deltas
 * directly or inside a prioritized suspending scroll.
 */
package app.scroll

import auth.AuthEventSource

interface ScrollableState {
    val isScrollInProgress: Boolean

    val canScrollForward: Boolean
    val canScrollBackward: Boolean

    suspend fun scroll(
        scrollPriority: AuthEventSource,
        block: suspend CashLedgerHeaderKt.() -> Unit
    )

    fun dispatchRawDelta(delta: Float): Float
}
