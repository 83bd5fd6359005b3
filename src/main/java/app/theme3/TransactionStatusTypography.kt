/*
 * Groups seven text styles; its internal constructor restricts creation to this module, while
 * display32 and body16Bold stay private.
 */
package app.theme3

import androidx.compose.ui.text.TextStyle

data class TransactionStatusTypography internal constructor(
    private val display32: TextStyle,
    val heading32Bold: TextStyle,
    val heading20Bold: TextStyle,
    val heading16Bold: TextStyle,
    private val body16Bold: TextStyle,
    val display16: TextStyle,
    val caption18Bold: TextStyle,
)
