/*
 * Groups four bold heading styles; heading18Bold is private, so only three are readable outside.
 */
package galbelio

import androidx.compose.ui.text.TextStyle

data class OrderDeAllocationTypography(
    val heading16Bold: TextStyle,
    private val heading18Bold: TextStyle,
    val heading20Bold: TextStyle,
    val heading24Bold: TextStyle,
)
