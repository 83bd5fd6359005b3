/*
 * Two overloads draw an icon beside a line of text in one row, with an 8dp gap and both vertically
 * centred. The URL overload loads its icon asynchronously through Coil with an SVG decoder and
 * shows a blue progress spinner until the image arrives. When its text is null, it draws a
 * placeholder drawable instead. The resource overload draws a local drawable in its original
 * colours next to text that cannot be null, and shrinks the row to its content rather than filling
 * the width. Both default to a regular font from FontResources at 16sp bold.
 */
package performancecard3

import coil.decode.SvgDecoder
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import allera.toColor

/**
 * The image request is built from the current composition's context, and every URL is decoded with
 * SvgDecoder. FillBounds stretches the result to exactly iconSize on both axes, so a source that
 * is not square gets distorted. Only this overload exposes lineHeight and iconSize.
 */
@Composable
fun TextWithLeadingIcon(
    modifier: Modifier = Modifier,
    iconUrl: String,
    iconSize: Dp = 24.dp,
    text: String?,
    textColor: Color = Color.Black,
    fontSize: TextUnit = 16.sp,
    fontFamily: FontFamily? = FontFamily(
        Font(FontResources.ppmori_regular)
    ),
    fontWeight: FontWeight? = FontWeight.Bold,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    // The row fills the available width, unlike the resource overload, which wraps its content.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp), // Spacing between icon and text
        verticalAlignment = Alignment.CenterVertically // Align icon and text vertically
    ) {
        // 1. Leading Icon
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = "Target icon",
            modifier = Modifier.size(iconSize),
            contentScale = ContentScale.FillBounds,
            loading = {

                CircularProgressIndicator(
                    modifier = Modifier.wrapContentSize(),
                    color = ColorPalette.BLUE_2962FF.toColor(),
                )
            },
        )

        // A null text shows a graphic rather than an empty Text, so a missing value still takes
        // visible space next to the icon.
        if (text != null) {
            // 2. Text
            Text(
                text = text,
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                lineHeight = lineHeight
            )
        } else {
            // The placeholder ignores textColor and fontSize, and its size comes from the drawable
            // itself.
            Image(
                painter = painterResource(id = DrawableResources.double_hyphen),
                contentDescription = "empty score"
            )
        }
    }
}

/**
 * Here text is non-null, so no placeholder branch exists, and the icon's size comes from Icon's
 * own default sizing because no size is passed.
 */
@Composable
fun TextWithLeadingIcon(
    modifier: Modifier = Modifier,
    iconResId: Int,
    text: String,
    textColor: Color = Color.Black,
    fontSize: TextUnit = 16.sp,
    fontFamily: FontFamily? = FontFamily(
        Font(FontResources.ppmori_regular)
    ),
    fontWeight: FontWeight? = FontWeight.Bold
) {
    // wrapContentSize keeps the row only as wide as the icon, the gap and the text.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp), // Spacing between icon and text
        verticalAlignment = Alignment.CenterVertically // Align icon and text vertically
    ) {
        // 1. Leading Icon
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null, // Set content description for accessibility if needed
            tint = Color.Unspecified // Use the icon's original color
        )

        // 2. Text
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    }
}
