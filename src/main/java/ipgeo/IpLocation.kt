/*
 * Immutable value type for one IP location: radius, coordinates, postal code, timezone and nested
 * city, country, continent and subdivisions. Every field is non-null, and, being data classes, all
 * of these types compare and hash by value.
 */
package ipgeo

data class IpLocation(val accuracyRadius: Int,
                      val latitude: Double,
                      val longitude: Double,
                      val postalCode: String,
                      val timezone: String,
                      val city: City,
                      val country: Country,
                      val continent: Continent,
                      val subdivisions: List<Subdivisions>
) {
    data class City(val name: String)
    data class Continent(val code: String,
                         val name: String)

    data class Country(val code: String,
                       val name: String)

    /**
     * The subdivisions list holds any number of these, in order.
     */
    data class Subdivisions(val isoCode: String,
                            val name: String)
}
