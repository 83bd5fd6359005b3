/*
 * Lays out the owner details onboarding screen from an OwnerDetailsVM: a toolbar at step 1, then a
 * name input, a weighted documents section and a footer button. The screen keeps no state of its
 * own. Every value shown is read from the view model on each recomposition, and every user action
 * becomes an OwnerDetailsUiEvent emitted through uiEventsHandler. Document clicks and submit clear
 * keyboard focus before emitting, while name edits and support clicks emit directly.
 */
package app.ownerdetails2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.ownerdetails.OwnerDetailsVM
import onboarding.compose.common.OnboardingTextInputComposeView
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder
import ui.onboardingv2.OnboardingToolbar

@Composable
fun OwnerDetailsComposeView(
    vm: OwnerDetailsVM,
    uiEventsHandler: UiEventsHandler<OwnerDetailsUiEvent>,
    modifier: Modifier
) {
    // The focus manager is read once in composable scope because the click lambdas below run
    // outside composition and cannot read LocalFocusManager themselves.
    val focusManager: FocusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When showCustomerSupport is false, the toolbar receives a null support handler rather
        // than a no-op lambda. The step count comes from the view model, while the current step is
        // fixed at 1.
        OnboardingToolbar(
            title = vm.toolbarLabel,
            modifier = Modifier
                .sideBorder(
                    BorderType.BottomBorder,
                    1.dp,
                    colorResource(id = R.color.app_login_separator_divider_color)
                ),
            currentStep = 1,
            steps = vm.stepperSteps,
            onSupportClick = if (vm.showCustomerSupport) {         {
                onCustomerSupportClick(uiEventsHandler)
            }
            } else null
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.app_onboarding_view_container_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The input is not fed a value from the view model here. Each change is emitted as
            // OwnerNameChanges carrying the string that onValueChange supplies.
            OnboardingTextInputComposeView(
                label = vm.inputVM.label,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp)
                    .fillMaxWidth(),
                errorMsg = vm.inputVM.errorMsg,
                onValueChange = {
                    onInputChanged(uiEventsHandler, it)
                }
            )

            // weight(1f) gives this section the height left over after the input and footer. This
            // keeps the footer pinned to the bottom of the fillMaxSize column.
            DocumentsView(
                label = vm.uploadOnboardingDocumentsLabel,
                documentsList = vm.documentsListVM,
                onDocumentClick = {
                    onDocumentsInputChanged(focusManager, uiEventsHandler, it)
                },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 25.dp)
                    .fillMaxWidth()
                    .weight(1f)
            )

            // Whether the button can be pressed comes from submitButtonVM.enabled, so the view
            // model decides when submission is allowed.
            OwnerDetailsFooterComposeView(
                btnTxt = vm.submitButtonVM.label,
                enabled = vm.submitButtonVM.enabled,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onSubmitClick(focusManager, uiEventsHandler)
                }
            )
        }
    }
}

private fun onCustomerSupportClick(uiEventsHandler: UiEventsHandler<OwnerDetailsUiEvent>) = uiEventsHandler.emit(
    e = OwnerDetailsUiEvent.EmptyOwnerDetailsEvent
)

/**
 * An event is emitted on every change callback, so the handler receives one OwnerNameChanges per
 * edit.
 */
private fun onInputChanged(uiEventsHandler: UiEventsHandler<OwnerDetailsUiEvent>, input: String) =
    uiEventsHandler.emit(
        e = OwnerDetailsUiEvent.OwnerNameChanges(
            name = input
        )
    )


/**
 * Focus is cleared first, so the name input is no longer focused when the upload event for the
 * clicked document id is emitted.
 */
private fun onDocumentsInputChanged(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<OwnerDetailsUiEvent>,
    input: String
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        e = OwnerDetailsUiEvent.UploadDocumentClicks(
            id = input
        )
    )
}

/**
 * Submit follows the same order as document clicks: focus is cleared, then
 * DismissOwnerDetailsEvent is emitted with no payload.
 */
private fun onSubmitClick(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<OwnerDetailsUiEvent>
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        e = OwnerDetailsUiEvent.DismissOwnerDetailsEvent
    )
}
