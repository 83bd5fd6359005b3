/*
 * Draws the bottom bar of the vehicle registration screen: a full-width column with a top border
 * that holds an optional secure payments banner above one wide button. The PayButtonVM variant
 * decides both the button's background color, through buttonColorResource, and its inner content,
 * through BottomButtonContent. Each variant therefore needs a branch in both of those whens. The
 * disabled variant does not disable the Compose Button; instead, its click handler drops the
 * callback.
 */
package app.vehicleregistration

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.vm.PayButtonVM
import allera.setTestResourceId
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder
import ui.commoncomposeviews.SecurePaymentsBanner

@Composable
fun VehicleRegistrationBottomView(
    vm: PayButtonVM,
    buttonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.background))
            .sideBorder(BorderType.TopBorder, width = 1.dp, Color.LightGray)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner appears only when the view model supplies securePayments; when that value is
        // null, the column holds just the button.
        vm.securePayments?.let {
            SecurePaymentsBanner(securePayments = it)
        }
        // A bare Modifier is passed so that BottomButton adds its own height, width and test tag
        // on top of it.
        BottomButton(vm, buttonClick = buttonClick, Modifier)
    }
}

@Composable
private fun BottomButton(
    vm: PayButtonVM,
    buttonClick: () -> Unit,
    modifier: Modifier
) {
    // Only DisabledPayButtonVM counts as disabled; the other three variants all count as enabled.
    val enabled = vm !is PayButtonVM.DisabledPayButtonVM
    Button(
        onClick = { if (enabled) buttonClick() },
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .setTestResourceId("bottom_button"),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(buttonColorResource(vm))
        )
    ) {
        BottomButtonContent(vm)
    }
}

@Composable
private fun BottomButtonContent(vm: PayButtonVM) {
    // Each variant here needs a matching branch in buttonColorResource; that when is an expression
    // with no else, so the compiler requires every subtype to be covered. ProceedButtonVM and
    // AllWaitlistedBottomVM share the plain label layout.
    when (vm) {
        is PayButtonVM.DisabledPayButtonVM -> DisabledButtonContent(vm.label)
        is PayButtonVM.PayRegistrationFeeButtonVM -> PayRegistrationFeeButtonContent(vm)
        is PayButtonVM.ProceedButtonVM -> SimpleButtonContent(vm.label)
        is PayButtonVM.AllWaitlistedBottomVM -> SimpleButtonContent(vm.label)
    }
}

@Composable
private fun DisabledButtonContent(label: String) {
    // The disabled label is brown on the disable color, while the other variants draw text in the
    // background color on the cta color.
    Text(
        text = label,
        modifier = Modifier
            .setTestResourceId("disabled_pay_button_label"),
        color = colorResource(id = R.color.brown),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.lexend_deca_medium))
    )
}

@Composable
private fun PayRegistrationFeeButtonContent(vm: PayButtonVM.PayRegistrationFeeButtonVM) {
    // The label sits at the left, and a "|" separator followed by the amount sits at the right.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = vm.label,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.background),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lexend_deca_black))
        )
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "|", color = colorResource(id = R.color.background))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = vm.amountTxt,
                modifier = Modifier.setTestResourceId("pay_registration_fee_button_amount_txt"),
                color = colorResource(id = R.color.background),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.lexend_deca_medium))
            )
        }
    }
}

@Composable
private fun SimpleButtonContent(label: String) {
    Text(
        text = label,
        modifier = Modifier
            .setTestResourceId("simple_button_label"),
        color = colorResource(id = R.color.background),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.lexend_deca_medium))
    )
}

/**
 * Returns a color resource id: R.color.disable for the disabled variant and R.color.cta for every
 * other variant.
 */
@ColorRes
private fun buttonColorResource(vm: PayButtonVM) = when (vm) {
    is PayButtonVM.DisabledPayButtonVM -> R.color.disable
    is PayButtonVM.PayRegistrationFeeButtonVM,
    is PayButtonVM.ProceedButtonVM,
    is PayButtonVM.AllWaitlistedBottomVM -> R.color.cta
}
