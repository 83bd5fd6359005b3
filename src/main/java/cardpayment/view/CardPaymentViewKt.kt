/*
 * Lays out a card payment form in a full-width column, top to bottom: cardholder name, card
 * number, expiry date and CVV side by side, then an optional address and an optional pay button.
 * Every child component receives the same injector and paymentSessionId.
 */
package cardpayment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import address.AddressView
import cardholdername.CardHolderNameComponent
import paybutton.PayButtonComponent
import app.cardscheme.CardNumberComponent
import card.input.CVVComponent
import injector.Injector
import injection.factory.ExpiryDateComponent

@Composable
fun CardPaymentView(injector: Injector, showPayButton: Boolean, showAddress: Boolean, paymentSessionId: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardHolderNameComponent(injector, paymentSessionId)
        CardNumberComponent(injector, paymentSessionId)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both boxes take weight 1f, so the expiry date and the CVV split the row's width
            // equally.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                ExpiryDateComponent(injector, paymentSessionId)
            }

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                CVVComponent(injector, paymentSessionId)
            }
        }
        // The address and the pay button are composed only when their flags are true. When a flag
        // is false, nothing takes their place in the column.
        if (showAddress) AddressView(injector, paymentSessionId)
        if (showPayButton) PayButtonComponent(injector, paymentSessionId)
    }
}
