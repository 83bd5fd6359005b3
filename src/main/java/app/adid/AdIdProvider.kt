/*
 * Contract for suspending lookup of an advertising identifier string.
 */
package app.adid

interface AdIdProvider {
    suspend fun getAdId(): String
}
