/*
 * Bundles the listener and params that LorbeTroModule unpacks into LorbeTroInteractor.
 */
package lorbetro

data class LorbeTroDependency(
    val listener: WebLinkListener,
    val params: LorbeTroParams
)
