/*
 * Renders a target card from a PrimeTargetVM: a title, an optional subtitle, a threshold label and
 * an animated progress bar. TargetView lays out the card and places TargetProgressView below the
 * header. TargetProgressView turns the view model's current and max values into a fraction and
 * animates up to it from zero. It draws that fraction with TargetProgressBar, then adds a
 * threshold marker and a value label that appears once the animation settles. When the current
 * value is null, the card is blurred and, if the view model has a message, a message overlay
 * covers it.
 */
package app.prime.bridge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.DrawableResources
import app.base.FontResources
import app.brivarel.PerformanceStatus
import app.brivarel.PrimeTargetVM
import app.theme.ColorPalette
import allera.toColor

/**
 * Draws an 8dp pill-shaped track with a vertical gradient and fills its left part in the status
 * colour. fraction goes straight to fillMaxWidth, which expects a value from 0 to 1, so 0.25 fills
 * a quarter of the track.
 */
@Composable
fun TargetProgressBar(
    fraction: Float,
    status: PerformanceStatus,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(shape = RoundedCornerShape(100.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        ColorPalette.BLACK_26000000.toColor(),
                        ColorPalette.WHITE_F2F2F2.toColor(),
                    ),
                ),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This when has no else branch, so it compiles only while it covers every
        // PerformanceStatus case; a new status needs a colour added here.
        val statusColor = when (status) {
            PerformanceStatus.GOOD -> ColorPalette.BLUE_0A57FF.toColor()
            PerformanceStatus.MODERATE -> ColorPalette.YELLOW_FFBA59.toColor()
            PerformanceStatus.BAD -> ColorPalette.RED_DB230A.toColor()
        }

        // The fill is the only child of a Row using Arrangement.Start, so it grows from the left
        // edge. The Row's clip also rounds the fill's left end.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = fraction)
                .height(8.dp)
                .background(statusColor),
        )
    }
}

@Composable
fun TargetProgressView(
    vm: PrimeTargetVM,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Starts at 0 and is raised only by the LaunchedEffect at the end, so the first frame
        // shows an empty bar and the animation then climbs to the real fraction.
        var animationTarget by remember {
            mutableStateOf(0f)
        }

        val (minValue, maxValue, progressBar, filledBackground, circleOnProgress, currentValueText) = createRefs()
        Text(
            text = vm.minValue.toString(),
            modifier = Modifier
                .constrainAs(minValue) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }.wrapContentSize(),
            color = ColorPalette.GREY_9499A3.toColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(resId = FontResources.ppmori_regular),
            ),
            lineHeight = 12.sp,
        )
        Text(
            text = vm.maxValue.toString(),
            modifier = Modifier
                .constrainAs(maxValue) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }.wrapContentSize(),
            color = ColorPalette.GREY_9499A3.toColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(
                Font(resId = FontResources.ppmori_regular),
            ),
            lineHeight = 12.sp,
        )

        // A null or zero value falls back to maxValue/100, which becomes a 1% sliver after
        // dividing by maxValue below. Values above maxValue are capped at maxValue. With maxValue
        // 200: null or 0 gives 2f, 250 gives 200f and 50 gives 50f.
        val itProgressFraction = when (val currentValue = vm.currentValue) {
            null, 0 -> vm.maxValue.toFloat() / 100f
            else -> when {
                currentValue > vm.maxValue -> vm.maxValue.toFloat()
                else -> currentValue.toFloat()
            }
        }

        // Continuing the example above: 2/200 = 0.01, 200/200 = 1 and 50/200 = 0.25.
        val targetProgress = itProgressFraction / vm.maxValue

        // progress moves toward animationTarget over 1000 ms after a 200 ms delay, starting fast
        // and slowing near the end. The bar and the anchor box both read progress, not
        // targetProgress, so they move together.
        val progress by animateFloatAsState(
            targetValue = animationTarget,
            animationSpec = tween(
                durationMillis = 1000,
                delayMillis = 200,
                easing = LinearOutSlowInEasing,
            ),
        )

        TargetProgressBar(
            fraction = progress,
            status = vm.targetStatus,
            modifier = Modifier.constrainAs(progressBar) {
                top.linkTo(minValue.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // Places the threshold marker at (thresholdValue + 1) / maxValue; for example, a threshold
        // of 59 with a max of 200 gives 0.3.
        val progressFiller = (vm.thresholdValue + 1f) / vm.maxValue

        // The Row spans that fraction of the available width from the bar's start and pushes the
        // marker to its own end. This puts the marker's right edge at the threshold point, with
        // its bottom aligned to the bar's bottom.
        Row(
            modifier = Modifier
                .constrainAs(filledBackground) {
                    bottom.linkTo(progressBar.bottom)
                    start.linkTo(progressBar.start)
                }.fillMaxWidth(progressFiller),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(DrawableResources.threshold_marker),
                contentDescription = "threshold marker",
            )
        }

        // An invisible 20dp-tall box under the bar whose width follows progress; its end edge is
        // the anchor the current-value label attaches to. A current value of exactly 0 pins its
        // width to 0, even though the bar itself shows the 1% sliver.
        Box(
            modifier = Modifier
                .constrainAs(circleOnProgress) {
                    top.linkTo(progressBar.bottom)
                    start.linkTo(progressBar.start)
                }.fillMaxWidth(
                    when (vm.currentValue) {
                        0 -> 0f
                        else -> progress
                    },
                ).height(20.dp),
        )

        // The label fades in only after progress has exactly reached targetProgress. It hides
        // again whenever a new target makes the two differ during animation.
        AnimatedVisibility(
            visible = progress == targetProgress,
            modifier = Modifier.constrainAs(currentValueText) {
                top.linkTo(progressBar.bottom)
                // Both links apply between 0.05 and 0.95, which centres the label on the anchor's
                // end. Below 0.05 only the start link holds, so the label begins at the anchor;
                // above 0.95 only the end link holds, so it ends there. This keeps the text inside
                // the card: 0.01 starts at the anchor, 0.5 is centred and 0.98 ends at the anchor.
                if (targetProgress in 0f..0.95f) {
                    start.linkTo(circleOnProgress.end)
                }
                if (targetProgress in 0.05f..1f) {
                    end.linkTo(circleOnProgress.end)
                }
            },
            enter = fadeIn(),
        ) {
            Text(
                text = vm.currentValueInfo,
                modifier = Modifier.padding(top = 4.dp),
                color = ColorPalette.BLACK_2D2F34.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(resId = FontResources.ppmori_regular),
                ),
                lineHeight = 16.sp,
            )
        }

        // Keyed on targetProgress, so it runs after the first composition, which starts the
        // animation from 0. It runs again whenever the computed fraction changes, animating from
        // the bar's current position to the new one.
        LaunchedEffect(targetProgress) {
            animationTarget = targetProgress
        }
    }
}

