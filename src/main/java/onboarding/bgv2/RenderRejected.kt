/*
 * Draws a rejected-status card from a BgvStatusVM.RejectedVM: an optional header, a remote image
 * and an optional footer, stacked from the top with fixed spacers between them. RenderRejected
 * builds the outer column and delegates the image to RejectedContent. Both read only from the view
 * model passed in.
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

/**
 * The image box is always 250dp high, and FillBounds stretches the picture to fill it, so its
 * aspect ratio is not kept. Clipping before background rounds the colour fill, which stays visible
 * until the image draws.
 */
@Composable
fun RejectedContent(vm: BgvStatusVM.RejectedVM) {
    AsyncImage(
        model = vm.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(ColorResources.onboarding_secondary_white_color)),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun RenderRejected(vm: BgvStatusVM.RejectedVM) {

    // Clip comes before background, so only the top two corners of the fill are rounded. Padding
    // comes after it, so the colour also covers the 16dp side insets.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(ColorResources.onboarding_secondary_white_color))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Header
        vm.headerText?.also { header ->
            HeaderText(header)
        }
        // The spacers are drawn even when headerText is null. In that case the image starts 16 +
        // 12 = 28dp below the card's top.
        Spacer(modifier = Modifier.height(12.dp))

        // Content Image
        RejectedContent(vm)

        // When footerText is null, the card still ends 12 + 16 = 28dp below the image.
        Spacer(modifier = Modifier.height(12.dp))

        // Footer
        vm.footerText?.also { footer ->
            FooterText(footer)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
