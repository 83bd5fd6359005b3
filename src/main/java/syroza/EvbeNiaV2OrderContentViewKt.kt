/*
 * Builds a Compose panel for one order, stacked top to bottom in a ConstraintLayout: an optional
 * delivery note, an optional doorstep address, a header row, the order content, and a swipe action
 * button. The view-model objects passed in supply all text, colours and flags. The swipe is this
 * file's only user input; it reaches the UiEventsHandler as a PrimaryActionBtnSwipe event that
 * carries the swipe direction. Each block's top is linked to the bottom of the block above it, and
 * the header picks its anchor by which optional blocks exist.
 */
package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.ColorResources
import app.base.UiEventsHandler
import app.orderflow.waypointmap.EvbeNiaVM.ActionBtnVM
import app.orderflow.waypointmap.EvbeNiaVM.AddressVM
import app.orderflow.waypointmap.EvbeNiaVM.DeliveryNoteInstructionsVM
import app.theme.ColorPalette
import com.zenrevan.android.driverapp.ui.widget.SwipeButton
import swipe.SwipeDirection
import allera.toColor

@Composable
fun EvbeNiaV2OrderContentView(
    deliveryNote: DeliveryNoteInstructionsVM?,
    address: AddressVM,
    actionBtn: ActionBtnVM,
    uiEventsHandler: UiEventsHandler<EvbeNiaEvent>,
    modifier: Modifier = Modifier,
) {
    // The panel fills the parent's width under one gray background, and its height follows the
    // stacked children.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .background(ColorPalette.GRAY_FCFCFD.toColor()),
    ) {
        // All five references are created on every composition, even when the optional note or
        // doorstep block is not composed.
        val (deliveryNoteRef, doorstepRef, headerRef, contentRef, swipeRef) = createRefs()


        // The note is composed only when a DeliveryNoteInstructionsVM is given, and it is pinned
        // to the top of the panel.
        deliveryNote?.let {
            DeliveryNoteInstructionView(
                modifier = Modifier.constrainAs(deliveryNoteRef) {
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                    top.linkTo(parent.top)
                },
                title = it.title, description = it.description
            )
        }

        // The doorstep block appears only when the address carries a doorstepAddressVM. Its
        // divider, with 8dp above and below, separates it from the header.
        address.doorstepAddressVM?.let {
            Column(
                modifier = Modifier
                    .constrainAs(doorstepRef) {
                        linkTo(
                            start = parent.start,
                            end = parent.end
                        )
                        // Constraining both top and bottom places the column between the note and
                        // the header. The header's top is in turn linked to this column's bottom.
                        linkTo(
                            top = deliveryNoteRef.bottom,
                            bottom = headerRef.top,
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DoorstepAddressView(it.title, it.subtitle)
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                )
            }
        }

        EvbeNiaV2OrderHeader(
            address.titleLabel,
            address.moreStopsCountTxt,
            modifier = Modifier.constrainAs(headerRef) {
                linkTo(
                    start = parent.start, end = parent.end,
                )
                // Sits below the doorstep address if shown, else below the delivery note, else at the top.
                top.linkTo(
                    address.doorstepAddressVM?.let { doorstepRef.bottom } ?: run {
                        deliveryNote?.let { deliveryNoteRef.bottom } ?: run { parent.top }
                    }
                )
            },
        )

        // The content sits directly under the header and receives the same event handler, so it
        // can emit events into the same stream.
        EvbeNiaV2OrderContent(
            address, uiEventsHandler, modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(headerRef.bottom)
                linkTo(
                    start = parent.start, end = parent.end,
                )
            },
        )

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .constrainAs(swipeRef) {
                    // The swipe area follows the content with a 16dp gap and opens with a
                    // full-width divider.
                    top.linkTo(contentRef.bottom)
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(Modifier.fillMaxWidth())
            // The background kind becomes a colour through getActionButtonColor. The trailing
            // lambda is onSwipe, and it wraps each reported direction in an event.
            SwipeButtonContainer(
                ctaLabel = actionBtn.label,
                color = getActionButtonColor(actionBtn.background),
                showHint = actionBtn.showHint,
                enabled = actionBtn.enabled,
            ) { direction ->
                uiEventsHandler.emit(EvbeNiaEvent.PrimaryActionBtnSwipe(direction))
            }
        }
    }
}

/**
 * Both flags default to false, so a caller wanting an enabled button or a hint must pass them, as
 * the order panel does.
 */
@Composable
fun SwipeButtonContainer(
    ctaLabel: String,
    color: Color,
    modifier: Modifier = Modifier,
    showHint: Boolean = false,
    enabled: Boolean = false,
    onSwipe: (SwipeDirection) -> Unit
) {
    // The row is a fixed 90dp tall with 8dp padding on every side, so the button is left a
    // 74dp-high area (90 − 2 × 8).
    Row(
        modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The button fills that whole padded area, and its colour, flags and callback are passed
        // through unchanged.
        SwipeButton(
            buttonText = ctaLabel,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            color = color,
            onSwipe = onSwipe,
            showHint = showHint,
            enabled = enabled
        )
    }
}

/**
 * The address title, with the more-stops count at the end of the row when there is one.
 */
@Composable
internal fun EvbeNiaV2OrderHeader(
    title: String,
    moreStopsCountTxt: String?,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the optional count to the far end of the row. The row has 16dp
    // horizontal padding and 12dp above, with no bottom padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
        )
        // The count is drawn in bold blue to set it apart from the gray medium-weight title. When
        // the count is null, the title is the row's only child.
        moreStopsCountTxt?.let {
            Text(
                text = it,
                color = ColorPalette.BLUE_0A57FF.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * The swipe button's fill: a colour the backend sent as hex, else the one its kind names.
 */
@Composable
private fun getActionButtonColor(background: ActionBtnVM.ActionBtnBackground): Color =
    when (background) {
        // Four fixed kinds map to colour resources. The hex case goes through
        // android.graphics.Color.parseColor, which throws IllegalArgumentException for a string it
        // cannot parse, such as one without a leading '#'.
        ActionBtnVM.ActionBtnBackground.DefaultBackground -> colorResource(id = ColorResources.blue_0A57FF)
        ActionBtnVM.ActionBtnBackground.SuccessBackground -> colorResource(id = ColorResources.green_0D8154)
        ActionBtnVM.ActionBtnBackground.WarningBackground -> colorResource(id = ColorResources.brown_B45309)
        ActionBtnVM.ActionBtnBackground.DisabledBackground -> colorResource(id = ColorResources.gray_9DA4AE)
        is ActionBtnVM.ActionBtnBackground.Color -> Color(android.graphics.Color.parseColor(background.hex))
    }
