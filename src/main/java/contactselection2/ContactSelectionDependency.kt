/*
 * Pairs the listener and params that ContactSelectionInteractorFactory passes into the interactor.
 */
package contactselection2

data class ContactSelectionDependency(
    val listener: ContactSelectionListener,
    val params: ContactSelectionParams,
)
