/*
 * Draws a bordered pill holding two equal-width tabs taken from the first and last entries of the
 * tab list, and reports taps through the caller's callback. Tab renders each tile from its
 * colours, title and type, while selectFirstTab and selectLastTab read the tapped tile's type from
 * the same end of the list. No selection state lives here, so any highlighting comes only from
 * each tab's colours.
 */
package app.scheduleorder.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.details.TabsVM as OrderTab
import app.theme.ColorPalette
import allera.toColor

/**
 * Precondition: tabsVm must not be empty, since first() and last() throw on an empty list. With
 * one entry, both tiles show and report that same tab, and any entries between the first and last
 * are never shown.
 */
@Composable
fun Tabs(
    tabsVm: List<OrderTab>,
    modifier: Modifier = Modifier,
    onTabSelected: (selectedtabType: OrderTab.TabType) -> Unit
) {
    // The outer padding keeps the border 12dp from the sides and bottom, and the inner 12dp
    // padding sets the gap between the border and the tabs.
    Row(
        modifier = modifier
            .padding(start = 12.dp, bottom = 12.dp, end = 12.dp)
            .border(
                width = 1.dp,
                color = ColorPalette.GRAY_E5E7EB.toColor(),
                shape = RoundedCornerShape(size = 100.dp)
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Tab(
            tab = tabsVm.first(),
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = {
                    selectFirstTab(onTabSelected, tabsVm)
                })
        )
        Tab(
            tab = tabsVm.last(),
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = {
                    selectLastTab(onTabSelected, tabsVm)
                })
        )
    }
}

@Composable
private fun Tab(tab: OrderTab, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(44.dp)
            .background(
                color = tab.bgColor.toColor(),
                shape = RoundedCornerShape(size = 100.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Icon(
            painter = painterResource(
                when (tab.tabType) {
                    // Only the Open type gets the open-lock icon, and every other tab type falls
                    // back to the filled success icon.
                    OrderTab.TabType.Open -> DrawableResources.ic_lock_open
                    else -> DrawableResources.ic_success_filled
                }
            ),
            contentDescription = "",
            modifier = Modifier.padding(start = 4.dp),
            tint = tab.titleColor.toColor()
        )
        // The text uses the tab's title colour, like the icon, and wraps to at most two lines
        // before ellipsizing.
        Text(
            text = tab.title,
            modifier = Modifier.padding(start = 4.dp),
            color = tab.titleColor.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

private fun selectFirstTab(
    onTabSelected: (OrderTab.TabType) -> Unit,
    tabsVm: List<OrderTab>
) {
    onTabSelected(tabsVm.first().tabType)
}

private fun selectLastTab(
    onTabSelected: (OrderTab.TabType) -> Unit,
    tabsVm: List<OrderTab>
) {
    onTabSelected(tabsVm.last().tabType)
}
