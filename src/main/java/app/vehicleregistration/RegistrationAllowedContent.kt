/*
 * Renders the screen for the registration-allowed state as Compose UI driven by a
 * RegistrationAllowedVM. The top-level composable stacks an optional full-width note strip, then a
 * padded column with the vehicle list title, either a fee-removed banner or a fixed gap, and one
 * VehicleView per vehicle entry. The private helpers only draw the values they are given and hold
 * no state. The check-change callback is not called here; it is handed unchanged to every
 * VehicleView. Test resource ids tag the note text, the title and both banner parts so UI tests
 * can find them.
 */
package app.vehicleregistration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.vm.NoteVM
import app.payment.vm.RegistrationVM
import color.parse
import allera.setTestResourceId
import ui.colors.AppColors

@Composable
fun RegistrationAllowedContent(vm: RegistrationVM.RegistrationAllowedVM, onCheckChanged: (Boolean, String) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Copying note into a local lets the null check smart-cast it, which a property read on vm
        // may not allow; when it is null the note strip is skipped entirely.
        val note = vm.note
        if (note != null) {
            NoteView(note)
        }
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            VehicleListTitle(vm.vehicleListTitle)
            val registrationFeeRemovedBannerText = vm.registrationFeeRemovedBannerText
            // Exactly one of banner or spacer is shown, so the list always sits below some gap:
            // the banner brings its own 12dp vertical padding, otherwise a 16dp spacer stands in.
            if (registrationFeeRemovedBannerText != null) {
                RegistrationFeeRemovedBanner(registrationFeeRemovedBannerText)
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The list order in the view model is the on-screen order; an empty list leaves
                // this column with nothing drawn below the title.
                vm.vehiclesList.forEach { list ->
                    VehicleView(list, onCheckChanged)
                }
            }
        }
    }
}

@Composable
private fun NoteView(note: NoteVM) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.lavender))
        .padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = buildAnnotatedString {
                // The header and the " : " separator share the bold span, so a note with header
                // "Info" and content "Pay later" reads "Info : Pay later" with only the first part
                // bold.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, fontSize = 14.sp)) {
                    append(note.header)
                    append(" : ")
                }
                withStyle(style = SpanStyle(fontSize = 14.sp)) {
                    append(note.content)
                }
            },
            modifier = Modifier.setTestResourceId("note_text")
        )
    }
}

@Composable
private fun RegistrationFeeRemovedBanner(text: String) {
    Box(modifier = Modifier.padding(vertical = 12.dp)) {
        Card(
            backgroundColor = Color(AppColors.lightGreen.parse()),
            border = BorderStroke(1.dp, Color(AppColors.green.parse())),
            shape = RoundedCornerShape(10.dp),
        ) {
            Row(modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null contentDescription marks the tick as decorative, so accessibility
                // services read only the banner text beside it.
                Image(painter = painterResource(id = R.drawable.ic_cashfree_tick), contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .height(32.dp)
                        .width(32.dp)
                        .setTestResourceId("registration_fee_removed_icon")
                )
                Text(
                    text = text,
                    modifier = Modifier.setTestResourceId("registration_fee_removed_text"),
                    style = TextStyle(color = Color(AppColors.green.parse()), fontSize = 14.sp)
                )
            }
        }
    }
}

@Composable
private fun VehicleListTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.setTestResourceId("vehicle_list_title"),
        style = TextStyle(
            color = colorResource(id = R.color.blueishGrey),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
    )
}
