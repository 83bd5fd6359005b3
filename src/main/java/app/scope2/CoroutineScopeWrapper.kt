/*
 * Lets an existing CoroutineScope act as a ScopeMarker, forwarding coroutineContext to it on every
 * read.
 */
package app.scope2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeWrapper(
    coroutineScope: CoroutineScope
) : ScopeMarker, CoroutineScope {
    private val scope = coroutineScope
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
