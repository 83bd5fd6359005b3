/*
 * Renders the popup shown when the user is eligible for an incentive: a left-aligned vertical
 * stack of a header marked page "1/2", a congratulations row with a celebration icon, the
 * eligibility text, a next button and the incentives card. All text and the card's data come from
 * the EligiblePopupVM. The one UiEventsHandler is shared by the button and the card, so both send
 * their events to the same collector.
 */
package incentives

import app.theme.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import incentives3.IncentivePopupVm
import app.base.UiEventsHandler
import allera.toColor

import app.base.DrawableResources

@Composable
fun IncentivesCardEligiblePopupComposeView(
    eligiblePopupVm: IncentivePopupVm.EligiblePopupVM,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified)
            .padding(16.dp),
    ) {
        // Five references in total, one per child of the layout.
        val (header, congratulations) = createRefs()
        val (eligibleText, nextButton, card) = createRefs()

        IncentivesCardPopupHeader(
            modifier = Modifier
                .constrainAs(header) {
                    // The header sits at the top-left corner and takes half the width.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth(0.5f),
            page = "1/2",
        )

        CongratulationView(
            modifier = Modifier.constrainAs(congratulations) {
                // Each following element links its top to the bottom of the one above, with gaps
                // of 16, 8, 16 and 16 dp, and its start to the parent's start.
                top.linkTo(header.bottom, 16.dp)
                start.linkTo(parent.start)
            },
            text = eligiblePopupVm.congratulationsLabel,
        )

        Text(
            text = eligiblePopupVm.eligibleText,
            modifier = Modifier.constrainAs(eligibleText) {
                top.linkTo(congratulations.bottom, 8.dp)
                start.linkTo(parent.start)
            },
            color = ColorPalette.GREY_CBD5E1.toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )

        // A tap emits UiEvent.FirstEvent; what happens next is decided wherever the handler's
        // events are collected.
        IncentiveCardButton(
            modifier = Modifier.constrainAs(nextButton) {
                top.linkTo(eligibleText.bottom, 16.dp)
                start.linkTo(parent.start)
            },
            text = eligiblePopupVm.nextLabel,
            onClick = { uiEventsHandler.emit(UiEvent.FirstEvent) },
        )

        // hasScrolled is fixed to false here, so the card always draws in its unscrolled state
        // inside this popup.
        IncentivesCardComposeView(
            modifier = Modifier.constrainAs(card) {
                top.linkTo(nextButton.bottom, 16.dp)
                start.linkTo(parent.start)
            },
            hasScrolled = false,
            incentivesCardVm = eligiblePopupVm.incentivesCardVm,
            uiEventsHandler = uiEventsHandler,
        )
    }
}

@Composable
private fun CongratulationView(modifier: Modifier, text: String) {
    // The text and the icon are centred vertically against each other.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier,
            text = text,
            color = ColorPalette.WHITE_FCFCFC.toColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.width(5.dp))
        // Unspecified tint keeps the drawable's own colours, and the null description marks the
        // icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = DrawableResources.ic_celebration),
            contentDescription = null,
            modifier = Modifier,
            tint = Color.Unspecified,
        )
    }
}
