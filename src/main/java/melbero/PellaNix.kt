/*
 * Renders a panel from a view model: a close control above a white card whose top corners alone
 * are rounded, holding a coloured title, a lazy list of icon-and-text verification rows, a divider
 * and a full-width primary button. PellaNixView stacks the close control over ZalriTorInfoView,
 * which reads title, titleColor, verificationInfo and primaryCTALabel from the model and passes
 * the list to ZalriTorInfoItemList, which fills its LazyColumn through populateInfoItems. Taps
 * leave only as events on the shared UiEventsHandler: the close control emits DismissEvent and the
 * button emits PrimaryCtaEvent. No state is kept here.
 */
package melbero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.vehicle.VerificationInfo
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import allera.setTestResourceId
import zalritor.PellaNixVM as ZalriTorModel
import ui.onboardingv2.RoundedSqCloseView

@Composable
fun PellaNixView(
    vm: ZalriTorModel, uiEventsHandler: UiEventsHandler<ZalriTorEvent>,
    modifier: Modifier
) {
    // The caller's modifier comes first, and the transparent background paints nothing, so the
    // close control sits on whatever lies behind; only the card below has a fill.
    Column(
        modifier = modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RoundedSqCloseView(onClick = { onCloseClicked(uiEventsHandler) })
        Spacer(modifier = Modifier.height(8.dp))
        ZalriTorInfoView(vm, uiEventsHandler)
    }
}

@Composable
fun ZalriTorInfoItemList(
    list: List<VerificationInfo>,
    modifier: Modifier,
) {
    // spacedBy puts 16dp only between rows, never before the first or after the last, so the outer
    // gaps come from the padding passed in.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        populateInfoItems(list)
    }
}

@Composable
fun ZalriTorInfoView(
    vm: ZalriTorModel, uiEventsHandler: UiEventsHandler<ZalriTorEvent>
) {
    // The shape only outlines the painted fill: 8dp on the two top corners, square at the bottom.
    // Children are not clipped to it.
    Column(
        modifier = Modifier.background(
            colorResource(ColorResources.white_FCFCFC),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .setTestResourceId("received_document_title_text"),
            text = vm.title,
            color = Color(android.graphics.Color.parseColor(vm.titleColor.hex)),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 20.sp,
        )

        // The padding of 12dp top and 16dp bottom sets the list apart from the title above and the
        // divider below.
        ZalriTorInfoItemList(
            vm.verificationInfo,
            Modifier.padding(top = 12.dp, bottom = 16.dp)
        )

        Divider()

        // Only the background colour is overridden, so the label sets its own white colour rather
        // than relying on the button's content colour.
        Button(
            onClick = { onPrimaryButtonClicked(uiEventsHandler) },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .setTestResourceId("received_doc_bottom_sheet_button"),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(ColorResources.blue_0A57FF))
        ) {
            Text(
                text = vm.primaryCTALabel,
                modifier = Modifier
                    .setTestResourceId("received_doc_bottom_sheet_button_label"),
                color = colorResource(ColorResources.white_FCFCFC),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            )
        }
    }
}

/**
 * Each tap emits one DismissEvent. What happens next is left to the handler's receiver.
 */
private fun onCloseClicked(
    uiEventsHandler: UiEventsHandler<ZalriTorEvent>
) {
    uiEventsHandler.emit(ZalriTorEvent.DismissEvent)
}

/**
 * Each tap emits one PrimaryCtaEvent, mirroring the close handler.
 */
private fun onPrimaryButtonClicked(
    uiEventsHandler: UiEventsHandler<ZalriTorEvent>
) {
    uiEventsHandler.emit(ZalriTorEvent.PrimaryCtaEvent)
}

private fun LazyListScope.populateInfoItems(
    list: List<VerificationInfo>,
) {
    // Rows are built by index with no keys, so row identity is positional. An empty list yields no
    // rows and leaves only the list's padding.
    items(count = list.size) { index ->
        val item = list[index]

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When iconUrl is null the request falls back to the ic_circle drawable. The SVG
            // decoder factory is set on every request so SVG URLs decode. A null
            // contentDescription marks the icon as decorative for accessibility.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.iconUrl ?: DrawableResources.ic_circle)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                modifier = Modifier.size(24.dp)
                    .setTestResourceId("received_document_icon"),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                modifier = Modifier
                    .setTestResourceId("received_document_description_item_text"),
                text = item.description,
                color = colorResource(ColorResources.onboarding_secondary_black_color),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 20.sp,
            )
        }
    }
}
