/*
 * Suspending read and write of one UTM string; reads may return null.
 */
package app.data

interface UtmParamsStore {
    suspend fun getUtmParams(): String?
    suspend fun setUtmParams(utmParams: String)
}
