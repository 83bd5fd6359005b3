/*
 * Per-country dialling data: international prefix, three-letter ISO code, short server code and a
 * regex for mobile numbers. Each regex makes the country prefix optional.
 */
package app.country3

sealed class PhoneCode(
    val telephoneCode: String,
    val isoCode: String,
    val serverCode: String,
    val numberRegex: Regex,
) {
    object IndiaPhoneCode :
        PhoneCode(
            "+91",
            "IND",
            "in",
            Regex("^(\\+91)?[6789](\\d){9}"),
        )

    /**
     * Example: "+8801712345678" matches: the prefix, then "1", then "7" from 3–9, then eight more
     * digits.
     */
    object BangladeshPhoneCode :
        PhoneCode(
            "+880",
            "BGD",
            "bd",
            Regex("^(\\+880)?1[3456789](\\d){8}$"),
        )

    object TurkiyePhoneCode :
        PhoneCode(
            "+90",
            "TUR",
            "tr",
            Regex("^(\\+90)?[5]\\d{9}"),
        )

    /**
     * Example: "501234567" matches: no prefix, operator "50", then seven digits.
     */
    object UaePhoneCode :
        PhoneCode(
            "+971",
            "ARE",
            "uae",
            Regex(
                "^(?:\\+971)?(?:50|52|54|55|56|58)\\d{7}$",
            ),
        )
}
