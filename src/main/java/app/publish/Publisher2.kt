/*
 * Contract for sending a marker-typed request, suspending until it is published.
 */
package app.publish

import app.markers2.Marker

interface Publisher<T : Marker> {
    suspend fun publish(request: T)
}
