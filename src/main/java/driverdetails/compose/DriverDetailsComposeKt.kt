/*
 * Lays out the driver details form as a top-aligned column: an optional owner-driving question,
 * then a driver name field and a driver number field, with 10 dp between them. Everything shown is
 * read from the three view models. Each toggle or edit goes out through the callbacks, and nothing
 * is written back here.
 */
package driverdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import createdriver2.OwnerDrivingVM
import onboarding.compose.common.OnboardingTextInputComposeView
import onboarding.vm.InputFieldVM

@Composable
fun DriverDetailsComposeView(
    ownerDrivingVM: OwnerDrivingVM,
    driverNameInputVM: InputFieldVM,
    driverNumberInputVM: InputFieldVM,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    onDriverNameChange: (String) -> Unit,
    onDriverNumberChange: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The question and its spacer appear only when the view model enables it. isChecked is
        // still read below for the defaults, so a disabled question with isChecked true still
        // prefills both fields.
        if (ownerDrivingVM.isEnabled) {
            OwnerDrivingComposeView(ownerDrivingVM, onCheckedChange)
            Spacer(modifier = Modifier.height(10.dp))
        }

        OnboardingTextInputComposeView(
            label = driverNameInputVM.label,
            defaultText = if (ownerDrivingVM.isChecked) driverNameInputVM.defaultText else null,
            enabled = driverNameInputVM.enabled,
            errorMsg = driverNameInputVM.errorMsg,
            onValueChange = onDriverNameChange,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Only the number field sets singleLine explicitly. The name field takes the input view's
        // own default for that parameter.
        OnboardingTextInputComposeView(
            label = driverNumberInputVM.label,
            defaultText = if (ownerDrivingVM.isChecked) driverNumberInputVM.defaultText else null,
            enabled = driverNumberInputVM.enabled,
            singleLine = true,
            errorMsg = driverNumberInputVM.errorMsg,
            onValueChange = onDriverNumberChange,
        )
    }
}
