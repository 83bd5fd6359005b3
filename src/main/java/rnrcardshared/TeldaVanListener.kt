package rnrcardshared

interface TeldaVanListener {

    /**
     * Callback to the parent when the user taps the rewards card, with the rewards page's address.
     */
    suspend fun onRnrCardClick(url: String)
}
