/*
 * Contract for a suspend call that produces a country name string.
 */
package place.country

public interface GetCountryName {
    public suspend operator fun invoke(): String
}
