package com.garvatro.components.card.operations.model

import com.zenrevan.android.driverapp.R

/**
 * The card networks the card fields know: the number prefixes that name each, the number lengths,
 * the security-code length and the scheme's icon (none for UNKNOWN).
 */
enum class CardScheme(
    val prefix: Regex,
    val lengths: Set<Int>,
    val cvvLength: Int,
    val imageId: Int,
) {
    AMERICAN_EXPRESS(Regex("^3[47]"), setOf(15), 4, R.drawable.cko_ic_scheme_amex),
    DINERS_CLUB(Regex("^3(0[0-5]|[689])"), setOf(14, 16, 19), 3, R.drawable.cko_ic_scheme_diners),
    DISCOVER(Regex("^(6011|65|64[4-9])"), setOf(16, 19), 3, R.drawable.cko_ic_scheme_discover),
    JCB(Regex("^35"), setOf(16, 17, 18, 19), 3, R.drawable.cko_ic_scheme_jcb),
    MAESTRO(Regex("^(5018|5020|5038|56|57|58|6304|6759|676[1-3])"), setOf(12, 13, 14, 15, 16, 17, 18, 19), 3, R.drawable.cko_ic_scheme_maestro),
    MASTERCARD(Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)"), setOf(16), 3, R.drawable.cko_ic_scheme_mastercard),
    VISA(Regex("^4"), setOf(13, 16, 19), 3, R.drawable.cko_ic_scheme_visa),
    UNKNOWN(Regex("^$"), emptySet(), 3, 0);

    companion object {
        /**
         * The scheme whose prefix the number starts with, else UNKNOWN.
         */
        fun from(cardNumber: String): CardScheme =
            entries.firstOrNull { it != UNKNOWN && it.prefix.containsMatchIn(cardNumber) } ?: UNKNOWN
    }
}
