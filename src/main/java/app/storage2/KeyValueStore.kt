/*
 * Minimal suspending store that writes a string value under a string key.
 */
package app.storage2

interface KeyValueStore {
    suspend fun set(key: String, value: String)
}
