/*
 * Shows an order header in which two stacked text lines sit on the left and a tappable help icon
 * sits on the right. The text for the lines comes from vm.crnNumber and vm.dateAndTimeTxt. A
 * ConstraintLayout links both lines to end 8dp before the icon, so they can only take the width
 * the icon leaves free. The icon is centred vertically across both lines. Tapping it sends
 * UiEvent.ContactSupportTapped to the given handler, and the handler decides what happens next.
 */
package mivafen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.elvirex.ElviRexOrderDetailsVM
import app.theme.ColorPalette
import allera.toColor

/**
 * Draws the help icon inside a light blue rounded pill. The caller's modifier comes before clip,
 * so anything the caller adds, such as the click target, covers the full unclipped bounds.
 */
@Composable
fun CustomerSupportIcon(modifier: Modifier) {
    Box(
        modifier =
        modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ColorPalette.BLUE_E0EEFF.toColor())
            .padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // ContentScale.None draws the drawable at its own size, so the box measures icon width
        // plus 24dp by icon height plus 20dp.
        Image(
            painter = painterResource(id = DrawableResources.ic_help_v2),
            contentDescription = "Customer Support Icon",
            contentScale = ContentScale.None,
        )
    }
}

@Composable
fun ElviRexOrderDetails(
    modifier: Modifier,
    vm: ElviRexOrderDetailsVM,
    uiEventHandler: UiEventsHandler<UiEvent>,
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Creates one reference for each of the three children, which lets each child name the
        // others in its constraints.
        val (crnRef, dateRef, iconRef) = createRefs()

        Text(
            modifier =
            Modifier
                .constrainAs(crnRef) {
                    start.linkTo(
                        anchor = parent.start,
                    )
                    top.linkTo(anchor = parent.top)
                    // The 8dp end margin keeps a gap between this line and the icon.
                    end.linkTo(anchor = iconRef.start, margin = 8.dp)
                    // fillToConstraints makes the width span from the parent's start to 8dp before
                    // the icon, so long text wraps instead of running under the icon.
                    width = Dimension.fillToConstraints
                },
            text = vm.crnNumber,
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
        )
        Text(
            modifier =
            Modifier
                .constrainAs(dateRef) {
                    start.linkTo(
                        anchor = parent.start,
                    )
                    top.linkTo(anchor = crnRef.bottom, margin = 2.dp)
                    end.linkTo(anchor = iconRef.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                },
            text = vm.dateAndTimeTxt,
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
        )

        CustomerSupportIcon(
            modifier =
            Modifier
                .constrainAs(iconRef) {
                    end.linkTo(
                        anchor = parent.end,
                    )
                    // Linking top to the first line's top and bottom to the date line's bottom
                    // centres the icon across both lines.
                    top.linkTo(anchor = crnRef.top)
                    bottom.linkTo(anchor = dateRef.bottom)
                }
                .clickable { uiEventHandler.emit(UiEvent.ContactSupportTapped) },
        )
    }
}
