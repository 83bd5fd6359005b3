/*
 * Draws one incentive card as a clickable Material card whose content is laid out top to bottom by
 * a ConstraintLayout: header, progress, message banner and footer. Every value shown is read from
 * IncentivesCardVM, and nothing is held as state here. The card's incentiveCardType (progress,
 * warning or disabled) picks the message banner's colours and is passed whole to the footer.
 * Tapping the card sends a ViewDetailsClicks event through uiEventsHandler. The header shows the
 * title, the date range and, only when the view model's viewLabel is non-null, a circular arrow
 * badge.
 */
package incentives

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import incentives3.IncentiveCardType
import incentives3.IncentivesCardVM

/**
 * incentiveNumber defaults to 0, so a caller that omits it emits ViewDetailsClicks(0). hasScrolled
 * is passed on to the progress section as showAnimation.
 */
@Composable
fun IncentivesCardComposeView(
    modifier: Modifier,
    incentiveNumber: Int = 0,
    hasScrolled: Boolean,
    incentivesCardVm: IncentivesCardVM,
    uiEventsHandler : UiEventsHandler<UiEvent>,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // A click anywhere on the card emits one event carrying incentiveNumber, so the
                // handler can tell which card was tapped.
                uiEventsHandler.emit(
                    UiEvent.ViewDetailsClicks(incentiveNumber)
                ) },
        shape = RoundedCornerShape(16.dp),
        contentColor = ColorPalette.WHITE_FCFDFD.toColor(),
        border = null,
        elevation = 4.dp
    ) {
        // The background uses a single base colour from the gradient and only varies its alpha
        // along the stops.
        val gradient = incentivesCardVm.gradient
        ConstraintLayout(
            // Vertical gradient: every stop uses the card colour with the stop's alpha
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = gradient.colorDistribution.map {
                            // Each pair gives a stop offset (first) and an alpha (second). For
                            // example, (0f to 0.3f) and (1f to 0f) fade from 30% opacity at the
                            // top to fully transparent at the bottom.
                            it.first to gradient.color.toColor().copy(alpha = it.second)
                        }.toTypedArray()
                    )
                )

        ) {

            // The four references come from two createRefs calls and stay distinct. The vertical
            // chain is header, then progress, then message, then footer.
            val (header, progress) = createRefs()
            val (message, footer) = createRefs()
            val incentiveCardType = incentivesCardVm.incentiveCardType

            IncentiveCardHeader(
                modifier = Modifier.constrainAs(header) {
                    // The header is the only element anchored to the parent's top, and each later
                    // element links to the bottom of the one above it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                incentivesCardVm = incentivesCardVm
            )

            IncentivesCardProgress(
                showAnimation = hasScrolled,
                incentivesCardVm = incentivesCardVm,
                uiEventsHandler = uiEventsHandler,
                modifier = Modifier
                    .constrainAs(progress) {
                        // fillToConstraints stretches the progress section between the parent
                        // edges. The 12dp horizontal padding is then applied inside that width.
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(horizontal = 12.dp)
                    .clickable { },
            )
            // Define background and text color based on incentiveCardType
            val messageBackground = when (incentiveCardType) {
                is IncentiveCardType.ProgressCard -> ColorPalette.BLUE_E0EFFF
                is IncentiveCardType.WarningCard -> ColorPalette.YELLOW_FEF3C7
                is IncentiveCardType.DisabledCard -> ColorPalette.RED_FFF1F2
            }.toColor()

            // Neither this when nor the one for messageBackground has an else branch, so a new
            // IncentiveCardType subtype needs a case in both.
            val messageTextColor = when (incentiveCardType) {
                is IncentiveCardType.ProgressCard -> ColorPalette.BLUE_063499
                is IncentiveCardType.WarningCard -> ColorPalette.YELLOW_B45309
                is IncentiveCardType.DisabledCard -> ColorPalette.RED_BE123C
            }.toColor()

            // The background is applied before the padding, so the 8dp padding sits inside the
            // coloured rounded box. Messages longer than three lines end with an ellipsis.
            Text(
                text = incentiveCardType.incentivesCardDetails.message,
                modifier = Modifier
                    .constrainAs(message) {
                        // The 12dp margins on top, start and end keep the banner inset from the
                        // card edges and spaced below the progress section.
                        top.linkTo(progress.bottom, margin = 12.dp)
                        start.linkTo(parent.start, margin = 12.dp)
                        end.linkTo(parent.end, margin = 12.dp)
                        width = Dimension.fillToConstraints
                    }
                    .background(
                        color = messageBackground,
                        shape = RoundedCornerShape(8.dp) // Rounded edges
                    )
                    .padding(8.dp), // Padding inside the box
                color = messageTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            // The footer gets the missed and cancelled texts and the full card type, which it uses
            // as cardState.
            IncentivesCardFooter(
                modifier = Modifier
                    .constrainAs(footer) {
                        top.linkTo(message.bottom, margin = 12.dp)
                        start.linkTo(parent.start, margin = 12.dp)
                        end.linkTo(parent.end, margin = 12.dp)
                        width = Dimension.fillToConstraints
                    }
                    .padding(bottom = 16.dp),
                missedText = incentiveCardType.incentivesCardDetails.missedText,
                cancelledText = incentiveCardType.incentivesCardDetails.cancelledText,
                cardState = incentiveCardType
            )
        }

    }
}

@Composable
private fun IncentiveCardHeader(modifier: Modifier, incentivesCardVm: IncentivesCardVM) {
    // viewLabel only decides whether the badge appears. Its text is not shown anywhere in this
    // header.
    val viewLabel = incentivesCardVm.viewLabel
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp), // Add padding for spacing
        horizontalArrangement = Arrangement.SpaceBetween, // Space out elements in a row
        verticalAlignment = Alignment.CenterVertically // Align center vertically
    ) {
        // The title and date range are placed first, so with SpaceBetween any badge is pushed to
        // the row's end.
        IncentivesCardHeaderText(
            incentivesCardVm.tripIncentiveLabel,
            incentivesCardVm.dateRange
        )
        if (viewLabel != null) {
            // This badge is purely visual. The card-level clickable handles the tap.
            IncentivesCardViewDetails()
        }
    }
}

@Composable
private fun RowScope.IncentivesCardHeaderText(title: String, dateRange: String) {
    // weight 1f with fill = false lets the text column shrink so a long title cannot push the
    // badge out of the row. It does not stretch the column when the text is short.
    Column(
        modifier = Modifier
            .weight(
                weight = 1f,
                fill = false
            )
            .padding(end = 3.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no maxLines, so a long title wraps rather than being cut off.
        Text(
            text = title,
            modifier = Modifier.wrapContentSize(),
            color = ColorPalette.BLACK_333333.toColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold, // Bold font weight
        )
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = dateRange,
            modifier = Modifier.wrapContentSize(),
            color = ColorPalette.GREY_62728D.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold, // SemiBold font weight
        )
    }

}

@Composable
private fun IncentivesCardViewDetails() {
    // The badge is a 32dp circle with a white fill and a 1dp grey ring, and the 24dp arrow icon is
    // centred inside it.
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(
                color = ColorPalette.WHITE_FFFFFF.toColor(),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = ColorPalette.GRAY_E1E8EF.toColor(),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_forward_arrow),
            contentDescription = "Rotated Icon",
            modifier = Modifier.size(24.dp),
            tint = ColorPalette.BLACK_283548.toColor()
        )
    }


}
