/*
 * Draws the owner-driving question as a full-width column: a semi-bold label with a mandatory
 * mark, an 8 dp gap, then a selector given the view model's yes and no values. The selected option
 * comes from isChecked, and the choice is passed out through onCheckedChange unchanged. This view
 * keeps no state of its own.
 */
package driverdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.setTestResourceId
import createdriver2.OwnerDrivingVM
import onboarding.compose.common.addMandatoryMark
import onboarding.ui.OnboardingTextStyles
import androidx.compose.material.Text

@Composable
fun OwnerDrivingComposeView(ownerDrivingVM: OwnerDrivingVM, onCheckedChange: (Boolean) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the shared mandatory-mark style from OnboardingTextStyles, while the document label
        // builds its own span style inline.
        Text(
            text = ownerDrivingVM.label.addMandatoryMark(OnboardingTextStyles.labelMandatoryMarkStyle),
            modifier = Modifier.setTestResourceId("owner_driving_label"),
            color = colorResource(id = 2131100686),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(2131296273)),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // onCheckedChange is passed straight through as onSelect. DriverDetailsComposeView uses
        // the resulting isChecked to decide whether its input fields get default text.
        OwnerDrivingSelector(
            selected = ownerDrivingVM.isChecked,
            yes = ownerDrivingVM.yes,
            no = ownerDrivingVM.no,
            onSelect = onCheckedChange,
        )
    }
}
