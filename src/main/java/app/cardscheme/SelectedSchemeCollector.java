/*
 * Copies each CardScheme emitted by a flow into the payment state's card scheme cell, except
 * UNKNOWN.
 */
package app.cardscheme;

import runtime.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import flowstate.StateCell;

import scheme.CardScheme;

public final class SelectedSchemeCollector implements FlowCollector {
    public final CardNumberInput viewModel;

    public SelectedSchemeCollector(CardNumberInput viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        CardScheme scheme = (CardScheme) value;
        // UNKNOWN is dropped, so the previously stored scheme stays in place.
        if (scheme == CardScheme.UNKNOWN) {
            return UnitValue.INSTANCE;
        }
        StateCell cardScheme = viewModel.getPaymentStateManager().getCardScheme();
        Object current;
        // Compare-and-set loop. It rereads the current value on each try until the swap succeeds.
        do {
            current = cardScheme.getValue();
        } while (!cardScheme.compareAndSet(current, scheme));
        return UnitValue.INSTANCE;
    }
}
