/*
 * Declares a suspending back-click callback that returns Unit, imported here as Signal.
 */
package app.earnings

import kotlin.Unit as Signal

interface BackClickHandler {
    suspend fun onBackClick(): Signal
}
