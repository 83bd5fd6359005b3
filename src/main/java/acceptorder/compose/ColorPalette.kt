/*
 * Defines the accept-order colours from three sources: app theme palette entries converted with
 * toColor, fixed ARGB literals, and per-category CategoryColor sets built from both. Each category
 * gradient is that category's own start colour followed by the shared whiteF5F5F5 stop. Kotlin
 * initialises top-level properties in declaration order, so every colour read by a set or by the
 * object must stay declared above its reader.
 */
package acceptorder.compose

import androidx.compose.ui.graphics.Color
import allera.toColor

/**
 * Written as app.theme.ColorPalette because, inside this package, the bare name resolves to the
 * ColorPalette object below. Being private, it reaches other code only as the end stop added by
 * gradientColorList.
 */
private val whiteF5F5F5 = app.theme.ColorPalette.WHITE_F5F5F5.toColor()
val neutral5 = app.theme.ColorPalette.WHITE_FCFDFD.toColor()
val neutral10 = app.theme.ColorPalette.WHITE_F5F7FA.toColor()
val brand60 = app.theme.ColorPalette.BLUE_0A57FF.toColor()
val brand30 = app.theme.ColorPalette.BLUE_9DC9FF.toColor()
val yellow70 = app.theme.ColorPalette.YELLOW_B45309.toColor()
val green50 = app.theme.ColorPalette.GREEN_22C36D.toColor()
val red70 = app.theme.ColorPalette.RED_BE123C.toColor()
val borderStrokeLight = app.theme.ColorPalette.GREY_E1E8EF.toColor()
val captionCriticalTextColor = app.theme.ColorPalette.GREY_62728D.toColor()
val textColorPrimary = app.theme.ColorPalette.BLACK_283548.toColor()
val buttonRed = app.theme.ColorPalette.RED_E11D48.toColor()

private val outstationMainColor = Color(0xFF0F766E)
private val outstationGradientStart = Color(0xFFCCFBF1)

private val rentalMainColor = Color(0xFF0369A1)
private val rentalGradientStart = Color(0xFFBAE6FD)

private val fallbackMainColor = Color(0xFFB45309)
private val fallbackGradientStart = Color(0xFFFEF3C7)

private val businessMainColor = Color(0xFF1D2735)
private val businessGradientStart = Color(0xFFA6B5C9)

private val chainedGradientStart = Color(0xFF9DC9FF)
val mideTiaConfirmedBackground = listOf(Color(0xFF16A35D), Color(0xFF14533A))

val loader_Background = Color(0xFFFCFDFD)
internal val crimson = Color(0xFFBE123C)
internal val darkGreen = Color(0xFF157A4E)
internal val lightPink = Color(0xFFFFE4E6)
internal val lightGreen = Color(0xFFDCF9E8)
internal val lightAmber = Color(0xFFFEF3C7)

val colorStartLinearGradient = Color(0xFF0A57FF)

val colorEndLinearGradient = Color(0xFF063499)



internal val outstationColors = CategoryColor(
  gradientColorList(outstationGradientStart),
  outstationMainColor
)

internal val rentalColors = CategoryColor(
  gradientColorList(rentalGradientStart),
  rentalMainColor
)

private val fallbackColors = CategoryColor(
  gradientColorList(fallbackGradientStart),
  fallbackMainColor
)

internal val businessColors = CategoryColor(
  gradientColorList(businessGradientStart),
  businessMainColor
)

/**
 * Shares its gradient with chainedColors and differs only in its tag colour, which is fully
 * transparent.
 */
internal val normalColors = CategoryColor(
  gradientColorList(chainedGradientStart),
  Color.Transparent,
)

internal val chainedColors = CategoryColor(
  gradientColorList(chainedGradientStart),
  brand60,
)

/**
 * Returns [start, whiteF5F5F5], so the category colour always comes first;
 * gradientColorList(rentalGradientStart) gives listOf(rentalGradientStart, whiteF5F5F5).
 */
private fun gradientColorList(mainColor: Color): List<Color> =
  listOf(mainColor, whiteF5F5F5)

/**
 * The colours above under one name, as the accept-order screens read them (ColorPalette.neutral5);
 * each nudge sentiment pairs one of the light backgrounds with its dark accent.
 */
object ColorPalette {
  // Qualified because an unqualified neutral5 inside the object would resolve to this member
  // itself rather than to the top-level value.
  val neutral5 = acceptorder.compose.neutral5
  val neutral10 = acceptorder.compose.neutral10
  val yellow70 = acceptorder.compose.yellow70
  val green50 = acceptorder.compose.green50
  val red70 = acceptorder.compose.red70
  val textColorPrimary = acceptorder.compose.textColorPrimary
  val captionCriticalTextColor = acceptorder.compose.captionCriticalTextColor
  val loader_Background = acceptorder.compose.loader_Background
  val colorStartLinearGradient = acceptorder.compose.colorStartLinearGradient
  val colorEndLinearGradient = acceptorder.compose.colorEndLinearGradient
  val negativeNudgeGradientBase = lightPink
  val negativeNudgeColor = crimson
  val neutralNudgeGradientBase = lightAmber
  val positiveNudgeGradientBase = lightGreen
  val positiveNudgeColor = darkGreen

  // Reverses the order used by gradientColorList: the given colour is the end stop and the start
  // is transparent, so gradientColorListBuilderForNudge(lightPink) yields [Color.Transparent,
  // lightPink].
  fun gradientColorListBuilderForNudge(mainColor: Color): List<Color> =
    listOf(Color.Transparent, mainColor)
}
