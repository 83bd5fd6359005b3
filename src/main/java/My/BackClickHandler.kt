/*
 * Contract for reacting to a back press from inside a coroutine.
 */
package My

interface BackClickHandler {
    suspend fun onBackClick()
}
