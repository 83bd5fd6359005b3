/*
 * Declares suspending reads and writes of Long values stored under String keys.
 */
package time

interface DateTimeUtilityPrefs {
    suspend  fun readLong(key: String): Long?
    suspend  fun writeLong(key: String, value: Long)
}
