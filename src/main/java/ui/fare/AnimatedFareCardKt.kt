/*
 * Draws a fare summary card over a backdrop whose colour gradient slides downward in an endless
 * 1.5-second loop. The card reports its measured height into a shared Dp state. The backdrop reads
 * that state to size itself to a third of the card, so the first frame uses a 50.dp guess and a
 * later recomposition applies the real size. Inside the card, the content is recreated whenever
 * the total fare string changes. It shows an optional category tag, the fare with an optional
 * surge icon, an optional breakup line, value-added service cards and one of three meta-detail
 * layouts.
 */
package ui.fare

import acceptorder.compose.ColorPalette
import acceptorder.compose.Typography
import ixdatia.vm.FareWidgetVM
import ixdatia.vm.OrderMetaDetails
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import allera.toColor
import allera.visible
import app.theme.GREEN_DCF9E8
import app.theme.GREY_62728D

@Composable
fun AnimatedFareCard(
    modifier: Modifier = Modifier,
    fareData: FareWidgetVM,
) {
    val infiniteTransition = rememberInfiniteTransition("infiniteTransition")
    // The offset runs from 0 to 1 over 1500 ms with FastOutLinearIn easing. Because
    // infiniteRepeatable restarts by default, it then jumps back to 0 rather than reversing, so
    // the gradient keeps sliding in one direction.
    val animatedOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1500, easing = FastOutLinearInEasing),
            ),
        label = "animatedOffset",
    )

    val category = fareData.category
    // The colour lookup is remembered per category ordinal, so it runs again only when the
    // category changes, not on every recomposition or animation frame.
    val previewColor = remember(category.ordinal) { mapTextToCategoryColor(fareData.category).colors.backgroundGradientColor }
    // This holds the card's measured height. The 50.dp value is only a placeholder until the
    // card's onGloballyPositioned callback first fires.
    val dynamicCardHeight = remember { mutableStateOf(50.dp) }
    val density = LocalDensity.current
    val layoutAtFareCardStyle = Typography.porterTypographyM3.headlineLarge
    val orderMetaDetails = fareData.orderMetaDetails
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // This is the animated strip behind the top of the card. It is the only reader of
            // dynamicCardHeight, so each height report from the card re-measures this strip.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(dynamicCardHeight.value / 3)
                        .drawWithCache {
                            // animatedOffset is read inside the cache block, so the cached brush
                            // is rebuilt on every animation frame as well as when the size
                            // changes.
                            val gradientWidth = size.height
                            // The gradient band is as tall as the strip and is pushed down by a
                            // fraction of that height. For a 30 px strip at offset 0.5, the
                            // gradient runs from y=15 to y=45, so its upper half fills the lower
                            // half of the strip. Above y=15 the first colour is repeated.
                            val offsetYParam = gradientWidth * animatedOffset
                            val brush: Brush =
                                Brush.verticalGradient(
                                    previewColor,
                                    offsetYParam,
                                    gradientWidth + offsetYParam,
                                )
                            onDrawBehind {
                                drawRect(brush)
                            }
                        },
            )
            // A 40.dp fade at the bottom of the backdrop goes from transparent to neutral5, the
            // card's container colour. It blends the strip into the card. Because the enclosing
            // Box sizes to its largest child, the backdrop is at least 40.dp tall even while the
            // strip is shorter.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            brush =
                                Brush.verticalGradient(
                                    colors =
                                        listOf(
                                            Color.Transparent,
                                            ColorPalette.neutral5,
                                        ),
                                ),
                        ),
            )
        }

        // The card is laid over the backdrop at the top centre of the outer Box, with 16.dp of
        // padding.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp)
                    .align(Alignment.TopCenter)
                    .onGloballyPositioned {
                        // The layout size arrives in pixels and is converted to Dp with the
                        // current density before it is stored. Storing an equal Dp value is not a
                        // state change, so the feedback loop with the strip settles once the
                        // card's height stops changing.
                        dynamicCardHeight.value = with(density) { it.size.height.toDp() }
                    },
            shape = RoundedCornerShape(16.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = ColorPalette.neutral5,
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            // Keying on the fare string discards and recreates this column's composition whenever
            // the displayed fare changes.
            key(fareData.totalFare) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val categoryText = fareData.categoryText
                    // A null categoryText is passed to the tag as an empty string. The visibility
                    // modifier receives false for both null and blank text.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .visible(!categoryText.isNullOrBlank()),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        OrderCategoryTag(categoryText = categoryText.orEmpty(), category = category)
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = fareData.totalFare,
                            modifier = Modifier.padding(vertical = 8.dp),
                            style = layoutAtFareCardStyle,
                        )
                        // The surge icon is added only when hasSurge is true. It has no content
                        // description.
                        if (fareData.hasSurge) {
                            Image(
                                painter = painterResource(DrawableResources.ic_order_fare_surge),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .background(
                                            GREEN_DCF9E8.toColor(),
                                            RoundedCornerShape(4.dp),
                                        ).padding(2.dp)
                                        .size(18.dp),
                            )
                        }
                    }

                    // The breakup line is omitted entirely when fareBreakup is null, so no bottom
                    // padding is added for it.
                    fareData.fareBreakup?.let { text ->
                        Text(
                            text = text,
                            modifier = Modifier.padding(bottom = 8.dp),
                            style =
                                Typography.porterTypographyM3.bodySmall
                                    .copy(color = GREY_62728D.toColor()),
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each service card gets an equal weight of the row's width. For example,
                        // two services each take half of the space left after the trailing spacer.
                        // With an empty list, only the spacer remains.
                        for (vas in fareData.valueAddedServices) {
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                VASCard(
                                    modifier = Modifier.fillMaxWidth(),
                                    vas = vas,
                                )
                            }
                        }
                        // This adds an 8.dp gap after the last service card.
                        Spacer(Modifier.width(8.dp))
                    }

                    // The when covers all three meta-detail shapes. EmptyCards leaves an 8.dp gap
                    // in place of any card, a Single card gets 8.dp of padding, and the multi-card
                    // layout gets no padding here.
                    when (orderMetaDetails) {
                        OrderMetaDetails.EmptyCards -> {
                            Spacer(Modifier.height(8.dp))
                        }
                        is OrderMetaDetails.Single -> {
                            OrderMetaDetailsCard(modifier = Modifier.padding(8.dp), card = orderMetaDetails.data)
                        }
                        is OrderMetaDetails.Multiple -> {
                            OrderMetaDetailsMultiCard(cards = orderMetaDetails.data)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Writes the height from the given layout coordinates into flatToUse, replacing the earlier value.
 * It takes no density, so the integer size becomes a Dp through Int.dp directly.
 */
private fun updateHeightState(
    flatToUse: MutableState<Dp>,
    coordinates: LayoutCoordinates,
) {
    flatToUse.value = coordinates.size.height.dp
}
