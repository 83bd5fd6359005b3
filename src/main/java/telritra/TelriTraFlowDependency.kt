/*
 * Bundles the listener and params that TelriTraFlowBuilder passes on to the interactor.
 */
package telritra

data class TelriTraFlowDependency(val listener: TelriTraFlowListener, val params: TelriTraFlowParams)
