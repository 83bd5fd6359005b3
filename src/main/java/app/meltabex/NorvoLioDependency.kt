/*
 * Groups the listener and params that the builder passes on to the interactor.
 */
package app.meltabex

data class NorvoLioDependency(
    val listener: NorvoLioListener,
    val params: NorvoLioParams,
)
