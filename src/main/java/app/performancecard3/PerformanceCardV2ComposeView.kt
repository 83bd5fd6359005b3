/*
 * Draws a performance card with Jetpack Compose from a PrimeCardState, and only the Show state
 * produces output. That state's layout is a header, then a rounded, clickable gradient card, then
 * any experimental metrics. Inside the card, a row holds a local tier icon with a radial glow, the
 * label and date range, and a remote SVG redirect icon; metrics follow in pairs, and an optional
 * message strip is tucked under the card's bottom edge. Taps are not handled here; they are sent
 * out as PerformanceCardEvent values through the shared UiEventsHandler. Colors, sizes and
 * gradients come from view-model strings and numbers, which the helpers at the end turn into
 * Compose types.
 */
package app.performancecard3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import acceptorder.compose.ColorPalette as AcceptOrderColorPalette
import app.R
import app.theme.ColorPalette
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import allera.parse
import allera.setTestResourceId
import allera.toColor
import app.base.UiEventsHandler
import performance.model.BackgroundVM
import performance.model.BlurBackground
import performance.model.GradientVM
import performance.model.GradientVM.GradientType
import performance.model.IconVM
import performance.model.MessageVM
import performance.model.MetricVM
import performance.model.PerformanceVM
import performance.model.PrimeCardState
import performance.model.StyledTextVM as StyledText

/**
 * Entry point that composes nothing unless the state is PrimeCardState.Show, so in any other state
 * the caller's modifier is never applied either.
 */
@Composable
internal fun PerformanceCardV2ComposeView(
    vm: PrimeCardState,
    uiEventsHandler: UiEventsHandler<PerformanceCardEvent>,
    modifier: Modifier
) {
    if (vm is PrimeCardState.Show) {
        PerformanceCardView(vm, uiEventsHandler, modifier)
    }
}

@Composable
internal fun PerformanceCardView(
    vm: PrimeCardState.Show,
    uiEventsHandler: UiEventsHandler<PerformanceCardEvent>,
    modifier: Modifier
) {
    // The caller's modifier goes on this outer column, so its 16dp padding surrounds both the
    // prime card and the experimental section.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
    ) {
        PrimePerformanceCardView(vm.performanceVM, vm.backgroundVM, uiEventsHandler)

        // When experimentalMetrics is null nothing is added; otherwise taps emit
        // ExperimentalPerformanceCardClicked, an event separate from the prime card's
        // PerformanceCardClicked.
        vm.performanceVM.experimentalMetrics?.let { ExperimentalCards(it) { uiEventsHandler.emit(PerformanceCardEvent.ExperimentalPerformanceCardClicked) } }
    }
}

