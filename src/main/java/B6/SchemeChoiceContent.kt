/*
 * Renders the scheme choice selector from the current scheme availability map and the selected
 * scheme. Clicks go to one card input, and the selection color comes from another.
 */
package B6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cardscheme.CardNumberInput
import app.cardscheme.SchemeChoiceSelectionView
import com.garvatro.components.card.operations.model.CardScheme

internal class SchemeChoiceContent(
    private val cardViewModel: CardNumberInput,
    private val styleViewModel: CardNumberInput,
    private val schemesState: State<Map<CardScheme, Boolean>>,
    private val selectedSchemeState: State<CardScheme?>,
) {

    @Composable
    operator fun invoke() {
        // Reading both State values here subscribes this composable to them, so a new scheme map
        // or selection recomposes it; each composition also creates a new click adapter.
        SchemeChoiceSelectionView(
            modifier = Modifier
                .padding(end = 8.dp)
                .wrapContentHeight(),
            map = schemesState.value,
            onClick = CardSchemeSelectedReference(cardViewModel),
            selectedScheme = selectedSchemeState.value,
            selectionColor = styleViewModel.viewStyleState.selectedBorderColor,
        )
    }
}
