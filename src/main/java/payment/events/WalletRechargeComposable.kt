/*
 * Shows a wallet recharge bottom sheet that displays either a loading spinner or an amount-entry
 * form, depending on the view state, and sends every user action upward as a PaymentEvent. The
 * form keeps its own text-field string and a mirrored double. Amounts coming from the parent
 * overwrite the text only when they differ from that mirror, so what the user is typing is not
 * reset when the same value comes back. Typed text is cut to the allowed decimal places, parsed
 * and reported. Chip clicks and the proceed button pass their callbacks straight through, so
 * amount changes from chips reach the field only through a new enteredAmount from the parent.
 */
package payment.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.base.UiEventsHandler
import app.theme5.ColorTokens as ColorTokens2
import app.theme5.DimensTokens
import app.theme5.Typography
import app.wallet.recharge.ButtonState
import app.wallet.recharge.RechargeViewState
import money.display.DisplayAmount
import money.display.limitDecimalPlaces
import ui.commoncomposeviews.BottomSheet
import wallet.components.CurrencyText
import wallet.components.RechargeButton
import wallet.components.RechargeChips

/**
 * Stateless toward the parent apart from the two remembered values below. The displayed amount
 * follows enteredAmount, but local typing takes priority until the parent sends a different
 * number.
 */
