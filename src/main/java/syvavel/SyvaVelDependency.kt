/*
 * Bundles the screen params with the listener the builder passes to the interactor.
 */
package syvavel

data class SyvaVelDependency(
    val params: SyvaVelParams,
    val listener: SyvaVelListener
)
