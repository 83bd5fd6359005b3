/*
 * Shows a customer's name above their address, both taken from CustomerDetails, with an optional
 * square call button on the right that passes clicks to the caller. The text column is weighted to
 * fill whatever width the button leaves. Each element carries a test resource id for UI tests.
 */
package app.delivery.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rallalio.AppColors
import allera.setTestResourceId
import pendingnotesvm.CustomerDetails

@Composable
fun PendingNoteCustomerDetails(
    modifier: Modifier,
    vm: CustomerDetails,
    showCallIcon: Boolean = false,
    onCCIconClick: () -> Unit
) {
    // Top alignment keeps the button level with the name line when the address wraps onto several
    // lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives the column all the width left after the 36dp button, or the full row
        // width when the button is hidden.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = vm.customerName,
                fontFamily = FontFamily(Font(R.font.poppins_bold)),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.colorBlackPrimary,
                modifier = Modifier.setTestResourceId("txt_customer_name")
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            Text(
                text = vm.address,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = AppColors.colorBlackLighter,
                modifier = Modifier.setTestResourceId("txt_customer_address")
            )
        }
        // showCallIcon defaults to false, so the button appears only when a caller opts in;
        // onCCIconClick is still required but goes unused in that case.
        if (showCallIcon) {
            // With 8dp of content padding inside a 36dp square, the icon gets 20dp on each side.
            OutlinedButton(
                border = BorderStroke(1.dp, color = AppColors.colorBrandLight),
                contentPadding = PaddingValues(8.dp),
                onClick = { onCCIconClick() },
                modifier = Modifier.width(36.dp).height(36.dp).setTestResourceId("btn_call_cc"),
                content = PendingNoteCustomerDetailsLambdas.callCustomerIconLambda
            )
        }
    }
}
