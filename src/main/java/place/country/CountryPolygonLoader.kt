/*
 * Loads a country's polygon text by mapping the country to a raw resource id and reading that
 * whole resource into a string.
 */
package place.country

import android.content.Context
import app.country.CountryLabelProvider
import app.country3.Country2 as Country

public class CountryPolygonLoader(
    private val context: Context
) : CountryLabelProvider {

    // Reads the raw polygon resource of the given country as text.
    override operator fun invoke(country: Country): String {
        // With no else branch, any new Country constant must get a mapping here before this
        // compiles.
        val resId = when (country) {
            Country.India -> PolygonIds.india_polygon
            Country.UAE -> PolygonIds.uae_polygon
            Country.Bangladesh -> PolygonIds.bangladesh_polygon
            Country.Turkiye -> PolygonIds.turkey_polygon
        }
        return context.resources.openRawResource(resId)
            .bufferedReader()
            .use { it.readText() }
    }
}
