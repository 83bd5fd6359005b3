/*
 * Adapts a string-keyed UserPrefs store to enum keys. Each method turns its key into a string with
 * toString() and forwards it to the UserPrefs method of the same name, returning that result
 * unchanged. The only state is the wrapped store, so missing keys, defaults and nulls behave
 * however UserPrefs handles them. The constructor is internal, so instances are built inside the
 * module, for example by UserPrefsFactory.
 */
package app.prefs5

class EnumKeyedUserPrefs<Key : Enum<Key>> internal constructor(
    private val userPrefs: UserPrefs,
) : TypedPrefs<Key> {

    override suspend fun readBooleanSuspend(
        key: Key,
        defValue: Boolean,
    ): Boolean? {
        // An enum's toString() returns its name unless a constant overrides it, so a constant
        // LAST_SYNC is stored under "LAST_SYNC". Renaming a constant or overriding toString
        // changes the stored key and leaves values under the old key unread.
        return userPrefs.readBooleanSuspend(key.toString(), defValue)
    }

    override suspend fun readFloatSuspend(key: Key): Float? {
        return userPrefs.readFloatSuspend(key.toString())
    }

    override suspend fun readIntSuspend(key: Key): Int? {
        return userPrefs.readIntSuspend(key.toString())
    }

    @Deprecated("Use the suspend variant")
    override fun readLong(key: Key): Long? {
        return userPrefs.readLong(key.toString())
    }

    override suspend fun readLongSuspend(key: Key): Long? {
        return userPrefs.readLongSuspend(key.toString())
    }

    @Deprecated("Use the suspend variant")
    override fun readString(key: Key): String? {
        return userPrefs.readString(key.toString())
    }

    override suspend fun readStringSuspend(key: Key): String? {
        return userPrefs.readStringSuspend(key.toString())
    }

    @Deprecated("Use the suspend variant")
    override fun remove(key: Key) {
        userPrefs.remove(key.toString())
    }

    override suspend fun removeSuspend(key: Key) {
        userPrefs.removeSuspend(key.toString())
    }

    override suspend fun writeBooleanSuspend(
        key: Key,
        value: Boolean,
    ) {
        return userPrefs.writeBooleanSuspend(key.toString(), value)
    }

    override suspend fun writeFloatSuspend(
        key: Key,
        value: Float,
    ) {
        return userPrefs.writeFloatSuspend(key.toString(), value)
    }

    override suspend fun writeIntSuspend(
        key: Key,
        value: Int,
    ) {
        return userPrefs.writeIntSuspend(key.toString(), value)
    }

    @Deprecated("Use the suspend variant")
    override fun writeLong(
        key: Key,
        value: Long,
    ) {
        return userPrefs.writeLong(key.toString(), value)
    }

    override suspend fun writeLongSuspend(
        key: Key,
        value: Long,
    ) {
        return userPrefs.writeLongSuspend(key.toString(), value)
    }

    @Deprecated("Use the suspend variant")
    override fun writeString(
        key: Key,
        value: String,
    ) {
        return userPrefs.writeString(key.toString(), value)
    }

    override suspend fun writeStringSuspend(
        key: Key,
        value: String,
    ) {
        return userPrefs.writeStringSuspend(key.toString(), value)
    }

    /**
     * This overload forwards like the one-argument readIntSuspend but also passes defValue to the
     * matching UserPrefs overload.
     */
    override suspend fun readIntSuspend(
        key: Key,
        defValue: Int,
    ): Int? {
        return userPrefs.readIntSuspend(key.toString(), defValue)
    }
}
