/*
 * Draws one vehicle row of a selectable list as a bordered card. The card holds a checkbox, the
 * vehicle number with driver contact details, and a coloured label for an amount, free or status
 * text. VehicleView sets the checkbox state and whether it is enabled by checking if the item is
 * an EligibleVehicleVM or a NonEligibleVehicleVM. It places VehicleDetailsView and LabelView with
 * a ConstraintLayout, and adds a one-line warning strip for non-eligible items. Selection is not
 * stored here: ticking the box only calls onCheckChanged, so the box shows a new state only after
 * the caller passes an updated vm.
 */
package app.vehicleregistration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import allera.setTestResourceId
import app.payment.vm.AmountSectionVM
import app.payment.vm.AmountSectionVM.AmountVM
import app.payment.vm.AmountSectionVM.FreeVM
import app.payment.vm.AmountSectionVM.StatusVM
import app.payment.vm.VehicleItemVM
import app.payment.vm.VehicleItemVM.EligibleVehicleVM
import app.payment.vm.VehicleItemVM.NonEligibleVehicleVM
import color.Color2
import color.parse
import ui.colors.AppColors

/**
 * Generic over VehicleItemVM so either subtype can be passed; only vehicleNumber, driverName and
 * mobileNumber are read, and the caller's modifier decides where the column sits.
 */
@Composable
fun <T: VehicleItemVM>VehicleDetailsView(vm: T, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = vm.vehicleNumber,
                modifier = Modifier.setTestResourceId("eligible_vehicle_number_txt"),
                style = TextStyle(
                    color =  colorResource(id=R.color.sectionTitle),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                )
            )
        }

        // Name and number are joined with ", " on a single line, so a long pair is cut with an
        // ellipsis instead of wrapping onto a second line.
        Text(
            text = vm.driverName + ", " + vm.mobileNumber,
            modifier = Modifier.setTestResourceId("eligible_vehicle_driver_name_txt"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = R.color.sectionSubtitle),
                fontSize = 14.sp,
                fontWeight = FontWeight(400)
            )
        )

    }

}
/**
 * onCheckChanged gets the box's new checked value and the vehicle's id; it is called only for
 * EligibleVehicleVM items.
 */
@Composable
fun VehicleView(vm: VehicleItemVM,  onCheckChanged: (isSelected: Boolean, vehicleId: String) -> Unit) {
    Card (
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 4.dp),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(0.5.dp,  Color(parse(AppColors.lightGray))),
        elevation = 0.dp,
    ){
        Column {

            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
                    .background(color = Color.White).padding(16.dp)
            ) {

                val (checkbox, details, label) = createRefs()
                // A non-eligible item always shows unchecked, so its box cannot display a selected
                // state.
                val isSelected = when (vm) {
                    is EligibleVehicleVM -> vm.isChecked
                    is NonEligibleVehicleVM -> false
                }
                // A disabled Checkbox ignores taps; the type check inside onCheckedChange is still
                // needed for the smart cast that exposes vehicleId.
                val enableCheckBox: Boolean = vm is EligibleVehicleVM
                Checkbox(
                    checked = isSelected, onCheckedChange = {
                        if(vm is EligibleVehicleVM) {
                            onCheckChanged(it, vm.vehicleId)
                        }
                }, modifier = Modifier.setTestResourceId("eligible_vehicle_check_bx_view").constrainAs(checkbox) {
                        // Linking both top and bottom to the parent centres the box vertically in
                        // the row.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(details.start, margin = 8.dp)
                    },
                    enabled = enableCheckBox,
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(parse(AppColors.blue)),
                        disabledColor = Color(parse(AppColors.disabledColor))
                    )
                )

                // With width fillToConstraints the details take exactly the space between the
                // checkbox end and the label start, less 4dp on each side. Long text is therefore
                // ellipsized there instead of running under the label.
                VehicleDetailsView(vm, Modifier
                    .constrainAs(details) {
                        // Bias 0 keeps the details at the start of the space between checkbox and label
                        linkTo(
                            start = checkbox.end,
                            end = label.start,
                            startMargin = 4.dp,
                            endMargin = 4.dp,
                            bias = 0f
                        )
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    })

                // The label is pinned to the row's end and centred vertically; its width follows
                // its own text, and the details shrink to make room for it.
                LabelView(vm.labelVM, Modifier
                    .constrainAs(
                        label
                    ) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    })

            }
            // The warning strip sits below the ConstraintLayout in the same Column, outside its
            // 16dp padding. It therefore spans the full card width with its own background colour.
            if(vm is NonEligibleVehicleVM) {
                Text(
                    text = vm.message,
                    modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.warningBg)).padding(16.dp, 4.dp, 16.dp, 4.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color(parse(AppColors.warningText)),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
        }
    }
}
/**
 * Picks the text and the colour pair for each AmountSectionVM kind: gray for AmountVM, green for
 * FreeVM, and warning text on yellow for StatusVM.
 */
@Composable
private fun LabelView(vm: AmountSectionVM, modifier: Modifier) {
    val text: String
    val textColor: Color2
    val backgroundColor: Color2
    // Every branch assigns all three vals, which the later Box and Text need before they can read
    // them.
    when (vm) {
        is AmountVM -> {
            text = vm.amountTxt
            textColor = AppColors.darkGray
            backgroundColor = AppColors.lightGray
        }
        is FreeVM -> {
            text = vm.label
            textColor = AppColors.green
            backgroundColor = AppColors.lightGreen
        }
        is StatusVM -> {
            text = vm.label
            textColor = AppColors.warningText
            backgroundColor = AppColors.lightYellow
        }
    }
    // The rounded background is applied before the padding, so the fill also covers the 16dp by
    // 6dp padding around the text.
    Box(
        modifier = modifier
            .background(Color(parse(backgroundColor)), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            modifier = Modifier.setTestResourceId("eligible_vehicle_text"),
            color = Color(parse(textColor)),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(600)
            )
        )
    }
}
