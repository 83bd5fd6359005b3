/*
 * Draws the bottom bar of the vehicle creation screen: a full-width white row holding a single
 * submit button whose colors and label come from a SubmitButtonVM. The vm.enabled flag only
 * chooses colors. The Button's own enabled parameter keeps its default, so onClick runs on every
 * tap whatever the flag says.
 */
package app.createvehicle

import app.base.ColorResources
import app.base.FontResources
import onboarding.vm.SubmitButtonVM
import allera.setTestResourceId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The caller's modifier is where placement goes; the sizing, background and padding below are
 * always added on top of it.
 */
@Composable
fun VehicleDetailsFooterComposeView(
    vm: SubmitButtonVM,
    onClick: () -> Unit,
    modifier : Modifier
) {
    // The caller's modifier comes first in the chain, so its settings apply before the full width,
    // the white background and the 16 dp horizontal and 12 dp vertical padding added here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = ColorResources.onboarding_primary_white_color))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The single color is passed positionally to outlinedButtonColors as its background color:
        // blue when enabled and the disabled color otherwise. The fixed 50 dp height and full
        // width keep the bar's size the same in both states.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .setTestResourceId("vehicle_creation_submit_button"),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                colorResource(
                    id = if (vm.enabled) {
                        ColorResources.onboarding_blue_color
                    } else {
                        ColorResources.onboarding_disabled_color
                    }
                )
            )
        ) {
            // The text color pairs with the background, white on blue when enabled and the
            // disabled black on the disabled background otherwise, so the label stays readable in
            // both states.
            Text(
                text = vm.label, modifier = Modifier.setTestResourceId("vehicle_creation_submit_button_text"),
                color = colorResource(
                    id = if (vm.enabled) {
                        ColorResources.onboarding_primary_white_color
                    } else {
                        ColorResources.onboarding_disabled_black_color
                    }
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(resId = FontResources.titillium_web_regular))

            )
        }
    }
}
