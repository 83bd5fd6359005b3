/*
 * Builds one default TransactionStatusTypography from the bold and regular FontResources fonts and
 * publishes it through a CompositionLocal, so composables read styles from the local rather than
 * constructing them. Every style except display16 uses the bold font at bold weight, while
 * display16 uses the regular font at normal weight.
 */
package app.theme3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.base.FontResources

/**
 * Named arguments let the order differ from the constructor's; heading32Bold and display32 hold
 * identical values, as do heading16Bold and body16Bold.
 */
private val defaultTypography = TransactionStatusTypography(
    heading32Bold = TextStyle(
        fontSize = 32.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    ),
    heading20Bold = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    ),
    heading16Bold = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    ),
    display16 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
    ),
    caption18Bold = TextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    ),
    body16Bold = TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    ),
    display32 = TextStyle(
        fontSize = 32.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold))
    )
)


/**
 * compositionLocalOf supplies defaultTypography when no provider is present, and providing a
 * different value recomposes only the readers of this local.
 */
val localTransactionStatusTypography = compositionLocalOf { defaultTypography }
