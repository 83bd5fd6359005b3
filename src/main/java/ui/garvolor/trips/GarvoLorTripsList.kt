/*
 * Renders a scrollable screen of day cards built from vm.trips, each showing a date, completed and
 * failed counts, and a chevron. GarvoLorTripsList holds the one piece of shared state,
 * selectedIndex. Each TripRow reports taps back through onExpand, so expanding one card collapses
 * whichever was open. The expanded card reveals either its TripList or an EmptyView with an
 * animation. Expanding a card emits TripCardExpanded, and tapping an individual trip emits
 * TripClick with its orderId through the same UiEventsHandler.
 */
package ui.garvolor.trips

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.BLACK_1B2531
import app.theme.BLUE_0A57FF
import app.theme.BLUE_B2D5FF
import app.theme.GRAY_6C737F
import app.theme.GRAY_E3E5E8
import app.theme.RED_F57F8B
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import garvolor.api.GarvoLorTripsVM
import garvolor.api.TripsItemVM
import ui.dashedline.DashedHorizontalLine

/**
 * Shows an up chevron while the card is expanded and a down chevron otherwise, tinted with the
 * theme blue.
 */
@Composable
fun DropdownIcon(expanded: Boolean) {
    Icon(
        painter = painterResource(if (expanded) DrawableResources.ic_chevron_up else DrawableResources.ic_chevron_down),
        contentDescription = "dropdown",
        tint = BLUE_0A57FF.toColor()
    )
}

/**
 * Builds the header, the spacer and the day cards, and turns row taps into selection changes and
 * expansion events.
 */
