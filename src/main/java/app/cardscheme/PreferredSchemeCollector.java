/*
 * Handles each emitted CardMetadata by recomputing the scheme-choice visibility map on the view
 * model. It then sets the payment state's preferred card scheme: UNKNOWN when that map is empty,
 * CARTES_BANCAIRES otherwise.
 */
package app.cardscheme;

import runtime.UnitValue;

import com.garvatro.components.interfaces.model.CardMetadata;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import flowstate.StateCell;

import scheme.CardScheme;

public final class PreferredSchemeCollector implements FlowCollector {
    public final CardNumberInput viewModel;

    public PreferredSchemeCollector(CardNumberInput viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object cardMetadata, Continuation continuation) {
        CardMetadata metadata = (CardMetadata) cardMetadata;
        // The map must be stored before the emptiness check, because that check reads it back from
        // schemeVisibility.
        viewModel.schemeVisibility.setValue(
                viewModel.getSchemeChoiceUiVisibilityUseCase().execute(metadata)
        );

        if (((Map) viewModel.schemeVisibility.getValue()).isEmpty()) {
            StateCell preferredCardScheme =
                    viewModel.getPaymentStateManager().getPreferredCardScheme();
            // Retries compareAndSet against a freshly read value until it succeeds, so the write
            // lands even while other writers change the cell.
            do {
            } while (!preferredCardScheme.compareAndSet(preferredCardScheme.getValue(), CardScheme.UNKNOWN));
        } else {
            StateCell preferredCardScheme =
                    viewModel.getPaymentStateManager().getPreferredCardScheme();
            do {
            } while (!preferredCardScheme.compareAndSet(preferredCardScheme.getValue(), CardScheme.CARTES_BANCAIRES));
        }

        return UnitValue.INSTANCE;
    }
}
