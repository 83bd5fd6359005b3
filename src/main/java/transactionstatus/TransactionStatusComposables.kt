/*
 * Supplies the content lambda that the transaction status builder passes to its view. It renders
 * the screen from state and the events handler and ignores the Modifier argument.
 */
package transactionstatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.theme3.DialogAction
import app.theme3.TransactionStatusScreen
import transactionstatus2.TransactionStatusState

object TransactionStatusComposables {
    val transactionStatusLambda: @Composable (TransactionStatusState, UiEventsHandler<DialogAction>, Modifier) -> Unit = { vm, uiEventsHandler, _ ->
       TransactionStatusScreen(vm, uiEventsHandler)
    }
}
