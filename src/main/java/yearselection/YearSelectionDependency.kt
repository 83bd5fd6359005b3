/*
 * Pairs the year-selection listener with its params; the factory unpacks both into the interactor.
 */
package yearselection

data class YearSelectionDependency(
    val listener: YearSelectionListener,
    val params: YearSelectionParams
)
