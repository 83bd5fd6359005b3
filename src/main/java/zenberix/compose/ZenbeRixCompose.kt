/*
 * Renders a horizontally scrolling row of engagement cards from a ZenbeRixVM. The outer composable
 * reads the available width and asks getItemWidth for a card width that lets up to three cards
 * fill it. It then passes each item, its list index and that width to
 * EngagementItemCardComposeView. Each card shows an SVG icon loaded through Coil, an optional dot
 * over the icon and a one-line title. A tap reports the card's index to the shared
 * UiEventsHandler.
 */
package zenberix.compose

import coil.decode.SvgDecoder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import engagement.card.ZenbeRixVM
import engagement.card.EngagementItemCardVM

@Composable
fun ZenbeRixComposeView(
    vm: ZenbeRixVM,
    uiEventsHandler: UiEventsHandler<ZenbeRixClick>,
    modifier: Modifier
) {

    BoxWithConstraints {
        val padding = 8.dp
        // With 360dp available and three or more items, each card is (360 − 8×4) / 3 ≈ 109.3dp
        // wide; with two items it is (360 − 8×3) / 2 = 168dp.
        val itemWidth = getItemWidth(
            listSize = vm.engagementItems.size,
            maxWidth = maxWidth,
            padding = padding
        )

        // The 8dp content padding at both ends plus the 8dp gaps between cards make up the count+1
        // gaps that getItemWidth subtracts, and a fourth card onward scrolls into view.
        LazyRow(
            contentPadding = PaddingValues(padding),
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(padding)
            ) {
            // With no key, items are identified by position, and the index handed down is the
            // item's place in engagementItems.
            itemsIndexed(
                items = vm.engagementItems,
                key = null,
                itemContent = { index, item ->
                    EngagementItemCardComposeView(
                        vm = item,
                        uiEventsHandler = uiEventsHandler,
                        itemNumber = index,
                        itemWidth = itemWidth
                    )
                }
            )
        }
    }
}

@Composable
fun EngagementItemCardComposeView(
    vm: EngagementItemCardVM,
    uiEventsHandler: UiEventsHandler<ZenbeRixClick>,
    itemNumber: Int,
    itemWidth: Dp,
) {
    Row(
        modifier = Modifier
            .width(itemWidth)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(id = ebay.feature.engagement.card.R.color.tertiary_accent_view_background))
            .clickable {
                // Only the index is emitted, so mapping it back to an item depends on the same
                // engagementItems order.
                uiEventsHandler.emit(ZenbeRixClick.ZenbeRixClicks(itemNumber))
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Stacks the dot over the icon's top-right corner, and the 20dp vertical padding sets the
        // card's height around the 24dp icon.
        Box(
            contentAlignment = Alignment.TopEnd,
            modifier = Modifier.padding(vertical = 20.dp)
        ) {
            // The SVG decoder lets vector icons be decoded, and the empty loading slot leaves the
            // area blank until the image arrives.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(vm.iconUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                loading = {},
                modifier = Modifier.size(24.dp),
            )

            if (vm.showHighlighter) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = ebay.feature.engagement.card.R.color.engagement_card_circle_background))
                )
            }
        }
        // Kept to one ellipsized line, so long titles are cut off at the fixed card width instead
        // of growing the card.
        Text(
            text = vm.title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            color = colorResource(id= ebay.feature.engagement.card.R.color.engagement_card_text),
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
    )
    }
}

// Splits the available width among at most three visible items, leaving padding around and between them.
private fun getItemWidth(listSize: Int, maxWidth: Dp, padding: Dp): Dp {
    val count = if(listSize>=3) 3 else listSize
    return (maxWidth - (padding) * (count+1)) / (count)
}
