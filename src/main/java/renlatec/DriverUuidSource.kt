/*
 * Suspending lookup of a driver UUID, which may return null.
 */
package renlatec

interface DriverUuidSource {
    suspend fun getDriverUUid(): String?
}
