/*
 * Callback that the builder passes to the interactor as the listener.
 */
package countryselection

import app.country3.Country2 as Country

interface CountrySelectionListener {
    fun onCountrySelected(country: Country)
}
