/*
 * Builds Compose banners that pair a title and message on a light blue rounded panel, in four
 * forms: text only, a thumbnail with a play icon, an inline video, and a draggable
 * picture-in-picture video with an optional close button. The text-only and inline-video forms
 * draw a small triangle pointer in the same blue directly above the panel, so the two read as one
 * shape. Three of the forms reuse fareInfoText for the text pair, each passing its own width,
 * padding or background through the modifier. Both video forms hand the video URL, thumbnail URL
 * and retry text to VideoPlayerComposeView and forward the optional listener.
 */
package brametra

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import coil.compose.rememberAsyncImagePainter
import ui.commoncomposeviews.DraggableOverlay
import app.video.ui.InfoContent.TextContent
import app.video.ui.InfoContent.ThumbnailContent
import app.video.ui.InfoContent.VideoContent
import app.video2.VideoListener
import videoplayer.VideoPlayerComposeView

@Composable
fun BrameTraOnlyTextComposeView(vm: TextContent) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Triangle()
        // The background comes before the padding, so the 12dp padding lies inside the blue
        // rounded area.
        fareInfoText(
            title = vm.title,
            message = vm.message,
            modifier = Modifier
                .background(colorResource(ColorResources.blue_E0EFFF), RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .padding(12.dp),
        )
    }
}

@Composable
fun BrameTraWithPIPVideoComposeView(
    vm: VideoContent,
    onCloseClick: (() -> Unit)? = null,
    listener: VideoListener? = null,
) {
    // The modifier from DraggableOverlay is the base of the Box, so whatever it carries applies to
    // the whole card, which takes 60% of the available width.
    DraggableOverlay { modifier ->
        Box(modifier = modifier.fillMaxWidth(0.6f), contentAlignment = Alignment.TopStart) {
            // The 12dp top and end padding leaves a margin in the top-end corner for the close
            // button. The aspect ratio and clip come after the padding, so they shape the inner
            // area: in a 300dp box the video is 288dp wide and 162dp tall, with rounded corners.
            VideoPlayerComposeView(
                vm.videoUrl,
                vm.thumbnailUrl,
                vm.retryTxt,
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 0.dp).aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(8.dp)).align(Alignment.BottomStart),
                showPipButton = true,
                listener = listener,
            )
            // With no callback, no close button is drawn and the card cannot be dismissed from
            // here.
            if (onCloseClick != null) {
                // The 32dp button sits at the top-end corner, overlapping the margin and the
                // video's corner. Its end padding comes after the size, so its content area is
                // 28dp wide.
                IconButton(
                    onClick = onCloseClick,
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .size(32.dp)
                            .padding(end = 4.dp),
                ) {
                    Icon(
                        modifier = Modifier.padding(4.dp),
                        painter = painterResource(DrawableResources.ic_close1),
                        contentDescription = null,
                        tint = colorResource(ColorResources.grey_667085),
                    )
                }
            }
        }
    }
}

@Composable
fun BrameTraWithThumbnailComposeView(vm: ThumbnailContent) {
    // This form has no triangle pointer, and the padding inside the blue panel is 10dp.
    Row(
        modifier =
            Modifier
                .background(colorResource(ColorResources.blue_E0EFFF), RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The box is 74dp wide, and the 1.25 ratio makes it 59.2dp tall. FillHeight scales the
            // image to that height whatever its width.
            Image(
                painter = rememberAsyncImagePainter(vm.thumbnailUrl),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier =
                    Modifier
                        .width(74.dp)
                        .aspectRatio(1.25f)
                        .clip(RoundedCornerShape(4.dp)),
            )
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(DrawableResources.ic_play_circle_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center),
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        fareInfoText(
            title = vm.title,
            message = vm.message,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun BrameTraWithVideoComposeView(vm: VideoContent, listener: VideoListener? = null) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Triangle()
        // The clip comes before the background, so both the blue fill and the video's top corners
        // are rounded at 14dp.
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(colorResource(ColorResources.blue_E0EFFF)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlike the picture-in-picture form, this player passes no showPipButton.
            VideoPlayerComposeView(
                vm.videoUrl,
                vm.thumbnailUrl,
                vm.retryTxt,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                listener = listener,
            )
            fareInfoText(
                title = vm.title,
                message = vm.message,
                modifier = Modifier.fillMaxWidth().padding(12.dp),
            )
        }
    }
}

// Small pointer triangle at the end side, joining the banner below it.
@Composable
private fun Triangle() {
    // The colour is read here because colorResource is composable and cannot be called inside the
    // Canvas draw block.
    val triangleColor = colorResource(ColorResources.blue_E0EFFF)
    Box(
        modifier = Modifier.fillMaxWidth().padding(end = 30.dp),
        contentAlignment = Alignment.TopEnd,
    ) {
        Canvas(modifier = Modifier.size(13.dp)) {
            drawTrianglePath(triangleColor)
        }
    }
}

// Filled triangle with its apex at the top centre and its base along the bottom edge.
private fun DrawScope.drawTrianglePath(color: Color) {
    // Coordinates are in pixels from the canvas size. At density 2 the 13dp canvas is 26px, giving
    // an apex at (13,0) and base corners at (0,26) and (26,26).
    val path =
        Path().apply {
            moveTo(size.width / 2f, 0f)
            lineTo(0f, size.height)
            lineTo(size.width, size.height)
            close()
        }
    drawPath(
        path = path,
        color = color,
        style = Fill,
    )
}

/**
 * The caller's modifier sets width, padding and, in the text-only form, the background. The title
 * uses the ppmori_regular font file with SemiBold weight, and the message uses ppmori_bold.
 */
@Composable
private fun fareInfoText(
    title: String,
    message: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = colorResource(ColorResources.brown_B45309),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
        )
        // Fixed 4dp gap between title and message.
        Spacer(modifier = Modifier.height(4.dp))
        // The 14sp line height keeps a wrapped 12sp message compact.
        Text(
            text = message,
            color = colorResource(ColorResources.black_1B2531),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            lineHeight = 14.sp,
        )
    }
}
