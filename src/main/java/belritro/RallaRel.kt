/*
 * Renders a feedback popup: a half-transparent black backdrop holding a rounded white card with a
 * drawable chosen from the view model's feedback type, a title, an optional subtitle and a
 * full-width dismiss button. Dismissal goes only through uiEventsHandler. Both the button and a
 * five-second timer emit PopupUiEvent.Dismiss, and nothing here hides the popup itself, so
 * whatever collects those events must remove it. Two exhaustive when helpers turn the view model's
 * values into a button color and a drawable id.
 */
package belritro

import rallarel.RallaRelVM
import rallarel.DismissButtonBackground
import rallarel.FeedbackType
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import acceptorder.compose.porterTypographyM3
import acceptorder.compose.brand60
import acceptorder.compose.buttonRed
import color.parse
import allera.setTestResourceId
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Reads title, subTitle, dismissButtonText, feedbackType and dismissButtonBackground from
 * rallaRelVM; the modifier passed in styles the inner white card, not the dimmed backdrop.
 */
@Composable
fun RallaRel(
    rallaRelVM: RallaRelVM,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<PopupUiEvent>,
) {
    // Dismiss the popup on its own after five seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when the popup enters composition and is cancelled
        // if the popup leaves first, so the timed emit never fires after removal.
        delay(5.seconds)
        uiEventsHandler.emit(PopupUiEvent.Dismiss)
    }

    // With no keys, the drawable is looked up once per composition entry; a later change to
    // feedbackType on the same view model keeps showing the first image.
    val resourceId = remember {
        getResourceForFeedbackType(rallaRelVM.feedbackType)
    }

    // The outer box paints a black scrim at 50% alpha with an 8dp inset and pins the card to the
    // top start corner.
    Box(
        modifier = Modifier
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 24.dp))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // FillWidth scales the drawable to the card's width while keeping its aspect
                // ratio, so the image height follows its proportions.
                Image(
                    painter = painterResource(resourceId),
                    contentDescription = "prime icon",
                    modifier = Modifier
                        .setTestResourceId("ic_accept_order_response_popup")
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // The title is capped at two lines, and a lineHeight of 1.3em is 1.3 times the
                // headlineSmall font size.
                Text(
                    text = rallaRelVM.title,
                    modifier = Modifier
                        .setTestResourceId("txt_accept_order_response_popup_title")
                        .padding(
                            start = 8.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 0.dp,
                        ),
                    color = Color(ColorPalette.BLACK_283548.parse()),
                    textAlign = TextAlign.Center,
                    lineHeight = 1.3.em,
                    maxLines = 2,
                    style = porterTypographyM3.headlineSmall
                )

                // Trimming makes a whitespace-only subtitle count as empty: "  " hides this row,
                // and the button then follows the title directly.
                if (rallaRelVM.subTitle.trim().isNotEmpty()) {
                    Text(
                        text = rallaRelVM.subTitle,
                        modifier = Modifier
                            .setTestResourceId("txt_accept_order_response_popup_subtitle")
                            .padding(
                                start = 24.dp,
                                top = 16.dp,
                                end = 24.dp,
                                bottom = 0.dp,
                            ),
                        color = Color(ColorPalette.GREY_62728D.parse()),
                        textAlign = TextAlign.Center,
                        lineHeight = 1.3.em,
                        maxLines = 2,
                        style = porterTypographyM3.bodyMedium
                    )
                }

                // The 24dp top padding sits in the button's own modifier, which gives space above
                // it without a Spacer; a tap emits the same Dismiss event as the timer.
                Button(
                    modifier = Modifier
                        .setTestResourceId("btn_dismiss")
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 24.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    onClick = {
                        uiEventsHandler.emit(PopupUiEvent.Dismiss)
                    },
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = resolveButtonColor(rallaRelVM.dismissButtonBackground),
                    ),
                    elevation = ButtonDefaults.buttonElevation(0.dp),
                ) {
                    Text(
                        modifier = Modifier
                            .padding(8.dp),
                        text = rallaRelVM.dismissButtonText,
                        color = Color.White,
                        style = porterTypographyM3.bodyLarge
                    )
                }
            }
        }
    }
}

/**
 * Maps RED to buttonRed and BLUE to brand60. Because the when is an expression, a new
 * DismissButtonBackground value needs a branch here before this compiles.
 */
private fun resolveButtonColor(buttonColor: DismissButtonBackground): androidx.compose.ui.graphics.Color {
    return when (buttonColor) {
        DismissButtonBackground.RED -> buttonRed
        DismissButtonBackground.BLUE -> brand60
    }
}

/**
 * Returns a drawable id for each FeedbackType subtype. OrderNotGranted and SomeoneAccepted share
 * the same image, and any new subtype must get a branch here.
 */
fun getResourceForFeedbackType(feedbackType: FeedbackType): Int {
    return when (feedbackType) {
        is FeedbackType.NorvoLio -> DrawableResources.popup_img_order_missed
        is FeedbackType.OrderNotGranted -> DrawableResources.popup_img_someone_else_accepted
        is FeedbackType.SomethingWentWrong -> DrawableResources.popup_img_something_went_wrong
        is FeedbackType.OrderCancelled -> DrawableResources.popup_img_cancelled
        is FeedbackType.NetworkError -> DrawableResources.popup_img_network_error
        is FeedbackType.SomeoneAccepted -> DrawableResources.popup_img_someone_else_accepted
    }
}
