/*
 * Builds the full-height create-driver screen as one column: toolbar, driver detail inputs,
 * document upload row, a flexible gap and the submit footer. Each piece reads its display state
 * from the CreateDriverVM it is given. It reports user actions only by emitting DriverDetailsEvent
 * values through uiEventsHandler, and changes no state itself.
 */
package driverdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import createdriver2.CreateDriverVM
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder
import ui.onboardingv2.OnboardingToolbar

@Composable fun CreateDriverComposeView(
  vm: CreateDriverVM,
  uiEventsHandler: UiEventsHandler<DriverDetailsEvent>,
  modifier: Modifier
) {
  // Read once per composition so the back, document and submit callbacks can dismiss the keyboard
  // before their event is emitted.
  val focusManager = LocalFocusManager.current
  Column(
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .background(ColorPalette.GREY_ECEDEE.toColor()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // When vm.showCustomerSupport is false, onSupportClick is null rather than an empty lambda, so
    // the toolbar gets no support handler at all.
    OnboardingToolbar(
      vm.toolbarLabel,
      Modifier.fillMaxWidth()
        .sideBorder(BorderType.BottomBorder, 1.dp,
          colorResource(R.color.colorGreyECEDEE)),
      3,
      vm.steps,
      {
        focusManager.clearFocus()
        uiEventsHandler.emit(DriverDetailsEvent.ToolbarBack)
      },
      onSupportClick = if (vm.showCustomerSupport) {
        {
          uiEventsHandler.emit(DriverDetailsEvent.CustomerSupportClicked)
        }
      } else null
    )
    // Each input callback wraps the new checkbox state, name text or number text in its event.
    // Unlike the button actions, these do not clear focus, so the keyboard stays up while typing.
    DriverDetailsComposeView(
      vm.ownerDrivingVM,
      vm.driverNameInputVM,
      vm.driverNumberInputVM,
      modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)
        .fillMaxWidth(),
      onCheckedChange = {
        uiEventsHandler.emit(DriverDetailsEvent.DriverOwnerSelections(it))
      },
      onDriverNameChange = {
        uiEventsHandler.emit(DriverDetailsEvent.DriverNameChanges(it))
      },
      onDriverNumberChange = {
        uiEventsHandler.emit(DriverDetailsEvent.DriverNumberChanges(it))
      }
    )

    DriverDocumentComposeView(
      vm.uploadDrivingLicenseLabel,
      vm.documentVM,
      Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)
        .fillMaxWidth(),
      onClick = {
        focusManager.clearFocus()
        uiEventsHandler.emit(
          DriverDetailsEvent.DocumentClicked
        )
      },
    )
    // Takes all leftover column height and pushes the footer to the bottom. This works only
    // because the Column fills the maximum height.
    Spacer(modifier = Modifier.weight(1f))
    CreateDriverFooterComposeView(
      vm.submitButtonVM.label,
      vm.submitButtonVM.enabled,
      Modifier.fillMaxWidth()
    ) {
      focusManager.clearFocus()
      uiEventsHandler.emit(
        DriverDetailsEvent.SubmitClicked
      )
    }
  }
}
