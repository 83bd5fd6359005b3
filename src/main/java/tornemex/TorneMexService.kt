/*
 * Suspend operation with no inputs or result, implemented by TorneMexApi.
 */
package tornemex

interface TorneMexService {
  suspend fun removeTorneMex()
}
