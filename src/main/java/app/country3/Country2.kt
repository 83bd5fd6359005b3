/*
 * Fixed set of supported countries, each bundling a display name, backend hosts, currency, phone
 * code and UTC offset. The four cases are sealed objects, so a when over Country2 needs no else
 * branch. Because serverHosts is a var on a singleton, replacing it changes the hosts every caller
 * sees. Bangladesh, Turkiye and UAE use the same host names, while India has its own.
 */
package app.country3

import `in`.porter.kmputils.commons.country.data.CountryAsStringSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding goes through CountryAsStringSerializer instead of generated field-by-field
 * serialization.
 */
@Serializable(with = CountryAsStringSerializer::class)
sealed class Country2(
    val name: String,
    var serverHosts: ServerHosts,
    val currency: Currency,
    val countryCode: PhoneCode,
    private val timeZone: UtcOffset,
) {
    /**
     * Read from currency once, at construction, so it always equals currency.symbol.
     */
    val currencySymbol: String = currency.symbol
    object India :
        Country2(
            "India",
            ServerHosts(
                "main-in.example",
                "crm.main-in.example",
                "tracking.main-app.example",
            ),
            Currency.IndianRupee,
            PhoneCode.IndiaPhoneCode,
            UtcOffset.IndiaOffset,
        )

    object Bangladesh :
        Country2(
            "Bangladesh",
            ServerHosts(
                "main-ae.example",
                "crm-server.prod.main-ae.example",
                "tracking.main-app.example",
            ),
            Currency.BangladeshiTaka,
            PhoneCode.BangladeshPhoneCode,
            UtcOffset.BangladeshOffset,
        )

    object Turkiye :
        Country2(
            "Turkiye",
            ServerHosts(
                "main-ae.example",
                "crm-server.prod.main-ae.example",
                "tracking.main-app.example",
            ),
            Currency.TurkishLira,
            PhoneCode.TurkiyePhoneCode,
            UtcOffset.TurkiyeOffset,
        )

    /**
     * These host strings equal Bangladesh's and Turkiye's, but each object builds its own
     * ServerHosts instance.
     */
    object UAE :
        Country2(
            "UAE",
            ServerHosts(
                "main-ae.example",
                "crm-server.prod.main-ae.example",
                "tracking.main-app.example",
            ),
            Currency.UaeDirham,
            PhoneCode.UaePhoneCode,
            UtcOffset.UaeOffset,
        )
}
