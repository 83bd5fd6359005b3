package incentives

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import incentives3.IncentivePopupVm

/**
 * A Composable function that renders a warning popup for incentive cards.
 * The popup contains a header, warning message, warning description, an "OK" button, and a footer.
 *
 * @param warningPopupVm The ViewModel representing the data for the warning popup.
 *   It contains the warning text, description, OK label, and footer text.
 * @param uiEventsHandler The handler for UI events, specifically used for the "OK" button click action.
 */
@Composable
fun IncentivesCardWarningPopupComposeView(
    warningPopupVm: IncentivePopupVm.WarningPopupVM,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
    // Define the modifier for the root view (the card container)
    val modifier = Modifier
        .fillMaxWidth() // Make the card take the full width of the parent
        .background(color = Color.Unspecified) // Unspecified background color
        .padding(16.dp) // Apply internal padding to the card content

    // Use a constraint layout to position the elements within the card
    ConstraintLayout(modifier = modifier) {
        // Create refs for each element in the layout
        val (headerRef, titleRef) = createRefs()
        // Five refs, one per child; each child's top links to the bottom of the one before, so the
        // layout reads as a single vertical chain: header, title, description, button, footer.
        val (descriptionRef, buttonRef, footerRef) = createRefs()

        // Render the card header with step information
        IncentivesCardPopupHeader(
            modifier = Modifier
                .constrainAs(headerRef) {
                    // The header is the only child anchored to the parent's top; moving it shifts
                    // every element below, since each later top depends on the previous ref.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth(0.5f), // Make header take half the width of the card
            page = "2/2" // Step number for the popup
        )

        // Render the warning text (title)
        Text(
            modifier = Modifier.constrainAs(titleRef) {
                // Spacing runs 16dp, 8dp, 16dp, 16dp down the chain, so the description sits
                // closer to the title than any other pair.
                top.linkTo(headerRef.bottom, margin = 16.dp) // Place below the header
                // Every child links only its start to the parent, with no end link, so all
                // elements are left-aligned.
                start.linkTo(parent.start)
            },
            text = warningPopupVm.warningText, // Warning text from ViewModel
            color = ColorPalette.WHITE_FCFCFC.toColor(), // Text color
            fontSize = 20.sp, // Font size
            fontWeight = FontWeight.Bold, // Bold font weight
        )

        // Render the warning description (below the title)
        Text(
            modifier = Modifier.constrainAs(descriptionRef) {
                top.linkTo(titleRef.bottom, margin = 8.dp) // Place below the title
                start.linkTo(parent.start)
            },
            text = warningPopupVm.warningDescription, // Warning description from ViewModel
            color = ColorPalette.GREY_CBD5E1.toColor(), // Text color
            fontSize = 14.sp, // Font size
            fontWeight = FontWeight.SemiBold, // Semi-bold font weight
        )

        // "OK" button for user interaction
        IncentiveCardButton(
            modifier = Modifier.constrainAs(buttonRef) {
                top.linkTo(descriptionRef.bottom, margin = 16.dp) // Place below the description
                start.linkTo(parent.start)
            },
            text = warningPopupVm.okLabel, // OK button label from ViewModel
            onClick = { uiEventsHandler.emit(UiEvent.SecondEvent) } // OK button click event
        )

        // Render the footer with additional information such as missed or cancelled text
        IncentivesCardFooter(
            modifier = Modifier
                .constrainAs(footerRef) {
                    // No child links to the parent's bottom, so the layout's height comes from
                    // this chain ending at the footer.
                    top.linkTo(buttonRef.bottom, margin = 16.dp) // Place below the button
                    // After this block, background comes before padding, so the rounded fill
                    // covers the footer's full width and the 8dp padding insets only its text.
                    start.linkTo(parent.start)
                }
                .fillMaxWidth() // Make footer take full width
                .background(
                    color = ColorPalette.WHITE_FCFDFD.toColor(), // Background color
                    shape = RoundedCornerShape(8.dp) // Rounded corners
                )
                .padding(8.dp), // Padding inside the footer
            missedText = warningPopupVm.missedText, // Missed text from ViewModel
            cancelledText = warningPopupVm.cancelledText // Cancelled text from ViewModel
        )
    }
}
