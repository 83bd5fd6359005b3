/*
 * Declares enum-keyed read, write and remove operations for long, int, string, boolean and float
 * preferences. Most operations are suspend functions. Remove, long and string also keep deprecated
 * blocking forms. Reads return nullable values, and only the boolean read and one int overload
 * take a default. EnumKeyedUserPrefs implements this interface on top of UserPrefs.
 */
package app.prefs5

interface TypedPrefs<Key : Enum<Key>> {
    @Deprecated("Use the suspend variant")
    fun remove(key: Key)
    suspend fun removeSuspend(key: Key)

    @Deprecated("Use the suspend variant")
    fun writeLong(
        key: Key,
        value: Long,
    )
    @Deprecated("Use the suspend variant")
    fun readLong(key: Key): Long?
    suspend fun writeLongSuspend(
        key: Key,
        value: Long,
    )
    suspend fun readLongSuspend(key: Key): Long?

    suspend fun writeIntSuspend(
        key: Key,
        value: Int,
    )
    suspend fun readIntSuspend(key: Key): Int?
    suspend fun readIntSuspend(
        key: Key,
        defValue: Int,
    ): Int?

    @Deprecated("Use the suspend variant")
    fun writeString(
        key: Key,
        value: String,
    )
    @Deprecated("Use the suspend variant")
    fun readString(key: Key): String?
    suspend fun writeStringSuspend(
        key: Key,
        value: String,
    )
    suspend fun readStringSuspend(key: Key): String?
    suspend fun writeBooleanSuspend(
        key: Key,
        value: Boolean,
    )
    /**
     * This is the only boolean read; it always takes a default yet still returns a nullable
     * Boolean.
     */
    suspend fun readBooleanSuspend(
        key: Key,
        defValue: Boolean,
    ): Boolean?

    suspend fun writeFloatSuspend(
        key: Key,
        value: Float,
    )

    suspend fun readFloatSuspend(key: Key): Float?
}
