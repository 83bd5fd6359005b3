/*
 * Bundles the listener and params that the factory hands to the interactor.
 */
package minetec

data class IxdaTiaDependency(val listener: IxdaTiaListener, val params: IxdaTiaParams)
