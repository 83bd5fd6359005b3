/*
 * Draws the pending background-check status in the same card frame as the on-hold state: rounded
 * top corners, a white background, 16dp side padding, and an optional header and footer between
 * fixed spacers. In place of a list, the body is a single image drawn by PendingContent, which
 * reads only imageUrl from the view model.
 */
package onboarding.bgv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import bgv.status.BgvStatusVM
import coil.compose.AsyncImage

@Composable
fun RenderPending(vm: BgvStatusVM.PendingVM) {
    // Clip, then background, then padding, so the white fill follows the rounded top corners and
    // also covers the side gutters.
    Column(
        modifier =
            Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = ColorResources.onboarding_secondary_white_color))
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        vm.headerText?.let {
            HeaderText(it)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The image has 12dp of space above and below it.
        PendingContent(vm)
        Spacer(modifier = Modifier.height(12.dp))
        vm.footerText?.let {
            FooterText(
                it,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun PendingContent(vm: BgvStatusVM.PendingVM) {
    // The image spans the full width at a fixed 250dp height and is stretched by FillBounds
    // regardless of its aspect ratio. The rounded clip is applied before the white background, so
    // that background shows through any transparent areas.
    AsyncImage(
        model = vm.imageUrl,
        contentDescription = null,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clip(
                    RoundedCornerShape(8.dp),
                ).background(
                    color = colorResource(id = ColorResources.onboarding_secondary_white_color),
                ),
        contentScale = ContentScale.FillBounds,
    )
}
