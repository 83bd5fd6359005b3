/*
 * Reads and writes a single DateTime through get and save, where get may return null.
 */
package app.eldalio.api

import com.soywiz.klock.DateTime

interface TimestampStore {
    fun get() : DateTime?
    fun save(dateTime: DateTime)
}
