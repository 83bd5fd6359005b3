/*
 * Shows incentive cards as a swipeable horizontal pager, with a row of dots under it when there is
 * more than one card. Each page draws IncentivesCardComposeView with its index, its card, the
 * shared enabled flag and the shared events handler. The pager state gives the current page, and
 * that page decides which dot is dark.
 */
package incentives

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import incentives3.IncentivesCardVM

@Composable
fun IncentiveCardsCarouselComposeView(
    incentivesCardsList: List<IncentivesCardVM>,
    isEnabled: Boolean,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {

    val numberOfCards = incentivesCardsList.size
    // The page count is given as a lambda that the pager reads. An empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { numberOfCards })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // The horizontal content padding lets nearby cards show at the edges, with 12 dp between
        // pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 12.dp
        ) { page ->
            IncentivesCardComposeView(
                Modifier,
                page,
                isEnabled,
                incentivesCardsList[page],
                uiEventsHandler
            )
        }
        // Dots appear only for two or more cards. For one card or none, the 4 dp spacer in the
        // else branch keeps the bottom gap instead.
        if (numberOfCards > 1) {
            Spacer(modifier = Modifier.height(12.dp))
            // Page indicator dots, the current page highlighted
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (i in 0 until numberOfCards) {
                    // Reading currentPage here recomposes the row when the page changes. For
                    // example, with 3 cards on page 1, only the second dot is dark.
                    val isCurrentPage = pagerState.currentPage == i
                    val modifierCondition =
                        if (isCurrentPage) {
                            Modifier.background(ColorPalette.BLACK_283548.toColor())
                        } else {
                            Modifier.background(ColorPalette.GREY_A6B5C9.toColor())
                        }
                    // Padding sits outside the clip, so each 8 dp circle has a 4 dp margin on each
                    // side, giving 8 dp between dots.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clip(CircleShape)
                            .size(8.dp)
                            .then(modifierCondition)
                    )
                }
            }
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
