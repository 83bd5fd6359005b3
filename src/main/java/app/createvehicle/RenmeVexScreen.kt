/*
 * Lays out a scrollable vehicle form whose controls turn each user action into a DocumentActions
 * event sent to one UiEventsHandler, leaving state changes to whoever consumes those events.
 * RenmeVexScreen stacks the toolbar, the picker column from RenmeVexBody, the documents view and
 * the footer, reading every displayed value from CreateVehicleVM and its sub-models. The private
 * helpers at the end share one pattern: clear keyboard focus, then emit exactly one event. That
 * order means a focused field loses focus before the next step begins. Beyond the focus manager
 * and the scroll state, nothing here holds state.
 */
package app.createvehicle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import app.base.UiEventsHandler
import app.vehicledetails.CreateVehicleVM
import app.vehicledetails.VehicleDetailsSelectionVM
import app.onboarding8.RenmeVexDocumentsView
import app.ownerdetails2.OwnerDetailsFooterComposeView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import belmenia.BodyDetailsSelection
import app.onboarding.bodytype.BodyTypeSelection
import cityselection.CitySelection
import alrator.FuelTypeSelection
import weldano.WeldaNo
import ui.onboardingv2.OnboardingToolbar

/**
 * Draws the city, WeldaNo, body detail, body type and fuel pickers in that order, over the
 * secondary white color at 12% alpha. Every callback goes through a helper below, so each
 * selection or edit tap clears focus before its event is emitted.
 */
@Composable
fun RenmeVexBody(
    vm: VehicleDetailsSelectionVM,
    uiEventsHandler: UiEventsHandler<DocumentActions>,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .background(
                colorResource(id = ColorResources.onboarding_secondary_white_color).copy(alpha = 0.12f)
            )
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The city and fuel pickers report only a change tap, so their events carry no value,
        // while WeldaNo, body detail and body type also pass the chosen id through.
        CitySelection(vm.citySelectionVM, onChangeClick = {
            onCitySelectionClicked(focusManager, uiEventsHandler)
        })

        // Top padding on an empty Spacer gives a 24dp gap before the next picker; the same is done
        // before the fuel picker.
        Spacer(modifier = Modifier.padding(top = 24.dp))

        WeldaNo(
            vm = vm.weldaNoVM,
            onVehicleClick = { item -> onVehicleTypeChanged(focusManager, uiEventsHandler, item) },
            onEditClick = { onVehicleTypeClicked(focusManager, uiEventsHandler) }
        )

        BodyDetailsSelection(
            vm.vehicleBodyDetailVM,
            { detailId -> onBodyDetailChanged(focusManager, uiEventsHandler, detailId) },
            { onBodyDetailClicked(focusManager, uiEventsHandler) }
        )

        BodyTypeSelection(vm.bodyTypeVM,
            onSelected = { id -> onBodyTypeChanged(focusManager, uiEventsHandler, id) },
            onEditClick = { onBodyTypeClicked(focusManager, uiEventsHandler) }
        )

        Spacer(modifier = Modifier.padding(top = 24.dp))

        FuelTypeSelection(vm.fuelTypeVM, onChangeClick = {
            onFuelTypeClicked(focusManager, uiEventsHandler)
        })
    }
}

/**
 * The create-vehicle form: the toolbar (back, and support when it is available), the selectors, then the registration number with
 * the vehicle's documents, and submit, drawn enabled once the form is valid (it takes taps either way).
 */
@Composable
fun RenmeVexScreen(
    vm: CreateVehicleVM,
    uiEventsHandler: UiEventsHandler<DocumentActions>,
    modifier: Modifier = Modifier
) {
    // Read once per composition and captured by every callback below, so back, document upload and
    // submit all clear the same focus owner.
    val focusManager = LocalFocusManager.current
    // Both the toolbar and the footer sit inside this scrolling column, so they scroll with the
    // form rather than staying pinned.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The step is fixed at 2 within vm.stepperSteps, and passing null for onSupportClick is
        // how the support action is left out.
        OnboardingToolbar(
            title = vm.toolBarText,
            currentStep = 2,
            steps = vm.stepperSteps,
            onBackClick = { focusManager.clearFocus(); uiEventsHandler.emit(DocumentActions.BackClickedEvent) },
            onSupportClick = if (vm.showCustomerSupport) { { uiEventsHandler.emit(DocumentActions.CustomerSupportClick) } } else null
        )
        // Called with the default Modifier, so its only spacing is its own 16dp top padding.
        RenmeVexBody(vm.vehicleDetailsSelectionVM, uiEventsHandler)
        RenmeVexDocumentsView(
            registrationNumberVm = vm.registrationNumberVm,
            rcDocumentVMList = vm.documentVMList,
            onRCNumberChanges = { uiEventsHandler.emit(DocumentActions.RcNumberChanges(it)) },
            onDocumentUploadClick = {
                focusManager.clearFocus()
                uiEventsHandler.emit(DocumentActions.DocumentUploadClicks(it))
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp)
        )
        // The label and enabled flag are both read from submitBtnVm, so recomposition after that
        // model changes is what switches the button's look.
        OwnerDetailsFooterComposeView(
            btnTxt = vm.submitBtnVm.submitText,
            enabled = vm.submitBtnVm.isEnabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                focusManager.clearFocus()
                uiEventsHandler.emit(DocumentActions.SubmitClicks)
            }
        )
    }
}

private fun onCitySelectionClicked(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.CityClicked
    )
}

/**
 * The picked id is forwarded unchanged as the BodyTypeSelections payload.
 */
private fun onBodyTypeChanged(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>,
    id: String
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(DocumentActions.BodyTypeSelections(id))
}

private fun onBodyTypeClicked(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.BodyTypeClickedEvent
    )
}

private fun onFuelTypeClicked(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.FuelTypeClickedEvent
    )
}

/**
 * The cityId value is passed on unchanged as the WeldaNo payload.
 */
private fun onVehicleTypeChanged(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>,
    cityId: String,
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.VehicleTypeSelections(cityId)
    )
}

private fun onVehicleTypeClicked(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.VehicleTypeClicked
    )
}

/**
 * The DocumentActions qualifier selects the event named BodyDetailsSelection, not the imported
 * composable of the same name.
 */
private fun onBodyDetailChanged(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>,
    detailId: String
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.BodyDetailsSelection(detailId)
    )
}

/**
 * A tap on the body detail edit control emits ChangeBodyDetailClickedEvent, whereas a pick of a
 * specific detail goes through onBodyDetailChanged.
 */
private fun onBodyDetailClicked(
    focusManager: FocusManager,
    uiEventsHandler: UiEventsHandler<DocumentActions>
) {
    focusManager.clearFocus()
    uiEventsHandler.emit(
        DocumentActions.ChangeBodyDetailClickedEvent
    )
}
