package place.country

import app.country3.Country2 as Country

public class CountryNameResolver(
    private val getCountryFromNetwork: GetCountryFromNetwork
) : GetCountryName {

    public companion object {}

    // Maps known network ISO codes to country names; other codes are returned unchanged.
    override suspend operator fun invoke(): String {
        val iso = getCountryFromNetwork()
        // Codes match the lowercase form the network reports; Turkiye has no entry, so its code
        // passes through.
        return when (iso) {
            "ae" -> Country.UAE.name
            "in" -> Country.India.name
            "bd" -> Country.Bangladesh.name
            else -> iso
        }
    }
}
