/*
 * Draws one shaped dot per page in a centered row, coloring the dot at the pager's current page
 * with the active color and the rest with the inactive color. The active dot's width follows the
 * pager's swipe offset, and every width change is animated, so dots grow and shrink smoothly as
 * pages change.
 */
package pageindicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * Width, height and spacing all default to inactiveWidth, so the default indicator is a row of 8
 * dp circles spaced 8 dp apart whose active dot never changes width.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HorizontalPageIndicator(
  modifier: Modifier = Modifier,
  pagerState: PagerState,
  pageCount: Int = pagerState.pageCount,
  activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
  inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
  inactiveWidth: Dp = 8.dp,
  activeWidth: Dp = inactiveWidth,
  height: Dp = inactiveWidth,
  spacing: Dp = inactiveWidth,
  shape: Shape = CircleShape,
) {
  // The modulo keeps the highlighted index among the drawn dots when the pager reports more pages
  // than are drawn, e.g. page 7 with pageCount 5 highlights dot 2; a pageCount of zero throws
  // here.
  val currentPage = pagerState.currentPage % pageCount

  Box(
    modifier = modifier,
    contentAlignment = Alignment.CenterStart,
  ) {
    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      for (index in 0 until pageCount) {
        // The active indicator shrinks towards the inactive width while the page is being swiped away
        val rawWidth = if (index == currentPage)
          // With activeWidth 16 dp and inactiveWidth 8 dp, offset 0.25 gives 12 dp, and offset
          // 0.75 gives a factor of 0.25, raised to 0.5, so 8 dp; a negative offset is capped at
          // factor 1.
          activeWidth * (1 - pagerState.currentPageOffset).coerceIn(
            inactiveWidth / activeWidth,
            1f,
          )
        else
          inactiveWidth

        // Each dot eases from its previous width to the new target, so a dot turning active or
        // inactive also animates between the two widths.
        val width = animateDpAsState(rawWidth).value

        Box(
          modifier = Modifier
            .size(width = width, height = height)
            .background(
              color = if (currentPage == index) activeColor else inactiveColor,
              shape = shape,
            ),
        )
      }
    }
  }
}
