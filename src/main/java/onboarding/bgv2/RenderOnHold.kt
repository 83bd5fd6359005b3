/*
 * Draws the on-hold background-check status as a sheet with rounded top corners: an optional
 * header, a scrollable list of verification items and an optional footer, separated by fixed
 * spacers. RenderOnHold loops over the view model's items and builds a clipping modifier for each
 * one based on its position in the list. It passes that modifier to OnholdContent, which applies
 * it first, so the pink-blue rows stack into one block with rounded outer corners. Each row pairs
 * a remote image with the item's message, which is parsed from HTML into styled Compose text.
 */
package onboarding.bgv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.base.ColorResources
import bgv.status.BgvStatusInfoItemVM
import bgv.status.BgvStatusVM
import coil.compose.AsyncImage
import text.toAnnotatedString

@Composable
fun RenderOnHold(vm: BgvStatusVM.OnHoldVM) {
    // Clipping comes before the background so the white fill follows the rounded top corners, and
    // padding comes after it so the side gutters are white too.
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

        // The list may grow up to 250dp tall. Beyond that it scrolls internally instead of pushing
        // the footer down.
        LazyColumn(
            modifier =
                Modifier
                    .heightIn(0.dp, 250.dp),
        ) {
            items(vm.bgvInfoItems) { verificationItem ->
                // First and last items get rounded outer corners
                var mod = Modifier as Modifier
                // A lone item is rounded on all corners. Otherwise its position comes from
                // indexOf: index 0 gets the top corners and lastIndex gets the bottom corners, so
                // three items give top, none and bottom.
                if (vm.bgvInfoItems.size == 1) {
                    mod = mod.clip(RoundedCornerShape(8.dp))
                } else if (vm.bgvInfoItems.indexOf(verificationItem) == 0) {
                    mod =
                        mod.clip(
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                        )
                } else if (vm.bgvInfoItems.indexOf(verificationItem) ==
                    vm.bgvInfoItems.lastIndex
                ) {
                    mod =
                        mod.clip(
                            RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
                        )
                }

                OnholdContent(verificationItem, mod)
                // The 4dp gap also follows the last item, so it adds to the 10dp spacer below the
                // list.
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        vm.footerText?.let {
            FooterText(
                it,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun OnholdContent(
    verificationItem: BgvStatusInfoItemVM,
    mod: Modifier,
) {
    // The incoming positional clip is applied before the background, so the pink-blue fill takes
    // the rounded shape chosen by the caller.
    Row(
        modifier =
            mod
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorResource(id = ColorResources.onboarding_on_hold_pink_blue_color),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp padding sits outside the clipped 65dp square, which keeps the image off the row
        // edges. FillBounds stretches the picture to the square without keeping its aspect ratio.
        AsyncImage(
            model = verificationItem.imageUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .padding(8.dp)
                    .size(65.dp)
                    .clip(
                        RoundedCornerShape(8.dp),
                    ).background(
                        color = colorResource(id = ColorResources.onboarding_secondary_white_color),
                    ),
            contentScale = ContentScale.FillBounds,
        )
        val existingHtml = verificationItem.messageText
        // Legacy HTML mode turns the message markup into a Spanned, and toAnnotatedString converts
        // that into text that Compose's Text can style.
        val existingSpanText = HtmlCompat.fromHtml(existingHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val existingAnnotatedText = existingSpanText.toAnnotatedString()
        // The builder appends the converted text unchanged, so the result matches
        // existingAnnotatedText.
        val styledText =
            buildAnnotatedString {
                append(existingAnnotatedText)
            }
        // Only the end gets padding, because the image's own 8dp padding already separates it from
        // the text.
        Text(
            text = styledText,
            modifier =
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
        )
    }
}