@Composable
fun RechargeBottomSheetContent(
    title: String,
    enteredAmount: Double,
    walletBalance: DisplayAmount,
    walletBalanceText: String,
    editable: Boolean? = null,
    buttonTitle: String,
    numDecimalPlaces: Int,
    buttonState: ButtonState,
    errorMessage: String? = null,
    errorAmount: DisplayAmount? = null,
    proceedText: String? = null,
    quickAmounts: List<Int>? = emptyList(),
    onAmountSliderChange: (Double) -> Unit = {},
    onChipClicked: (Int) -> Unit = {},
    onProceedClick: () -> Unit,
) {
    // Holds the exact string shown, so partial input such as "12." survives recomposition; it is
    // remembered without a key and lives as long as this composable.
    val localAmountText = remember { mutableStateOf("") }
    // Last amount known to this form, updated both by typing and by parent changes; the effect
    // below compares against it to avoid echoing the user's own value back into the field.
    var enteredAmountInternal = remember { mutableDoubleStateOf(0.0) }
    // Re-runs only when enteredAmount changes. Typing "5.5" sets the mirror to 5.5, so when the
    // parent returns 5.5 the text is left alone. A chip that makes the parent send 100.0 differs,
    // so the text becomes "100". Because the mirror starts at 0.0, an initial amount of 0.0 leaves
    // the field empty.
    LaunchedEffect(enteredAmount) {
        if (enteredAmountInternal.doubleValue != enteredAmount) {
            enteredAmountInternal.doubleValue = enteredAmount
            // Zero maps to an empty string so the placeholder shows. toPlainString avoids exponent
            // notation, and trimming then removes a trailing ".0" and any other trailing
            // fractional zeros.
            localAmountText.value =
                if (enteredAmount == 0.0) "" else enteredAmount.toBigDecimal().toPlainString().trimTrailingZeros()
        }
    }
    // Padding comes before background, so the white rounded fill is drawn inside the padded area
    // rather than under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = DimensTokens.PaddingCard400, top = DimensTokens.PaddingCard600, bottom = DimensTokens.PaddingCard400, end = DimensTokens.PaddingCard400)
            .background(
                Color.White,
                shape = RoundedCornerShape(topStart = DimensTokens.Radius400, topEnd = DimensTokens.Radius400)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = title,
                color = ColorTokens2.Neutral90,
                style = Typography.Heading24Bold,
            )
            Spacer(modifier = Modifier.height(DimensTokens.PaddingCard200))
            // Wallet balance with its fractional part in a smaller style.
            CurrencyText(
                displayAmount = walletBalance,
                textStyle = Typography.Display16,
                fractionalPartStyle = Typography.Caption10Critical,
                color = ColorTokens2.Neutral70,
                text = walletBalanceText,
            )
        }
        Spacer(modifier = Modifier.height(DimensTokens.SpacingLayout400))
        Column(
            verticalArrangement = Arrangement.spacedBy(DimensTokens.Spacing100, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // trimStart drops any leading run of '-' and ' ' characters from the symbol, for
                // example "- $" becomes "$".
                Text(
                    text = walletBalance.currencySymbol.trimStart('-', ' '),
                    style = Typography.Heading24Bold,
                    color = ColorTokens2.Tertiary,
                )
                // The same decimal-limited string is shown and parsed. Text that does not parse,
                // such as "" or ".", reports 0.0 upward while the field keeps the text. A null
                // editable counts as enabled.
                TextField(
                    value = localAmountText.value,
                    onValueChange = {
                        localAmountText.value = it.limitDecimalPlaces(numDecimalPlaces)
                        enteredAmountInternal.doubleValue = it.limitDecimalPlaces(numDecimalPlaces).toDoubleOrNull() ?: 0.0
                        onAmountSliderChange(enteredAmountInternal.doubleValue)
                    },
                    modifier = Modifier.padding(top = DimensTokens.PaddingCard100),
                    textStyle = Typography.Heading24Bold,
                    placeholder = {
                        if (proceedText != null) {
                            Text(
                                color = ColorTokens2.Tertiary,
                                text = proceedText,
                                style = Typography.Heading24Bold,
                            )
                        }
                    },
                    enabled = editable ?: true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Decimal,
                    ),
                    maxLines = 1,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = ColorTokens2.Primary,
                        unfocusedTextColor = ColorTokens2.Primary,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        cursorColor = ColorTokens2.BorderFocus,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                )
            }

            // The error shows only while the field has text, so clearing the field hides an error
            // the state still carries.
            if (errorAmount != null && localAmountText.value.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // With errorAmount but no errorMessage, the row is empty, yet the spacer after
                    // it still takes space.
                    if (errorMessage != null) {
                        CurrencyText(
                            displayAmount = errorAmount,
                            textStyle = Typography.BodyCritical14,
                            fractionalPartStyle = Typography.BodyCritical10,
                            color = ColorTokens2.CriticalRed,
                            text = errorMessage,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(DimensTokens.PaddingCard100))
            }
        }
        Spacer(modifier = Modifier.height(DimensTokens.PaddingCard100))
        // quickAmounts may be null and is passed through as is; the chip value goes to the parent
        // rather than into the field directly.
        RechargeChips(
            modifier = Modifier.fillMaxWidth(),
            quickAmounts,
            onChipClicked,
        )
        // Enabled, loading or disabled look comes from buttonState; this form does not check the
        // amount itself before calling onProceedClick.
        RechargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = DimensTokens.MinButtonHeight)
                .padding(top = DimensTokens.PaddingCard200),
            text = buttonTitle,
            buttonState = buttonState,
            cornerRadius = DimensTokens.Radius400,
            onClick = onProceedClick,
        )
    }
}
/**
 * Maps a RechargeViewState onto the sheet and turns each callback into a PaymentEvent for
 * uiEventsHandler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletRechargeScreen(vm: RechargeViewState, uiEventsHandler: UiEventsHandler<PaymentEvent>) {
    MaterialTheme {
        // Skipping the partially expanded state makes show() open the sheet fully in one step.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on Unit, so the sheet is shown once when it first enters composition, not on every
        // state change.
        LaunchedEffect(Unit) {
            sheetState.show()
        }
        // Dismissal only emits an event; hiding the sheet or leaving the screen is up to whoever
        // handles it.
        BottomSheet(
            onDismissRequest = {
                uiEventsHandler.emit(PaymentEvent.DismissRequests)
            },
            sheetState = sheetState,
            content = {
                when (vm) {
                    is RechargeViewState.Content -> {
                        // The view state's proceedText becomes the button label, not the field
                        // placeholder.
                        RechargeBottomSheetContent(
                            title = vm.header,
                            enteredAmount = vm.enteredAmount,
                            walletBalance = vm.walletBalance,
                            walletBalanceText = vm.walletBalanceText,
                            editable = vm.isEditable,
                            buttonTitle = vm.proceedText,
                            numDecimalPlaces = vm.numDecimalPlaces,
                            buttonState = vm.buttonState,
                            errorMessage = vm.errorMessage,
                            errorAmount = vm.errorAmount,
                            quickAmounts = vm.quickAmounts,
                            onAmountSliderChange = {
                                uiEventsHandler.emit(PaymentEvent.AmountEntered(it))
                            },
                            onChipClicked = {
                                uiEventsHandler.emit(PaymentEvent.QuickAmountSelected(it))
                            },
                            onProceedClick = {
                                uiEventsHandler.emit(PaymentEvent.SubmitButtonClicks)
                            },
                        )
                    }
                    // A square area of full width keeps the sheet reasonably tall while the
                    // content loads.
                    RechargeViewState.Loading -> RechargeLoader(Modifier.fillMaxWidth().aspectRatio(1f))
                }
            },
        )
    }
}

/**
 * Centers the spinner inside whatever size the caller's modifier gives.
 */
@Composable
private fun RechargeLoader(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}


/**
 * Only strings with a '.' are trimmed, so "100" stays "100" instead of losing its zeros. "12.50"
 * becomes "12.5", and "100.0" first becomes "100." and then "100".
 */
private fun String.trimTrailingZeros(): String {
    return if (contains('.')) {
        trimEnd('0').trimEnd('.')
    } else {
        this
    }
}
