/*
 * Callback that receives the chosen option string when selection finishes.
 */
package selection

interface LordaLiaListener {
    suspend fun done(option: String)
}
