/*
 * Exposes a read-only flow of deeplink strings for subscribers to collect.
 */
package app.push

import kotlinx.coroutines.flow.Flow

interface DeeplinkStream {
    val values: Flow<String>
}
