/*
 * Draws a hint card from a VisualWidget: a 240 dp media area chosen by widget type, stacked over a
 * 50 dp audio bar. The media rounds only its top corners and the bar only its bottom corners, so
 * the two read as one card. The play or stop icon follows vm.isAudioPlaying, but the button only
 * calls onHandleAudio, so the caller must toggle playback and pass an updated vm.
 */
package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import coil.compose.AsyncImage
import ui.commoncomposeviews.ExoPlayerView
import ui.commoncomposeviews.LottieComposeView
import allera.toColor
import app.orderflow.waypointmap.EvbeNiaVM.WaypointVM.VisualWidget
import app.theme.ColorPalette as AppColors

@Composable
fun AudioHintView(vm: VisualWidget, modifier: Modifier = Modifier,onHandleAudio:()->Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp
                )
            )
            .background(color = AppColors.GRAY_FCFCFD.toColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the button leaves, so a long description wraps
        // to two lines and ends in an ellipsis instead of pushing the button out of the row.
        Text(
            text = vm.audioDescription,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, top = 16.dp, end = 4.dp, bottom = 16.dp)
        )
        IconButton(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentSize(),
            onClick = { onHandleAudio() }
        ) {
            // The icon holds no state of its own: it shows stop while vm.isAudioPlaying is true
            // and play otherwise, and it reuses the audio description as its accessibility label.
            Icon(
                painter = painterResource(
                    if (vm.isAudioPlaying) DrawableResources.ic_stop_play_button else DrawableResources.ic_play_circle_filled
                ),
                contentDescription = vm.audioDescription,
                modifier = Modifier.height(40.dp).width(40.dp),
                tint = color_0A57FF.toColor()
            )
        }
    }
}
/**
 * onHandleAudio defaults to a no-op, so a caller that passes nothing gets an audio button whose
 * taps do nothing.
 */
@Composable
fun EvbeNiaHintView(vm: VisualWidget, modifier: Modifier = Modifier,
                          onHandleAudio:()->Unit = {}) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All three media branches share this modifier, so each gets full width, a 240 dp height,
        // a 1 dp side inset and rounded top corners that match the bar's rounded bottom.
        val modifier1 = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .padding(start = 1.dp, end = 1.dp)
            .fillMaxWidth()
            .height(240.dp)
        // Each branch reads visualWidgetData differently: as the image model, as the player URL,
        // or as the Lottie source. FillBounds stretches images and animations to fill the box, so
        // their aspect ratio is not kept. The video loops.
        when (vm.visualWidgetType) {
            VisualWidget.VisualWidgetType.IMAGE -> AsyncImage(
                model = vm.visualWidgetData,
                contentDescription = null,
                modifier = modifier1,
                contentScale = ContentScale.FillBounds
            )

            VisualWidget.VisualWidgetType.VIDEO -> ExoPlayerView(
                url = vm.visualWidgetData,
                repeat = true,
                modifier = modifier1
            )

            VisualWidget.VisualWidgetType.LOTTIE -> LottieComposeView(
                modifier = modifier1, source = vm.visualWidgetData,
                contentScale = ContentScale.FillBounds
            )
        }
        // No modifier is passed here, so the bar spans the full width at its fixed 50 dp height
        // directly under the media.
        AudioHintView(vm, onHandleAudio = onHandleAudio)
    }
}
