/*
 * Builds the default set of bold heading styles and exposes it through a composition local, so
 * composables can read it with localAppTopography.current.
 */
package galbelio

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

private val DefaultTopography = OrderDeAllocationTypography(
    heading16Bold = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp
    ),
    heading18Bold = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    ),
    heading20Bold = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    ),
    heading24Bold = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )
)

/**
 * Any reader not placed under a provider for this local gets DefaultTopography.
 */
val localAppTopography = compositionLocalOf {
    DefaultTopography
}
