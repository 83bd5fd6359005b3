/*
 * Renders one pending note as a card. Three small text composables fix the font, size and colour
 * for the name, date line and address, and PendingItemCardV2 places them with a status badge and a
 * scan button in a ConstraintLayout. Data flows one way, from the PendingNoteItem view model into
 * the layout, and the card keeps no state of its own. User input leaves only through the button,
 * which emits an event to the supplied UiEventsHandler.
 */
package app.pendinglist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.rallalio.AppColors
import app.rallalio.RallaLioStatusView
import norvatia.PendingNoteItemVM as PendingNoteItem
import mivafen.ScanPeldeTorButton

@Composable
fun AddressText(address: String, modifier: Modifier = Modifier) {
    Text(
        text = address,
        modifier = modifier,
        color = AppColors.colorBlackPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        lineHeight = 20.sp
    )
}

/**
 * Unlike the other two texts, the modifier has no default here, so every caller must pass one; the
 * bold look comes from the font file alone, as no weight is set.
 */
@Composable
fun CustomerName(name: String, modifier: Modifier) {
    Text(
        text = name,
        modifier = modifier,
        color =AppColors.colorBlackPrimary,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        lineHeight = 20.sp
    )
}

/**
 * Asks for SemiBold from a family that holds only the regular font file, so the heavier look
 * relies on Compose synthesizing it.
 */
@Composable
fun DateAndTimeText(dateAndTimeText: String, modifier: Modifier = Modifier) {
    Text(
        text = dateAndTimeText,
        modifier = modifier,
        color = AppColors.colorLightGrey,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        lineHeight = 20.sp
    )
}

@Composable
fun PendingItemCardV2(
    itemVM: PendingNoteItem,
    uiEventsHandler: UiEventsHandler<RallaLioListEvent>
) {
    Card(
        modifier = Modifier.padding(bottom = 12.dp),
        elevation = 1.dp
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize().padding(16.dp)
        )
        {
            // The name and date both end 8dp before deliveryStatus.start, whether or not the badge
            // below is composed.
            val (customerName, dateAndTime, deliveryStatus) = createRefs()
            val (address,sacnBtn)= createRefs()

            // A null customer name becomes an empty string, so the Text is still composed and
            // keeps its row.
            CustomerName(
                itemVM.customerName?:"",
                modifier = Modifier.constrainAs(customerName) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(deliveryStatus.start, margin = 8.dp)
                    // With fillToConstraints, the width spans from the parent start to 8dp before
                    // the badge, so a long name wraps instead of running under the status.
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }
            )

            DateAndTimeText(
                itemVM.dateAndTimeTxt ,
                modifier = Modifier.constrainAs(dateAndTime) {
                    top.linkTo(customerName.bottom, margin = 2.dp)
                    start.linkTo(parent.start)
                    end.linkTo(deliveryStatus.start, margin = 8.dp)
                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                }
            )
            // The badge is centred vertically between the top of the name and the bottom of the
            // date line, pinned to the end; nothing is drawn when the status is null.
            itemVM.pendingNoteStatus?.let { deliveryStatusText ->
                RallaLioStatusView(
                    Modifier.constrainAs(deliveryStatus) {
                        top.linkTo(customerName.top)
                        bottom.linkTo(dateAndTime.bottom)
                        end.linkTo(parent.end)
                    },
                    true, deliveryStatusText
                )
            }
            // Only top and start are constrained, so the address keeps its own text width.
            AddressText(
                itemVM.address,
                modifier = Modifier.constrainAs(address) {
                    top.linkTo(dateAndTime.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                }
            )


            // The button is only shown when its label is non-null. A tap emits
            // PendingItemClicks carrying the whole item.
            itemVM.scanPeldeTorBtnText?.let { scanPeldeTorBtnText ->
                ScanPeldeTorButton(modifier = Modifier.constrainAs(sacnBtn) {
                    // Centred horizontally, 16dp below the address.
                    top.linkTo(address.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                    scanPeldeTorBtnText,
                    onClick = {
                        uiEventsHandler.emit(RallaLioListEvent.PendingItemClicks(itemVM))
                    }
                )
            }
        }
    }
}
