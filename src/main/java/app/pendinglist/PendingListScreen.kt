/*
 * Builds a Compose screen that lists pending items in groups under a toolbar. PendingListScreen
 * stacks a toolbar, an optional instruction banner and a lazy list holding up to two groups, the
 * telvaNex group and the hardCopy group. The isUserFromIndia flag picks the layout for the
 * telvaNex group: the bordered PendingItemCard when false, the PendingItemsListV2 layout when
 * true. The same flag hides the hardCopy group when true. Toolbar clicks are sent as
 * RallaLioListEvent values through the shared uiEventsHandler, and that handler is also passed
 * down to every row composable.
 */
package app.pendinglist

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.rallalio.AppColors
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import norvatia.PendingNoteTypeVM as PendingNoteType
import norvatia.RallaLioListVM as RallaLioListModel

/**
 * Fills the available width with a 2dp-tall canvas and draws one dashed line across it, used as
 * the separator under a card header.
 */
@Composable
fun DashedHorizontalLine(modifier: Modifier) {
    // The intervals are 10px drawn then 10px skipped, with phase 0, so the pattern starts with a
    // dash at the left edge; a 300px-wide canvas gets 15 dashes.
    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(2.dp),
    ) {
        // The line runs along y = 0, the top edge of the 2dp canvas, from the left edge to
        // size.width.
        drawLine(
            color = AppColors.colorBlackLighter,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            pathEffect = dashPathEffect,
        )
    }
}

/**
 * Lays out a group as one elevated card: a header with the group title on the left and the item
 * count on the right, then a dashed separator, then every item row with solid dividers between
 * rows.
 */
@Composable
fun PendingItemCard(typeVM: PendingNoteType, uiEventsHandler: UiEventsHandler<RallaLioListEvent>) {
    Card(
        modifier = Modifier.padding(10.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 6.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = typeVM.title,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .setTestResourceId("txt_title"),
                    color = AppColors.colorBlackLighter,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(ui.themes.R.font.inter_bold)),
                )
                // The count is the size of the items list, so an empty group still shows a header
                // reading 0 with no rows under it.
                Text(
                    text = typeVM.items.size.toString(), modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .setTestResourceId("txt_count"),
                    color = AppColors.colorBlackLighter,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(ui.themes.R.font.inter_bold)),
                )
            }
            DashedHorizontalLine(
                modifier = Modifier
            )
            // With 3 items, dividers are drawn only after indexes 0 and 1, giving 2 dividers and
            // none under the last row; a single item gets no divider.
            typeVM.items.forEachIndexed { index, item ->
                PendingListItem(vm = item, uiEventsHandler = uiEventsHandler)
                if (index != typeVM.items.size - 1) { // Check if it's not the last item
                    Divider(
                        color = AppColors.colorGrayLight,
                        thickness = 2.dp
                    )
                }
            }
        }
    }
}

/**
 * Draws the count as a pill-shaped badge; CircleShape on a box that is wider than tall gives fully
 * rounded ends.
 */
@Composable
fun PendingItemsCountText(
    count: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .background(
                color = AppColors.lightBlueShade,
                shape = CircleShape
            )
            .padding(horizontal = 10.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = count, modifier = Modifier.align(Alignment.Center),
            color = AppColors.colorDarkGrayBlue,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(ui.themes.R.font.inter_semi_bold)),
        )
    }
}

/**
 * Alternative group layout: the title is followed by a count badge, then each item is drawn as its
 * own card, with no dividers between them.
 */
@Composable
fun PendingItemsListV2(typeVM: PendingNoteType, uiEventsHandler: UiEventsHandler<RallaLioListEvent>) {
    Column(
        Modifier
            .padding(
                start = 12.dp, top = 16.dp, end = 12.dp
            )
            .fillMaxWidth()
    ) {
        ConstraintLayout(Modifier.padding(bottom = 8.dp)) {
            val (title, count) = createRefs()
            Text(
                text = typeVM.title,
                modifier = Modifier
                    .constrainAs(title) {
                        // The title's top and bottom are linked to the badge's, so the title stays
                        // vertically centred against the badge, while the badge itself is pinned
                        // to the parent's top and bottom.
                        top.linkTo(count.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(count.bottom)
                    }
                    .padding(start = 4.dp),
                color = AppColors.colorBlackPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(ui.themes.R.font.inter_semi_bold)),
            )
            PendingItemsCountText(
                count = typeVM.items.size.toString(), modifier = Modifier
                    .padding(
                        start = 8.dp
                    )
                    .constrainAs(count) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The badge starts where the title ends, so a longer title pushes the
                        // badge further right.
                        start.linkTo(title.end)
                    }
            )
        }

        typeVM.items.forEach { item ->
            PendingItemCardV2(item, uiEventsHandler)
        }
    }
}

/**
 * Entry composable for the screen; it fills the given size and reads every piece of shown data
 * from vm.
 */
@Composable
fun PendingListScreen(
    vm: RallaLioListModel,
    uiEventsHandler: UiEventsHandler<RallaLioListEvent>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppColors.colorWhiteDarkest),
    ) {
        // The lambdas are positional: the first sends BackClickEvent and the second sends
        // CcIconClickEvent, so swapping them would swap the two toolbar actions.
        Toolbar(
            vm.titleTxt, Modifier,
            { uiEventsHandler.emit(RallaLioListEvent.BackClickEvent) },
            { uiEventsHandler.emit(RallaLioListEvent.CcIconClickEvent) },
        )
        // Each group is added as a single lazy item, so all rows of a group are composed together
        // rather than one at a time as they scroll.
        LazyColumn {
            // The banner appears only when avoidPenaltyTxt is non-null; an empty string still
            // produces an empty yellow banner.
            vm.avoidPenaltyTxt?.let {
                item {
                    PeldeTorInstruction(it)
                }
            }

            if (vm.telvaNex.items.isNotEmpty()) {
                item {
                    PendingItemsList(vm, uiEventsHandler)
                }
            }
            // The hardCopy group is skipped for users where isUserFromIndia is true, even when it
            // has items.
            if (vm.hardCopy.items.isNotEmpty() && !vm.isUserFromIndia) {
                item {
                    PendingItemCard(vm.hardCopy, uiEventsHandler)
                }
            }
        }
    }
}

/**
 * Full-width banner showing brown text on a yellow background, with the text centred in the box.
 */
@Composable
fun PeldeTorInstruction(instruction: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(ColorPalette.YELLOW_FFF1D4.toColor())
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            instruction,
            color = ColorPalette.BROWN_9D3F0F.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(ui.themes.R.font.inter_semi_bold)),
            lineHeight = 20.sp
        )
    }

}

@Composable
private fun PendingItemsList(vm: RallaLioListModel, uiEventsHandler: UiEventsHandler<RallaLioListEvent>) {
    // When isUserFromIndia is false the group is shown as the bordered card; when it is true, the
    // V2 list with a count badge is used instead.
    if (vm.isUserFromIndia.not()) {
        PendingItemCard(vm.telvaNex, uiEventsHandler)
    } else {
        PendingItemsListV2(vm.telvaNex, uiEventsHandler)
    }
}
