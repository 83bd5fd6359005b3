/*
 * Shows a chosen vehicle type as one tappable, bordered row under its label: the type's image on
 * the left, its name beside it and an edit icon on the right. The three children sit in a
 * ConstraintLayout and are placed by the constraint lambdas from this package. A tap anywhere on
 * the row calls onEditClick; nothing here changes the selection itself.
 */
package weldano

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.ColorResources
import app.base.DrawableResources
import app.vehicledetails.SelectionField
import allera.setTestResourceId
import coil.compose.AsyncImage
import createvehicle.SelectionLabel
import onboarding.ui.OnboardingTextStyles
import onboarding.ui.onboardingTextFieldBorder
import mivonex.VehicleType

/**
 * Accepts only the Selected variant, so selectedOption can be read directly. The caller's modifier
 * goes on the outer Column, and the row builds its own modifier chain.
 */
@Composable
internal fun SelectedVehicleType(
    vm: SelectionField.Selected<VehicleType>,
    onEditClick: () -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        SelectionLabel(vm.title, Modifier)

        // Modifier order matters here. The first 8dp top padding sits outside the clip and spaces
        // the row from the label. Clipping before the border and background keeps both inside the
        // rounded corners. Because clickable comes before the inner padding, the padded margin is
        // tappable too.
        ConstraintLayout(
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))

                .onboardingTextFieldBorder()
                .background(color = Color.White)
                .wrapContentHeight()
                .clickable { onEditClick.invoke() }
                .padding(start = 10.dp, top = 10.dp, end = 14.dp, bottom = 10.dp)
        ) {
            // Each child needs its own reference for constrainAs, so three references are created
            // for the three children.
            val (
                selectedVehicleTypeIconRef,
                selectedVehicleTypeNameRef,
                selectedVehicleTypeEditRef
            ) = createRefs()

            AsyncImage(
                model = vm.selectedOption.url,
                contentDescription = "Vehicle type image",
                modifier = Modifier
                    .size(32.dp)
                    .constrainAs(selectedVehicleTypeIconRef, TopStartBottomConstraint)
                    .setTestResourceId("selected_vehicle_type_icon")
            )

            // This constraint wraps the icon reference, so it is remembered and keyed on that
            // reference. It is rebuilt only when the reference changes, not on every
            // recomposition.
            val selectedVehicleTypeNameConstraint = remember(selectedVehicleTypeIconRef) {
                StartToPreviousEndConstraint(selectedVehicleTypeIconRef)
            }

            // The name's start is linked straight to the icon's end, so this 4dp start padding is
            // the only gap between them.
            Text(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .constrainAs(selectedVehicleTypeNameRef, selectedVehicleTypeNameConstraint)
                    .setTestResourceId("selected_vehicle_type_name"),
                text = vm.selectedOption.name,
                style = OnboardingTextStyles.fieldContentTextStyle
            )

            // TopBottomEndConstraint keeps the edit icon on the row's right edge and centred
            // vertically, whatever the width of the name.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(selectedVehicleTypeEditRef, TopBottomEndConstraint)
                    .setTestResourceId("selected_vehicle_type_edit_icon"),
                painter = painterResource(id = DrawableResources.ic_edit_onboarding),
                contentDescription = "Edit icon",
                tint = colorResource(ColorResources.onboarding_blue_color)
            )
        }
    }
}
