package wallet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.DimensTokens

/**
 * One chip for each quick amount, in the given order; a tap passes that amount on. A null or empty
 * list shows no chips.
 */
@Composable
fun RechargeChips(
    modifier: Modifier = Modifier,
    quickAmounts: List<Int>?,
    onChipClicked: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(DimensTokens.Spacing100)
    ) {
        quickAmounts?.forEach { amount ->
            SuggestionChip(
                onClick = { onChipClicked(amount) },
                label = { Text(text = amount.toString()) }
            )
        }
    }
}
