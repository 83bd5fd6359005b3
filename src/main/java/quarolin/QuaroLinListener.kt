/*
 * Callbacks from the popup; dismissal is a suspend call, proceeding is not.
 */
package quarolin

interface QuaroLinListener {
    suspend fun onDismissRequest()
    fun onTapProceed()
}
