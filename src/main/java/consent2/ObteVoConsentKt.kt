/*
 * Renders a consent card whose title, description and button labels are read from the view model,
 * and which sends the user's choice on as a ConsentEvent through uiEventsHandler.emit. The caller
 * decides what accepting or declining does. A transparent Box centres a single-child Column and
 * Row that hold a full-width white Card. Inside the card, a padded Column stacks the two texts
 * above a Row in which the decline and accept buttons split the width equally. No state is kept
 * here: the view model's values are read whenever the function composes.
 */
package consent2

import acceptorder.compose.porterTypographyM3
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.welsanex.roundedCorner
import app.gartavex.ObteVoConsentVM
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import allera.toColor

/**
 * The caller's modifier is applied only to the outer Box, so the caller controls the card's size
 * and placement while this function controls everything inside it.
 */
@Composable
internal fun ObteVoConsent(
    vm: ObteVoConsentVM,
    modifier: Modifier,
    uiEventsHandler: UiEventsHandler<ConsentEvent>
) {
    // The Box centres its only child within the area the caller's modifier gives it, and the
    // transparent background lets whatever is behind show around the card.
    Box(
        modifier = modifier
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // This Column holds one child, so its arrangement only pins that child to the top-start.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This Row also holds only the Card, so its alignment settings have no visible effect
            // beyond placing the card at the top-start.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // fillMaxWidth comes before padding, so the card first takes the full width and is
                // then inset 8.dp on each side.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                    shape = RoundedCornerShape(24.dp),
                    content = {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.padding(8.dp)
                        ) {
                            // The title (bodyLarge) and the description below it (bodyMedium) each
                            // add 8.dp of padding inside the card column's own 8.dp, which places
                            // the text 16.dp from the card's edge.
                            Text(
                                text = vm.title,
                                modifier = Modifier.padding(8.dp),
                                style = porterTypographyM3.bodyLarge,
                                color = ColorPalette.BLACK_283548.toColor()
                            )
                            Text(
                                text = vm.description,
                                modifier = Modifier.padding(8.dp),
                                style = porterTypographyM3.bodyMedium,
                                color = ColorPalette.BLACK_283548.toColor()
                            )
                            // Both buttons use weight(1f) before their padding, so the row is
                            // split in half first and the padding is then applied inside each
                            // half. In a 300.dp row, for example, each slot is 150.dp and each
                            // button is 142.dp wide, leaving a 16.dp gap between them and no spare
                            // width for SpaceBetween.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Decline is the outlined button, white with a 1.dp blue border
                                // and a blue label. Each tap emits DeclineEvent, and because
                                // nothing here disables the button, repeated taps emit repeated
                                // events.
                                Button(
                                    onClick = {
                                        uiEventsHandler.emit(ConsentEvent.DeclineEvent)
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(end = 8.dp),
                                    shape = RoundedCornerShape(roundedCorner),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = ColorPalette.WHITE_FFFFFF.toColor(),
                                        contentColor = ColorPalette.BLUE_0A57FF.toColor()
                                    ),
                                    border = BorderStroke(
                                        width = 1.dp,
                                        color = ColorPalette.BLUE_0A57FF.toColor(),
                                    ),
                                    content = {
                                        Text(
                                            text = vm.declineButtonLabel,
                                            style = porterTypographyM3.bodyLarge,
                                            color = ColorPalette.BLUE_0A57FF.toColor()
                                        )
                                    }
                                )
                                // Accept is the filled counterpart with no border and emits
                                // AcceptEvent. The explicit colour on its Text is used for the
                                // label in place of the button's contentColor.
                                Button(
                                    onClick = {
                                        uiEventsHandler.emit(ConsentEvent.AcceptEvent)
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(start = 8.dp),
                                    shape = RoundedCornerShape(roundedCorner),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = ColorPalette.BLUE_0A57FF.toColor(),
                                        contentColor = ColorPalette.WHITE_FCFCFC.toColor()
                                    ),
                                    content = {
                                        Text(
                                            text = vm.acceptButtonLabel,
                                            style = porterTypographyM3.bodyLarge,
                                            color = ColorPalette.WHITE_FCFDFD.toColor()
                                        )
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
