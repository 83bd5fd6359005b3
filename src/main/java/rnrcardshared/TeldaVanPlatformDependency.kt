package rnrcardshared

interface TeldaVanPlatformDependency {

    /**
     * The rewards (RNR) page's address, or null when there is none for this driver.
     */
    suspend fun getRnrUrl(): String?
}
