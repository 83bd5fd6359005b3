package app.earnings

import common.Signal

interface BackClickHandler {
    /**
     * This suspends, so it can only be called from a coroutine.
     */
    suspend fun onBackClick(): Signal
}
