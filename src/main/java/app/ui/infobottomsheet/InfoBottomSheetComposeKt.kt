/*
 * Draws an info bottom sheet body from an InfoBottomSheetVM and reports user actions as
 * InfoBottomSheetEvent values through the supplied UiEventsHandler. A close control sits above a
 * white card that stacks an optional video, an optional title and a list of detail rows, each
 * shown only when its view-model value is present. Close-area taps, cross taps and video play or
 * pause changes are the only events emitted.
 */
package app.ui.infobottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.video2.VideoListener
import infobottomsheet.InfoBottomSheetVM
import videoplayer.VideoPlayerComposeView
import androidx.compose.material3.Text

/**
 * Stateless: it reads vm on each recomposition, and the caller's modifier applies only to the
 * outer column.
 */
@Composable
fun InfoBottomSheetComposeView(
    vm: InfoBottomSheetVM,
    uiEventsHandler: UiEventsHandler<InfoBottomSheetEvent>,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Centred with 16dp bottom padding, the box's clickable also covers that padding and emits
        // DismissedEvent there, while taps on the image reach the image's own handler.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 16.dp)
                .clickable {
                    uiEventsHandler.emit(InfoBottomSheetEvent.DismissedEvent)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(DrawableResources.onboarding_close_button),
                contentDescription = null,
                modifier = Modifier.clickable {
                    uiEventsHandler.emit(InfoBottomSheetEvent.CrossClickedEvent)
                }
            )
        }

        Column(
            modifier = Modifier
                .background(
                    color = colorResource(ColorResources.white_FCFCFC),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The video and its 20dp spacer appear only for a non-null infoVideoVM; otherwise the
            // title starts right at the card's top padding.
            vm.infoVideoVM?.let {
                // Width fills the card and height follows 16:9, so a 328dp-wide player gets
                // 184.5dp of height.
                VideoPlayerComposeView(
                    videoUrl = it.videoUrl,
                    thumbnailUrl = it.thumbnailUrl,
                    retryText = it.retryText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(((16F / 9F))),
                    listener = object : VideoListener {
                        override fun videoCompleted() {
                        }

                        // Forwards each play or pause change as a VideoPlayedOrPausedEvent
                        // carrying the new playing state.
                        override fun videoPlayedOrPaused(isPlaying: Boolean) {
                            uiEventsHandler.emit(
                                InfoBottomSheetEvent.VideoPlayedOrPausedEvent(
                                    isPlaying = isPlaying
                                )
                            )
                        }
                    }
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // A null title draws nothing and adds no spacing.
            vm.title?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_bold))
                )
            }

            // An empty details list skips both the 8dp spacer and the list, so no gap is left
            // under the title.
            if (vm.details.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                // No key is given, so rows are keyed by position and duplicate strings each get
                // their own row.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(vm.details) {
                        DetailsItem(it)
                    }
                }
            }
        }
    }
}

/**
 * One detail row: decorative warning icon, 12dp gap, then the text.
 */
@Composable
fun DetailsItem(detail: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableResources.ic_penalty_warning),
            contentDescription = null,
            modifier = Modifier
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text whatever width remains after the icon and gap, so long details
        // wrap beside the icon instead of pushing it off.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = detail,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular))
        )
    }
}
