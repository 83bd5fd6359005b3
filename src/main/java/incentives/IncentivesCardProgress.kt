/*
 * Draws a fixed-height rounded card that holds a horizontal row of payout items, one for each
 * payout config in the view model's card details. When animation is requested, the row also gets a
 * fade on its right edge and three cycling arrows as a scroll hint. The hint is derived from the
 * list's layout info and from whether the user has scrolled. The first scroll that starts while
 * the hint is showing emits UiEvent.ThirdEvent through the events handler, and the scroll watcher
 * then stops.
 */
package incentives

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import incentives3.IncentiveCardType
import incentives3.IncentivesCardVM
import incentives3.PayoutConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.takeWhile

@Composable
fun IncentivesCardProgress(
    modifier: Modifier,
    showAnimation: Boolean,
    incentivesCardVm: IncentivesCardVM,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
    // The maxWidth from this box's constraints is passed down, so item widths are computed against
    // the card's inner width rather than the screen's width.
    BoxWithConstraints(
        modifier = modifier
            .widthIn(max = 800.dp)
            .height(68.dp)
            .background(
                color = ColorPalette.WHITE_F5F7FA.toColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 4.dp, vertical = 8.dp)
    ) {
        // Without animation, the row uses its own remembered list state, so no hint is shown and
        // no event is emitted.
        if(!showAnimation){
            ProgressRow(maxWidth = maxWidth, incentivesCardVm = incentivesCardVm)
        }else{
            ProgressRowAnimationContainer(maxWidth = maxWidth, incentivesCardVm = incentivesCardVm, uiEventsHandler = uiEventsHandler)
        }
    }
}

@Composable
private fun BlinkingArrowAnimation(modifier: Modifier = Modifier, isVisible: Boolean) {
    var currentArrowIndex by remember { mutableStateOf(0) }
    // The effect is keyed on isVisible, so a change in visibility cancels the running loop and
    // starts a new one. It returns at once when the arrows are hidden.
    LaunchedEffect(isVisible) {
        if (!isVisible) return@LaunchedEffect
        while (true) {
            delay(200)
            // The index steps 0, 1, 2, 0 every 200 ms, so the dark arrow appears to move left to
            // right.
            currentArrowIndex = (currentArrowIndex + 1) % 3
            if (!isVisible) break
        }
    }
    if (isVisible) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
        ) {
            // Each arrow animates its tint over 500 ms, which is longer than the 200 ms step.
            // Fades therefore overlap: at 200 ms arrow 1 starts darkening while arrow 0 is still
            // lightening.
            repeat(3) { index ->
                val arrowColor by animateColorAsState(
                    targetValue = if (index == currentArrowIndex)
                        ColorPalette.BLUE_063499.toColor()
                    else
                        ColorPalette.BLUE_CEE4FF.toColor(),
                    animationSpec = tween(500, easing = FastOutSlowInEasing)
                )
                Icon(
                    painter = painterResource(DrawableResources.ic_incentive_dark_blue_arrow),
                    contentDescription = "Scroll hint arrow",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(horizontal = 1.dp),
                    tint = arrowColor
                )
            }
        }
    }
}

/**
 * ProgressRow: the row of payout items, each at least 70.dp wide
 */
@Composable
private fun ProgressRow(
    lazyListState: LazyListState = rememberLazyListState(),
    maxWidth: Dp,
    incentivesCardVm: IncentivesCardVM,
) {
    // This is the list of payout configs, not a LazyListState, and it also decides the number of
    // items.
    val listState = incentivesCardVm.incentiveCardType.incentivesCardDetails.payoutConfigs
    val size = listState.size
    // Example: a width of 400.dp with 4 configs gives (400 - 8) / 4 = 98.dp each. With 8 configs
    // the result is 49.dp, which is raised to 70.dp, so the items total 560.dp and the row
    // scrolls.
    val itemWidth = ((maxWidth - 8.dp) / size).coerceAtLeast(70.dp)

    LazyRow(
        state = lazyListState,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.Center
    ) {
        buildPayoutItems(listState, size, incentivesCardVm, itemWidth)
    }
}