@Composable
internal fun PrimePerformanceCardView(
    vm: PerformanceVM,
    backgroundVM: BackgroundVM,
    uiEventsHandler: UiEventsHandler<PerformanceCardEvent>
) {
    Column {
        Text(
            text = vm.header,
            style = TextStyle(
                color = ColorPalette.BLACK_283548.toColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(app.R.font.pop))
            )
        )
        Spacer(Modifier.height(16.dp))
        // Modifier order matters here: clip comes before background so the gradient and ripple
        // follow the 12dp corners, and clickable comes before padding so the bottom 8dp still
        // responds to taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundVM.gradient.toGradientBrush())
                .clickable { uiEventsHandler.emit(PerformanceCardEvent.PerformanceCardClicked) }
                .padding(bottom = 8.dp)
                .setTestResourceId("prime_card")
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // IntrinsicSize.Max fixes the row height to its tallest child, so the FillHeight
                // icon scales with the label column or redirect icon rather than its own size.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painterResource(getIconResource(vm.primaryIcon)),
                        contentDescription = null,
                        contentScale = ContentScale.FillHeight,
                        modifier = Modifier
                            .fillMaxHeight()
                            .drawBehind {
                                // The glow is drawn behind the icon and can spill past the icon's
                                // bounds; only the card's rounded clip cuts it off.
                                drawGradientBackground(vm, this)
                            }
                    )
                    Spacer(Modifier.width(8.dp))
                    Column(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxHeight()
                    ) {
                        // Only the font size comes from the label's text config; weight is forced
                        // to Bold and the color comes from labelColorConfig's gradient brush.
                        Text(
                            text = vm.label.text,
                            modifier = Modifier.setTestResourceId("tier"),
                            style = TextStyle(
                                brush = vm.labelColorConfig.toGradientBrush(),
                                fontSize = vm.label.textConfig.fontSize.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(app.R.font.popbold))
                            )
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(vm.dateRange)
                    }
                    // The weighted spacer takes all leftover width, which pushes the redirect icon
                    // to the row's end.
                    Spacer(modifier = Modifier.weight(1F))
                    IconView(icon = vm.redirectIcon)
                }
                MetricsView(metrics = vm.metrics, modifier = Modifier.padding(horizontal = 8.dp))
            }
            // Without a message a 12dp spacer gives the card its bottom margin; the message strip
            // supplies that space itself when present.
            if (vm.message != null) {
                MessageView(vm.message)
            } else {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Overload that renders a StyledText using the color string and numeric weight in its text config.
 * The default family bundles four weights so Compose can pick the matching face; passing null
 * leaves the family unspecified, so the ambient text style decides.
 */
@Composable
fun Text(
    text: StyledText,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily? = FontFamily(
        Font(app.R.font.pop),
        Font(app.R.font.popmedium),
        Font(app.R.font.popsemibold),
        Font(app.R.font.poplight)
    ),
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    Text(
        text = text.text,
        modifier = modifier,
        color = Color.parse(text.textConfig.textColor),
        fontSize = text.textConfig.fontSize.sp,
        fontWeight = FontWeight(text.textConfig.fontWeight),
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
}

/**
 * Paints a circle whose radial gradient fades from the tier's blur color at the center to
 * transparent. Brush and circle share one radius, so the circle's edge is fully clear. For a 40x32
 * icon the center is (20, 16) and the radius is 32 * 1.3 = 41.6px.
 */
private fun drawGradientBackground(
    vm: PerformanceVM,
    drawScope: DrawScope
) {
    val centerX = drawScope.size.width / 2
    val centerY = drawScope.size.height / 2
    val radiusValue = drawScope.size.minDimension * 1.3F
    val brush = Brush.radialGradient(
        colors = listOf(
            Color.parse(vm.primaryIcon.blur),
            Color.Transparent
        ),
        center = Offset(centerX, centerY),
        radius = radiusValue
    )
    drawScope.drawCircle(
        brush = brush,
        radius = radiusValue,
        center = Offset(x = centerX, y = centerY),
    )
}

@Composable
private fun IconView(icon: IconVM) {
    // The SVG decoder lets SVG URLs render, and the box size comes from the icon's width and
    // height in dp rather than from the image's own size.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(icon.url)
            .decoderFactory(SvgDecoder.Factory())
            .build(),
        contentDescription = null,
        modifier = Modifier
            .height(icon.height.dp)
            .width(icon.width.dp)
    )
}

@Composable
private fun MetricsView(metrics: List<MetricVM>, modifier: Modifier = Modifier) {
    // chunked(2) splits five metrics into [2, 2, 1]; only a final odd metric becomes a full-width
    // LargeMetricView, and an empty list draws nothing. The same modifier is reused for every row.
    metrics.chunked(2).forEach { metricsChunk ->
        if (metricsChunk.size == 1) {
            LargeMetricView(metric = metricsChunk.first(), modifier = modifier.fillMaxWidth())
        } else {
            // IntrinsicSize.Max together with each tile's fillMaxHeight makes both tiles in a pair
            // as tall as the taller one.
            Row(
                modifier = modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The index restarts for each row, so the test ids in every pair are metric_0 and
                // metric_1.
                metricsChunk.forEachIndexed { index, metric ->
                    MetricView(
                        metric,
                        modifier = Modifier
                            .weight(1F)
                            .fillMaxHeight()
                            .setTestResourceId("metric_$index")
                    )
                }
            }
        }
    }
}

@Composable
private fun LargeMetricView(metric: MetricVM, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AcceptOrderColorPalette.neutral10)
            .padding(start = 10.dp, end = 10.dp, top = 14.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight with fill = false lets a long title shrink and wrap inside the leftover space
        // without forcing the value and icon off the row, while a short title stays narrow.
        Text(
            metric.title,
            modifier = Modifier.weight(1F, false),
            fontFamily = null,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(metric.currentValue)
        Spacer(modifier = Modifier.width(6.dp))
        metric.icon?.let { IconView(it) }
    }
}

@Composable
private fun MetricView(metric: MetricVM, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AcceptOrderColorPalette.neutral10)
            .padding(start = 10.dp, end = 10.dp, top = 14.dp, bottom = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(metric.currentValue)
            Spacer(modifier = Modifier.width(6.dp))
            metric.icon?.let { color ->
                Column {
                    IconView(icon = color)
                    // The 2dp spacer under the icon nudges it up against the vertically centered
                    // value.
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            metric.title,
            fontFamily = FontFamily(Font(app.R.font.popmedium))
        )
    }
}

@Composable
private fun MessageView(message: MessageVM) {
    // Shifted up and drawn behind the card so it sits under the card's bottom edge
    Row(
        modifier = Modifier
            .offset(y = (-12).dp)
            .fillMaxWidth()
            .zIndex(-1F)
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
            .background(Color.parse(message.messageConfig.backgroundColor))
            .border(
                1.dp,
                Color.parse(message.messageConfig.borderColor),
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
            .padding(start = 16.dp, end = 16.dp, top = 23.dp, bottom = 13.dp),
        verticalAlignment = Alignment.Top
    ) {
        message.icon?.let {
            IconView(icon = it)
        }
        // This 6dp gap is added even when the message has no icon, so the text stays indented.
        Spacer(Modifier.width(6.dp))
        Text(
            message.message,
            lineHeight = (message.message.textConfig.fontSize * 1.3F).sp
        )
    }
}

/**
 * Maps each tier to its bundled drawable; because the when is used as a value, it must list every
 * BlurBackground case, and a new case fails to compile until it is added.
 */
private fun getIconResource(icon: BlurBackground): Int {
    return when (icon) {
        BlurBackground.Gold -> R.drawable.icon_gold
        BlurBackground.Silver -> R.drawable.icon_silver
        BlurBackground.Regular -> R.drawable.icon_regular
    }
}

/**
 * The linear gradients span the drawn bounds, while the radial one uses a fixed 100px radius
 * around the default center, whatever the card's size.
 */
private fun GradientVM.toGradientBrush(): Brush {
    val colorStops = colorStops.toColorStops()
    return when (type) {
        GradientType.LinearVertical -> Brush.verticalGradient(colorStops = *colorStops)
        GradientType.LinearHorizontal -> Brush.horizontalGradient(colorStops = *colorStops)
        GradientType.Radial -> Brush.radialGradient(colorStops = *colorStops, radius = 100F)
    }
}

/**
 * Each stop's position is its Int converted as-is, so pairs (0, colorA) and (1, colorB) place
 * colorA at 0f and colorB at 1f.
 */
private fun List<Pair<Int, String>>.toColorStops(): Array<Pair<Float, Color>> =
    map { it.first.toFloat() to Color.parse(it.second) }.toTypedArray()
