/*
 * Bundles the listener and params that IxdaTiaV2Factory needs to build an interactor.
 */
package app.acceptorder

data class IxdaTiaV2Dependency(
    val listener: IxdaTiaV2Listener,
    val params: IxdaTiaV2Params,
)
