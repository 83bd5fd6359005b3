/*
 * Provides factories that build a ScrollableState from a lambda consuming scroll deltas, with a
 * Compose variant kept across recompositions.
 */
package app.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

fun ScrollableState(
    consumeScrollDelta: (Float) -> Float
): ScrollableState = ScrollableStateImpl(consumeScrollDelta)

@Composable
fun rememberScrollableState(
    consumeScrollDelta: (Float) -> Float
): ScrollableState {
    // The remembered state always calls the latest lambda passed in.
    val consume by rememberUpdatedState(consumeScrollDelta)
    // remember builds the state only on first composition, and later recompositions return that
    // same instance.
    return remember { ScrollableState { consume(it) } }
}
