/*
 * Holds shared Compose text styles for onboarding screens. They cover document-upload titles and
 * actions, field placeholders and content, and labels, plus a span style for a label's mandatory
 * mark. Each pairs its own color and size with a bold or semi-bold ppmori font. They are built
 * once, when the object is first used.
 */
package onboarding.ui

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.base.FontResources
import allera.toColor
import app.theme.ColorPalette

object OnboardingTextStyles {

    val documentUploadTitleStyle = TextStyle(
        color = ColorPalette.BLACK_2D2F34.toColor(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
    )

    val documentUploadActionStyle = TextStyle(
        color = ColorPalette.BLUE_0A57FF.toColor(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
    )

    val fieldPlaceholderTextStyle = TextStyle(
        color = ColorPalette.GREY_A6B5C9.toColor(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
    )

    val fieldContentTextStyle = TextStyle(
        color = ColorPalette.BLACK_2D2F34.toColor(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
    )

    /**
     * The semi-bold weight is paired with the semi-bold font file, as the bold styles pair bold
     * with bold.
     */
    val labelStyle = TextStyle(
        color = ColorPalette.BLACK_2D2F34.toColor(),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(FontResources.ppmori_semi_bold)),
    )

    /**
     * This is a `SpanStyle` rather than a `TextStyle`, so it can style one range inside an
     * `AnnotatedString` drawn with `labelStyle`. It matches that style in size, weight and font,
     * and differs only in color.
     */
    val labelMandatoryMarkStyle = SpanStyle(
        color = ColorPalette.RED_DB230A.toColor(),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(FontResources.ppmori_semi_bold)),
    )
}
