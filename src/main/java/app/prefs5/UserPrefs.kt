/*
 * Declares a string-keyed preference store with typed reads and writes for long, int, string,
 * boolean and float values. It also offers key removal, a key-presence check, clearing the whole
 * store, and storing objects through JSON serialization. Most operations suspend, while a few
 * deprecated blocking variants remain. Long, int and string reads each have a plain overload and
 * one that takes a default. Even the reads with a default return nullable results, except the
 * deprecated blocking readString with a default, which returns a non-null String.
 */
package app.prefs5

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

interface UserPrefs {
    suspend fun clearSuspend()

    @Deprecated("Use the suspend variant")
    fun remove(key: String)
    suspend fun removeSuspend(key: String)

    @Deprecated("Use the suspend variant")
    fun writeLong(
        key: String,
        value: Long,
    )
    @Deprecated("Use the suspend variant")
    fun readLong(key: String): Long?
    suspend fun writeLongSuspend(
        key: String,
        value: Long,
    )
    suspend fun readLongSuspend(key: String): Long?
    suspend fun readLongSuspend(
        key: String,
        defValue: Long,
    ): Long?

    suspend fun writeIntSuspend(
        key: String,
        value: Int,
    )
    suspend fun readIntSuspend(key: String): Int?
    suspend fun readIntSuspend(
        key: String,
        defValue: Int,
    ): Int?

    @Deprecated("Use the suspend variant")
    fun writeString(
        key: String,
        value: String,
    )
    @Deprecated("Use the suspend variant")
    fun readString(key: String): String?

    @Deprecated("Use the suspend variant")
    fun readString(
        key: String,
        defValue: String,
    ): String
    suspend fun writeStringSuspend(
        key: String,
        value: String,
    )
    suspend fun readStringSuspend(key: String): String?
    suspend fun readStringSuspend(
        key: String,
        defValue: String,
    ): String?
    suspend fun writeBooleanSuspend(
        key: String,
        value: Boolean,
    )
    suspend fun readBooleanSuspend(
        key: String,
        defValue: Boolean,
    ): Boolean?

    suspend fun hasKeySuspend(key: String): Boolean?
    suspend fun <T : Any> writeObjectSuspend(
        key: String,
        value: T?,
        json: Json,
        serializer: SerializationStrategy<T>,
    )

    /**
     * Callers pass the Json and deserializer themselves, so reading a key needs a strategy
     * compatible with the one given to writeObjectSuspend for it.
     */
    suspend fun <T : Any> readObjectSuspend(
        key: String,
        json: Json,
        deSerializer: DeserializationStrategy<T>,
    ): T?

    suspend fun writeFloatSuspend(
        key: String,
        value: Float,
    )

    suspend fun readFloatSuspend(key: String): Float?
}
