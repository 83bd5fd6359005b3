/*
 * Renders a tappable row made of a play icon, a wrapping text label and a right arrow.
 * ConstraintLayout centers both icons vertically on the label. A tap anywhere in the row emits
 * PrimeUiEventSecond through the given handler. The label's onTextLayout stores its layout result
 * in remembered state, and drawBehind reads that state to paint a dashed underline under each
 * line. While the state is null, no underline is drawn.
 */
package app.prime.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import androidx.compose.material.Text

@Composable
fun PerformanceVideoCTA(
    vm: app.brivarel.LorroDorPerformanceVM,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<PrimeUiEvent>
) {
    // Because clickable wraps the whole row, a tap on either icon or on the label emits the same
    // event.
    val localModifier = modifier
        .wrapContentSize()
        .clickable {
            uiEventsHandler.emit(PrimeUiEvent.PrimeUiEventSecond)
        }
    ConstraintLayout(modifier = localModifier) {
        // The mutual start/end links among these three refs form a horizontal chain: icon, then
        // label, then arrow.
        val (playIconCircle, performanceVideoText, arrow) = createRefs()
        Image(
            painter = painterResource(DrawableResources.video_play_circle_filled),
            contentDescription = "play video",
            modifier = Modifier.constrainAs(playIconCircle) {
                top.linkTo(performanceVideoText.top)
                bottom.linkTo(performanceVideoText.bottom)
                start.linkTo(parent.start)
                end.linkTo(performanceVideoText.start)
            })
        // Holds the most recent layout result; drawBehind reads it to find line positions.
        var linesAndColumns by remember { mutableStateOf<TextLayoutResult?>(null) }
        Text(
            text = vm.performanceVideoText,
            modifier = Modifier
                .constrainAs(performanceVideoText) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(playIconCircle.end)
                    end.linkTo(arrow.start)
                    // preferredWrapContent sizes the label to its text but lets it shrink and wrap
                    // when the icons leave too little room.
                    width = Dimension.preferredWrapContent
                }
                .padding(horizontal = 8.dp)
                .drawBehind {
                    // Dashed underline below every laid-out line of the text.
                    linesAndColumns?.let {
                        // Draws one dashed segment per laid-out line, so a label that wraps to two
                        // lines gets two underlines; zero lines draws nothing.
                        for (line in 0 until it.lineCount) {
                            drawPath(
                                path = Path().apply {
                                    // drawBehind comes after padding, so its origin matches the
                                    // text layout's and the line offsets need no padding shift.
                                    // The y value is the line bottom plus 2 px (−4 + 6), so a 4 px
                                    // stroke centered there spans from 0 to 4 px below the line.
                                    // The dash pattern is 8 px on, 8 px off.
                                    moveTo(
                                        it.getLineLeft(line),
                                        it.getLineBottom(line) - 4f + 6f
                                    )
                                    lineTo(
                                        it.getLineRight(line),
                                        it.getLineBottom(line) - 4f + 6f
                                    )
                                },
                                color = ColorPalette.BLACK_2D2F34.toColor(),
                                style = Stroke(
                                    width = 4f,
                                    pathEffect = PathEffect.dashPathEffect(
                                        intervals = floatArrayOf(8f, 8f),
                                        phase = 0f
                                    )
                                )
                            )
                        }
                    }
                },
            color = ColorPalette.BLACK_2D2F34.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(FontResources.ppmori_regular)
            ),
            lineHeight = 20.sp,
            onTextLayout = {
                linesAndColumns = it
            })
        Image(
            painter = painterResource(DrawableResources.arrow_right),
            contentDescription = "redirection arrow right",
            modifier = Modifier.constrainAs(arrow) {
                // Like the play icon, the arrow is centered vertically on the label.
                top.linkTo(performanceVideoText.top)
                bottom.linkTo(performanceVideoText.bottom)
                end.linkTo(parent.end)
                start.linkTo(performanceVideoText.end)
            })
    }
}
