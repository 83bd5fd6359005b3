/*
 * Shows the message from a RegistrationNotAllowedVM as centred text inside a rounded card, which
 * sits on a padded, full-width background box.
 */
package app.vehicleregistration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.payment.vm.RegistrationVM.RegistrationNotAllowedVM
import allera.setTestResourceId
import color.parse
import ui.colors.AppColors

@Composable
fun RegistrationNotAllowedContent(vm: RegistrationNotAllowedVM) {
    // The outer box takes the full width but only the height of its content, paints the background
    // colour before padding so the 24dp margin is coloured too, and pins the card to the top-start
    // corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.background))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The card keeps at least 150dp of height even for a one-line message, and with zero
        // elevation it stands out only by its surface colour and 10dp rounded corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = 150.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorResource(R.color.surface),
            elevation = 0.dp
        ) {
            // The test id lets UI tests find this message, and the text colour comes from parsing
            // AppColors.darkGray.
            Text(
                text = vm.message,
                modifier = Modifier
                    .padding(all = (24.dp))
                    .wrapContentSize()
                    .setTestResourceId("registration_not_allowed_message"),
                textAlign = TextAlign.Center,
                style = TextStyle(color = Color(AppColors.darkGray.parse()), fontSize = 16.sp, textAlign = TextAlign.Center)
            )
        }
    }
}
