package countryselection

import app.country3.Country

interface CountrySelectionListener {
    /**
     * Receives the country chosen in this flow.
     */
    fun onCountrySelected(country: Country)
}
