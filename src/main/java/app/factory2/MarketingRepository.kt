package app.factory2

/**
 * Both calls suspend, so callers must run them from a coroutine.
 */
interface MarketingRepository {

    /**
     * Retrieves the referrer information.
     *
     * @return The referrer information as a String, or null if no referrer information is available.
     */
    suspend fun getReferrer(): String?

    /**
     * Saves referrer information.
     */
    suspend fun saveReferrer(referrer: String)
}
