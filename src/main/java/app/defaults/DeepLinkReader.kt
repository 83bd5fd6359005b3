/*
 * Read side of the deep link stream, which exposes emitted links as a flow.
 */
package app.defaults

import kotlinx.coroutines.flow.Flow

internal interface DeepLinkReader {
    val values: Flow<String>
}
