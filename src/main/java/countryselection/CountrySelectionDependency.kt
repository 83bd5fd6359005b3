/*
 * Groups the listener and params the builder passes to the interactor.
 */
package countryselection

public data class CountrySelectionDependency(
    val listener: CountrySelectionListener,
    val params: CountrySelectionParams
)
