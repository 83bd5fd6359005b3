/*
 * Holds the listener and params that MideTiaInteractorFactory unpacks for the interactor.
 */
package app.midetia

data class MideTiaDependency(
    val listener: MideTiaListener,
    val params: MideTiaParams,
)
