/*
 * Draws a scan-and-upload section with Jetpack Compose, driven entirely by the state read from a
 * ZallaTraProgressSectionVM. ScanAndUploadView chooses which pieces to show: ProgressView or
 * UploadButton depending on vm.isInProgress, ErrorTextView for a message, and CustomerCareView
 * until success. Taps are not acted on here; they become ObtaViaCreatorStep events emitted through
 * the shared UiEventsHandler, so the caller decides what each step means. Test resource ids tag
 * the tappable and text elements so UI tests can find them.
 */
package app.deliverynote3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.rallalio.AppColors
import app.deliverynote3.R as R_UI
import app.zallatra.bridge.ObtaViaCreatorStep
import allera.setTestResourceId
import orderflow.zallatra.ZallaTraProgressSectionVM

/**
 * Shows a full-width icon-and-underlined-text row; a tap anywhere in it emits StepSaving through
 * the handler and does nothing else locally.
 */
@Composable
fun CustomerCareView(
    uiEventHandler: UiEventsHandler<ObtaViaCreatorStep>,
    customerSupportText: String
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .clickable {
                uiEventHandler.emit(
                    ObtaViaCreatorStep.StepSaving
                )
            }
            .setTestResourceId("lyt_call_customer_support"),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R_UI.drawable.ic_call_customer_care),
            contentDescription = "help icon",
        )
        Text(
            text = customerSupportText,
            color = AppColors.colorNavyDark,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R_UI.font.sf_pro_text_medium)),
            style = TextStyle(
                textDecoration = TextDecoration.Underline,
            )
        )
    }
}

/**
 * Renders the message centered and underlined in the error color; it does not check the text
 * itself, so callers must skip it for blank messages, as ScanAndUploadView does.
 */
@Composable
fun ErrorTextView(errorMessage: String) {
    Text(
        text = errorMessage,
        modifier = Modifier
            .padding(8.dp)
            .setTestResourceId("txt_error_message"),
        color = ZallaTraColors.errorMessageTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = TextStyle(
            textDecoration = TextDecoration.Underline,
        )
    )
}

/**
 * Stacks a 66dp icon-and-label banner over a linear bar, with the whole column clipped to 12dp
 * rounded corners so the banner and bar share one outline.
 */
@Composable
fun ProgressView(loadingText: String, progress: Float) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp)
                .background(ZallaTraColors.progressBackgroundColor),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R_UI.drawable.ic_scan_and_upload),
                contentDescription = "scan document button",
                colorFilter = ColorFilter.tint(ZallaTraColors.uploadIconColor)
            )
            Text(
                text = loadingText,
                color = ZallaTraColors.uploadingTextColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left
            )
        }
        // LinearProgressIndicator reads progress as a fraction from 0f to 1f, so 0.25f fills a
        // quarter of the width.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .background(ZallaTraColors.progressForgroundColor),
            color = ZallaTraColors.progressColor
        )
    }
}


@Composable
fun ScanAndUploadView(
    modifier: Modifier,
    vm: ZallaTraProgressSectionVM,
    uiEventHandler: UiEventsHandler<ObtaViaCreatorStep>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This check and the next one test the same flag in opposite ways, so each composition
        // shows exactly one of ProgressView and UploadButton.
        if (vm.isInProgress) {
            ProgressView(
                loadingText = vm.loadingText,
                progress = vm.progress
            )
        }
        if (!vm.isInProgress) {
            UploadButton(
                uiEventHandler = uiEventHandler,
                isUploadLater = vm.isUploadLater,
                success = vm.isSuccess,
                buttonText = vm.buttonText
            )
        }
        // isNotBlank hides a message made only of spaces, and the in-progress check means an error
        // appears only together with the button.
        if (vm.errorMessage.isNotBlank() && !vm.isInProgress) {
            ErrorTextView(vm.errorMessage)
        }

        // The customer care row stays visible during progress and after errors, and disappears
        // only once isSuccess is true.
        if (vm.isSuccess.not()) {
            CustomerCareView(
                uiEventHandler = uiEventHandler,
                customerSupportText = vm.customerSupportText
            )
        }
    }
}

/**
 * The event depends on the two flags, and success is checked first: success true emits
 * StepUploading even if isUploadLater is true; success false with isUploadLater true emits
 * StepFailed; both false emit StepDone. The flags are read when the button is composed, so a
 * change in the view model only takes effect after recomposition.
 */
@Composable
fun UploadButton(
    uiEventHandler: UiEventsHandler<ObtaViaCreatorStep>,
    isUploadLater: Boolean,
    success: Boolean,
    buttonText: String
) {
    // Clip comes before background and clickable, so both the fill color and the ripple keep the
    // 8dp rounded shape.
    Row(
        modifier = Modifier
            .setTestResourceId("btn_scan_and_upload")
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ZallaTraColors.scanAndUploadButtonColor)
            .clickable {
                if (success) {
                    uiEventHandler.emit(
                        ObtaViaCreatorStep.StepUploading
                    )
                } else if (isUploadLater) {
                    uiEventHandler.emit(
                        ObtaViaCreatorStep.StepFailed
                    )
                } else {
                    uiEventHandler.emit(
                        ObtaViaCreatorStep.StepDone
                    )
                }
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // After success the icon is dropped, and spacedBy with CenterHorizontally keeps the
        // remaining text centered.
        if (success.not())
            Image(
                painter = painterResource(R_UI.drawable.ic_scan_and_upload),
                contentDescription = "scan document button",
                modifier = Modifier.setTestResourceId("img_scan_and_upload")
            )
        Text(
            text = buttonText,
            modifier = Modifier.setTestResourceId("txt_scan_and_upload"),
            color = ZallaTraColors.scanAndUploadTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
