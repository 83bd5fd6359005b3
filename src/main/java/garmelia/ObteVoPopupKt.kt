/*
 * Draws a rounded card popup whose title, illustration and single button all switch on whether the
 * view model's popUpType is NoOrderFound. ObteVoPopup builds the frame and calls the title, image
 * and button composables in that order. Each of them reads the view model directly, so all three
 * agree for a given popUpType. The only output is an event sent to the handler: RetryObteVoClicked
 * in the no-order case, and HelpSupportClicked for every other type.
 */
package garmelia

import acceptorder.compose.Typography
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.welsanex.roundedCorner
import allera.toColor
import obtevo.popup2.PopUpType
import obtevo.popup2.ObteVoPopupVM

/**
 * The caller's modifier is chained into the outer Box, the Card, the Column and the retry button.
 * Whatever it carries, such as size, padding or background, is therefore applied again at each of
 * those levels rather than once.
 */
@Composable
fun ObteVoPopup(
    vm: ObteVoPopupVM,
    modifier: Modifier,
    uiEventsHandler: UiEventsHandler<GarmeLiaEvent>
) {
    // Content ends up inset horizontally by the Box's 8dp, the Card's 8dp and the Column's 12dp,
    // which is 28dp from the Box edge before any padding the caller's modifier adds.
    Box(
        modifier = modifier
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.WHITE_FFFFFF.toColor()),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            Box(contentAlignment = Alignment.Center) {
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(12.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    ObteVoPopupTitle(vm)
                    ObteVoPopupImage(vm)
                    Spacer(Modifier.height(8.dp))
                    ObteVoPopupButton(vm, modifier, uiEventsHandler)
                }

            }
        }

    }

}

/**
 * Any popUpType other than NoOrderFound gets the help-and-support button, not only a network case.
 */
@Composable
private fun ObteVoPopupButton(
    vm: ObteVoPopupVM,
    modifier: Modifier,
    uiEventsHandler: UiEventsHandler<GarmeLiaEvent>
) {
    // The retry variant is an outlined button with a white fill, a 1dp blue border and blue
    // content. It shows a 16dp microphone icon spaced 8dp from its label.
    if (vm.popUpType == PopUpType.NoOrderFound) {
        Button(
            onClick = { uiEventsHandler.emit(GarmeLiaEvent.RetryObteVoClicked) },
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(roundedCorner),
            border = BorderStroke(
                1.dp,
                color = ColorPalette.BLUE_0A57FF.toColor()
            ),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.WHITE_FFFFFF.toColor(),
                contentColor = ColorPalette.BLUE_0A57FF.toColor()
            )
        )
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DrawableResources.ic_voice_input_microphone),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    vm.retryButtonLabel,
                    style = Typography.porterTypographyM3.bodySmall
                )
            }
        }
    } else {
        // Unlike the retry button, this one uses a fresh Modifier, so the caller's modifier does
        // not reach it. It is a solid blue button with light text.
        Button(
            onClick = { uiEventsHandler.emit(GarmeLiaEvent.HelpSupportClicked) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(roundedCorner),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.BLUE_0A57FF.toColor(),
                contentColor = ColorPalette.WHITE_FCFCFC.toColor(),
            )
        ) {
            Text(
                vm.goToHelpAndSupportLabel,
                style = Typography.porterTypographyM3.bodySmall
            )
        }


    }

}

/**
 * Chooses the no-order illustration for NoOrderFound and the no-network one otherwise, stretched
 * to full width. Its 24dp bottom padding plus the 8dp Spacer after it puts 32dp between the image
 * and the button.
 */
@Composable
private fun ObteVoPopupImage(vm: ObteVoPopupVM) {
    Image(
        painter = painterResource(
            if (vm.popUpType == PopUpType.NoOrderFound)
                DrawableResources.voice_assistance_no_order_found
            else DrawableResources.voice_assistance_no_network_found
        ),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    )

}

@Composable
private fun ObteVoPopupTitle(vm: ObteVoPopupVM) {
    // The explicit 18sp fontSize takes precedence over the size in the bodyLarge style. The text
    // is centered, with 16dp margins above and below.
    Text(
        text = if (vm.popUpType == PopUpType.NoOrderFound) vm.titleNoOrderFound
        else vm.titleNoInternet,
        modifier = Modifier.padding(
            top = 16.dp,
            bottom = 16.dp,
        ),
        textAlign = TextAlign.Center,
        style = Typography.porterTypographyM3.bodyLarge,
        color = ColorPalette.BLACK_283548.toColor(),
        fontSize = 18.sp
    )

}
