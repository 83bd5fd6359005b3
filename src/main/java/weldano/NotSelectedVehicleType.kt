/*
 * Shows a titled row of vehicle-type cards. Each card stacks the type's image above its name and
 * reports the type's id when tapped. The icon is pinned to the card's top by
 * ParentEdgesConstraint, and the name is placed under the icon by BelowRefConstraint.
 */
package weldano

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import allera.setTestResourceId
import createvehicle.SelectionLabel
import app.base.R
import app.vehicledetails.SelectionField
import onboarding.ui.OnboardingTextStyles
import mivonex.VehicleType

@Composable
fun NotSelectedVehicleType(
    vm: SelectionField.Options<VehicleType>,
    onVehicleClick: (vehicleId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SelectionLabel(label = vm.title, modifier = Modifier)
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each card takes weight 1f, so the row width is split evenly among the options. With
            // three options the end paddings are 4dp, 4dp and 0dp.
            vm.options.forEachIndexed { index, vehicle ->
                NotSelectedVehicleView(
                    vm = vehicle,
                    onVehicleClick = onVehicleClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            // No trailing gap after the last option
                            end = if (index == vm.options.size - 1) 0.dp else 4.dp
                        )
                )
            }
        }
    }
}

/**
 * A single tappable card that passes vm.id to onVehicleClick, with its own look built from the
 * modifier chain below.
 */
@Composable
internal fun NotSelectedVehicleView(
    vm: VehicleType,
    onVehicleClick: (vehicleId: String) -> Unit,
    modifier: Modifier,
) {
    // Modifier order matters here. Clip and border share the same 8dp rounded shape, so the white
    // fill and the outline line up. Padding comes last, so the 10dp inset sits inside the border.
    ConstraintLayout(
        modifier =
            modifier
                .clickable(onClick = { onVehicleClick(vm.id) })
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .border(2.dp, colorResource(R.color.onboarding_disabled_color), RoundedCornerShape(8.dp))
                .padding(10.dp)
                .setTestResourceId("onboarding_vehicle_creation_vehicle_select_card")
    ) {
        // Two references are created: the icon is anchored to the card's top, and the name's top
        // is linked to the icon's bottom.
        val (icon, name) = createRefs()
        // Fixed at 32dp so every card's name starts at the same height.
        VehicleTypeIcon(
            url = vm.url,
            modifier = Modifier
                .size(32.dp)
                .constrainAs(icon, ParentEdgesConstraint)
        )
        VehicleTypeName(
            vehicle = vm,
            modifier = Modifier.constrainAs(name, BelowRefConstraint(icon))
        )
    }
}

@Composable
private fun VehicleTypeIcon(
    url: String,
    modifier: Modifier
) {
    // The image is loaded from the url. The content description is the same text for every vehicle
    // type.
    AsyncImage(
        model = url,
        contentDescription = "Vehicle type view",
        modifier = modifier.setTestResourceId("onb_vehicle_type_icon")
    )
}


@Composable
private fun VehicleTypeName(
    vehicle: VehicleType,
    modifier: Modifier
) {
    // Shown in the placeholder text style used for onboarding fields.
    Text(
        text = vehicle.name,
        modifier = modifier.setTestResourceId("onb_vehicle_type_name"),
        style = OnboardingTextStyles.fieldPlaceholderTextStyle
    )
}
