package `in`.porter.kmputils.commons.application

import country.CountryRepo
import kotlinx.serialization.json.Json
import localization2.LocaleProvider

/**
 * App-wide dependencies that screens outside the main graph read from the application; the
 * application implements it, and is also the locale source.
 */
interface BaseAppDependencies : LocaleProvider {
    val countryRepo: CountryRepo
    val json: Json
}
