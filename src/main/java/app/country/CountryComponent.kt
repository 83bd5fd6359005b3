/*
 * Exposes a mutable country repository; its factory builds the component from a Json instance and
 * the Application.
 */
package app.country

import android.app.Application
import country.MutableCountryRepo
import kotlinx.serialization.json.Json

internal interface CountryComponent {
    fun mutableCountryRepo(): MutableCountryRepo

    interface Factory {
        fun create(
            json: Json,
            application: Application,
        ): CountryComponent
    }
}
