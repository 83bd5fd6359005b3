/*
 * Builds the app's type styles on one font family, made of four bundled font resources keyed by
 * weight plus one device font entry. The Material 2 typography only sets that family as its
 * default, so it keeps Material 2's built-in sizes. The Material 3 typography sets size, line
 * height and weight for each role it lists.
 */
package acceptorder.compose

import androidx.compose.ui.unit.sp
import app.base.FontResources
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * FontFamily.Serif.name is the generic family name, so this asks the device for its installed
 * serif font by name instead of bundling a file.
 */
private val fontFamilyName = DeviceFontFamilyName(FontFamily.Serif.name)
/**
 * The resource entries give explicit weights. The device entry gives none, so it takes Font's
 * default Normal weight and shares that weight with ppmori_regular, which is listed before it.
 */
val ppMoriFontFamily = FontFamily(
    Font(FontResources.ppmori_regular, weight = FontWeight.Normal),
    Font(FontResources.ppmori_bold, weight = FontWeight.Bold),
    Font(FontResources.ppmori_semi_bold, weight = FontWeight.SemiBold),
    Font(FontResources.pp_mori_light, weight = FontWeight.Light),
    Font(familyName = fontFamilyName),
)
/**
 * The Material 2 Typography; porterTypographyM3 below is the Material 3 one.
 */
val porterTypography = androidx.compose.material.Typography (
    defaultFontFamily = ppMoriFontFamily,
    )

/**
 * Only the roles set here use ppMoriFontFamily; titleSmall, labelLarge and labelMedium keep
 * Material 3 defaults. Weight is Bold down to bodyLarge and SemiBold from bodyMedium on. Only
 * headlineLarge, bodyMedium and labelSmall fix a colour; the rest leave it unspecified for the
 * caller to supply.
 */
val porterTypographyM3 = Typography (
    displayLarge = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 56.sp,
        lineHeight = 74.sp,
        fontWeight = FontWeight.Bold,
    ),
    displayMedium = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 48.sp,
        lineHeight = 68.sp,
        fontWeight = FontWeight.Bold,
    ),
    displaySmall = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 40.sp,
        lineHeight = 56.sp,
        fontWeight = FontWeight.Bold,
    ),
    headlineLarge = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 32.sp,
        lineHeight = 48.sp,
        fontWeight = FontWeight.Bold,
        color = textColorPrimary,
    ),
    headlineMedium = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 28.sp,
        lineHeight = 74.sp,
        fontWeight = FontWeight.Bold,
    ),
    headlineSmall = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 24.sp,
        lineHeight = 36.sp,
        fontWeight = FontWeight.Bold,
    ),
    titleLarge = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold,
    ),
    titleMedium = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 18.sp,
        lineHeight = 26.sp,
        fontWeight = FontWeight.Bold,
    ),
    bodyLarge = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
    ),
    bodyMedium = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.SemiBold,
        color = neutral5
    ),
    bodySmall = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.SemiBold,
    ),
    labelSmall = TextStyle(
        fontFamily = ppMoriFontFamily,
        fontSize = 10.sp,
        lineHeight = 12.sp,
        fontWeight = FontWeight.SemiBold,
        color = captionCriticalTextColor
    ),
)

/**
 * The type styles above under one name, as the screens read them (Typography.porterTypographyM3).
 */
object Typography {
    // Qualified because a bare ppMoriFontFamily inside the object would resolve to this member
    // itself rather than to the top-level value.
    val ppMoriFontFamily = acceptorder.compose.ppMoriFontFamily
    val porterTypography = acceptorder.compose.porterTypography
    val porterTypographyM3 = acceptorder.compose.porterTypographyM3
}