@Composable
fun GarvoLorTripsList(vm: GarvoLorTripsVM, uiEventHandler: UiEventsHandler<TripsUiEvent>) {
    // Index of the currently expanded day card, or null when all are collapsed
    var selectedIndex by remember { mutableStateOf<Int?>(null) }

    LazyColumn(modifier = Modifier.padding(16.dp).fillMaxWidth().fillMaxHeight()) {
        item {
            // uppercase() in Kotlin is locale-invariant, so the header text is capitalized the
            // same way in every device language.
            Text(
                text = vm.tapOnCardText.uppercase(),
                modifier = Modifier.setTestResourceId("txt_tap_on_card"),
                color = GRAY_6C737F.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
            )
        }

        item { Spacer(modifier = Modifier.height(16.dp)) }

        // Every day card is composed inside this single lazy item, so the cards are not composed
        // one by one as they scroll into view.
        item {
            vm.trips.forEachIndexed { index, _ ->
                val isExpanded = selectedIndex == index

                Column(
                    modifier = Modifier.fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // onExpand receives either this card's index or null, and selectedIndex stores
                    // it directly, so at most one card is expanded at a time.
                    TripRow(
                        vm = vm,
                        index = index,
                        expanded = isExpanded,
                        onExpand = { newIndex ->
                            selectedIndex = newIndex
                            if (selectedIndex == index) {
                                // Emits only when the tap expanded this card, not when it
                                // collapsed it. For example, with card 2 open, tapping card 2
                                // passes null and sends no event. Tapping card 0 then sets
                                // selectedIndex to 0 and emits with vm.trips[0].
                                uiEventHandler.emit(TripsUiEvent.TripCardExpanded(vm.trips[index]))
                            }
                        }
                    )

                    // Days with no trips get the empty-state view instead of a list. Both views
                    // stay in the composition and are hidden through AnimatedVisibility while the
                    // card is collapsed.
                    if(vm.trips[index].trips.isEmpty()) {
                        EmptyView(message = vm.emptyMessage, visible = isExpanded)
                    } else {
                        TripList(isExpanded, vm.trips[index].trips, uiEventHandler)
                    }
                }
                // Adds a 12dp gap after every card, including the last one.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Shows a fixed-height 106dp placeholder with an icon and the message, animated in and out by
 * visible.
 */
@Composable
fun EmptyView(message: String, visible: Boolean) {
    AnimatedVisibility(visible = visible) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(106.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(DrawableResources.ic_no_trip),
                    contentDescription = "Empty View",
                    modifier = Modifier.setTestResourceId("img_no_trip")
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = message,
                    modifier = Modifier.setTestResourceId("txt_no_trip_message"),
                    style = TextStyle(
                        color = GRAY_6C737F.toColor(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                    )
                )
            }
        }
    }
}

/**
 * Draws a 24dp circle in the given color with the count centered inside it. The same composable is
 * used for both the completed count and the failed count.
 */
@Composable
fun TripBox(count: Int, color: Color) {
    Box(
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
            .background(color, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = count.toString(),
            color = BLACK_1B2531.toColor(),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            modifier = Modifier.setTestResourceId("txt_trips_count")
        )
    }
}

/**
 * Header row of one day card. Tapping it asks to collapse if it is already expanded, or to expand
 * its own index otherwise.
 */
@Composable
fun TripRow(vm: GarvoLorTripsVM, index: Int, expanded: Boolean, onExpand: (Int?) -> Unit) {
    // When expanded, the row turns gray and rounds only its top corners so it joins the content
    // below. When collapsed, it stays white and rounds all four corners to match the card.
    Row(
        modifier = Modifier
            .background(
                if (expanded) GRAY_E3E5E8.toColor() else Color.White,
                if (expanded) RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ) else RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .clickable { onExpand(if (expanded) null else index) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = vm.trips[index].date,
            color = BLACK_1B2531.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            modifier = Modifier.weight(1f).setTestResourceId("txt_date")
        )
        // The completed count is always shown, even when it is zero.
        TripBox(vm.trips[index].completedTrips, BLUE_B2D5FF.toColor())
        Spacer(modifier = Modifier.width(8.dp))
        // The failed badge and its spacer appear only for a positive count. For example, completed
        // 3 and failed 0 shows a single blue "3" badge and then the chevron.
        if (vm.trips[index].failedTrips > 0) {
            TripBox(vm.trips[index].failedTrips, RED_F57F8B.toColor())
            Spacer(modifier = Modifier.width(8.dp))
        }

        DropdownIcon(expanded)
    }
}

/**
 * Lists a day's trips, animated by visible. It is only called with a non-empty list.
 */
@Composable
fun TripList(visible: Boolean, trips: List<TripsItemVM>, uiEventHandler: UiEventsHandler<TripsUiEvent>) {
    AnimatedVisibility(visible = visible) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            trips.forEachIndexed { index, item ->
                TripItem(item, uiEventHandler)
                // Draws a dashed divider between items but not after the last one, so 3 trips get
                // 2 dividers.
                if(index != trips.size - 1) {
                    DashedHorizontalLine(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}

/**
 * One trip entry showing the title, the amount, a trailing chevron and the subtitle. The whole
 * padded column is one tap target.
 */
@Composable
fun TripItem(vm: TripsItemVM, uiEventHandler: UiEventsHandler<TripsUiEvent>) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .clickable {
                // Only the orderId is sent; the rest of the item's data stays in the UI.
                uiEventHandler.emit(TripsUiEvent.TripClick(vm.orderId))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take the remaining width, which pushes the amount and the
            // chevron to the end of the row.
            Text(
                text = vm.title,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                modifier = Modifier.weight(1f).setTestResourceId("txt_trip_item_title")
            )
            Text(
                text = vm.amount,
                color = BLACK_1B2531.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                modifier = Modifier.setTestResourceId("txt_trip_item_amount")
            )
            Icon(
                painter = painterResource(DrawableResources.chevron_right),
                contentDescription = "dropdown",
                tint = BLUE_0A57FF.toColor(),
                modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_dropdown")
            )
        }
        // The subtitle is laid out left-to-right regardless of the surrounding layout direction.
        Text(
            text = vm.subtitle,
            color = GRAY_6C737F.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            style = TextStyle(
                textDirection = TextDirection.Ltr
            ),
            modifier = Modifier.setTestResourceId("txt_trip_item_subtitle")
        )
    }
}
