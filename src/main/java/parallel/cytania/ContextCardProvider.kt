package parallel.cytania

import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams

/**
 * attachContextCard suspends, so callers must invoke it from a coroutine.
 */
interface ContextCardProvider {

    /**
     * Method to be used to show a context card on the Non premium buffer screen
     */
    suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent)

}
