/*
 * A single suspend callback that the card's owner implements for card expiry.
 */
package garvabex

interface GarvaBexListener {
    suspend fun onCardExpired()
}
