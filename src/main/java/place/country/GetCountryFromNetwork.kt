/*
 * Contract for reading a country code string from the network.
 */
package place.country

public interface GetCountryFromNetwork {
    public operator fun invoke(): String
}