/**
 * The outer layout uses IntrinsicSize.Min for its height so the message overlay's fillMaxHeight
 * matches the height of the card content rather than expanding without limit.
 */
@Composable
fun TargetView(
    vm: PrimeTargetVM,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        val (background, message) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(background) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .fillMaxHeight()
                .blur(
                    radius = if (vm.currentValue == null) {
                        7.dp
                    } else {
                        0.dp
                    },
                )
                .background(ColorPalette.WHITE_FFFFFF.toColor())
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            val (title, subTitle, threshold, progressBar) = createRefs()
            // The barrier sits at the lowest bottom edge among the title, subtitle and threshold
            // row, so the progress view starts below whichever of them extends furthest down.
            val bar = createBottomBarrier(title, subTitle, threshold)

            Text(
                text = vm.title,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }.wrapContentSize(),
                color = ColorPalette.BLACK_2D2F34.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(resId = FontResources.ppmori_regular),
                ),
                lineHeight = 20.sp,
            )

            // The subtitle is composed only when the view model provides one; otherwise the title
            // alone sets the header's left column.
            vm.subtitle?.let { subtitleText ->
                Text(
                    text = subtitleText,
                    modifier = Modifier
                        .constrainAs(subTitle) {
                            top.linkTo(title.bottom)
                            start.linkTo(parent.start)
                        }.wrapContentSize(),
                    color = ColorPalette.GREY_707582.toColor(),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(resId = FontResources.ppmori_regular),
                    ),
                    lineHeight = 12.sp,
                )
            }

            // The threshold icon and text are centred vertically on the title line and pinned to
            // the card's right edge.
            Row(
                modifier = Modifier
                    .constrainAs(threshold) {
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        end.linkTo(parent.end)
                    }
                    .wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableResources.target_threshold),
                    contentDescription = "target threshold",
                )

                Text(
                    text = vm.thresholdInfo,
                    color = ColorPalette.GREY_4C4C4C.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(resId = FontResources.ppmori_regular),
                    ),
                    lineHeight = 16.sp,
                )
            }

            // The progress view gets the full inner width between the parent's edges and sits 12dp
            // below the barrier.
            TargetProgressView(
                vm,
                modifier = Modifier
                    .constrainAs(progressBar) {
                        top.linkTo(bar)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 12.dp),
            )
        }

        // The overlay appears only when the current value is null and a message exists. A
        // translucent yellow box linked to all four sides covers the blurred card and centres the
        // message text. With a null value but no message, the card stays blurred with no overlay.
        when (vm.currentValue) {
            null -> {
                vm.message?.let { text ->
                    Box(
                        modifier = Modifier
                            .constrainAs(message) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(ColorPalette.YELLOW_99FFEBC2.toColor()),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = text,
                            color = ColorPalette.BLACK_2D2F34.toColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(
                                Font(resId = FontResources.ppmori_regular),
                            ),
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp,
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
