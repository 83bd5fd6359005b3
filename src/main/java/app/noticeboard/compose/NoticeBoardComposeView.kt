/*
 * Draws a notice board: a header text over either one banner card or a looping pager of banners,
 * all on a stretched material background. The NoticeBoardItem flows down to BannerItemView, and
 * user actions flow back up as NoticeBoardEvent values through the one shared UiEventsHandler. A
 * single banner is reported as viewed once per uuid. The pager reports each page that becomes
 * current through BannerPageCollector, and it moves to the next page after four seconds without a
 * page change.
 */
package app.noticeboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.banner.BannerVM
import app.banner.NoticeBoardItem
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import pageindicator.HorizontalPageIndicator

@Composable
fun NoticeBoardComposeView(
    vm: NoticeBoardItem,
    uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
    modifier: Modifier,
) {
    NoticeBoardView(vm, uiEventsHandler, modifier)
}

@Composable
fun NoticeBoardView(
    vm: NoticeBoardItem,
    uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paint(
                painter = painterResource(id = R.drawable.bg_material),
                contentScale = ContentScale.FillBounds
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderView(vm.header)
        // The card layout depends on the item's subtype, and the header is drawn above both kinds.
        when (vm) {
            is NoticeBoardItem.SingleBannerVM -> SingleBannerCardView(vm, uiEventsHandler)
            is NoticeBoardItem.MultipleBannersVM -> MultipleBannersCardView(
                vm,
                uiEventsHandler
            )
        }
    }
}

@Composable
fun HeaderView(header: String) {
    Text(
        text = header,
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
fun SingleBannerCardView(
    vm: NoticeBoardItem.SingleBannerVM,
    uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
) {
    // This runs in an effect keyed on the banner, so BannerViewed is sent once per banner shown
    // in this card, not on every composition.
    LaunchedEffect(key1 = vm.banner.uuid) {
        uiEventsHandler.emit(NoticeBoardEvent.BannerViewed(vm.banner.uuid))
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BannerItemView(vm.banner, uiEventsHandler)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MultipleBannersCardView(
    vm: NoticeBoardItem.MultipleBannersVM,
    uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val pagerState = rememberPagerState()
        // The page count is Int.MAX_VALUE, so the pager acts as endless, and each page index wraps
        // onto a banner by modulo. For example, with 3 banners, page 7 gives 7 % 3 = 1, which is
        // the second banner.
        HorizontalPager(
            count = Int.MAX_VALUE,
            modifier = Modifier
                .fillMaxWidth(),
            state = pagerState,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(16.dp)
        ) { index ->
            val position = index % vm.banners.size
            BannerItemView(vm.banners[position], uiEventsHandler)
        }

        // The indicator gets the real banner count, while the pager itself reports Int.MAX_VALUE
        // pages.
        HorizontalPageIndicator(
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            pagerState = pagerState,
            pageCount = vm.banners.size,
            activeColor = colorResource(id = R.color.abnbAppColor),
            inactiveColor = colorResource(id = R.color.abnbAppColor_0),
            activeWidth = 16.dp,
        )

        // infinite scroll the view pager after 4 seconds
        LaunchedEffect(key1 = pagerState.currentPage) {
            // The effect is keyed on currentPage, so any page change, whether automatic or a
            // manual swipe, cancels the pending delay and starts a new four-second wait.
            delay(timeMillis = 4000)
            // With Int.MAX_VALUE pages this check is true on every page except the last one.
            if (pagerState.hasNextPage()) {
                val current = pagerState.currentPage
                val next = current + 1
                pagerState.animateScrollToPage(page = next)
            }
        }

        // report the banner on the current page as viewed
        // each time the current page changes
        LaunchedEffect(key1 = pagerState) {
            // Because the effect is keyed on pagerState, a single collector runs for the life of
            // the state. snapshotFlow sends the starting page and then each new distinct page, and
            // the collector maps that page onto a banner uuid.
            snapshotFlow { pagerState.currentPage }.collect(
                BannerPageCollector(vm, uiEventsHandler)
            )
        }
    }
}

/**
 * View to show a single banner inside the notice board
 */
@Composable
fun BannerItemView(
    vm: BannerVM,
    uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onBannerClicked(uiEventsHandler, vm) }
    ) {
        // The image is loaded from the banner's URL, and the request uses the context of the
        // current composition.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(vm.bannerImageUrl)
            .build()
        // The height is 40% of the width the box receives, so a 360dp-wide box draws a 144dp-tall
        // image with 24dp rounded corners.
        val painterModifier = Modifier
            .fillMaxWidth()
            .height(maxWidth * 0.4f)
            .clip(RoundedCornerShape(24.dp))
        // A progress spinner is shown until the image loads. FillBounds then stretches the image
        // to fill the whole box, even if its own aspect ratio differs.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = "Banner image",
            modifier = painterModifier,
            loading = { CircularProgressIndicator() },
            contentScale = ContentScale.FillBounds,
        )
    }
}

private fun onBannerClicked(
    uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
    vm: BannerVM,
) {
    // A click reports only the banner's uuid. Any action taken on that click happens wherever the
    // handler's events are consumed.
    uiEventsHandler.emit(NoticeBoardEvent.BannerClicked(vm.uuid))
}

/**
 * The next page exists only while currentPage is below the last index. For example, with pageCount
 * 5, page 3 can advance, but page 4 cannot, since 4 < 4 is false.
 */
@OptIn(ExperimentalPagerApi::class)
private fun PagerState.hasNextPage(): Boolean = pageCount != 0 && currentPage < pageCount - 1
