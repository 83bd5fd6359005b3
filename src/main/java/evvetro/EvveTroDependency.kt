/*
 * Carries the back-click listener and params that EvveTroFactory passes on to the interactor.
 */
package evvetro

import My.BackClickHandler

data class EvveTroDependency(
    val listener: BackClickHandler,
    val params: EvveTroParams,
)
