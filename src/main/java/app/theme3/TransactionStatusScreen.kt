/*
 * Renders a transaction result screen from a TransactionStatusState: an icon picked from a string,
 * a formatted amount, a title, an optional subtitle and up to two actions at the bottom.
 * TransactionStatusScreen passes straight through to TransactionScreenContent, which reads the
 * state's fields and hands them to ResultScreen along with click lambdas. ResultScreen centers
 * ResultBody and aligns the actions to the bottom of the same Box. Clicks leave as DialogAction
 * events through the UiEventsHandler: the primary button sends TryAgain when status is "FAILED"
 * and Done otherwise, and the secondary text always sends Dismiss.
 */
package app.theme3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.base.UiEventsHandler
import wallet.components.CurrencyText
import money.display.DisplayAmount
import transactionstatus2.TransactionStatusState

/**
 * Adds nothing of its own; all reading of the state and wiring of events happens in
 * TransactionScreenContent.
 */
@Composable
fun TransactionStatusScreen(
    vm: TransactionStatusState,
    uiEventsHandler: UiEventsHandler<DialogAction>,
) {
    TransactionScreenContent(vm, uiEventsHandler)
}

@Composable
fun TransactionScreenContent(
    viewModel: TransactionStatusState,
    uiEventsHandler: UiEventsHandler<DialogAction>,
) {
    // These values are read during composition, but the click lambdas below capture viewModel
    // itself, so handlePrimaryClick reads status when the click happens, not when the screen was
    // composed.
    val icon = viewModel.icon
    val primaryBtnText = viewModel.primaryBtnText
    val secondaryBtnText = viewModel.secondaryBtnText
    val amount = viewModel.amount
    val title = viewModel.title
    val subtitle = viewModel.subtitle

    ResultScreen(
        icon,
        primaryBtnText,
        secondaryBtnText,
        amount,
        title,
        subtitle,
        onPrimaryBtnClick = { handlePrimaryClick(viewModel, uiEventsHandler) },
        onSecondaryBtnClick = { handleSecondaryClick(uiEventsHandler) },
    )
}

@Composable
fun ResultBody(
    iconRes: Int,
    amount: DisplayAmount,
    title: String,
    subtitle: String?,
) {
    // Styles come from the localTransactionStatusTypography composition local, so they follow
    // whatever value the nearest provider above this composable supplies.
    val typography = localTransactionStatusTypography.current
    Image(
        painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(
            horizontal = AppDimens.padding700
        )
    )
    Spacer(modifier = Modifier.size(AppDimens.spacing600))
    // The amount is drawn from the DisplayAmount with two styles: heading32Bold and caption18Bold
    // for the fractional part.
    CurrencyText(
        displayAmount = amount,
        text = "",
        textStyle = typography.heading32Bold,
        fractionalPartStyle = typography.caption18Bold,
        color = AppColors.primary
    )
    Spacer(modifier = Modifier.height(AppDimens.spacing400))
    Text(
        text = title,
        modifier = Modifier.padding(bottom = AppDimens.padding200),
        style = typography.heading20Bold,
        color = AppColors.grey80,
    )
    // When subtitle is null nothing is emitted here, so the title's bottom padding becomes the
    // last gap in the body.
    if (subtitle != null) {
        Text(
            text = subtitle,
            modifier = Modifier.padding(horizontal = AppDimens.padding600),
            color = AppColors.grey50,
            style = typography.display16,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Takes only plain values and callbacks, so its layout does not depend on TransactionStatusState.
 */
@Composable
fun ResultScreen(
    icon: String,
    primaryBtnText: String?,
    secondaryBtnText: String?,
    amount: DisplayAmount,
    title: String,
    subtitle: String?,
    onPrimaryBtnClick: () -> Unit,
    onSecondaryBtnClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(
                horizontal = AppDimens.paddingCard400,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box fills the screen, so the body column is centered while the action column is
        // placed separately at the bottom center.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon string becomes a drawable here. Any value toDrawableResource does not
                // match shows the failed icon.
                ResultBody(icon.toDrawableResource(), amount, title, subtitle)
            }

            // Action buttons pinned to the bottom of the screen
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null label omits the button entirely, so a screen can show no actions, one or
                // both.
                if (primaryBtnText != null) {
                    Button(
                        onClick = { onPrimaryBtnClick.invoke() },
                        content = {
                            Text(
                                text = primaryBtnText,
                                style = localTransactionStatusTypography.current.heading16Bold,
                                color = Color.White
                            )
                        },
                        modifier = Modifier
                            .heightIn(min = AppDimens.buttonExtraLarge)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(AppDimens.buttonExtraLarge)),
                        shape = RoundedCornerShape(size = 8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AppColors.brand60,
                        ),
                    )
                }
                // This spacer is always emitted. With both actions, the gap between the button and
                // the text is two spacing400 spacers. With only the secondary text, that same
                // double gap sits above it.
                Spacer(modifier = Modifier.height(AppDimens.spacing400))
                if (secondaryBtnText != null) {
                    Spacer(modifier = Modifier.height(AppDimens.spacing400))
                    Text(
                        text = secondaryBtnText,
                        style = localTransactionStatusTypography.current.heading16Bold,
                        color = AppColors.brand60,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable { onSecondaryBtnClick.invoke() }
                    )
                }
                // Keeps a fixed bottom margin below the last action.
                Spacer(modifier = Modifier.size(AppDimens.spacing600))
            }
        }
    }
}

private fun handlePrimaryClick(
    viewModel: TransactionStatusState,
    uiEventsHandler: UiEventsHandler<DialogAction>,
) {
    // The match is exact and case-sensitive. Only "FAILED" yields TryAgain; "failed", "PENDING",
    // "COMPLETED" or any other value yields Done.
    when (viewModel.status) {
        "FAILED" -> DialogAction.TryAgain
        else -> DialogAction.Done
    }.let {
        uiEventsHandler.emit(it)
    }
}

/**
 * Ignores status and always emits Dismiss.
 */
private fun handleSecondaryClick(uiEventsHandler: UiEventsHandler<DialogAction>) {
    DialogAction.Dismiss.let {
        uiEventsHandler.emit(it)
    }
}

/**
 * Example: "PENDING" gives the pending icon and "COMPLETED" the successful one. "FAILED" and every
 * unmatched string give the failed icon, so the function never fails on unexpected input.
 */
fun String.toDrawableResource(): Int = when (this) {
    "PENDING" -> DrawableResources.ic_transaction_pending_new
    "COMPLETED" -> DrawableResources.ic_transaction_successful
    "FAILED" -> DrawableResources.ic_transaction_failed
    else -> DrawableResources.ic_transaction_failed
}
