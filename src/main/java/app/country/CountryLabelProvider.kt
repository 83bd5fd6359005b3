/*
 * Turns a Country2 into a string label through an invoke operator.
 */
package app.country

import app.country3.Country2

interface CountryLabelProvider {
    abstract operator fun invoke(country: Country2): String
}
