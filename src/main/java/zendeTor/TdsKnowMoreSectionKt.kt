/*
 * Shows a titled card that pairs a video player with two caption lines, all read from a
 * ZendeTorVM.TdsVideoThumbnailVM. The view model supplies the video and thumbnail URLs and the
 * pause flag. Play/pause changes reported by the player go back through TdsVideoListener as events
 * on the given UiEventsHandler. Title, player and texts stack top to bottom, with spacers setting
 * the gaps.
 */
package zendeTor

import acceptorder.compose.Typography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.UiEventsHandler
import app.tds.deductiondetails.ZendeTorVM
import videoplayer.VideoPlayerComposeView

/**
 * Stateless: every value shown comes from vm, so callers change the content only by passing a
 * different view model, and the handler is only handed on to the listener.
 */
@Composable
fun TDSKnowMoreSection(
    vm: ZendeTorVM.TdsVideoThumbnailVM,
    uiEventsHandler: UiEventsHandler<DorlaVoEvent>
) {
    // The outer padding insets the section by 16 dp at each side, 6 dp above and 12 dp below, so
    // the title and card share one left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 1. Title text
        Text(
            text = vm.title,
            style = Typography.porterTypographyM3.bodyLarge.copy(
                color = colorResource(ColorResources.black_202020),
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // 2. Video Player Card
        val cardShape = RoundedCornerShape(12.dp)

        // A Material3 Card lays its content out as a column, so the player, spacer and both texts
        // below stack vertically inside the grey container with 12 dp rounded corners.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = colorResource(ColorResources.grey_f1f5f9)),
        ) {
            // A new TdsVideoListener is built on each recomposition. With a 320 dp wide card, the
            // 16f / 9f ratio asks for a 180 dp tall player.
            VideoPlayerComposeView(
                videoUrl = vm.videoUrl,
                thumbnailUrl = vm.thumbnailUrl,
                retryText = "Retry",
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(16f / 9f),
                pauseVideo = vm.shouldPauseVideo,
                listener = TdsVideoListener(uiEventsHandler),
            ) // 16:9 aspect ratio

            Spacer(modifier = Modifier.height(12.dp))

            // 3. Video text
            Text(
                text = vm.videoText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = Typography.porterTypographyM3.bodyMedium.copy(
                    color = colorResource(ColorResources.black_202020),
                    fontWeight = FontWeight.SemiBold
                )
            )

            // Only 4 dp separates the two texts. The subtext carries the 16 dp bottom inset that
            // keeps it off the card's lower edge.
            Spacer(modifier = Modifier.height(4.dp))

            // 4. Video sub text
            Text(
                text = vm.videoSubtext,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, bottom = 16.dp),
                style = Typography.porterTypographyM3.bodySmall.copy(
                    color = colorResource(ColorResources.grey_6D6D6D)
                )
            )
        }
    }
}