@Composable
private fun ProgressRowAnimated(lazyListState: LazyListState, maxWidth: Dp, incentivesCardVm: IncentivesCardVM, showArrow: Boolean) {
    // Children of a Box draw in order, so the fade and the arrows sit on top of the row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Layer 1: The actual row
        ProgressRow(lazyListState,maxWidth, incentivesCardVm)

        if(showArrow) {
            // Layer 2: The light fade from right (shadowed style)
            Box(
                modifier = Modifier
                    .width(200.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                Color.Transparent,
                                // Brighten a lot for strong white glow
                                ColorPalette.WHITE_F5F7FA.toColor().copy(alpha = 0.7f)
                            )
                        )
                    )
            )
            BlinkingArrowAnimation(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 8.dp),
                isVisible = showArrow
            )
        }
    }
}

@Composable
private fun ProgressRowAnimationContainer(maxWidth: Dp, incentivesCardVm: IncentivesCardVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    val listState = rememberLazyListState()
    // hasScrolled is state that is read inside derivedStateOf, so setting it recomputes the hint.
    var hasScrolled by remember { mutableStateOf(false) }
    // The hint shows until the user scrolls, while the last item is not fully visible
    val showScrollHint by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()
                ?.let { lastVisibleItem ->
                    val totalItems = listState.layoutInfo.totalItemsCount
                    // The hint is true only when there are items and the user has not scrolled and
                    // the last item does not end inside the viewport. Example: 8 items of 70.dp in
                    // a 392.dp viewport leave index 7 off screen, so the hint shows. With no
                    // visible items the result is false.
                    totalItems > 0 && (
                        (lastVisibleItem.index == totalItems - 1 &&
                            lastVisibleItem.offset + lastVisibleItem.size <= listState.layoutInfo.viewportEndOffset) ||
                        hasScrolled
                    ).not()
                } ?: false
        }
    }

    LaunchedEffect(listState) {
        // snapshotFlow emits each change of isScrollInProgress. takeWhile ends the collection at
        // the first emission after hasScrolled becomes true.
        snapshotFlow { listState.isScrollInProgress }
            .takeWhile{ !hasScrolled }
            .collect { scrolling ->
                if (scrolling) {
                    // The event is sent only if the hint was showing when the scroll began. A row
                    // whose last item is already fully visible never emits it.
                    if (showScrollHint) {
                        uiEventsHandler.emit(UiEvent.ThirdEvent)
                    }
                    // This is set on every scroll start, which hides the hint for good and lets
                    // takeWhile stop the flow.
                    hasScrolled = true
                }
            }
    }

    ProgressRowAnimated(
        lazyListState = listState,
        maxWidth = maxWidth,
        incentivesCardVm = incentivesCardVm,
        showArrow = showScrollHint,
    )
}

/**
 * size is used only to find the last index and is expected to equal listState.size.
 */
private fun LazyListScope.buildPayoutItems(
    listState: List<PayoutConfig>, size: Int,incentivesCardVm: IncentivesCardVM, itemWidth: Dp) {
    items(
        count = listState.size
    ) { index ->
        val isLast = index == size - 1
        val isFirst = index == 0

        // The first item rounds its left corners and the last item rounds its right corners, so
        // the row reads as one segmented bar. With a single item isFirst wins, so only the left
        // corners are rounded.
        val shape = when {
            isFirst -> RoundedCornerShape(
                topStart = 12.dp, bottomStart = 12.dp,
                topEnd = 0.dp, bottomEnd = 0.dp
            )
            isLast -> RoundedCornerShape(
                topEnd = 12.dp, bottomEnd = 12.dp,
                topStart = 0.dp, bottomStart = 0.dp
            )
            else -> RoundedCornerShape(0.dp) // No border radius for middle items
        }
        // Every item gets the same completedOrders count. isActive is true exactly when the card
        // type is IncentiveCardType.DisabledCard.
        IncentiveProgressItem(
            payoutConfig = listState[index],
            completedTrips = incentivesCardVm.incentiveCardType.incentivesCardDetails.completedOrders,
            isActive = incentivesCardVm.incentiveCardType is IncentiveCardType.DisabledCard,
            width = itemWidth,
            tripCountShape = shape,
        )
    }
}
