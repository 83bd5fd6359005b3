/*
 * Puts a component name and an optional tracing span into a coroutine context, where its companion
 * Key finds it.
 */
package app.flow

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import tracing.Span

data class ProductComponentContext(
    val componentName: String,
    private val hashCode: Int? = null,
    val interactorComponent: Span? = null
) : AbstractCoroutineContextElement(Key) {
    /**
     * Returning the companion makes coroutineContext[ProductComponentContext] resolve to this
     * element.
     */
    override val key: Key = Key

    companion object Key : CoroutineContext.Key<ProductComponentContext>
}
