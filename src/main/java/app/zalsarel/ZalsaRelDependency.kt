/*
 * Bundles the close listener and parameters that the builder passes into the interactor.
 */
package app.zalsarel

data class ZalsaRelDependency(
    val listener: ZalsaRelListener,
    val params: ZalsaRelParams,
)
