/*
 * Renders a header and a description separated by a dashed line, where each text is drawn as plain
 * Compose Text or as HTML inside an Android TextView. RenteRiaContentView checks each TextVM's
 * variant to choose between those two paths. StyledText does the HTML path, and DashedDivider
 * draws the separator on a Canvas.
 */
package renteria

import android.widget.TextView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import app.html.DefaultHighlightTagHandler
import app.ui.view.formatAsHtml
import bridetec.TextVM
import htmlimage.HtmlImageGetter

/**
 * The default intervals are built from phase, so passing only phase = 15f gives intervals [15f,
 * 15f]: 15 px dashes with 15 px gaps, also offset by 15 px.
 */
@Composable
fun DashedDivider(
    strokeWidth: Dp,
    color: Color,
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(phase, phase),
    modifier: Modifier
) {
    // The rectangle's outline follows the canvas bounds. The caller gives full width but no
    // height, so the outline collapses to a single horizontal dashed line.
    Canvas(modifier = modifier) {
        // Dashed outline around the whole canvas area
        drawRoundRect(
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    intervals = intervals,
                    phase = phase
                )
            )
        )
    }
}

/**
 * The header uses 16 bold and the description 14 medium, in both the plain and HTML paths.
 */
@Composable
fun RenteRiaContentView(
    modifier: Modifier = Modifier,
    header: TextVM,
    description: TextVM
) {
    Column(
        modifier = modifier.wrapContentWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A plain header gets the Montserrat font and a fixed colour. An HTML header gets only its
        // size, so the TextView's own font and colour apply.
        when (header) {
            is TextVM.PlainString -> {
                Text(
                    text = header.text,
                    color = colorResource(id = R.color.color_black_212121),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.montserrat)
                    )
                )
            }
            is TextVM.HtmlString -> {
                StyledText(
                    text = header.text,
                    fontSize = 16.0f
                )
            }
        }

        // The vertical padding of 16 dp keeps space above and below the line, since the canvas
        // itself takes no height.
        DashedDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
            strokeWidth = 1.dp,
            color = colorResource(id = R.color.color_primary),
            phase = 15.0f
        )

        when (description) {
            is TextVM.PlainString -> {
                Text(
                    text = description.text,
                    color = colorResource(id = R.color.color_grey_757575),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(
                        Font(R.font.montserrat)
                    )
                )
            }
            is TextVM.HtmlString -> {
                // Passing 14.0f matches the 14 sp of the plain branch, because the float
                // TextView.textSize setter takes sp units.
                StyledText(
                    text = description.text,
                    fontSize = 14.0f
                )
            }
        }
    }
}

/**
 * When fontSize is null the TextView keeps its default text size.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Float? = null,
) {
    // factory creates the TextView once. update runs again on each recomposition, rebuilding the
    // HTML spans each time. The image getter is tied to this TextView and shows the ic_image
    // drawable as a placeholder.
    AndroidView(
        modifier = modifier,
        factory = { TextView(it) },
        update = {
            it.text = text.formatAsHtml(
                imageGetter = HtmlImageGetter(
                    textView = it,
                    placeHolderDrawable = ResourcesCompat.getDrawable(
                        it.resources, R.drawable.ic_image, null
                    )
                ),
                tagHandler = DefaultHighlightTagHandler()
            )
            fontSize?.let { fontSize ->
                it.textSize = fontSize
            }
        }
    )
}
