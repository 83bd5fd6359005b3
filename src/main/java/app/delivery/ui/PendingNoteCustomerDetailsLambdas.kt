/*
 * Holds the call icon as one stored composable lambda, which PendingNoteCustomerDetails passes to
 * its call button.
 */
package app.delivery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object PendingNoteCustomerDetailsLambdas {

    /**
     * Typed as a RowScope extension because OutlinedButton lays out its content in a Row.
     */
    val callCustomerIconLambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_call_customer),
            contentDescription = "call customer"
        )
    }
}
